/*
 * Builds scene2d actions for UI feedback: quick scale pulses for buttons, wiggles and props, an
 * endless hint pulse, and a stepped move along the fixed points in arr. Every call returns a
 * freshly built action.
 */
package com.zenranor.poppet;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class ActionsUtils {

    public static Action getButtonAction()
    {
        // Peaks at 110% and returns to normal size over 0.16 s.
        return  Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.08f),Actions.scaleTo(1.0f, 1.0f, 0.08f));
    }

    public static Action getWiggleActions()
    {
        Action wiggle =  Actions.sequence(
                Actions.sequence(Actions.scaleTo(1.0f, 0.85f, 0.015f), Actions.scaleTo(0.85f, 1.15f, 0.015f) ,
                        Actions.scaleTo(1.0f, 1.0f, 0.015f)));
        return wiggle;
    }

    public static Action getPropTimeActions()
    {
        return Actions.sequence(Actions.sequence(Actions.scaleTo(1.0f, 0.85f, 0.2f), Actions.scaleTo(0.85f, 1.15f, 0.1f) ,
                Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.delay(0.1f)));
    }

    public static Action getHintAction()
    {
        // repeat(-1) loops forever, so the action never completes; each cycle lasts 0.8 s, 0.5 s
        // of it resting.
        Action breath = Actions.repeat(-1, Actions.sequence(Actions.sequence(Actions.scaleTo(1.0f, 0.85f, 0.1f), Actions.scaleTo(0.85f, 1.15f, 0.1f),
                                Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.delay(0.5f))));
       return breath;
    }

    public static Action getCurveActions()
    {
        SequenceAction sa = new SequenceAction();
        // Nine points at 0.1 s each give a 0.9 s path made of straight segments.
        for(int i =0; i< arr.length; i++)
        {
            sa.addAction(Actions.moveTo(arr[i][0], arr[i][1], 0.1f));
        }
        return sa;
    }
    static int[][] arr = {{390, 565},
            {386, 531},
            {361, 508},
                    {317, 481},
                    {281, 483},
                    {252, 500},
                    {229, 525},
                    {225, 558},
                    { 227, 587}

    };
}
