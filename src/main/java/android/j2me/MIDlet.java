/*
 * Base Activity that gives J2ME lifecycle names. Creation keeps the screen on and calls the
 * startApp hook, notifyDestroyed and destroyApp both finish the activity, and the other hooks do
 * nothing.
 */
package android.j2me;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class MIDlet extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		startApp();
	}

	public void startApp() {

	}

	public void notifyDestroyed() {
		finish();
	}

	public void notifyPaused() {

	}

	public void destroyApp(boolean unconditional) {
		finish();
	}

	public void pauseApp() {

	}

	public String getAppProperty(String key) {
		return null;
	}
}
