/*
 * Saves and restores sound settings and a TB flag in SharedPreferences reached through
 * GameScreen.mid. The sound flags are per instance, while the TB flag is static and shared by all
 * callers. Reads load stored values into the fields and writes commit the fields back, so read
 * before use and write after changes.
 */
package android.j2me;

import android.content.SharedPreferences;

import cn.com.meldaren.GameScreen;

public class GameRecord {
	public boolean isBackPlayerMusic;
	public boolean isStopMusic;
	private GameScreen screen;
	private static boolean isTB;

	public GameRecord(GameScreen screen) {
		this.screen = screen;
	}

	public void readSoundSet() {// 读声音设置
		// Mode 0 is private mode; if the "set" file has no entries, background music defaults to
		// on and stop-music to off.
		SharedPreferences share = GameScreen.mid.getSharedPreferences("set", 0);
		isBackPlayerMusic = share.getBoolean("back", true);
		isStopMusic = share.getBoolean("music", false);
	}

	public void writeSoundSet() {
		SharedPreferences.Editor editor = GameScreen.mid.getSharedPreferences(
				"set", 0).edit();
		editor.putBoolean("back", isBackPlayerMusic);
		editor.putBoolean("music", isStopMusic);
		// commit writes synchronously and returns a success flag, which is ignored here.
		editor.commit();
	}
	
	public static void writeIsTB(){
		SharedPreferences.Editor editor = GameScreen.mid.getSharedPreferences("TB", 0).edit();
		editor.putBoolean("TB", isTB);
		editor.commit();
	}
	public static void readIsTB(){
		SharedPreferences share = GameScreen.mid.getSharedPreferences("TB", 0);
		isTB = share.getBoolean("TB", false);
	}
	public static boolean getIsTB(){
		return isTB;
	}
	/**
	 * Changes only the in-memory value; writeIsTB must follow for it to persist.
	 */
	public static void setIsTB(boolean tb){
		isTB = tb;
	}
}
