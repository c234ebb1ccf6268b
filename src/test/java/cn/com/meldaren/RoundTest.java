/*
 * Plays single rounds from the menu and checks both the game's fields and what GameScreen paints,
 * comparing sampled pixels with the first pixel of the asset expected there. It covers the start
 * layout, lifting cards, moving the pick, the result screen, right and wrong answers, and lives
 * saved across a relaunch.
 */
package cn.com.meldaren;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RoundTest extends Player {
	@Test
	public void startShowsARoundAtLevelOne() throws Exception {
		startRound();
		assertEquals(1, GamePanel.Game_level);
		assertEquals(5, GamePanel.Game_life);
		// Each round offers three names.
		assertEquals(3, GameScreen.game_select_count.length);
		for (int n = 1; n <= 16; n++) {
			assertEquals(colour(String.valueOf(n)), pixel(card(n)));
		}
		assertEquals(colour("queding"), pixel(SUBMIT));
		assertEquals(colour("xinshoulibao"), pixel(PACK));
	}

	@Test
	public void threeCardsLiftToShowThePictureOfTheNames() throws Exception {
		startRound();
		String picture = picture();
		for (int n = 1; n <= 3; n++) {
			tap(card(n));
			assertEquals(colour(picture), pixel(card(n)));
		}
		// Once three cards are up, touch is off, so a fourth card stays face down.
		assertFalse(GamePanel.cantouch);
		tap(card(4));
		assertEquals(colour("4"), pixel(card(4)));
	}

	@Test
	public void tappingANameMovesThePick() throws Exception {
		startRound();
		assertEquals(colour("anniu2"), pixel(MARKER_X, NAME_Y[0]));
		for (int row = 1; row <= 2; row++) {
			tap(NAME_X, NAME_Y[row]);
			assertEquals(row, GamePanel.select_index);
			assertEquals(colour("anniu2"), pixel(MARKER_X, NAME_Y[row]));
			assertNotEquals(colour("anniu2"), pixel(MARKER_X, NAME_Y[row - 1]));
		}
	}

	@Test
	public void submitOpensTheResultScreen() throws Exception {
		startRound();
		tap(SUBMIT);
		waitFor(GameScreen.GOGAMEOVER);
		assertEquals(colour("over_bg"), pixel(240, 300));
		assertEquals(colour("over_continue"), pixel(CONTINUE));
		assertEquals(colour("over_back"), pixel(BACK));
	}

	@Test
	public void theRightNameGoesToTheNextLevel() throws Exception {
		startRound();
		tap(card(1));
		answer(true);
		// The level rises as soon as the answer is judged, before the dialog is pressed.
		assertEquals(2, GamePanel.Game_level);
		press(dialog("回答正确，进入下一关"), BUTTON_POSITIVE);
		waitFor(GameScreen.GOGAME);
		assertEquals(colour("1"), pixel(card(1)));
		assertEquals(2, GamePanel.Game_level);
	}

	@Test
	public void aWrongNameCostsALifeUntilNoneIsLeft() throws Exception {
		startRound();
		// Each wrong answer takes one life, from five down to zero, and the saved count follows at
		// once. After the last one the game asks to buy lives instead of starting a round, and the
		// level is back at 1.
		for (int life = 4; life >= 0; life--) {
			answer(false);
			assertEquals(life, GamePanel.Game_life);
			assertEquals(life, savedLives());
			press(dialog("回答错误，重新开始"), BUTTON_POSITIVE);
			if (life > 0) {
				waitFor(GameScreen.GOGAME);
			}
		}
		dialog("生命不足，是否购买生命");
		assertEquals(1, GamePanel.Game_level);
	}

	@Test
	public void backOnTheResultScreenStartsANewRound() throws Exception {
		startRound();
		tap(card(1));
		tap(SUBMIT);
		waitFor(GameScreen.GOGAMEOVER);
		// Back starts a fresh round with the cards face down and costs no life.
		tap(BACK);
		waitFor(GameScreen.GOGAME);
		assertEquals(colour("1"), pixel(card(1)));
		assertEquals(5, GamePanel.Game_life);
	}

	@Test
	public void theNextLaunchReadsBackTheSavedLives() throws Exception {
		startRound();
		answer(false);
		stopGameThread();
		launch();
		startRound();
		assertEquals(4, GamePanel.Game_life);
	}
}
