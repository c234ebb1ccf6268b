/*
 * Holds decoded images in two ways: named static fields filled lazily from asset PNGs by
 * loadMenuRe, loadGameRe and loadGameOver, and a reference-counted slot table of imgNumAll
 * entries. getImage and deleteImage change a slot's count and queue it on loadList or releaseList.
 * loadResource or loadImage(int) then decode queued slots, and deleteUselessResource recycles
 * released ones. A pending load and a pending release for the same slot cancel each other, and all
 * state is static, so every instance shares it.
 */
package game.common;

import android.graphics.BitmapFactory;
import android.j2me.Image;

import cn.com.meldaren.GameScreen;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtil {

	public static final int MODE_POINT_SAMPLE = 0;

	public static final int MODE_BOX_FILTER = 1;

	private static final int RESOURCE_SPACE = 10;

	public static Image queding_img;

	public static Image Game_bg;

	public static Image gezi_img;

	public static Image Game_life_num;// life image

	public static Image Game_level_num;// level image

	public static Image kaishi_img, anniu1_img, anniu2_img, over_bg_img,
			over_back_img, over_continue_img;

	public static Image menu_bg_img, menu_start_img;

	public static Image cardback_img, cardback2_img, cardback3_img,
			cardback4_img, cardback5_img, cardback6_img, cardback7_img,
			cardback8_img, cardback9_img, cardback10_img, cardback11_img,
			cardback12_img, cardback13_img, cardback14_img, cardback15_img,
			cardback16_img;

	public static Image buy_libao_img;

	private static byte[] data;

	private static int dataSize;

	private static int index;

	private static byte HEAD[] = { (byte) 137, 80, 78, 71, 13, 10, 26, 10, 0, 0,
			0, 13, 73, 72, 68, 82 };

	public static int imgNumAll = 500;

	/**
	 * img, imgName, imgUsed and imgPal are parallel, indexed by slot: bitmap, name without
	 * extension, use count and pal value. A slot is free while its name is null.
	 */
	public static Image[] img = new Image[imgNumAll];

	public static String[] imgName = new String[imgNumAll];

	public static byte[] imgUsed = new byte[imgNumAll];

	/**
	 * Count of named slots; the getImage and deleteImage scans stop after passing this many.
	 */
	public static int imgNum;

	public static int[] imgPal = new int[imgNumAll];

	public static int[] loadList = new int[RESOURCE_SPACE],
			releaseList = new int[RESOURCE_SPACE];

	public static int loadListLen, releaseListLen;

	/**
	 * Each image loads only while its field is null, so a repeated call reloads nothing and a
	 * failed load is tried again on the next call.
	 */
	public static void loadMenuRe() {
		if (menu_start_img == null)
			menu_start_img = loadImage("menu_start", 0);
		if (menu_bg_img == null)
			menu_bg_img = loadImage("menu_bg", 0);
	}

	public static void loadGameRe() {

		if (cardback_img == null) {
			cardback_img = loadImage("1", 0);
		}
		if (cardback2_img == null) {
			cardback2_img = loadImage("2", 0);
		}
		if (cardback3_img == null) {
			cardback3_img = loadImage("3", 0);
		}
		if (cardback4_img == null) {
			cardback4_img = loadImage("4", 0);
		}
		if (cardback5_img == null) {
			cardback5_img = loadImage("5", 0);
		}
		if (cardback6_img == null) {
			cardback6_img = loadImage("6", 0);
		}
		if (cardback7_img == null) {
			cardback7_img = loadImage("7", 0);
		}
		if (cardback8_img == null) {
			cardback8_img = loadImage("8", 0);
		}
		if (cardback9_img == null) {
			cardback9_img = loadImage("9", 0);
		}
		if (cardback10_img == null) {
			cardback10_img = loadImage("10", 0);
		}

		if (cardback11_img == null) {
			cardback11_img = loadImage("11", 0);
		}
		if (cardback12_img == null) {
			cardback12_img = loadImage("12", 0);
		}
		if (cardback13_img == null) {
			cardback13_img = loadImage("13", 0);
		}
		if (cardback14_img == null) {
			cardback14_img = loadImage("14", 0);
		}
		if (cardback15_img == null) {
			cardback15_img = loadImage("15", 0);
		}
		if (cardback16_img == null) {
			cardback16_img = loadImage("16", 0);
		}

		if (Game_bg == null) {
			Game_bg = loadImage("game_bg", 0);
		}

		if (Game_life_num == null) {
			Game_life_num = loadImage("game_life", 0);
		}

		if (Game_level_num == null) {
			Game_level_num = loadImage("game_level", 0);
		}

		if (kaishi_img == null) {
			kaishi_img = loadImage("kaishi", 0);
		}

		if (queding_img == null) {
			queding_img = loadImage("queding", 0);
		}

		if (gezi_img == null) {
			gezi_img = loadImage("gezi", 0);
		}

		if (anniu1_img == null) {
			anniu1_img = loadImage("anniu1", 0);
		}

		if (anniu2_img == null) {
			anniu2_img = loadImage("anniu2", 0);
		}

		if (buy_libao_img == null) {
			buy_libao_img = loadImage("xinshoulibao", 0);
		}

	}

	public static void loadGameOver() {
		if (over_bg_img == null) {
			over_bg_img = loadImage("over_bg", 0);
		}
		if (over_back_img == null) {
			over_back_img = loadImage("over_back", 0);
		}
		if (over_continue_img == null) {
			over_continue_img = loadImage("over_continue", 0);
		}
	}

	// little-endian int from data
	private static int readInt() {

		// (b + 256) & 0xff equals b & 0xff, the byte as 0..255; e.g. bytes 0x01, 0x02, 0, 0 give
		// 513.
		int ret = ((data[index++] + 256) & 0xff)
				+ (((data[index++] + 256) & 0xff) << 8)
				+ (((data[index++] + 256) & 0xff) << 16)
				+ (((data[index++] + 256) & 0xff) << 24);

		return ret;

	}

	/**
	 * Resets the shared parse buffer and drops the slot bitmap array itself, so slot methods that
	 * index img need destroy to allocate it again.
	 */
	public void close() {
		index = 0;
		dataSize = 0;

		data = null;

		img = null;
	}

	public ImageUtil() {
	}

	public static void loadResource() {
	}

	// step 0 releases unused images, step n loads the n-th queued image
	public void loadResource(int step) {
		// Steps beyond loadListLen are ignored. Loading the last queued entry empties the list, so
		// a caller reads loadListLen first and steps 0 through it; e.g. with 3 queued, steps 0 to
		// 3 release, then load loadList[0], [1] and [2].
		if (step <= loadListLen && step >= 0) {
			if (step == 0) {
				deleteUselessResource();
			} else {
				int i = step - 1;
				img[loadList[i]] = loadImage(imgName[loadList[i]],
						imgPal[loadList[i]]);
				if (i == loadListLen - 1) {
					loadListLen = 0;
				}
			}
		}
	}

	public String getLoadListName(int index) {
		return imgName[loadList[index]];
	}

	/**
	 * Loads one queued slot out of order and removes it from loadList by shifting later entries
	 * down. Returns -1 and leaves the list unchanged when the slot is not queued or decoding
	 * fails.
	 */
	public int loadImage(int index) {
		if (loadListLen != 0) {
			int i;
			for (i = loadListLen - 1; i >= 0; i--) {
				if (loadList[i] == index) {
					break;
				}
				if (i == 0) {
					Tools.println("Error: image " + imgName[index]
							+ ".png not found in load list.");
					index = -1;
					return index;
				}
			}
			img[index] = loadImage(imgName[index], imgPal[index]);
			if (img[index] == null) {
				index = -1;
				return index;
			}
			for (; i < loadListLen - 1; i++) {
				loadList[i] = loadList[i + 1];
			}
			loadListLen--;
		} else {
			Tools.println("Error: image " + imgName[index]
					+ ".png not found in load list.");
			index = -1;
		}
		return index;
	}

	/**
	 * Recycles each queued slot's bitmap and clears its name and count, freeing the slot for
	 * getImage; imgNum drops once per entry.
	 */
	public static void deleteUselessResource() {
		for (int i = releaseListLen - 1; i >= 0; i--) {
			imgNum--;
			if (img[releaseList[i]] != null) {
				img[releaseList[i]].recycle();
			}
			img[releaseList[i]] = null;
			imgName[releaseList[i]] = null;
			imgUsed[releaseList[i]] = 0;
		}
		releaseListLen = 0;
	}

	/**
	 * Recycles every slot bitmap and replaces all slot arrays and both lists with new ones at the
	 * default sizes.
	 */
	public void destroy() {
		index = 0;
		imgNumAll = 500;
		imgNum = 0;
		if (img != null) {
			for (int i = 0; i < img.length; i++) {
				if (img[i] != null) {
					img[i].recycle();
				}
			}
		}
		img = new Image[imgNumAll];

		imgName = new String[imgNumAll];
		imgPal = new int[imgNumAll];
		imgUsed = new byte[imgNumAll];
		for (int i = imgNumAll - 1; i >= 0; i--) {
			imgUsed[i] = 0;
		}
		loadListLen = 0;
		loadList = new int[RESOURCE_SPACE];
		releaseListLen = 0;
		releaseList = new int[RESOURCE_SPACE];

		System.gc();
	}

	/**
	 * Decodes asset str + ".png"; pal is not used here. Any failure is printed and null returned.
	 */
	public static Image loadImage(String str, int pal) {
		Image image = null;

		try {
			Tools.println(str + ".png");
			InputStream in = GameScreen.mid.getAssets().open(str + ".png");
			image = Image.createImage(BitmapFactory.decodeStream(in));
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return image;
	}

	public static int getImage(String imageName) {
		return getImage(imageName, -1);
	}

	/**
	 * Finds or takes the slot for a name and pal, cutting off any extension, and returns its
	 * index, or -1 when no slot is free. A new slot gets count 1 and an existing one gets one
	 * more; either is queued to load when its count was 0.
	 */
	public static int getImage(String str, int pal) {
		int index = 0, i = 0, x = -1;
		{
			int pos = str.indexOf(".");
			if (pos > -1) // has postfix name
			{
				str = str.substring(0, pos);
			}
		}
		// i counts named slots passed and x keeps the first free one. The scan ends at a match,
		// after imgNum named slots, or at the table end. E.g. names {a, null, b} with imgNum 2 and
		// "c": pass a, note x = 1, pass b, end with i == imgNum, so c goes into slot 1.
		while (i < imgNum) {
			if (imgName[index] != null && str.equals(imgName[index])
					&& pal == imgPal[index]) {
				break;
			}
			if (imgName[index] == null) {
				if (x == -1) {
					x = index;
				}
			} else {
				i++;
			}
			index++;
			if (index == imgNumAll) {
				break;
			}
		}
		if (index == imgNumAll) {
			if (x != -1) {
				imgName[x] = str;
				imgPal[x] = pal;
				imgUsed[x] = 1;
				imgNum++;
				addToLoadList(x);
			} else {
				Tools.println("Error: Image buffer overflow.");
				x = -1;
			}
		} else if (i == imgNum) {
			if (x != -1) {
				imgName[x] = str;
				imgPal[x] = pal;
				imgUsed[x] = 1;
				addToLoadList(x);
				imgNum++;
			} else {
				// No free slot was seen, so every slot before i is named and slot i is the first
				// one after them.
				imgName[i] = str;
				imgPal[i] = pal;
				imgUsed[i] = 1;
				addToLoadList(i);
				imgNum++;
				x = i;
			}
		} else {
			// A zero count means the slot was queued for release or already released; queuing it
			// again cancels a pending release.
			if (imgUsed[index] == 0) {
				addToLoadList(index);
			}
			imgUsed[index]++;
			x = index;
		}
		return x;
	}

	/**
	 * If x waits on releaseList it is only taken off there, since its bitmap is still held;
	 * otherwise it is added to loadList unless already queued.
	 */
	private static void addToLoadList(int x) {
		if (releaseListLen > 0) {
			boolean find = false;
			int i;
			for (i = releaseListLen - 1; i >= 0; i--) {
				if (releaseList[i] == x) {
					find = true;
					break;
				}
			}
			if (find) {
				for (; i < releaseListLen - 1; i++) {
					releaseList[i] = releaseList[i + 1];
				}
				releaseListLen--;
				return;
			}
		}
		for (int i = loadListLen - 1; i >= 0; i--) {
			if (loadList[i] == x) {
				return;
			}
		}
		if (loadListLen == loadList.length) {
			int tmp[] = new int[loadListLen + RESOURCE_SPACE];
			System.arraycopy(loadList, 0, tmp, 0, loadListLen);
			loadList = tmp;
		}
		loadList[loadListLen++] = x;
	}

	public static void deleteImage(String str) {
		deleteImage(str, -1);
	}

	/**
	 * Finds the slot with the same scan as getImage and lowers its count. At zero or below the
	 * slot is queued for release, which instead cancels a pending load. An unknown name only
	 * prints an error.
	 */
	public static void deleteImage(String str, int pal) {
		int index = 0, i = 0;
		{
			int pos = str.indexOf(".");
			if (pos > -1) // has postfix name
			{
				str = str.substring(0, pos);
			}
		}
		while (i < imgNum) {
			if (imgName[index] != null && str.equals(imgName[index])
					&& pal == imgPal[index]) {
				break;
			}
			if (imgName[index] != null) {
				i++;
			}
			index++;
			if (index == imgNumAll) {
				break;
			}
		}
		if (i != imgNum) {
			imgUsed[index]--;
			if (imgUsed[index] <= 0) {
				addToReleaseList(index);
			}
		} else {
			Tools.println("Error: " + str + ".png not exist when deleteImage.");
		}
	}

	/**
	 * If x waits on loadList it is only taken off there; otherwise it is added to releaseList
	 * unless already queued.
	 */
	private static void addToReleaseList(int x) {
		if (loadListLen > 0) {
			boolean find = false;
			int i;
			for (i = loadListLen - 1; i >= 0; i--) {
				if (loadList[i] == x) {
					find = true;
					break;
				}
			}
			if (find) {
				for (; i < loadListLen - 1; i++) {
					loadList[i] = loadList[i + 1];
				}
				loadListLen--;
				return;
			}
		}
		for (int i = releaseListLen - 1; i >= 0; i--) {
			if (releaseList[i] == x) {
				return;
			}
		}
		if (releaseListLen == releaseList.length) {
			int tmp[] = new int[releaseListLen + RESOURCE_SPACE];
			System.arraycopy(releaseList, 0, tmp, 0, releaseListLen);
			releaseList = tmp;
		}
		releaseList[releaseListLen++] = x;
	}

	/**
	 * Takes the slot index directly; indexes outside the table are ignored.
	 */
	public static void deleteImage(int index) {
		if (index >= 0 && index < imgUsed.length) {
			imgUsed[index]--;
			if (imgUsed[index] <= 0) {
				addToReleaseList(index);
			}
		}
	}

	/**
	 * Looks up a slot without changing counts, scanning from the highest index; returns -1 when
	 * the name and pal are absent.
	 */
	public static int getImageIndex(String str, int pal) {
		int questIndex = -1;
		{
			int pos = str.indexOf(".");
			if (pos > -1) // has postfix name
			{
				str = str.substring(0, pos);
			}
		}
		for (int j = imgNumAll - 1; j >= 0; j--) {
			if (imgName[j] != null && str.equals(imgName[j])
					&& pal == imgPal[j]) {
				questIndex = j;
				break;
			}
		}
		return questIndex;
	}

	/**
	 * Drops only the bitmap reference; name and count stay, so checkImage can decode it again.
	 */
	public static void releaseImage(int index) {
		if (index >= 0) {
			img[index] = null;
		}
	}

	public void checkImage(int index) {
		if (index >= 0 && img[index] == null && imgName[index] != null) {
			img[index] = loadImage(imgName[index], imgPal[index]);
		}
	}

	/**
	 * Finds the first place where the four-byte marker appears in data, reads the big-endian
	 * length in the four bytes before it and adds 4, then reads that many bytes from res_pal and
	 * copies them over data just after the marker. A marker at index 0 counts as not found, and
	 * nothing changes when res_pal is null.
	 */
	private static void changeColor(String ChangColorName) {
		byte[] dataChangColor;
		int pl = 0;
		for (int i = 0; i < dataSize; i++) {
			if (data[i] == 80 && data[i + 1] == 76 && data[i + 2] == 84
					&& data[i + 3] == 69) {
				pl = i;
				break;
			}
		}
		if (pl != 0) {
			int pllen = ((data[pl - 4] & 0xff) << 24)
					| ((data[pl - 3] & 0xff) << 16)
					| ((data[pl - 2] & 0xff) << 8)
					| ((data[pl - 1] & 0xff) + 4);
			dataChangColor = null;
			try {
				if (res_pal == null) {
					return;
				}
				dataChangColor = new byte[pllen];
				res_pal.read(dataChangColor, 0, pllen);
				res_pal.close();
			} catch (IOException x) {
				Tools.println("Resource() error:" + x);
			}
			for (int i = 0; i < pllen; i++) {

				data[pl + 4 + i] = dataChangColor[i];
			}

		}
	}

	private static InputStream res_png;

	private static InputStream res_pal;

	/**
	 * Opens a classpath resource through this class's loader, while loadImage reads app assets.
	 */
	private synchronized InputStream getResourceAsStream(String path) {
		return getClass().getResourceAsStream(path);
	}

}
