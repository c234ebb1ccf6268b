package cn.com.meldaren;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.j2me.Graphics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

// The host's part: Android starts GameMidlet, its window creates the surface, the player taps and answers dialogs.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Player {
	protected GameMidlet mid;
	protected GameScreen screen;

	// Robolectric keeps static fields between tests: give each the state a new launch finds
	@Before
	public void launch() {
		GameScreen.isResLoad = false;
		GameScreen.state = -1;
		GameScreen.nextState = -2;
		GamePanel.Game_level = 1;
		GamePanel.Game_life = 5;
		GamePanel.isbuy_libao = false;
		GameMidlet.isbuy_libao = false;
		GameInterface.billingResult = 2;
		mid = Robolectric.buildActivity(GameMidlet.class).setup().get();
		screen = mid.canvas;
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(screen.getHolder());
		}
		waitFor(GameScreen.GOMENU);
	}

	@After
	public void stopGameThread() throws InterruptedException {
		GameScreen.isRuning = false;
		GameScreen.runner.join();
	}

	// waits until the game thread has reached the state
	protected void waitFor(int state) {
		long end = System.currentTimeMillis() + 10000;
		while (GameScreen.state != state) {
			assertTrue("state " + GameScreen.state + " never became " + state, System.currentTimeMillis() < end);
			shadowOf(getMainLooper()).idle();
			Thread.yield();
		}
	}

	// a tap at x,y in the game's 480x800 space
	protected void tap(int x, int y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * GameScreen.scalx, y * GameScreen.scaly, 0));
		}
		shadowOf(getMainLooper()).idle();
	}

	// the dialog showing now, checked by its message
	protected AlertDialog dialog(String message) {
		shadowOf(getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	protected void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	// what the screen shows, drawn by GameScreen.paint as the game thread would
	protected Bitmap screenshot() {
		Bitmap bitmap = Bitmap.createBitmap(GameScreen.width, GameScreen.height, Bitmap.Config.ARGB_8888);
		Graphics g = new Graphics();
		g.setGraphics(new Canvas(bitmap));
		synchronized (screen) {
			screen.paint(g);
		}
		return bitmap;
	}

	// the colour shown at x,y in the game's space
	protected int pixel(int x, int y) {
		return screenshot().getPixel((int) (x * GameScreen.scalx), (int) (y * GameScreen.scaly)) & 0xffffff;
	}
}
