/*
 * Stand-in for the host program that hands libGDX's Android backend an ApplicationListener: an
 * activity that only does the host's part, running the listener that the device was given.
 */
package device;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class Host extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize(Device.hosted, new AndroidApplicationConfiguration());
	}
}
