package com.zenranor.poppet.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

/**
 * Shows a count that rolls up toward a target. Each draw call first advances currentNumber, then
 * draws its decimal digits from trList, indexed by digit value, as a row centred on the actor's x.
 */
public class FlowingNumberActor extends Actor {
	List<TextureRegion> trList;
	int currentNumber;
	int targetNumber;
	int numGrade;
	int blockWidth;
	
	/**
	 * Seconds since the last step, summed from frame deltas.
	 */
	float currtime;
	
	public FlowingNumberActor(List<TextureRegion> trList){
		this.trList=trList;
		this.currentNumber=0;
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		
		// count up towards the target in steps of 5
		if(currentNumber<targetNumber){
			// Counting runs inside draw, so it only advances while the actor is drawn. At 60
			// frames per second each frame (about 0.0167 s) passes the 0.01 s threshold, so the
			// count moves 5 per frame. A target below the current value leaves it unchanged.
			currtime+=Gdx.graphics.getDeltaTime();
			if(currtime>0.01f){
				currtime = 0;
				// Clamps the last step: going from 98 toward 100, 98 + 5 overshoots, so the value
				// lands on 100.
				if(currentNumber+5>targetNumber)
					currentNumber= targetNumber;
				else{
					currentNumber+=5;
				}
			}
		}
		
		// Counts decimal digits: 1234 divides to 123, 12 and 1, giving numGrade 4.
		numGrade = 1;
		int cc = currentNumber;
		while(true){
			if(cc>9){
				cc /=10;
				numGrade++;
			}
			else
				break;
		}
		
		batch.setColor(1, 1, 1, parentAlpha);
		
		for(int i=0;i<numGrade;i++){
			int idx = getSubregionIdx(currentNumber,i);
			TextureRegion num = trList.get(idx);
			// The row starts half its width left of getX(). With blockWidth 20 and three digits it
			// spans getX()-30 to getX()+30, each digit blockWidth wide and getHeight() tall.
			batch.draw(num, this.getX()-blockWidth*numGrade/2f+blockWidth*i, this.getY(), this.getOriginX(), this.getOriginY(), blockWidth, this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());	
		}
		
	}
	/**
	 * Takes the i-th character of the decimal string and parses it into the digit used as the
	 * trList index.
	 */
	int getSubregionIdx(int currentnumber,int i){
		String str = String.valueOf(currentnumber);
		char nidx = str.charAt(i);
		return Integer.parseInt(String.valueOf(nidx));
	}
	public int getCurrentNumber() {
		return currentNumber;
	}
	public void setCurrentNumber(int currentNumber) {
		// Negative values are ignored, which keeps a minus sign that parseInt could not read out
		// of getSubregionIdx.
		if(currentNumber>=0)
			this.currentNumber = currentNumber;
	}
	public int getTargetNumber() {
		return targetNumber;
	}
	public void setTargetNumber(int targetNumber) {
		this.targetNumber = targetNumber;
	}
	public void setBlockWidth(int blockWidth) {
		this.blockWidth = blockWidth;
	}
	
}
