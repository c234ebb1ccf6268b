package cn.com.meldaren;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.j2me.Graphics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import cn.cmgame.billing.api.GameInterface;

import java.io.DataInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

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
	// where the player taps, in the game's 480x800 space
	protected static final int[] START = { 240, 590 }, SUBMIT = { 230, 705 }, PACK = { 430, 700 },
			CONTINUE = { 165, 480 }, BACK = { 315, 480 };
	/**
	 * Names are tapped at NAME_X; the pick marker is drawn at MARKER_X on the same row.
	 */
	protected static final int NAME_X = 200, MARKER_X = 130;
	/**
	 * One y per name row, indexed as game_result_index and select_index are.
	 */
	protected static final int[] NAME_Y = { 533, 587, 638 };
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
		// 2 is the stub's "failed" answer, which the tests expect unless they set another.
		GameInterface.billingResult = 2;
		mid = Robolectric.buildActivity(GameMidlet.class).setup().get();
		screen = mid.canvas;
		// The fake holder only collects callbacks; calling them is what lets the game start
		// drawing, as a real window would.
		for (SurfaceHolder.Callback callback : shadowOf(screen).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(screen.getHolder());
		}
		waitFor(GameScreen.GOMENU);
	}

	@After
	public void stopGameThread() throws InterruptedException {
		// Ends the game thread's loop, and join waits for it. Otherwise the next launch's static
		// resets would race a thread still running.
		GameScreen.isRuning = false;
		GameScreen.runner.join();
	}

	// lets the host's clock run a frame (42 ms) at a time until the game thread has reached the state
	protected void waitFor(int state) {
		for (int frame = 0; GameScreen.state != state; frame++) {
			// Gives up after 1000 frames (about 42 s of host clock) and names the state it stuck
			// at.
			assertTrue("state " + GameScreen.state + " never became " + state, frame < 1000);
			frames(1);
		}
	}

	protected void frames(int n) {
		for (int frame = 0; frame < n; frame++) {
			// Advances the main looper's clock by one frame. The short real sleep gives the
			// separate game thread time to run.
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(42));
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	// a tap at x,y in the game's 480x800 space
	protected void tap(int x, int y) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Game coordinates are scaled by scalx/scaly into view pixels.
			screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * GameScreen.scalx, y * GameScreen.scaly, 0));
		}
		// Runs whatever the touch posted to the main looper.
		shadowOf(getMainLooper()).idle();
	}

	protected void tap(int[] xy) {
		tap(xy[0], xy[1]);
	}

	// the centre of card 1-16
	protected static int[] card(int n) {
		// A 4x4 grid of 88-pixel cells starting at 63,125, plus half a cell. For example, card 6
		// gives (63+88+44, 125+88+44) = (195, 257).
		return new int[] { 63 + 88 * ((n - 1) % 4) + 44, 125 + 88 * ((n - 1) / 4) + 44 };
	}

	protected void startRound() {
		tap(START);
		waitFor(GameScreen.GOGAME);
	}

	// the picture the names shown belong to, in DataUtil.select_data's order (a…o, a1…a15)
	protected static String picture() {
		// indexOf compares arrays by identity, so game_select_count must be the very array held in
		// select_data.
		int index = Arrays.asList(DataUtil.select_data).indexOf(GameScreen.game_select_count);
		assertEquals(DataUtil.answer_data[index], GameScreen.game_result_index);
		// Index 0-14 gives a letter, for example 2 gives "c". Index 16 gives "a2".
		return index < 15 ? String.valueOf((char) ('a' + index)) : "a" + (index - 14);
	}

	// picks the right name or a wrong one, submits and presses continue on the result screen
	protected void answer(boolean right) {
		// (right+1)%3 is always one of the other two rows, for example 2 gives 0.
		int row = right ? GameScreen.game_result_index : (GameScreen.game_result_index + 1) % 3;
		tap(NAME_X, NAME_Y[row]);
		tap(SUBMIT);
		waitFor(GameScreen.GOGAMEOVER);
		tap(CONTINUE);
	}

	// the dialog showing now, checked by its message
	protected AlertDialog dialog(String message) {
		// Runs posted work first so a dialog the game just opened is showing.
		shadowOf(getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Checking the message makes a stale dialog fail the test.
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	protected void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	// what the screen shows, drawn by GameScreen.paint as the game thread would; while the host's
	// clock stands still the game thread only waits for its next frame
	protected Bitmap screenshot() {
		Bitmap bitmap = Bitmap.createBitmap(GameScreen.width, GameScreen.height, Bitmap.Config.ARGB_8888);
		Graphics g = new Graphics();
		g.setGraphics(new Canvas(bitmap));
		screen.paint(g);
		return bitmap;
	}

	// the colour shown at x,y in the game's space
	protected int pixel(int x, int y) {
		// The mask drops alpha, so only RGB is compared.
		return screenshot().getPixel((int) (x * GameScreen.scalx), (int) (y * GameScreen.scaly)) & 0xffffff;
	}

	protected int pixel(int[] xy) {
		return pixel(xy[0], xy[1]);
	}

	// the colour of a picture from the assets
	protected int colour(String asset) throws IOException {
		// Only the top-left pixel is taken; a check passes when the screen shows that colour at
		// the point tested.
		return BitmapFactory.decodeStream(mid.getAssets().open(asset + ".png")).getPixel(0, 0) & 0xffffff;
	}

	protected int savedLives() throws IOException {
		// The first int of "datatxt" is the lives count.
		return new DataInputStream(mid.openFileInput("datatxt")).readInt();
	}
}
