/*
 * The start on the device stand-in: carries out the steps file named by -Dplay=FILE, one step a
 * line, printing after each step the screen now shown. A first line "start NAME WIDTH HEIGHT"
 * hosts CandyScreen (on a CandyGame) or FirstGame on a screen of that size; without it MainActivity
 * starts on the 720x1280 screen. The steps: wait SECONDS, tap X Y, drag X1 Y1 X2 Y2 (in screen
 * pixels), leaderboard (opens the games service's leaderboard); # starts a comment.
 */
package device;

import com.zenranor.poppet.GoogleInterface;
import com.zenranor.poppet.main.CandyGame;
import com.zenranor.poppet.main.CandyScreen;
import com.zenranor.poppet.main.FirstGame;
import com.zenranor.poppet.main.MainActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws IOException {
		String steps = System.getProperty("play");
		Assume.assumeTrue("name a steps file with -Dplay=FILE", steps != null);
		Device device = null;
		for (String line : Files.readAllLines(Paths.get(steps))) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty() || words[0].startsWith("#"))
				continue;
			if (words[0].equals("start")) {
				device = start(words[1], Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				System.out.println(line.trim() + " -> " + device.screen());
				continue;
			}
			if (device == null) {
				device = new Device(MainActivity.class);
				System.out.println("start -> " + device.screen());
			}
			float[] args = new float[words.length - 1];
			for (int i = 0; i < args.length; i++)
				args[i] = Float.parseFloat(words[i + 1]);
			switch (words[0]) {
			case "wait":
				device.waitSeconds(args[0]);
				break;
			case "tap":
				device.tap(args[0], args[1]);
				break;
			case "drag":
				device.drag(args[0], args[1], args[2], args[3]);
				break;
			case "leaderboard":
				((GoogleInterface) device.app).getScores();
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + line);
			}
			System.out.println(line.trim() + " -> " + device.screen());
		}
	}

	/** Hosts what nothing launches: a caller sets CandyScreen on the game; FirstGame is a listener. */
	static Device start(String name, int width, int height) {
		if (name.equals("CandyScreen")) {
			CandyGame game = new CandyGame();
			Device device = new Device(game, width, height);
			game.setScreen(new CandyScreen(game));
			return device;
		}
		if (name.equals("FirstGame"))
			return new Device(new FirstGame(), width, height);
		throw new IllegalArgumentException("nothing to start called " + name);
	}
}
