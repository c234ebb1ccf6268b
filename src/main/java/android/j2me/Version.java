/*
 * Fixed version strings and a constant false TB flag, distinct from GameRecord's stored TB flag.
 */
package android.j2me;

public class Version {
	public final static String verson = "1.0";
	public final static String verson_TB = "1.0";
	public final static boolean isTB = false;
}
