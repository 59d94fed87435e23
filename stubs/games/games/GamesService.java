/*
 * Stand-in for the Google Play games service (sign-in and the leaderboard), which cannot be had
 * here. The player is signed in or not; the scores submitted while signed in are kept in memory
 * while the app runs.
 */
package games;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GamesService {
	boolean signedIn;
	final List<Integer> scores = new ArrayList<Integer>();

	public void signIn() {
		signedIn = true;
	}

	public void signOut() {
		signedIn = false;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	/** A signed-out player's score does not reach the leaderboard. */
	public void submitScore(int score) {
		if (signedIn)
			scores.add(score);
	}

	/** The leaderboard's scores, best first. */
	public List<Integer> loadScores() {
		List<Integer> board = new ArrayList<Integer>(scores);
		Collections.sort(board, Collections.reverseOrder());
		return board;
	}

	/** On a phone this opens the leaderboard; here it is printed. */
	public void showLeaderboard() {
		System.out.println("leaderboard:");
		List<Integer> board = loadScores();
		for (int rank = 1; rank <= board.size(); rank++)
			System.out.println(rank + ". " + board.get(rank - 1));
	}
}
