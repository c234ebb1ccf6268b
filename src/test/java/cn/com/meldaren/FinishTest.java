/*
 * Plays all thirty levels with right answers. After the closing dialog the game starts over at
 * level 1 with card 1 face down, and the first right answer reaches level 2 again.
 */
package cn.com.meldaren;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FinishTest extends Player {
	@Test
	public void afterThirtyLevelsPlayGoesOnAtLevelOne() throws Exception {
		startRound();
		for (int level = 1; level <= 30; level++) {
			answer(true);
			press(dialog("回答正确，进入下一关"), BUTTON_POSITIVE);
			waitFor(GameScreen.GOGAME);
		}
		press(dialog("您已答完30道题目"), BUTTON_POSITIVE);
		frames(2);
		assertEquals(1, GamePanel.Game_level);
		assertEquals(colour("1"), pixel(card(1)));
		tap(card(1));
		assertEquals(colour(picture()), pixel(card(1)));
		answer(true);
		dialog("回答正确，进入下一关");
		assertEquals(2, GamePanel.Game_level);
	}
}
