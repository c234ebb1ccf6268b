package cn.com.meldaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

// The start: Android launches the game, then each tap of -Dtaps="x,y x,y" (the game's 480x800 space)
// goes to GameScreen; every screen is written to a PNG under target/.
public class Start extends Player {
	@Test
	public void start() throws Exception {
		show(0);
		// With no taps the split gives one empty string, which the loop skips. trim keeps leading
		// spaces from making an empty first pair.
		String[] taps = System.getProperty("taps", "").trim().split("\\s+");
		for (int i = 0; i < taps.length; i++) {
			if (taps[i].isEmpty()) {
				continue;
			}
			String[] xy = taps[i].split(",");
			// A pair without a comma or with a non-number ends the run with an exception.
			tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			frames(5);
			// Waits until the game has reached the state it was heading to.
			waitFor(GameScreen.nextState);
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getMessage());
			}
			show(i + 1);
		}
	}

	private void show(int n) throws Exception {
		// Screen 0 is the launch screen. target/ must already exist, as FileOutputStream creates
		// no folders.
		File file = new File("target/screen-" + n + ".png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screenshot().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen " + n + " (state " + GameScreen.state + "): " + file);
	}
}
