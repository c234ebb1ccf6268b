/*
 * Loads packed game tables from the asset "res.png" and image blobs from "resimg.png" into static
 * arrays, then draws sprite pieces from them. readRes must run first: it fills nResPos, sizes
 * drawImg, and fills nDrawPos and nFramePos, which readImage, drawImg and drawFrame all index.
 * drawFrame turns a frame into packed piece entries and calls drawImg for each piece it keeps.
 * drawImg unpacks a two-int record per piece id into a source rectangle, size and transform, then
 * clips and draws it.
 */
package game.common;

import android.j2me.Graphics;
import android.j2me.Image;

import cn.com.meldaren.GameMidlet;
import cn.com.meldaren.GameScreen;

import java.io.DataInputStream;
import java.io.InputStream;

public class GameData {
	public static GameMidlet mid;

	static final byte DT_STRING = 0;
	static final byte DT_INT = 1;
	static final byte DT_SHORT = 2;
	static final byte DT_BYTE = 3;

	public static String strName;
	public static int nMask[];

	protected static String strGameData[];
	protected static int nGameData[];
	protected static int nArea[];
	/**
	 * Rows read in turn by readRes; row 3 holds the stream offsets readImage skips by, one per
	 * drawImg slot.
	 */
	protected static int nResPos[][];
	/**
	 * Two ints per piece id, unpacked by drawImg.
	 */
	protected static int nDrawPos[];
	/**
	 * One int array per frame id, each int a packed piece entry unpacked by drawFrame.
	 */
	protected static int nFramePos[][];
	protected static int nObjSpeed[];
	public static short nObjPos[][][];

	public static Image drawImg[];
	protected static byte nImgCount[];

	public static byte nLoadPecent;

	public static int gradeData[] = new int[50],shinData[] = new int[50];

	private static String strResource = "/res.png";//资源文件
	private static String strUIResource = "/resUI.bin";
	private static String strDataSets = "/resDataSets.bin";
	private static String strFiles = "/resFiles.bin";
	private static String strImg = "/resimg.png";

