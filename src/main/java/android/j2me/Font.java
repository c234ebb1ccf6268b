/*
 * Wraps an Android Paint set to a typeface and pixel text size to answer J2ME-style font queries.
 * The constructors and setSize keep the paint and the cached fontMetrics in step, and the
 * measuring methods read from them. getFont maps the plain, bold and italic styles to default
 * typefaces and ignores face.
 */
package android.j2me;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	public final static int STYLE_PLAIN = 0;
	public final static int FACE_SYSTEM = 0;
	public final static int STYLE_ITALIC = 2;
	public final static int STYLE_BOLD = 1;
	public final static int STYLE_UNDERLINED = 4;
	public final static int SIZE_MEDIUM = 20;
	public final static int SIZE_SMALL = 12;
	public final static int SIZE_LARGE = 60;
 
	private int size;
	private Paint paint = new Paint();
	private static Typeface iTypeface = Typeface.DEFAULT;
	/**
	 * Built after iTypeface is set. This one instance is shared, so calling setSize on it changes
	 * it for every holder.
	 */
	private static final Font DEFAULT_FONT = new Font(iTypeface, 40);
	private Typeface typeface = iTypeface;
	private Paint.FontMetrics fontMetrics;

	public Font(int aSize) {
		super();
		size = aSize;
        paint.setTypeface(iTypeface);
        paint.setTextSize(size);
        fontMetrics=paint.getFontMetrics();
	}

	public Font(Typeface aTypeface, int aSize) {
		if (iTypeface != null) {
			typeface = aTypeface;
		}
		size = aSize;
        paint.setTypeface(typeface);
        paint.setTextSize(size);
        fontMetrics=paint.getFontMetrics();
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public void setSize(int fontSize) {
		this.size = fontSize;
		paint.setTextSize(size);
		fontMetrics = paint.getFontMetrics();
	}

	public int getSize() {
		return size;
	}

	public static Font getDefaultFont() {
		return DEFAULT_FONT;
	}
    
	public static Font getFont(int face,int style, int size) {
		Font font;
		switch (style) {
		case STYLE_PLAIN:
				font = new Font(Typeface.defaultFromStyle(Typeface.NORMAL), size);
				break;
		case STYLE_BOLD:
				font = new Font(Typeface.defaultFromStyle(Typeface.BOLD), size);
				break;
		case STYLE_ITALIC:
				font = new Font(Typeface.defaultFromStyle(Typeface.ITALIC), size);
				break;
		default:
				// Other styles, such as STYLE_UNDERLINED or bold italic 3, get the shared default
				// font at size 40.
				font = DEFAULT_FONT;
		}

		return font;
	}
    
	public int charWidth(char ch) {
		// The cast truncates, so a character that measures 7.8 pixels reports 7.
		return (int) paint.measureText(String.valueOf(ch));
	}
    
	
    public float charWidth(String text){
    	return paint.measureText(text);
    }

	public int stringWidth(String text) {
		return (int)paint.measureText(text);
	}

    public int getHeight(){
    	// top is negative above the baseline and bottom is positive below it, so a top of -38 and
    	// a bottom of 10 give 48.
    	return (int) Math.abs((fontMetrics.bottom - fontMetrics.top));
    }
}
