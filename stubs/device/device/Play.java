/*
 * The start on the device stand-in: starts MainActivity and carries out the steps file named by
 * -Dplay=FILE, one step a line (wait SECONDS, tap X Y, drag X1 Y1 X2 Y2, in pixels of the 720x1280
 * screen; leaderboard, which opens the games service's leaderboard; # starts a comment), printing
 * after each step the screen now shown.
 */
package device;

import com.zenranor.poppet.GoogleInterface;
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
		Device device = new Device(MainActivity.class);
		System.out.println("start -> " + device.screen());
		for (String line : Files.readAllLines(Paths.get(steps))) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty() || words[0].startsWith("#"))
				continue;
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
}
