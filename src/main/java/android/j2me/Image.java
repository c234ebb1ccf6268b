/*
 * Wraps an Android Bitmap as a J2ME-style image. Static factories build it from encoded bytes, a
 * resource id, a new blank bitmap or an existing bitmap, and width and height are read lazily.
 */
package android.j2me;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Image {
	private Bitmap bitmap;
	private int w;
	private int h;

	public int getWidth() {
		// Zero marks the value as not yet read, so a bitmap with zero width is queried again on
		// each call.
		if (w == 0) {
			w = bitmap.getWidth();
		}
		return w;
	}

	public int getHeight() {
		if (h == 0) {
			h = bitmap.getHeight();
		}
		return h;
	}

	public void getRGB(int[] rgbData, int offset, int scanlength, int x, int y,
			int width, int height) {

	}

	public static Image createRGBImage(int[] rgb, int width, int height,
			boolean processAlpha) {
		return null;
	}

	public static Image createImage(byte[] imageData, int imageOffset,
			int imageLength) {
		Image img = new Image();
		img.bitmap = BitmapFactory.decodeByteArray(imageData, imageOffset,
				imageLength);
		// When decoding fails the bitmap is null, and the caller gets a null Image instead.
		if (img.bitmap == null) {
			img = null;
		}
		return img;
	}

	public static Image createImage(int width, int height, Bitmap.Config config) {
		Image img = new Image();
		img.bitmap = Bitmap.createBitmap(width, height, config);
		return img;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public static Image createImage(Context context, int id) {
		Image img = new Image();
		img.bitmap = BitmapFactory.decodeResource(context.getResources(), id);
		return img;
	}
	
	public void recycle(){
		// Cached width and height survive this call, but getBitmap returns null afterwards.
		bitmap.recycle();
		bitmap=null;
	}

	public static Image createImage(Bitmap bitmap) {
		Image img = new Image();
		img.bitmap=bitmap;
		return img;
		
	}

}
