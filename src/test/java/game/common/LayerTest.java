/*
 * Exercises the J2ME-style layer on its own: sprite key-frame lookup, TextView line splitting and
 * markup, time formatting, a frame skipping hidden widgets, fonts keeping separate typefaces, and
 * repeated vibration. Only the vibration test launches GameMidlet, to reach GameScreen.mid.
 */
package game.common;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.j2me.Font;
import android.j2me.Graphics;
import android.j2me.Image;
import android.os.Vibrator;

import cn.com.meldaren.GameMidlet;
import cn.com.meldaren.GameScreen;

import game.widget.GameFrame;
import game.widget.GameImgView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The J2ME-style layer under the game: the parts that the game's screens leave unused
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerTest {
	@Test
	public void keyFrameDataIsReadFromTheSpritesOwnData() {
		// The expected value sits only in row 1 of nFramePos, so passing means the lookup did not
		// read row 0.
		GameData.nObjPos = new short[][][] { { { 0 } }, { { 1 } } };
		GameData.nFramePos = new int[][] { { 0 }, { 5, 0x80000001 } };
		assertEquals(0x80000001, new SpriteObject(0, 1, 1, 0, 0).getKeyFrameData());
	}

	@Test
	public void textViewFormatsAnyTextAtAnySize() {
		// A view built with no size, and an empty text, must both format without failing.
		new TextView().setText("abc");
		TextView view = new TextView(0, 0, 300, 300);
		view.setText("");
		// A trailing bar ends a line, which leaves an empty second line.
		view.setText("ab|");
		assertArrayEquals(new String[] { "ab", "" }, view.getTextArray());
		// The angle-bracket markup is dropped from the stored lines, leaving only its text.
		view.setText("<0xff0000ab>");
		assertArrayEquals(new String[] { "ab" }, view.getTextArray());
	}

	@Test
	public void timeIsShownEightHoursEarlier() {
		Calendar cal = Calendar.getInstance();
		cal.set(2026, Calendar.MARCH, 1, 8, 5);
		// 08:05 shows as 00:05 on the same day, while 05:30 crosses midnight into the day before
		// at 21:30.
		assertEquals("03-01 00:05", Tools.getTime(cal.getTimeInMillis()));
		cal.set(2026, Calendar.MARCH, 1, 5, 30);
		assertEquals("02-28 21:30", Tools.getTime(cal.getTimeInMillis()));
	}

	@Test
	public void frameLeavesHiddenWidgetsOut() {
		Image red = Image.createImage(10, 10, Bitmap.Config.ARGB_8888);
		red.getBitmap().eraseColor(Color.RED);
		GameImgView view = new GameImgView("view", red);
		GameFrame frame = new GameFrame();
		frame.add(view);
		view.setVisible(false);
		Bitmap screen = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		Graphics g = new Graphics();
		g.setGraphics(new Canvas(screen));
		frame.paint(g);
		// The hidden red view draws nothing, so the pixel keeps the blank bitmap's value of 0.
		assertEquals(0, screen.getPixel(5, 5));
	}

	@Test
	public void eachFontKeepsItsOwnTypeface() {
		Font bold = Font.getFont(0, Font.STYLE_BOLD, 20);
		// A later plain font at the same size must not change the bold one's typeface.
		Font.getFont(0, Font.STYLE_PLAIN, 20);
		assertTrue(bold.getTypeface().isBold());
	}

	@Test
	public void everyCallVibrates() {
		Robolectric.buildActivity(GameMidlet.class).setup();
		Vibrator vibrator = (Vibrator) GameScreen.mid.getSystemService(Context.VIBRATOR_SERVICE);
		GameScreen.startVibrator();
		// After 200 ms of looper time the first vibration has ended, and a second call starts
		// another.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse(shadowOf(vibrator).isVibrating());
		GameScreen.startVibrator();
		assertTrue(shadowOf(vibrator).isVibrating());
	}
}
