/*
 * Stand-in for the renderer: nothing here draws OpenGL. A GL10 whose every call does nothing and
 * answers 0, false or "", but for glGenTextures, which hands out a new texture name each time, so
 * that a texture can be disposed.
 */
package device;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class NullGL {
	private NullGL() {
	}

	public static GL10 create() {
		AtomicInteger names = new AtomicInteger();
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					// libGDX asks for one texture name at a time.
					if (method.getName().equals("glGenTextures") && args[1] instanceof IntBuffer)
						((IntBuffer) args[1]).put(((IntBuffer) args[1]).position(), names.incrementAndGet());
					Class<?> type = method.getReturnType();
					if (type == String.class)
						return "";
					if (type == boolean.class)
						return false;
					if (type == int.class)
						return 0;
					return null;
				});
	}
}