	public static void readRes() {
		try {
			InputStream inData = GameScreen.mid.getAssets().open("res.png");
			DataInputStream in = new DataInputStream(inData);
			int nSize = in.readInt();
			// The row count is the top byte of the first int, e.g. 0x05000000 gives 5 rows.
			nResPos = new int[nSize >> 24][];
			for (int i = 0; i < nResPos.length; i++) {
				nResPos[i] = (int[]) loadData(in, 0, DT_INT);
			}
			GameData.drawImg = new Image[nResPos[3].length];
			GameData.nImgCount = new byte[GameData.drawImg.length];
			for (int i = 0; i < GameData.nImgCount.length; i++) {
				GameData.nImgCount[i] = 0;
			}
			// The string is read only to move the stream past it.
			in.readUTF();
			strGameData = (String[]) loadData(in, 0, DT_STRING);
			nGameData = (int[]) loadData(in, 0, DT_INT);
			nArea = (int[]) loadData(in, 0, DT_INT);
			// A counted short array is read only to move past it; the result is not kept.
			loadData(in, 0, DT_SHORT);
			// The stored value is a piece count, doubled because each piece takes two ints;
			// passing the count to loadData means no second count prefix is read.
			nDrawPos = new int[in.readShort() << 1];
			nDrawPos = (int[]) loadData(in, nDrawPos.length, DT_INT);
			nSize = in.readShort();
			nFramePos = new int[nSize][];
			for (int i = 0; i < nSize; i++) {
				nFramePos[i] = (int[]) loadData(in, 0, DT_INT);
			}
			// The object count is one byte read as signed, and 0 or negatives wrap into 128..256,
			// so 0 means 256 and -1 means 255.
			nSize = in.readByte();
			if (nSize <= 0)
				nSize += 256;
			nObjSpeed = new int[nSize];
			nObjPos = new short[nSize][][];
			for (int i = 0; i < nSize; i++) {
				nObjSpeed[i] = in.readInt();
				short ns = in.readByte();
				nObjPos[i] = new short[ns][];
				for (int j = 0; j < ns; j++) {
					nObjPos[i][j] = (short[]) loadData(in, 0, DT_SHORT);
				}
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a counted array of the given type. A positive nc is used as the count; otherwise a
	 * signed short count is read first. A count of zero or less, or an unknown type, yields null,
	 * so callers casting the result get null, not an empty array.
	 */
	protected static Object loadData(DataInputStream in, int nc, int nClass)
			throws Exception {
		Object result = null;
		if (nc <= 0)
			nc = in.readShort();
		if (nc > 0) {
			int i;
			switch (nClass) {
			case DT_STRING:
				String strs[] = new String[nc];
				for (i = 0; i < nc; i++) {
					strs[i] = in.readUTF();
				}
				result = strs;
				break;
			case DT_INT:
				int ints[] = new int[nc];
				result = ints;
				for (i = 0; i < nc; i++) {
					ints[i] = in.readInt();
				}
				break;
			case DT_SHORT:
				short shorts[] = new short[nc];
				result = shorts;
				for (i = 0; i < nc; i++) {
					shorts[i] = in.readShort();
				}
				break;
			case DT_BYTE:
				byte bytes[] = new byte[nc];
				result = bytes;
				in.read(bytes);
				break;
			}
		}
		return result;
	}

	public static void readImage() {
		try {
			Image img = null;
			int nc = 0;
			InputStream inData = GameScreen.mid.getAssets().open("resimg.png");
			DataInputStream in = new DataInputStream(inData);
			// Moves to the first image record; each record is a short byte length followed by that
			// many encoded image bytes.
			in.skipBytes(nResPos[3][0]);
			for (int i = 0; i < nImgCount.length; i++) {
				if (GameData.drawImg[i] == null) {
					short nBytes = in.readShort();
					// A non-positive length leaves the slot null, and the stream moves on to the
					// next record.
					if (nBytes > 0) {
						byte[] data = new byte[nBytes];
						in.read(data);
						img = Image.createImage(data, 0, nBytes);
						GameData.drawImg[i] = img;
					}
					nc++;
				} else {
					// A slot that already holds an image is passed over by the gap to the next
					// slot's offset; the last slot needs no skip because the loop ends.
					if ((i + 1) < nImgCount.length)
						in.skipBytes(nResPos[3][i + 1] - nResPos[3][i]);
				}
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws piece id centred on (px, py), cut to the optional clip {x0, y0, x1, y1} and to a width
	 * by height screen. nOffx moves only the source x, changing which part of the image is read.
	 */
	public static void drawImg(Graphics g, int id, int px, int py,
			short clip[], int nOffx, int width, int height) {
		// First int: image index in bits 24-31, source x and y in 12-bit fields biased by 2048.
		// Second int: transform code, width, height in the same layout. E.g. 0x0180A7FE gives
		// image 1 at source (10, -2).
		int i = id << 1;
		Image img = GameData.drawImg[(GameData.nDrawPos[i] >> 24) & 0xff];
		int ipx = ((GameData.nDrawPos[i] >> 12) & 0xfff) - 2048 + nOffx;
		int ipy = (GameData.nDrawPos[i] & 0xfff) - 2048;
		int nr = (GameData.nDrawPos[i + 1] >> 24) & 0xff;
		int iwx = (GameData.nDrawPos[i + 1] >> 12) & 0xfff;
		int iwy = GameData.nDrawPos[i + 1] & 0xfff;
		if (img == null)
			return;

		int drawX = px - (iwx >> 1);
		int drawY = py - (iwy >> 1);

		int cx = drawX;
		int cy = drawY;
		int wx = iwx + cx;
		int wy = iwy + cy;
		// The first two tests return early when the intersection is empty; then cx..wy are
		// narrowed to it for setClip.
		if (clip != null) {
			int clipX0 = (short) Math.max(cx, clip[0]);
			int clipX1 = (short) Math.min(wx, clip[2]);
			if (clipX1 <= clipX0) {
				return;
			}

			int clipY0 = (short) Math.max(cy, clip[1]);
			int clipY1 = (short) Math.min(wy, clip[3]);
			if (clipY1 <= clipY0) {
				return;
			}

			if (cx < clip[0]) {
				cx = clip[0];
			}
			if (cy < clip[1]) {
				cy = clip[1];
			}
			if (wx > clip[2]) {
				wx = clip[2];
			}
			if (wy > clip[3]) {
				wy = clip[3];
			}
		}
		if (wx <= cx || wy <= cy)
			return;
		// These tests use the narrowed rectangle, so a piece lying wholly off any screen edge is
		// skipped.
		if (cx >= width || cy >= height)
			return;
		if (wx <= 0 || wy <= 0)
			return;

		// A negative source origin is trimmed: e.g. ipx -3 with width 20 reads 17 columns from
		// column 0 and moves the destination right by 3, so visible pixels keep their place.
		if (ipx < 0) {
			iwx += ipx;
			drawX -= ipx;
			ipx = 0;
		}
		if (ipy < 0) {
			iwy += ipy;
			drawY -= ipy;
			ipy = 0;
		}
		// Width and height are cut so the region never reads past the image edge.
		if (ipx + iwx > img.getWidth())
			iwx = img.getWidth() - ipx;
		if (ipy + iwy > img.getHeight())
			iwy = img.getHeight() - ipy;
		// nr 1 and 3 are the quarter turns, whose clip swaps width and height
		if ((nr == 3 || nr == 1) && iwx != iwy)
			g.setClip(cx + (iwx - iwy) / 2, cy + (iwy - iwx) / 2, iwy, iwx);
		else
			g.setClip(cx, cy, wx - cx, wy - cy);
		// Codes 0-5 map to the J2ME transform values 0, 6, 3, 5, 2, 1 (none, rotate 270, rotate
		// 180, rotate 90, mirror, mirror rotated 180), and 20 is the TOP|LEFT anchor. Quarter
		// turns shift the destination by half the size difference to keep the same centre.
		switch (nr) {
		case 0:
			g.drawRegion(img, ipx, ipy, iwx, iwy, 0, drawX,
					drawY, 20);
			break;
		case 1:
			g.drawRegion(img, ipx, ipy, iwx, iwy, 6, drawX
					+ (iwx - iwy) / 2, drawY + (iwy - iwx) / 2,
					20);
			break;
		case 2:
			g.drawRegion(img, ipx, ipy, iwx, iwy, 3, drawX,
					drawY, 20);
			break;
		case 3:
			g.drawRegion(img, ipx, ipy, iwx, iwy, 5, drawX
					+ (iwx - iwy) / 2, drawY + (iwy - iwx) / 2,
					20);
			break;
		case 4:
			g.drawRegion(img, ipx, ipy, iwx, iwy, 2, drawX,
					drawY, 20);
			break;
		case 5:
			g.drawRegion(img, ipx, ipy, iwx, iwy, 1,
					drawX, drawY, 20);
			break;
		}
		// Restores the full-screen clip so later drawing is not cut by this piece's clip.
		g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
	}

	public static short[] dibInfo;
	public static short[] mapItem;
	public static byte[] mapInfo;
	public static String strItemInfo[][];
	public static int nItemInfo[][];
	public static int nMapData[][];

	public static byte[] gridSize = new byte[2];
	public static short[][] nObjItem = new short[2][];

	/**
	 * Draws frame nFrame of the frame list data, wrapping by its length. An nPic of zero or more
	 * draws only that piece index. Each piece int holds a skip flag in the sign bit, a drawImg id
	 * in bits 20-30, and x and y offsets in 10-bit fields biased by 512, e.g. 0x003821FE is id 3
	 * at offset (+8, -2).
	 */
	void drawFrame(Graphics g, short[] data, int px, int py, int nFrame,
			int nPic, short[] nClip 
			) {
		int[] nImg = nFramePos[data[nFrame % data.length]];
		for (int i = 0; i < nImg.length; i++) {
			if ((nPic >= 0) && (i != nPic))
				continue;
			if ((nImg[i] >> 31) != 0)
				continue;
			int id = (nImg[i] >> 20) & 0x7ff;
			int ox = ((nImg[i] >> 10) & 0x3ff) - 512;
			int oy = (nImg[i] & 0x3ff) - 512;
			drawImg(g, id, px + ox, py + oy, nClip, 0,
					Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
		}
	}

}
