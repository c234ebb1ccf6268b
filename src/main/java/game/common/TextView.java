/*
 * TextView wraps a string into lines and draws them one page at a time inside a framed, clipped
 * box on J2ME Graphics. setText and the setTextView overloads store the source and size, then call
 * reset, which wraps the text through formatString, records color runs in colorVector and works
 * out page size and count. nextPage, previousPage, upRoll and downRoll move contentY and update
 * curPage. drawText reads text, colorVector and contentY on every frame, and its repaint flag
 * carries a colored run from one line to the next. The font must be set before setText, because
 * reset measures with it.
 */
package game.common;

import android.j2me.Font;
import android.j2me.Graphics;

import java.util.Vector;

public class TextView {
	/**
	 * Flags for drawText's type argument, tested with bitwise AND; HCENTER (0x05) contains LEFT's
	 * bit and VCENTER (0x06) contains TOP's bit, so those masks are compared to exact values.
	 */
	public static final int LEFT = 0x01;
	public static final int TOP = 0x02;
	public static final int RIGHT = 0x03;
	public static final int BOTTOM = 0x04;
	public static final int HCENTER = 0x05;
	public static final int VCENTER = 0x06;
	public static final int CENTER = 0x10;

	private int backColor = 0x4E4E4E;
	private int borderColorStart = 0x4E4E4E;
	private int borderColorEnd = 0xBDBCB0;
	private int borderLarge = 2;

	private int textColor = 0xffffff;
	private int scrollBarColor = 0x3A0404;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

	private int x, y, width, height;
	private String string;
	private String[] text;

	/**
	 * Lines per page, at least 1; one page is singlePageLine * vGap pixels tall.
	 */
	private int singlePageLine;
	private int curPage = 1;
	private int totalPage = 1;

	/**
	 * After reset, rounded up to whole pages of lines.
	 */
	private int contentHeight;
	private int contentWidth;
	private int contentX;
	/**
	 * Vertical scroll offset; it goes negative as the text moves up, and drawText sets it back to
	 * 0 when it is above 0.
	 */
	private int contentY;

	/**
	 * Line pitch: font height plus 2 pixels.
	 */
	private int vGap;
	private int gapWidth = 5;
	private int actualHeight;

	private boolean hScrollvisible;
	private boolean vScrollvisible;
	private boolean backFrameVisible;

	/**
	 * Set when a line ends inside an open color run, so the following lines keep that color until
	 * a '>' marker clears it.
	 */
	private boolean repaint;

	/**
	 * Flat groups of four Integers: line index, kind (0 run start, 1 run end), character offset in
	 * that line, color value.
	 */
	private Vector colorVector = new Vector();

	public TextView() {

		vGap = font.getHeight() + 2;
	}

	/**
	 * Does not wrap anything; text stays null until a setter calls reset.
	 */
	public TextView(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;

		vGap = font.getHeight() + 2;
	}

	public void setText(String string) {
		this.string = string;
		reset();
	}

	public void setTextView(String string, int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
		this.string = string;
		reset();
	}

	/**
	 * Keeps the current x and y.
	 */
	public void setTextView(String string, int w, int h) {

		this.width = w;
		this.height = h;
		this.string = string;
		reset();
	}

	public void setTextView(int w, int h) {

		this.width = w;
		this.height = h;
		reset();
	}

