/*
 * Turns raw device key codes into single-bit game key flags. It keeps three bitmasks: keys held
 * now, keys newly pressed, and keys released since the last frame. Input events call keyPressed
 * and keyReleased, and game logic queries the is* methods. updateKey must run once per frame after
 * those queries, so each press or release is reported for one frame. releaseKey drops every mask
 * at once, and a touch release also triggers it.
 */
package game.common;

import java.util.Hashtable;

public final class Key {
	/** 押 0 */
	public static final short KEY_0 = 0x0001;
	/** 押 1 */
	public static final short KEY_1 = 0x0002;
	/** 押 3 */
	public static final short KEY_3 = 0x0004;
	/** 押 7 */
	public static final short KEY_7 = 0x0008;
	/** 押 9 */
	public static final short KEY_9 = 0x0010;
	/** 押 * */
	public static final short KEY_STAR = 0x0020;
	/** 押 # */
	public static final short KEY_POUND = 0x0040;
	/** 押 OK */
	public static final short KEY_OK = 128;
	/** 押 返回 */
	public static final short KEY_CANCEL = 256;
	/** 押 射击 */
	public static final short KEY_FIRE = 512;
	/** 押 上 */
	public static final short KEY_UP = 1024;
	/** 押 左 */
	public static final short KEY_LEFT = 2048;
	/** 押 右 */
	public static final short KEY_RIGHT = 4096;
	/** 押 下 */
	public static final short KEY_DOWN = 8192;

	/** 当前按下的键 */
	public static int m_nCurKey = 0;
	/** 待清除的键 */
	private static int m_nClearKey = 0;
	/** 本帧新按下的键 */
	private static int m_nKeyPress = 0;
	/** 本帧释放的键 */
	private static int m_nKeyRelease = 0;

	public static void keyPressed(int keyCode) {
		int nKeyCode = getGameKey(keyCode);
		// A press event for a key that is already held is ignored, so a repeated event cannot
		// report a second new press; e.g. code 50 with nothing held sets bit 1024 in both masks.
		if ((m_nCurKey & nKeyCode) == 0) {
			m_nKeyPress |= nKeyCode;
			m_nCurKey |= nKeyCode;
		}
	}

	// when the key released
	public static void keyReleased(int keyCode) {
		int nKeyCode = getGameKey(keyCode);
		if ((m_nCurKey & nKeyCode) != 0) {
			// The bit is known to be set here, so XOR clears it.
			m_nCurKey ^= nKeyCode;
			m_nKeyRelease |= nKeyCode;
			// The key is also queued for clearing in updateKey, which removes the held bit again
			// if the key is pressed once more before that update.
			m_nClearKey |= nKeyCode;
		}
	}

	/** when the screen was touched */
	public static void pointerPressed(Float x, Float y) {
	}

	/** when the touch on the screen was released */
	public static void pointerReleased(Float x, Float y) {
		releaseKey();
	}

	/** 每帧更新按键状态 */
	public static void updateKey() {
		m_nCurKey &= ~m_nClearKey;

		m_nKeyPress = 0;
		m_nClearKey = 0;
		m_nKeyRelease = 0;
	}

	public static void releaseKey() {
		m_nKeyPress = 0;
		m_nCurKey = 0;
		m_nClearKey = 0;
		m_nKeyRelease = 0;
	}

	/** 是否有键新按下 */
	public static boolean isAnyKeyPressed() {
		return m_nKeyPress != 0;
	}

	public static boolean isNoPressedSAnyKey() {
		return m_nCurKey == 0;
	}

	public static boolean isKeyPress(int nKeyCode) {
		return ((m_nKeyPress & nKeyCode) != 0);
	}

	/** 目前键 */
	public static boolean isKeyPressed(int keyCode) {
		return ((m_nCurKey & keyCode) != 0);
	}

	public static boolean isKeyRelease(int nKeyCode) {
		return ((m_nKeyRelease & nKeyCode) != 0);
	}

	public static boolean isKeyReleased(int keyCode) {
		// Reads the clear mask, which keyReleased fills with the same bits as the release mask, so
		// this matches isKeyRelease until updateKey runs.
		return ((m_nClearKey & keyCode) != 0);
	}

	private static Hashtable keyTable = new Hashtable();

	private static int getGameKey(int iKeyValue) {
		int iGameKey = 0;

		// Codes not listed give 0, which leaves every mask unchanged in keyPressed and
		// keyReleased; some game keys have two codes, e.g. 53 and -5 both give fire.
		switch (iKeyValue) {
		case -1:
		case 50:// 2 key
			iGameKey = KEY_UP;
			break;
		case 52:
		case -3:
			iGameKey = Key.KEY_LEFT;
			break;
		case -4:
		case 54:
			iGameKey = Key.KEY_RIGHT;
			break;
		case 56:
		case -2:
			iGameKey = Key.KEY_DOWN;
			break;
		case 48:// 0
			iGameKey = Key.KEY_0;
			break;
		case 49:
			iGameKey = Key.KEY_1;
			break;
		case 51:
			iGameKey = Key.KEY_3;
			break;
		case 55:
			iGameKey = Key.KEY_7;
			break;
		case 57:
			iGameKey = Key.KEY_9;
			break;
		case 42:
			iGameKey = Key.KEY_STAR;
			break;
		case 35:
			iGameKey = Key.KEY_POUND;
			break;
		case -5:
		case 53:
			iGameKey = Key.KEY_FIRE;
			break;
		case -6:
			iGameKey = Key.KEY_OK;
			break;
		case -7:
			iGameKey = Key.KEY_CANCEL;// 返回键
			break;
		default:
			iGameKey = 0;
		}
		return iGameKey;
	}
}
