/*
 * Passes content-view and orientation requests straight through to the MIDlet it wraps.
 */
package android.j2me;

public class Display {
	private MIDlet mid;
	private static Display display;
	private Display(MIDlet mid){
		this.mid=mid;
	}
	public void setCurrent(GameCanvas canvas){
		mid.setContentView(canvas);
	}
    public void setRequestedOrientation(int type){
    	mid.setRequestedOrientation(type);
    }
    public static Display getDisplay(MIDlet mid){
    	// Builds a new Display on every call and overwrites the static field, so the most recent
    	// MIDlet passed in is the one used.
    	display=new Display(mid);
    	return display;
    }
}