	/**
	 * Needs no reset, because wrapping depends only on width, height and font.
	 */
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;

	}

	/**
	 * Example: width 200, height 120, border 2, gap 5, font height 20 give vGap 22, contentWidth
	 * 191 and singlePageLine 5; 12 lines give 264 px, 264 % 110 = 44, so totalPage = 3 and
	 * contentHeight = 330. Null or empty text gives totalPage 0.
	 */
	private void reset() {
		curPage = 1;
		totalPage = 1;
		contentX = 0;
		contentY = 0;
		// Recomputed because setTextFont may have changed the font since construction.
		vGap = font.getHeight() + 2;
		contentWidth = getWidth() - (borderLarge << 1) - gapWidth;

		text = formatString(string, contentWidth);

		contentHeight = (text == null ? 0 : text.length) * vGap;
		actualHeight = getHeight() - (borderLarge << 1) - gapWidth;
		singlePageLine = Math.max(1, actualHeight / vGap);
		if (contentHeight % (singlePageLine * vGap) == 0) {
			totalPage = contentHeight / (singlePageLine * vGap);
		} else {
			totalPage = contentHeight / (singlePageLine * vGap) + 1;
		}

		contentHeight = totalPage * singlePageLine * vGap;

	}

	/**
	 * <p>
	 * 功能描述：跳到下一页<br>
	 * 输入参数：无<br>
	 * 输出参数：无<br>
	 */

	public void nextPage() {
		if (curPage < totalPage) {
			curPage++;
			// Example: page 3 with 110-pixel pages gives contentY = -220.
			contentY = -(curPage - 1) * (singlePageLine * vGap);
		}

	}

	/**
	 * <p>
	 * 功能描述：返回上一页<br>
	 * 输入参数：无<br>
	 * 输出参数：无<br>
	 */

	public void previousPage() {
		if (curPage > 1) {
			curPage--;
			contentY = -(curPage - 1) * (singlePageLine * vGap);
		}

	}

	/**
	 * <p>
	 * 功能描述：得到当前页<br>
	 * 输入参数：无<br>
	 * 输出参数：int类型<br>
	 */
	public int getCurrentPage() {
		return curPage;

	}

	/**
	 * <p>
	 * 功能描述：得到总页数<br>
	 * 输入参数：无<br>
	 * 输出参数：int类型<br>
	 */

	public int getTotalPage() {
		return totalPage;

	}

	public int getContentY() {
		return contentY;

	}

	public int getContentX() {
		return contentX;

	}

	public int getContentW() {
		return contentWidth;

	}

	public int getContentH() {
		return contentHeight;

	}

	/**
	 * The limit is tested before subtracting, so one call can move past it by less than tep;
	 * curPage is then derived from the offset, e.g. contentY -230 with 110-pixel pages gives 230 /
	 * 110 + 1 = 3.
	 */
	public void upRoll(int tep) {
		if (contentY > -(contentHeight - height + borderLarge + vGap)) {
			contentY -= tep;
		}
		int num = Math.abs(contentY) % (singlePageLine * vGap);

		if (num == 0) {
			curPage = Math.abs(contentY) / (singlePageLine * vGap) + 1;

		} else {
			curPage = Math.abs(contentY) / (singlePageLine * vGap) + 1;

		}
	}

	/**
	 * Has no bound of its own; a positive contentY is reset to 0 by the next drawText.
	 */
	public void downRoll(int tep) {
		contentY += tep;
		int num = Math.abs(contentY) % (singlePageLine * vGap);

		if (num == 0) {
			curPage = Math.abs(contentY) / (singlePageLine * vGap) + 1;

		} else {
			curPage = Math.abs(contentY) / (singlePageLine * vGap) + 1;

		}
	}

	private void drawString(Graphics g, String string, int x, int y, int anchor) {
		g.drawString(string, x, y, anchor);

	}

	/***************************************************************************
	 * <p>
	 * 功能描述：获得文本数组<br>
	 * 输入参数：无<br>
	 * 输出参数：String[]类型<br>
	 */
	public String[] getTextArray() {
		return text;
	}

	/***************************************************************************
	 * <p>
	 * 功能描述：获得文本<br>
	 * 输入参数：无<br>
	 * 输出参数：String类型<br>
	 */
	public String getString() {
		return string;
	}

	/**
	 * Skips the first two characters of the code and parses the rest as hex; an empty string gives
	 * -1.
	 */
	private int hexString(String hexString) {
		if (hexString.length() == 0) {
			return -1;
		} else {
			return Integer.parseInt(hexString.substring(2, hexString.length()),
					16);
		}

	}

	// '|' starts a new line, '<' followed by an 8-char color code starts a
	// colored run, '>' ends it; lines also wrap at tWidth
	private String[] formatString(String string, int tWidth) {
		// Null or empty input returns null, which makes reset count no lines and drawText return
		// early.
		if (string != null && !string.equals("")) {
			int w = 0;
			int num = 0;
			String color = null;
			int charNum = 0;

			// Markers from an earlier wrap are dropped, so colorVector always matches the current
			// text.
			colorVector.removeAllElements();
			StringBuffer buffer = new StringBuffer();
			Vector vct = new Vector();
			for (int i = 0; i < string.length(); i++) {
				if (string.charAt(i) == '|') {
					vct.addElement(buffer.toString());
					buffer.delete(0, buffer.length());
					w = 0;
					charNum = 0;
				} else if (string.charAt(i) == '>') {
					// charNum 0 means a break has just started a new line, so the run end is put
					// on the previous line at its full length.
					if (charNum == 0) {
						colorVector.addElement(new Integer(vct.size() - 1));
						colorVector.addElement(new Integer(1));
						colorVector.addElement(new Integer(((String) vct
								.elementAt(vct.size() - 1)).length()));
						colorVector.addElement(new Integer(hexString(color)));
					} else {
						colorVector.addElement(new Integer(vct.size()));
						colorVector.addElement(new Integer(1));
						colorVector.addElement(new Integer(charNum));
						colorVector.addElement(new Integer(hexString(color)));
					}

				} else {
					// The '<' and the 8-character code after it are recorded as a run start at the
					// current offset; num = 9 makes the '<' itself and those 8 characters count
					// down to 0 without being appended or measured.
					if (string.charAt(i) == '<') {
						color = string.substring(i + 1, i + 9);
						colorVector.addElement(new Integer(vct.size()));
						colorVector.addElement(new Integer(0));
						colorVector.addElement(new Integer(charNum));
						colorVector.addElement(new Integer(hexString(color)));
						num = 9;
					}

					if (num == 0) {
						buffer.append(string.charAt(i));
						w += font.charWidth(string.charAt(i));
						charNum++;
					} else {
						num--;
					}

					// Wraps before the next character when adding its width would reach tWidth;
					// this is not checked while a code is being skipped or when the next character
					// is '<'.
					if (i + 1 < string.length() && string.charAt(i + 1) != '<' && num == 0) {
						if (font.charWidth(string.charAt(i + 1)) + w >= tWidth) {
							vct.addElement(buffer.toString());
							buffer.delete(0, buffer.length());
							w = 0;
							charNum = 0;
						}
					}
				}
			}
			// The last partial line is always added, so "a|" gives two lines, the second one
			// empty.
			vct.addElement(buffer.toString());

			String[] string2 = new String[vct.size()];
			for (int i = 0; i < vct.size(); i++) {
				string2[i] = (String) vct.elementAt(i);
			}

			return string2;

		} else {
			Tools.println("string is null");
			return null;
		}

	}

	/**
	 * For each match offset from checkString, adds the widths of the characters before it to a
	 * running total w; returns null when there is no match.
	 */
	private int[] matchString(String matchString, String string) {
		int[] num = checkString(matchString, string);

		if (num.length > 0) {
			int[] s = new int[num.length];
			int w = 0;
			for (int i = 0; i < num.length; i++) {

				for (int j = 0; j < num[i]; j++) {

					w += font.charWidth(string.charAt(j));

				}
				s[i] = w;

			}

			return s;
		} else {
			return null;
		}

	}

	public void drawText(Graphics g, int x, int y, int type) {
		this.x = x;
		this.y = y;
		drawText(g, type);
	}

	/**
	 * Order matters: frame, offset clamp, then the scroll bars, which each reset the clip to the
	 * whole box, and only after that the text clip.
	 */
	public void drawText(Graphics g, int type) {
		if (text == null) {
			Tools.println("textView String is null please cheking...........");
			return;
		}
		boolean visibleT;
		boolean visibleB;

		if (backFrameVisible) {
			drawBackFrame(g);
		}

		if (-contentY < 0) {
			contentY = 0;
		}

		if (vScrollvisible) {
			drawVerticalScrollBar(g);
		}
		if (hScrollvisible) {
			drawHorizontalScrollBar(g);
		}
		g.setFont(font);

		int textx = getX() + (getWidth() - contentWidth >> 1);
		int texty = getY() + borderLarge + gapWidth + contentY;

		int x1 = getX() + borderLarge + (gapWidth >> 1);
		int y1 = getY() + borderLarge + gapWidth;

		// The clip is exactly one page of lines tall, so lines outside the current page are cut
		// off; visibleT and visibleB only skip draw calls that are clearly outside it.
		g.setClip(x1, y1, getWidth(), singlePageLine * vGap);

		if ((type & HCENTER) == HCENTER) {
			textx = getX() + (getWidth() - contentWidth >> 1);

		}
		if ((type & HCENTER) == LEFT) {
			textx = getX() + borderLarge + (gapWidth >> 1) + contentX;
		}

		if ((type & TOP) == TOP) {
			texty = getY() + borderLarge + gapWidth + contentY;
		}
		if ((type & VCENTER) == VCENTER) {
			// Uses contentHeight, which is rounded to whole pages, not to the real number of
			// lines.
			texty = getY() + (getHeight() - contentHeight >> 1);

		}

		for (int i = 0; i < text.length; i++) {

			if (contentY + font.getHeight() + vGap * i >= borderLarge) {
				visibleT = true;
			} else {
				visibleT = false;
			}

			if (contentY + vGap * i <= singlePageLine * vGap + y1) {
				visibleB = true;
			} else {
				visibleB = false;
			}

			// CENTER centers each line on its own width and overrides the other horizontal
			// choices.
			if ((type & CENTER) == CENTER) {
				textx = getX() + (getWidth() - font.stringWidth(text[i]) >> 1);

			}

			int[] typeIndex = checkColor(i);

			// A line with markers is drawn whole in textColor first; the colored slices below are
			// drawn over it.
			if (typeIndex.length > 0) {
				g.setColor(textColor);
				if (visibleT && visibleB) {
					drawString(g, text[i], textx, texty + vGap * i, 0);
				}

			} else {
				// A line without markers is drawn in textColor only when no run is open; otherwise
				// it is drawn at the end of the loop in the color left on g by the run.
				if (!repaint) {// 如果上一个不是变色则绘制原色
					g.setColor(textColor);
					if (visibleT && visibleB) {
						drawString(g, text[i], textx, texty + vGap * i, 0);
					}

				}
			}

			if (typeIndex.length > 0) {
				for (int j = 0; j < typeIndex.length / 4; j++) {
					switch (typeIndex[j * 4 + 1]) {

					// Example: markers start at 2 and end at 4 on "abcdef"; j = 0 is not the last
					// marker, so "cd" is drawn in the run color at textx + width("ab"). A start
					// that is the last marker colors to the line end and sets repaint.
					case 0:
						if (j != typeIndex.length / 4 - 1) {
							g.setColor(typeIndex[j * 4 + 3]);
							if (visibleT && visibleB) {
								drawString(g,
										text[i].substring(typeIndex[j * 4 + 2],
												typeIndex[(j + 1) * 4+2]),
										textx
												+ font
														.stringWidth(text[i]
																.substring(
																		0,
																		typeIndex[j * 4+2])),
										texty + vGap * i, 0);
							}
						} else {
							g.setColor(typeIndex[j * 4 + 3]);
							if (visibleT && visibleB) {
								drawString(g, text[i].substring(
										typeIndex[j * 4 + 2], text[i].length()),
										textx
												+ font
														.stringWidth(text[i]
																.substring(
																		0,
																		typeIndex[j * 4+2])),
										texty + vGap * i, 0);
							}
							repaint = true;
						}
						break;
					// A run end is acted on only when it is the first marker on the line: the
					// prefix before it is drawn in the open run's color, and repaint is cleared.
					case 1:
						if (j == 0) {
							g.setColor(typeIndex[j * 4 + 3]);
							if (visibleT && visibleB) {
								drawString(g, text[i].substring(0,
										typeIndex[j * 4 + 2]), textx, texty
										+ vGap * i, 0);
							}
							repaint = false;
						}
						break;
					}

				}

			} else {
				// 如果上一个变色了才需要变色
				if (repaint && visibleT && visibleB) {
					drawString(g, text[i], textx, texty + vGap * i, 0);
				}
			}

		}
	}

	/**
	 * Collects, in recorded order, the groups whose line field equals i; returns an empty array
	 * when there are none.
	 */
	private int[] checkColor(int i) {

		Vector vct = new Vector();
		for (int j = 0; j < colorVector.size() / 4; j++) {
			int line = ((Integer) colorVector.elementAt(j * 4)).intValue();
			if (line == i) {
				vct.addElement(colorVector.elementAt(j * 4));
				vct.addElement(colorVector.elementAt(j * 4 + 1));
				vct.addElement(colorVector.elementAt(j * 4 + 2));
				vct.addElement(colorVector.elementAt(j * 4 + 3));
			}
		}

		int[] typeIndex = new int[vct.size()];
		for (int j = 0; j < vct.size(); j++) {
			typeIndex[j] = ((Integer) vct.elementAt(j)).intValue();
		}

		return typeIndex;

	}

	public void setBackFrameVisible(boolean visible) {
		backFrameVisible = visible;

	}

	/**
	 * Returns the start offset of each match of string2 in string1. Example: "ab" in "xabab" has
	 * matches ending at n = 3 and 5, giving offsets 1 and 3. An empty string2 gives an empty
	 * array.
	 */
	private static int[] checkString(String string2, String string1) {
		int n = 0;
		int x = 0;
		Vector vct = new Vector();
		int line = 0;

		while (x < string2.length()) {

			while (n < string1.length()) {

				if (string2.charAt(x) == string1.charAt(n)) {

					x++;
					n++;
				} else {
					x = 0;
					n++;
				}

				if (x == string2.length()) {
					line = n;
					x = 0;
					vct.addElement(new Integer(line));
					break;
				}
			}
			if (n == string1.length()) {

				break;
			}
		}

		int[] index = new int[vct.size()];

		for (int i = 0; i < index.length; i++) {
			index[i] = ((Integer) vct.elementAt(i)).intValue() - string2.length();

		}

		return index;

	}

	/**
	 * Copies string1 and jumps over string2 wherever a match offset is reached.
	 */
	private static String deleteSubString(String string2, String string1) {
		int num = 0;

		int[] index = checkString(string2, string1);

		StringBuffer ss = new StringBuffer();
		if (index.length > 0) {
			while (num < string1.length()) {

				for (int i = 0; i < index.length; i++) {
					if (num == index[i]) {

						num += string2.length();

						break;
					}

				}
				ss.append(string1.charAt(num));

				num++;

			}

		}

		return ss.toString();

	}

	/**
	 * At each match offset, appends string3, jumps past the match and copies the character after
	 * it.
	 */
	private static String replaceSubString(String string2, String string3,
			String string1) {

		int[] index = checkString(string2, string1);

		StringBuffer ss = new StringBuffer();
		for (int num = 0; num < string1.length(); num++) {

			for (int i = 0; i < index.length; i++) {
				if (num == index[i]) {
					ss.append(string3);
					num += string2.length();
					break;
				}

			}
			ss.append(string1.charAt(num));

		}

		return ss.toString();

	}

	/**
	 * Inserts string3 just before the character that follows each match; a match at the very end
	 * gets nothing, because num never reaches string1.length().
	 */
	private static String intoSubString(String string2, String string3,
			String string1) {

		int[] index = checkString(string2, string1);

		StringBuffer ss = new StringBuffer();
		for (int num = 0; num < string1.length(); num++) {

			for (int i = 0; i < index.length; i++) {

				if (num == index[i] + string2.length()) {

					ss.append(string3);

					break;
				}

			}
			ss.append(string1.charAt(num));

		}

		return ss.toString();

	}

	/**
	 * Sets the clip to the whole box; the border is painted only when borderLarge is above 1.
	 */
	public void drawBackFrame(Graphics g) {
		g.setClip(x, y, width, height);
		g.setColor(backColor);
		g.fillRect(x, y, width, height);
		if (borderLarge > 1)
			paintLineBorder(g, x, y, width, height, borderLarge, borderColorStart,
					borderColorEnd);
	}

	public void setBorderLarge(int large) {
		borderLarge = large;
	}

	public int getBorderLarge() {
		return borderLarge;
	}

	public void setHScrolBarVisible(boolean visible) {
		this.hScrollvisible = visible;
	}

	public void setVScrolBarVisible(boolean visible) {
		this.vScrollvisible = visible;
	}

	/**
	 * Derives two lighter border shades by adding 80 and 50 to each channel, capped at 255; for
	 * example, channel 0x4E becomes 0x9E and 0x80.
	 */
	public void setFrameBackColor(int color) {
		backColor = color;

		int r = (color & 0xff0000) >> 16;

		int g = (color & 0x00FF00) >> 8;

		int b = color & 0x0000FF;
		borderColorEnd = (Math.min(r + 80, 255) << 16 | Math.min(g + 80, 255) << 8 | Math.min(b + 80, 255));
		borderColorStart = (Math.min(r + 50, 255) << 16 | Math.min(g + 50, 255) << 8 | Math.min(b + 50, 255));

	}

	public void setTextColor(int color) {
		textColor = color;
	}

	/**
	 * Does not rewrap; call setText afterwards so that reset measures with the new font and vGap.
	 */
	public void setTextFont(Font f) {
		font = f;
	}

	public void setBorderColor(int color1, int color2) {

		borderColorStart = color1;
		borderColorEnd = color2;

	}

	/**
	 * <p>
	 * 功能描述：得到边界宽度<br>
	 * 输入参数：无<br>
	 * 输出参数：int类型<br>
	 */
	public int getWidth() {
		return this.width;

	}

	/**
	 * <p>
	 * 功能描述：得到边界高度<br>
	 * 输入参数：无<br>
	 * 输出参数：int类型<br>
	 */
	public int getHeight() {
		return this.height;

	}

	/**
	 * Width and height setters do not call reset, so wrapping and paging keep the old size until a
	 * text setter runs.
	 */
	public void setWidth(int w) {
		this.width = w;
	}

	public void setHeight(int h) {
		this.height = h;
	}

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	/**
	 * Example: h = 111 and contentHeight 330 give a thumb of 111 * 111 / 330 + 5 = 42 px; at
	 * contentY -110 it sits 110 * 111 / 330 = 37 px down. It is drawn only when the content is
	 * taller than h.
	 */
	private void drawVerticalScrollBar(Graphics graphics) {
		graphics.setClip(x, y, width, height);
		int h = height - (borderLarge << 1) - gapWidth;
		if (contentHeight > h) {

			int sbW = borderLarge > 0 ? borderLarge : 4;

			int sbH = (h * h / contentHeight) + gapWidth;

			graphics.setColor(0xB2B0AD);
			graphics.drawRect(x + width - (sbW + 1), y + sbW, sbW, h + gapWidth);

			graphics.setColor(scrollBarColor);
			graphics.fillRect(x + width - (sbW + 1), y + sbW + (-contentY * h)
					/ contentHeight, sbW, sbH);
			graphics.setColor(0xF4D9D9);
			graphics.drawRect(x + width - (sbW + 1), y + sbW + (-contentY * h)
					/ contentHeight, sbW, sbH);

		}
	}

	/**
	 * Clamps contentX to the scrollable width before placing the thumb, whose width is width
	 * squared divided by contentWidth.
	 */
	private void drawHorizontalScrollBar(Graphics graphics) {
		graphics.setClip(x, y, width, height);
		if (contentWidth > width) {
			if (contentX > contentWidth - width) {
				contentX = contentWidth - width;
			}

			int sbW = (width * width / contentWidth);
			int sbH = borderLarge == 0 ? 2 : borderLarge;
			graphics.setColor(scrollBarColor);
			graphics.fillRect(x + (contentX * width) / contentWidth, y
					+ height - (sbH << 1), sbW, sbH << 1);
		}
	}

	/**
	 * The outer half of the border rings is drawn in borderColor1 and the inner half in
	 * borderColor2, top and left first, then bottom and right; with size 2, ring 0 uses color1 and
	 * ring 1 uses color2.
	 */
	private void paintLineBorder(Graphics g, int x, int y, int width, int height,
			int borderSize, int borderColor1, int borderColor2) {
		for (int i = 0; i < borderSize; i++) {
			if (i < borderSize / 2) {
				g.setColor(borderColor1);
				g.drawLine(x, y + i, x + width - 1, y + i);
				g.drawLine(x + i, y, x + i, y + height - 1);
			} else {
				g.setColor(borderColor2);
				g.drawLine(borderSize / 2 + x, y + i, x + width - borderSize / 2,
						y + i);
				g.drawLine(x + i, borderSize / 2 + y, x + i, y + height
						- borderSize);
			}

			if (i < borderSize / 2) {
				g.setColor(borderColor1);
				g.drawLine(x, y + height - i - 1, x + width - 1, y + height - i - 1);
				g.drawLine(x + width - i - 1, y, x + width - i - 1, y + height - 1);
			} else {
				g.setColor(borderColor2);
				g.drawLine(borderSize / 2 + x, y + height - i - 1, x + width
						- borderSize, y + height - i - 1);
				g.drawLine(x + width - i - 1, borderSize / 2 + y,
						x + width - i - 1, y + height - borderSize);
			}
		}
	}

}
