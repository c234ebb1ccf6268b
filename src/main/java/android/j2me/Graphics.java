/*
 * Adapts an Android Canvas to a J2ME-style drawing API, with J2ME anchors, region transforms and
 * replacing clips. setGraphics must hand over the frame's Canvas before any drawing. It also
 * resets the clip bookkeeping and stores the instance for the static number helper. One Paint
 * serves every call, so color, font and fill or stroke style carry over between calls.
 */
package android.j2me;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import game.common.Tools;

//J2ME 风格的 Graphics，画在 GameCanvas.repaint 交来的 Canvas 上
public class Graphics {
	/**
	 * Anchor bits as in J2ME; LEFT and TOP are 0, so they keep the given point.
	 */
	private static final int HCENTER = 1, VCENTER = 2, RIGHT = 8, BOTTOM = 32, BASELINE = 64;
	//J2ME 的变换号 0-7 对应的旋转角度，1、2、4、7 还要先左右镜像
	private static final int[] ROTATE = { 0, 180, 0, 180, 270, 90, 270, 90 };
	/**
	 * Set by setGraphics; drawClipBitmapNum draws through it, and it is null until the first call.
	 */
	private static Graphics current;
	private Canvas canvas;
	private Paint paint = new Paint();
	private Font font = Font.getDefaultFont();
	/**
	 * Save count from the last setClip, or 0 when there is no clip to undo.
	 */
	private int clipSave;

	public Graphics() {
		setFont(font);
	}

	public void setGraphics(Canvas canvas) {
		this.canvas = canvas;
		clipSave = 0;
		current = this;
	}

	public Canvas getGraphics() {
		return canvas;
	}

	public void drawColor(int color) {
		canvas.drawColor(color);
	}

	public void setColor(int color) {
		// J2ME colors are 0xRRGGBB, so alpha is forced to opaque.
		paint.setColor(0xff000000 | color);
	}

	public void setFont(Font font) {
		this.font = font;
		paint.setTypeface(font.getTypeface());
		paint.setTextSize(font.getSize());
	}

	public Font getFont() {
		return font;
	}

	private static float anchorX(float x, float w, int anchor) {
		// HCENTER takes precedence over RIGHT; e.g. x=100, w=40 gives 80 centered, 60 right.
		return (anchor & HCENTER) != 0 ? x - w / 2 : (anchor & RIGHT) != 0 ? x - w : x;
	}

	private static float anchorY(float y, float h, int anchor) {
		return (anchor & VCENTER) != 0 ? y - h / 2 : (anchor & BOTTOM) != 0 ? y - h : y;
	}

	public void drawString(String str, int x, int y, int anchor) {
		paint.setStyle(Paint.Style.FILL);
		// Ascent is negative, so for a top anchor y - ascent moves the baseline below y; VCENTER
		// falls into that top case.
		float baseline = (anchor & BASELINE) != 0 ? y : (anchor & BOTTOM) != 0 ? y - paint.descent() : y - paint.ascent();
		canvas.drawText(str, anchorX(x, paint.measureText(str), anchor), baseline, paint);
	}

	public void drawImage(Image img, float x, float y, int anchor) {
		canvas.drawBitmap(img.getBitmap(), anchorX(x, img.getWidth(), anchor), anchorY(y, img.getHeight(), anchor), paint);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		drawImage(img, (float) x, (float) y, anchor);
	}

	public void drawRegion(Image img, float x_src, float y_src, float width, float height, int transform, float x, float y, int anchor) {
		Matrix matrix = new Matrix();
		// Transforms 1, 2, 4 and 7 mirror first, then rotate; e.g. transform 5 rotates 90 with no
		// mirror, so a 30×20 region comes out 20×30.
		matrix.setScale(transform == 1 || transform == 2 || transform == 4 || transform == 7 ? -1 : 1, 1);
		matrix.postRotate(ROTATE[transform]);
		Bitmap region = Bitmap.createBitmap(img.getBitmap(), (int) x_src, (int) y_src, (int) width, (int) height, matrix, false);
		// Anchoring uses the transformed size, not the source width and height.
		canvas.drawBitmap(region, anchorX(x, region.getWidth(), anchor), anchorY(y, region.getHeight(), anchor), paint);
	}

	public void drawRegion(Image img, int x_src, int y_src, int width, int height, int transform, int x, int y, int anchor) {
		drawRegion(img, (float) x_src, (float) y_src, (float) width, (float) height, transform, (float) x, (float) y, anchor);
	}

	public void drawRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha) {
		canvas.drawBitmap(rgbData, offset, scanlength, x, y, width, height, processAlpha, paint);
	}

	public void fillRect(int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void drawRect(int x, int y, int width, int height) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		paint.setStyle(Paint.Style.FILL);
		// J2ME arcs are diameters; Canvas takes radii.
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, paint);
	}

	public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth / 2f, arcHeight / 2f, paint);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2, paint);
	}

	//J2ME 的 setClip 是替换裁剪区，Canvas 只能缩小，所以先退回上一次 setClip 之前的状态
	public void setClip(int x, int y, int width, int height) {
		// Restoring before saving makes the new rectangle replace the old clip instead of
		// intersecting it.
		if (clipSave > 0) {
			canvas.restoreToCount(clipSave);
		}
		clipSave = canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
	}

	//把数字 num 按位从一条 w×h 的数字图（0-9）里裁出来画，space 是位与位的间隔，srcY 是数字图里的行
	public static void drawClipBitmapNum(Image img, int num, int space, int x, int y, int srcY, int w, int h, int anchor) {
		// Width is the length of Tools.formatNum(num) times (w + space); e.g. 3 × (10 + 2) = 36,
		// centered at 100 gives 82; y is not anchored.
		int x_left = (int) anchorX(x, Tools.formatNum(num).length * (w + space), anchor);
		Tools.drawImageNum(current, img, num, space, x_left, y, srcY, w, h);
	}
}
