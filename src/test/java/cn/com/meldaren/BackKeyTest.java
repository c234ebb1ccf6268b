/*
 * Drives the back key through the game's screens. From the result screen and from a round it
 * returns to the menu. On the menu it opens the exit dialog, where cancelling keeps the activity
 * and the game thread running until destroyApp ends it.
 */
package cn.com.meldaren;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BackKeyTest extends Player {
	private void back() {
		// A down then an up event make one full press.
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backGoesToTheMenuThenAsksToExit() {
		startRound();
		tap(SUBMIT);
		waitFor(GameScreen.GOGAMEOVER);
		back();
		waitFor(GameScreen.GOMENU);
		startRound();
		back();
		waitFor(GameScreen.GOMENU);
		back();
		press(dialog("确定退出游戏？"), BUTTON_NEGATIVE);
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(mid.isFinishing());
		frames(2);
		assertTrue(GameScreen.runner.isAlive());
		assertEquals(GameScreen.GOMENU, GameScreen.state);
		mid.destroyApp(true);
		assertTrue(mid.isFinishing());
	}
}
