/*
 * Every method is a no-op: open and both stream getters return null and close does nothing, so
 * callers must handle null.
 */
package android.j2me;

import java.io.InputStream;
import java.io.OutputStream;

public class SocketConnection {

	public InputStream openInputStream() {
		return null;
	}

	public OutputStream openOutputStream() {
		return null;
	}

	public static SocketConnection open(String ip, int type, boolean model) {
		return null;
	}

	public void close() {

	}
}
