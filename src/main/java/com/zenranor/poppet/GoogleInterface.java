/*
 * Declares sign-in, sign-out, status, score submission and two score-fetch calls.
 */
package com.zenranor.poppet;

public interface GoogleInterface {
    public void Login();

    public void LogOut();

    public boolean getSignedIn();

    public void submitScore(int score);

    public void getScores();

    public void getScoresData();
}
