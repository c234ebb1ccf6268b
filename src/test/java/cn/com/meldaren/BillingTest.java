/*
 * Checks how buying lives and the new-player pack end under each billing answer that
 * GameInterface.billingResult selects: 1 paid, 2 failed, any other cancelled. Each round starts
 * from a single saved life, so one wrong answer leads to the out-of-lives dialog and then to the
 * pack list. Every answer but a paid one returns to the menu.
 */
package cn.com.meldaren;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import cn.cmgame.billing.api.GameInterface;

import java.io.DataInputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BillingTest extends Player {
	private static final String PACK_OFFER = "0.1元购买5条生命！ ";

	// from the menu, a round with one life saved
	private void roundWithOneLife() {
		// writeData stores the single life too, so the saved count matches the one in memory.
		GamePanel.Game_life = 1;
		GameMidlet.writeData();
		startRound();
	}

	// a wrong name takes the last life
	private AlertDialog outOfLives() {
		answer(false);
		press(dialog("回答错误，重新开始"), BUTTON_POSITIVE);
		return dialog("生命不足，是否购买生命");
	}

	// "确定" on the out-of-lives dialog lists the packs of lives
	private AlertDialog packs() {
		press(outOfLives(), BUTTON_POSITIVE);
		AlertDialog packs = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("购买生命 ", shadowOf(packs).getTitle().toString());
		return packs;
	}

	private void assertToast(String text) {
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void buyingLivesAsksForTheChosenPackOrGoesBackToTheMenu() {
		roundWithOneLife();
		AlertDialog packs = packs();
		// Eleven packs are listed. Picking item 2 bills [004], while pressing without a pick bills
		// [002], as the next test shows.
		assertEquals(11, packs.getListView().getCount());
		shadowOf(packs).clickOnItem(2);
		press(packs, BUTTON_POSITIVE);
		assertToast("购买道具：[004] 失败！");
		waitFor(GameScreen.GOMENU);
		roundWithOneLife();
		press(packs(), BUTTON_NEGATIVE);
		waitFor(GameScreen.GOMENU);
		roundWithOneLife();
		press(outOfLives(), BUTTON_NEGATIVE);
		waitFor(GameScreen.GOMENU);
	}

	@Test
	public void billingAnswersAddLivesOrGoBackToTheMenu() throws Exception {
		// 3 is neither paid nor failed, so the purchase counts as cancelled.
		GameInterface.billingResult = 3;
		roundWithOneLife();
		press(packs(), BUTTON_POSITIVE);
		assertToast("购买道具：[002] 取消！");
		waitFor(GameScreen.GOMENU);
		// the new-player pack's offer, left earlier in the round, does not keep the game from the menu
		GameInterface.billingResult = 2;
		roundWithOneLife();
		tap(PACK);
		press(dialog(PACK_OFFER), BUTTON_NEGATIVE);
		press(packs(), BUTTON_POSITIVE);
		assertToast("购买道具：[002] 失败！");
		waitFor(GameScreen.GOMENU);
		GameInterface.billingResult = 1;
		roundWithOneLife();
		AlertDialog packs = packs();
		// Item 10 bills [012]. Once paid, it lifts the single life to 85 and writes the same count
		// to the saved file.
		shadowOf(packs).clickOnItem(10);
		press(packs, BUTTON_POSITIVE);
		assertToast("购买道具：[012] 成功！");
		assertEquals(85, GamePanel.Game_life);
		assertEquals(85, savedLives());
	}

	@Test
	public void theNewPlayerPackAddsFiveLivesOnceBought() throws Exception {
		startRound();
		tap(PACK);
		press(dialog(PACK_OFFER), BUTTON_POSITIVE);
		assertToast("购买道具：[001] 失败！");
		frames(2);
		assertEquals(GameScreen.GOGAME, GameScreen.state);
		// After the failed purchase the round carries on, and the pack button still shows its
		// picture.
		assertEquals(colour("xinshoulibao"), pixel(PACK));
		GameInterface.billingResult = 1;
		tap(PACK);
		press(dialog(PACK_OFFER), BUTTON_POSITIVE);
		assertToast("购买道具：[001] 成功！");
		assertEquals(10, GamePanel.Game_life);
		// The bought flag goes to its own file, so a relaunch after stopping the game thread finds
		// the pack already bought. Lives stay at 10, the button no longer shows the pack, and
		// tapping it opens no dialog.
		assertTrue(new DataInputStream(mid.openFileInput("dtlibao")).readBoolean());
		stopGameThread();
		launch();
		startRound();
		assertEquals(10, GamePanel.Game_life);
		assertNotEquals(colour("xinshoulibao"), pixel(PACK));
		tap(PACK);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
