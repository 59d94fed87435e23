/*
 * Stand-in for the phone: Robolectric runs the activity (an app's own, or Host with any
 * ApplicationListener), and this class plays the GL thread, its frame clock and the touch screen.
 * It gives every audio file a length, sets the GL stand-in up (AndroidGraphics.setupGL, since
 * onSurfaceCreated's EGL calls are native), reports the surface (720x1280 unless told otherwise),
 * then draws one frame per onDrawFrame with each frame lasting 1/30 s. Taps and drags are
 * MotionEvents dispatched to the GL view, in screen pixels. libGDX 0.9.9 ships desktop natives for
 * x86 only, so elsewhere the device skips the test.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

public class Device {
	public static final int WIDTH = 720;
	public static final int HEIGHT = 1280;
	static final long FRAME_NANOS = 1_000_000_000L / 30;
	/** The listener that Host runs. */
	static ApplicationListener hosted;

	public final ActivityController<? extends AndroidApplication> controller;
	public final AndroidApplication app;
	final AndroidGraphics graphics;
	final GL10 gl = NullGL.create();
	final Field lastFrameTime;
	long downTime;

	public Device(Class<? extends AndroidApplication> activity) {
		this(activity, null, WIDTH, HEIGHT);
	}

	/** Hosts any listener, on a screen of that size. */
	public Device(ApplicationListener listener, int width, int height) {
		this(Host.class, listener, width, height);
	}

	Device(Class<? extends AndroidApplication> activity, ApplicationListener listener, int width, int height) {
		Assume.assumeTrue("libGDX 0.9.9 has desktop natives for x86 only",
				System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		hosted = listener;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		controller = Robolectric.buildActivity(activity).setup();
		app = controller.get();
		graphics = (AndroidGraphics) app.getGraphics();
		try {
			Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
			setupGL.setAccessible(true);
			setupGL.invoke(graphics, gl);
			lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			lastFrameTime.setAccessible(true);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		graphics.onSurfaceChanged(gl, width, height);
		frame();
	}

	/** One frame of the GL thread, 1/30 s after the last one. */
	public void frame() {
		try {
			lastFrameTime.setLong(graphics, System.nanoTime() - FRAME_NANOS);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(FRAME_NANOS));
	}

	public void waitSeconds(float seconds) {
		for (int i = Math.round(seconds * 30); i > 0; i--)
			frame();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int step = 1; step <= 10; step++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** A touch event on the screen, then a frame to handle it. */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	/**
	 * Leaves the app as the back key does: the activity finishes while the GL thread draws on, so
	 * that the listener is paused and disposed there.
	 */
	public void finish() throws InterruptedException {
		app.finish();
		AtomicBoolean paused = new AtomicBoolean();
		Thread glThread = new Thread(() -> {
			while (!paused.get())
				graphics.onDrawFrame(gl);
		});
		glThread.start();
		controller.pause();
		paused.set(true);
		glThread.join();
		controller.stop().destroy();
	}

	/** The name of the screen the game shows now, or of the listener when it has no screens. */
	public String screen() {
		ApplicationListener listener = app.getApplicationListener();
		Object shown = listener instanceof Game ? ((Game) listener).getScreen() : listener;
		return shown.getClass().getSimpleName();
	}
}
