/*
 * Checks that a launch runs under CmgameApplication, puts the game screen first in the content
 * view and shows the menu, sampled at two pixels.
 */
package cn.com.meldaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

public class LaunchTest extends Player {
	@Test
	public void launchShowsTheMenu() {
		assertTrue(mid.getApplication() instanceof CmgameApplication);
		assertSame(screen, ((ViewGroup) mid.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(GameScreen.GOMENU, GameScreen.state);
		assertEquals(0xfaf0d2, pixel(20, 20));
		assertEquals(0xe67828, pixel(240, 590));
	}
}
