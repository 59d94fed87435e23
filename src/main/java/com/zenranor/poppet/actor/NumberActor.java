/*
 * Draws currentNumber as a centred row of digit images from trList, one blockWidth-wide image per
 * decimal digit. Unlike FlowingNumberActor it does no counting, and draw never reads targetNumber.
 */
package com.zenranor.poppet.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

public class NumberActor extends Actor {
	List<TextureRegion> trList;
	int currentNumber;
	int targetNumber;
	int numGrade;
	int blockWidth;
	
	public NumberActor(List<TextureRegion> trList){
		this.trList=trList;
		this.currentNumber=0;
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		
		// Digit count, for example 5 gives 1, 40 gives 2 and 999 gives 3.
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
			// With blockWidth 30 and two digits, the row starts at getX()-30.
			batch.draw(num, this.getX()-blockWidth*numGrade/2f+blockWidth*i, this.getY(), this.getOriginX(), this.getOriginY(), blockWidth, this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());	
		}
		
	}
	int getSubregionIdx(int currentnumber,int i){
		String str = String.valueOf(currentnumber);
		char nidx = str.charAt(i);
		return Integer.parseInt(String.valueOf(nidx));
	}
	public int getCurrentNumber() {
		return currentNumber;
	}
	public void setCurrentNumber(int currentNumber) {
		// Negative values are dropped, so no minus sign reaches Integer.parseInt in
		// getSubregionIdx.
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
