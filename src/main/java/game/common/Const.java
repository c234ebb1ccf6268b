/*
 * Screen size constants taken from GameMidlet.BasicW and BasicH.
 */
package game.common;

import cn.com.meldaren.GameMidlet;

public class Const {
	public static final int SCREEN_WIDTH = GameMidlet.BasicW;
	public static final int SCREEN_HEIGHT = GameMidlet.BasicH;
}
