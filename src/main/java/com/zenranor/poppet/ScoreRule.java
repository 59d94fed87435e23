/*
 * Returns five times startsNum squared, so 4 gives 80.
 */
package com.zenranor.poppet;

public class ScoreRule {
    ScoreRule()
    {

    }

    public int scorevalue(int startsNum)
    {
        return startsNum * 5 * startsNum;
    }
}
