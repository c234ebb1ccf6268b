/*
 * Static helpers for a game on the project's android.j2me Graphics/Image layer: rectangle and
 * segment collision tests, pixel-buffer effects (fades, blur and desaturation, tinted overlays,
 * nearest-neighbour resizing), drawing of digit strips, framed panels and sprite frames from the
 * GameData tables, int/byte and packet-header packing, an HTTP GET and time formatting. Most
 * methods are stateless, but the fade methods keep per-frame counters and flags in static fields
 * that callers set and then poll across frames. setAlphaArray must fill the shared buffer before
 * drawAlpha reads it, and destoryAlphaArray releases it. Several drawing methods set a clip and
 * leave it in place.
 */
package game.common;

import android.j2me.Graphics;
import android.j2me.Image;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 游戏中需要用到的公共类
 */
public final class Tools {
	/**
	 * When true, each drawOutAlpha call raises the overlay opacity; drawOutAlpha clears it once
	 * the fade completes.
	 */
	public static boolean alpaBoolean;
	public static boolean alpaInOk;
	/**
	 * Raised by drawOutAlpha when the overlay alpha first reaches 230 or more, and cleared again
	 * on the call that ends the fade.
	 */
	public static boolean alpaOutOk;
	/**
	 * Current overlay alpha for drawOutAlpha, from 0 up to a clamp of 240.
	 */
	public static int alpaNum;

	/**
	 * Overlay alpha for drawInAlpha, which counts it down. It starts at 0xFF, but drawInAlpha sets
	 * it to 0xF0 whenever alpaBoolean1 is false.
	 */
	public static int alpaNum1 = 0xFF;
	public static boolean alpaBoolean1;
	/**
	 * RGB tint shared by drawOutAlpha and drawInAlpha. drawInAlpha resets it to 0 when its fade
	 * ends.
	 */
	public static int alpaColor;
	/**
	 * ARGB block filled by setAlphaArray and tiled by drawAlpha. It is null until setAlphaArray
	 * runs and after destoryAlphaArray.
	 */
	public static int[] buffer;
	/**
	 * Shared generator used by getRan.
	 */
	public static Random random = new Random();

	/** buffer used by paintBlurEffect */
	public static int[] temp = new int[10000];

	public static byte data[];

	/**
	 * Bit flags for blurDesaturateBlock: LEFT runs the backward blur pass, RIGHT runs the forward
	 * blur plus desaturate pass, and BOTH runs both passes in that order.
	 */
	public static final int BLUR_LEFT = 0x1;
	public static final int BLUR_RIGHT = 0x2;
	public static final int BLUR_BOTH = 0x3;
	public static int alpaTotalNum;
	public static int alpaToNum;
	public static int lastAlpNum;

	/**
	 * Big-endian split: 0x01020304 becomes {1, 2, 3, 4}, with the most significant byte at index
	 * 0.
	 */
	public static byte[] int2Byte(int i) {
		byte[] b = new byte[4];
		for (int idx = 0; idx < 4; idx++) {
			b[idx] = (byte) (i >> (24 - idx * 8));
		}
		return b;
	}

	/**
	 * Inverse of int2Byte. It reads the first four bytes in big-endian order, so b needs at least
	 * four elements.
	 */
	public static int byte2Int(byte[] b) {
		int i = 0;
		int mask = 0xff;
		for (int idx = 0; idx < 4; idx++) {
			i <<= 8;
			// The mask stops a negative byte from sign-extending over the bits already shifted in.
			i |= (b[idx] & mask);
		}
		return i;
	}

	/**
	 * 检查两个参与碰撞区域在同一个坐标系中是否有碰撞产生
	 * 
	 * 
	 * @param px
	 *            区域1的x坐标
	 * @param py
	 *            区域1的y坐标
	 * @param pw
	 *            区域1的宽度
	 * @param ph
	 *            区域1的高度
	 * @param rx
	 *            区域2的x坐标
	 * @param ry
	 *            区域2的y坐标
	 * @param rw
	 *            区域2的宽度
	 * @param rh
	 *            区域2的高度
	 * @return true or false 是否碰撞
	 */
	public static boolean pointColi(int px, int py, int pw, int ph, int rx,
			int ry, int rw, int rh) {
		// 如动画的移动目标区域与动画的碰撞区域产生碰撞
		if (ry + rh >= py && ry <= py + ph) {
			// Both axis tests use inclusive comparisons, so rectangles that only share an edge
			// still collide. For example, (0,0,10,10) and (10,5,4,4) return true because 10 <=
			// 0+10.
			if (rx + rw >= px && rx <= px + pw) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 检查两个区域是否碰撞
	 * 
	 * 
	 * @param p
	 *            区域1
	 * @param r
	 *            区域2
	 * @return true or false 是否碰撞
	 */
	public static boolean rectColi(int[] p, int[] r) {
		// Each array is read as {x, y, width, height} and needs at least four elements.
		return pointColi(p[0], p[1], p[2], p[3], r[0], r[1], r[2], r[3]);
	}

	/**
	 * 绘制带边框的字体
	 * 
	 * 
	 * @param g
	 *            Graphics
	 * @param str
	 *            字符串
	 * @param x
	 *            居中的x坐标
	 * @param y
	 *            居中的y坐标
	 * @param strColor
	 *            字符的颜色
	 * @param rectColor
	 *            字符外边框颜色
	 */
	public static void drawString(Graphics g, String str, int x, int y,
			int anchor, int strColor, int rectColor) {
		// The outline comes from drawing the text four times, shifted one pixel left, right, up
		// and down, in rectColor. The centred pass is drawn last so it sits on top.
		g.setColor(rectColor);
		g.drawString(str, x - 1, y, anchor);
		g.drawString(str, x + 1, y, anchor);
		g.drawString(str, x, y - 1, anchor);
		g.drawString(str, x, y + 1, anchor);
		// 文字
		g.setColor(strColor);
		g.drawString(str, x, y, anchor);
	}

	/**
	 * 关于游戏主屏幕切换效果的处理
	 * 
	 * 
	 * @param g
	 *            Graphics
	 * @param px
	 *            镂空位置的x坐标
	 * @param py
	 *            镂空位置的y坐标
	 * @param w
	 *            镂空位置的宽度
	 * @param h
	 *            镂空位置的高度
	 * @param color
	 *            背景的颜色
	 * @param alpha
	 *            透明色的透明度级别，值在0～7之间，其他值为清屏无透明效果
	 */
	public static void paintChangeScreen(Graphics g, int px, int py, int w,
			int h, int color, int alpha) {
		// 设定裁剪区域为需要填色的区域，只在此区域内绘图
		g.setClip(px, py, w, h);

		int[] buffer = new int[w * h];
		// For alpha 1..7 the alpha byte is (8-alpha)*36, so 1 gives 252 (nearly opaque) and 7
		// gives 36. Alpha 0 is an opaque fillRect. Alpha 8 or more draws nothing but still sets
		// the clip.
		if (alpha > 0 && alpha < 8) {
			for (int i = buffer.length - 1; i >= 0; i--) {
				buffer[i] = (((8 - alpha) * 36) << 24) | color;
			}
			g.drawRGB(buffer, 0, w, px, py, w, h, true);
		} else if (alpha == 0) {
			g.setColor(color);
			g.fillRect(px, py, w, h);
		} else if (alpha < 0) {
			// A negative alpha uses its magnitude directly, so -1 gives an alpha of 36 and -7
			// gives 252, the reverse of the positive scale.
			for (int i = buffer.length - 1; i >= 0; i--) {
				buffer[i] = ((-alpha * 36) << 24) | color;
			}
			g.drawRGB(buffer, 0, w, px, py, w, h, true);
		}
	}

	/**
	 * 载入游戏的显示
	 * 
	 * 
	 * @param g
	 *            Graphics
	 * @param iX
	 *            显示载入进度条的x坐标
	 * @param iY
	 *            显示载入进度条的y坐标
	 * @param iW
	 *            显示载入进度条的宽度
	 * @param iH
	 *            显示载入进度条的宽度
	 * @param iColrBack
	 *            面板的背景色
	 * @param iColrFore
	 *            表框外框色
	 * @param iColrLoad
	 *            载入条填充色
	 * @param iStep
	 *            当前进度
	 * @param iStepLength
	 *            进度总数
	 */
	public static void paintLoading(Graphics g, int iX, int iY, int iW, int iH,
			int iColrBack, int iColrFore, int iColrLoad, int iStep,
			int iStepLength) {
		g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);

		// A non-positive total skips all drawing, which also avoids the division below. Fill width
		// is (iW-4)*iStep/iStepLength: with iW=104 and step 3 of 10, the bar is 30 pixels wide.
		if (iStepLength > 0) {
			g.setColor(iColrBack);
			g.fillRoundRect(iX, iY, iW, iH, 2, 2);
			g.setColor(iColrFore);
			g.drawRoundRect(iX, iY, iW - 1, iH - 1, 2, 2);
			g.setColor(iColrLoad);
			g.fillRoundRect(iX + 2, iY + 2, (iW - 4) * iStep
					/ iStepLength, iH - 4, 2, 2);
		}
	}

	/**
	 * 从a到b中随机取出一个值
	 * 
	 * 
	 * @param a
	 *            int 开始数值大小
	 * @param b
	 *            int 结束数值大小
	 * @return int 从a到b中随机取出的值
	 */
	public static int getRan(int a, int b) {
		// The range is inclusive: getRan(3,5) computes |n| % 3 + 3, giving 3, 4 or 5. Whenever b
		// is 0 the result is 0, whatever a is.
		return b == 0 ? 0 : Math.abs(random.nextInt()) % (b - a + 1) + a;
	}

	/**
	 * 数值增减的处理
	 * 
	 * 
	 * @param value
	 *            int 当前需要处理的数值
	 * @param maxRange
	 *            int 当前数值的上限
	 * @param minRange
	 *            int 当前数值的下限
	 * @param offset
	 *            int 每次的增减的值
	 * @param nextStep
	 *            int 下一个游戏阶段值｛0表示执行增加处理，1表示执行减少的处理｝
	 * @param isCycle
	 *            boolean 是否循环（true为循环，即到头时回到开头，false为到头时显示头值）
	 * @return int 经过处理后的数值
	 */
	public static int changStateValue(int value, int maxRange, int minRange,
			int offset, int nextStep, boolean isCycle) {
		// nextStep 0 adds offset and 1 subtracts it. When the limit is passed, the value wraps to
		// the opposite bound if isCycle, otherwise it sticks at the bound crossed. With value 9,
		// max 10, min 0 and offset 3, adding gives 12: cycling returns 0 and clamping returns 10.
		if (nextStep == 0) {
			value += offset;
			if (value > maxRange) {
				if (isCycle) {
					value = minRange;
				} else {
					value = maxRange;
				}
			}
		} else if (nextStep == 1) {
			value -= offset;
			if (value < minRange) {
				if (isCycle) {
					value = maxRange;
				} else {
					value = minRange;
				}
			}
		} else {
			// Any other nextStep returns -1, whatever the input value.
			value = -1;
		}
		return value;
	}
	public static void refreshArea(Graphics g, int color, int startx,
			int starty, int areaWidth, int areaHeight) {
		g.setColor(color);
		g.fillRect(startx, starty, areaWidth, areaHeight);
	}

	/**
	 * 初始化数组，例如 int[] array=null; initArray(array,-1);-->array[-1,-1,-1,-1...]
	 * 
	 * 
	 * @param array
	 *            int[]
	 * @param initNum
	 *            int
	 * @return int[]
	 */
	public static int[] initArray(int[] array, int initNum) {
		// Fills the array in place and returns the same reference. A null array is returned as
		// null unchanged. The short and byte overloads behave the same way.
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				array[i] = initNum;
			}
			return array;
		} else {
			return array;
		}
	}

	/**
	 * 初始化数组，例如 short[] array=null; initArray(array,-1);-->array[-1,-1,-1,-1...]
	 * 
	 * 
	 * @param array
	 *            short[]
	 * @param initNum
	 *            int
	 * @return short[]
	 */
	public static short[] initArray(short[] array, int initNum) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				array[i] = (short) initNum;
			}
			return array;
		} else {
			return array;
		}
	}

	/**
	 * 初始化数组，例如 byte[] array=null; initArray(array,(byte)-1);-->array[-1,-1,-1,-1...]
	 * 
	 * 
	 * @param array
	 *            byte[]
	 * @param initNum
	 *            int
	 * @return byte[]
	 */
	public static byte[] initArray(byte[] array, byte initNum) {
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				array[i] = initNum;
			}
			return array;
		} else {
			return array;
		}
	}

	/**
	 * 矢量相交算法
	 * 
	 * 
	 * @return boolean
	 */
	public static boolean intersect(int bx1, int by1, int ex1, int ey1,
			int bx2, int by2, int ex2, int ey2) {
		// The bounding boxes are checked first. Segments whose x or y extents do not overlap are
		// rejected before any cross products are computed.
		if (Math.max(bx1, ex1) < Math.min(bx2, ex2)
				|| Math.max(bx2, ex2) < Math.min(bx1, ex1)
				|| Math.max(by1, ey1) < Math.min(by2, ey2)
				|| Math.max(by2, ey2) < Math.min(by1, ey1)) {
			return false;
		}
		double u, v, w, z; // 分别记录两个向量
		// The four cross products compare the sides on which each segment's endpoints fall
		// relative to the other segment. Requiring both sign products to be >= 0 lets touching or
		// collinear endpoints, which give zero, count as intersecting.
		u = multiply(bx2, by2, bx1, by1, ex1, ey1);
		v = multiply(bx1, by1, ex2, ey2, ex1, ey1);
		w = multiply(bx1, by1, bx2, by2, ex2, ey2);
		z = multiply(bx2, by2, ex1, ey1, ex2, ey2);
		return (u * v >= 0 && w * z >= 0);
	}

	/**
	 * double类型的叉积计算
	 * 
	 * 
	 * @return double
	 */
	public static double multiply(int bx, int by, int ex, int ey, int sx,
			int sy) {
		// Cross product of (b - s) and (e - s). It is computed in int arithmetic and only then
		// widened to double.
		return ((bx - sx) * (ey - sy) - (ex - sx) * (by - sy));
	}

	/**
	 * 计算两条直线的交点
	 * 
	 * 
	 * @return int[]
	 */
	public static int[] getLinePoint(int x1, int y1, int x2, int y2, int x3,
			int y3, int x4, int y4) {
		int p[] = new int[2];
		// dwDown is zero for parallel or degenerate lines. Integer division truncates the
		// intersection. For example, (0,0)-(2,2) against (0,2)-(2,0) gives dwDown 8, x = 8/8 = 1
		// and y = -8/-8 = 1, so the point is (1,1).
		int dwDown = (y2 - y1) * (x4 - x3) - (y4 - y3) * (x2 - x1);

		// Callers get null rather than an array when the lines never meet at a single point.
		if (dwDown == 0) {
			p = null;
		} else {
			p[0] = ((x2 - x1) * (x4 - x3) * (y3 - y1) + (y2 - y1) * (x4 - x3)
					* x1 - (y4 - y3) * (x2 - x1) * x3)
					/ dwDown;
			p[1] = ((y2 - y1) * (y4 - y3) * (x3 - x1) + (x2 - x1) * (y4 - y3)
					* y1 - (x4 - x3) * (y2 - y1) * y3)
					/ -dwDown;
		}
		return p;
	}

	/**
	 * 照区域在某一个轴向上衡量两者之间间隔大小
	 * 
	 * 
	 * @param curPoint
	 *            int 当前的坐标
	 * @param targetPoint
	 *            int 目标坐标
	 * @param span
	 *            int 间隔大小
	 * @param flag
	 *            int 具体描述标志
	 * @return boolean
	 */

	public static boolean disTance(int curPoint, int targetPoint, int span,
			int flag) {
		// 该标志判断两数值是否小于规定的间隔大小
		if (flag == 0) {
			// Flag 0 tests that the gap is at most span. Any other flag tests that it is at least
			// span, and both bounds are inclusive.
			return Math.abs(curPoint - targetPoint) <= span;
		} else {
			return Math.abs(curPoint - targetPoint) >= span;
		}
	}

	/**
	 * 重置图像的尺寸
	 * 
	 * 
	 * @param src
	 *            Image
	 * @param width
	 *            int
	 * @param height
	 *            int
	 * @return Image
	 */
	public static Image effect_resizeImage(Image src, int width, int height) {
		int ow = src.getWidth();
		int oh = src.getHeight();
		int x, y, ox, oy;
		// 创建代表图形的一维整数数组
		int[] dst = new int[width * height];
		int[] org = getPixels(src);
		// 然后根据指定的规则和图形数据生成图形
		for (y = 0; y < height; y++) {
			for (x = 0; x < width; x++) {
				// Nearest-neighbour sampling: each output pixel takes the source pixel at the
				// scaled-down coordinate. Halving a width of 4 maps x=0 to 0 and x=1 to 2. The
				// int[] overload below uses the same mapping on a raw pixel array.
				ox = (x * ow) / width;
				oy = (y * oh) / height;
				dst[y * width + x] = org[oy * ow + ox];
			}
		}
		return drawPixels(dst, width, height);
	}

	public static int[] effect_resizeImage(int[] org, int ow, int oh, int width,
			int height) {
		int x, y, ox, oy;
		// 创建代表图形的一维整数数组
		int[] dst = new int[width * height];
		// 然后根据指定的规则和图形数据生成图形
		for (y = 0; y < height; y++) {
			for (x = 0; x < width; x++) {
				ox = (x * ow) / width;
				oy = (y * oh) / height;
				dst[y * width + x] = org[oy * ow + ox];
			}
		}
		return dst;
	}

	/**
	 * 图片模糊透明处理
	 */
	public static void paintBlurEffect(Image image, Graphics g, int srcX,
			int srcY, int w, int h, int blurPower, int desaturatePower,
			int type) {
		int[] b_temp = temp;
		// The filter weights are fractions of 128 (the >>7 shifts), so the radius is reduced below
		// 128.
		int blurRadius = blurPower % 128;
		// Rows are processed in horizontal strips that fit in the shared 10000-int temp array. A
		// width of 240 gives maxBlock 41.
		int maxBlock = temp.length / w;

		// porcessing whole image
		int offset = 0;
		for (boolean finish = false; !finish;) {

			// calculate next block size
			int block = h - offset;
			if (block > maxBlock) {
				// Full strips use maxBlock-1 rows (40 in the 240-wide case). The loop ends on the
				// first strip whose remaining height fits within maxBlock.
				block = maxBlock - 1; // 测试有些系统显示指定的绘图区域长宽像素个数<请求的绘图区域
									// 会抛出异常 所以要-1
			} else {
				// last block
				finish = true;
			}
			int blockSize = w * block;

			// get image pixel
			image.getRGB(b_temp, 0, w, srcX, srcY + offset, w, block);
			// The filter's running totals start at zero on each call, so the blur restarts at the
			// first pixel processed in every strip. drawRGB is then told to ignore alpha because
			// the passes clear the top byte.
			blurDesaturateBlock(blockSize, b_temp, blurRadius, desaturatePower,
					type);
			g.drawRGB(b_temp, 0, w, srcX, srcY + offset, w, block, false);

			offset += block;
		}
	}

	public static void blurDesaturateBlock(int blockSize, int[] buf,
			int blurAmount, int desAmount, int blurType) {
		// blur
		// 0 <= blurAmount < 127
		int r1 = 0;
		int g1 = 0;
		int b1 = 0;
		int r1b1 = 0;
		int r2b2;
		int g2;
		int r2;
		int b2;
		int c2;
		int color;

		// One-pole filter run from the last pixel to the first: each output is the previous output
		// weighted blurAmount/128 plus the current pixel weighted by the rest. Red and blue are
		// handled together in the 0xFF00FF lanes to save a multiply, and masking drops any spill
		// between lanes.
		if ((blurType & BLUR_LEFT) == BLUR_LEFT) {
			for (int m = blockSize - 1; m >= 0; --m) {
				c2 = buf[m];
				r2b2 = c2 & 0xFF00FF;
				g2 = c2 & 0xFF00;
				r1b1 = ((((r1b1 - r2b2) * blurAmount) >> 7) + r2b2) & 0xFF00FF;
				g1 = ((((g1 - g2) * blurAmount) >> 7) + g2) & 0xFF00;
				color = r1b1 | g1;
				buf[m] = color;
			}
		}

		// Forward pass, blurring each channel separately and then pulling the colour toward grey
		// by desAmount/128. desAmount 0 keeps the blurred colour and 128 gives full grey.
		if ((blurType & BLUR_RIGHT) == BLUR_RIGHT) {
			for (int m = 0; m < blockSize; ++m) {
				c2 = buf[m];
				r2 = c2 & 0xFF0000;
				g2 = c2 & 0xFF00;
				b2 = c2 & 0xFF;
				r1 = r2 + (((r1 - r2) * blurAmount) >> 7);
				g1 = g2 + (((g1 - g2) * blurAmount) >> 7);
				b1 = b2 + (((b1 - b2) * blurAmount) >> 7);

				// The grey level is (r+g+b+16)>>2, so a white pixel gives (765+16)>>2 = 195 rather
				// than 255.
				int lum = ((r1 >> 16) + (g1 >> 8) + b1 + 16) >> 2;
				int desR = lum << 16;
				int desG = lum << 8;
				int desB = lum;

				desR = r1 + (((desR - r1) * desAmount) >> 7);
				desG = g1 + (((desG - g1) * desAmount) >> 7);
				desB = b1 + (((desB - b1) * desAmount) >> 7);

				color = (desR & 0xFF0000) | (desG & 0xFF00) | desB;
				buf[m] = color;
			}
		}
	}

	public static int[] getPixels(Image img) {
		int w = img.getWidth();
		int h = img.getHeight();
		int[] pixels = new int[w * h];
		img.getRGB(pixels, 0, w, 0, 0, w, h);
		return pixels;
	}

	public static Image drawPixels(int[] pixels, int w, int h) {
		return Image.createRGBImage(pixels, w, h, true);
	}

	public static void drawAlpaImage(Graphics g, Image img, int x, int y,
			int alpha) {
		if (img != null) {
			int width = img.getWidth();
			int height = img.getHeight();
			int ARGB[] = new int[width * height];
			img.getRGB(ARGB, 0, width, 0, 0, width, height);
			for (int i = ARGB.length - 1; i >= 0; i--) {
				// Fully opaque white pixels become fully transparent. Every other pixel keeps its
				// RGB but takes the given alpha, which should be 0..255 so it fits in the top
				// byte.
				if (ARGB[i] == 0xffffffff) {
					ARGB[i] = 0xffffff;
				} else {
					ARGB[i] = (ARGB[i] & 0x00FFFFFF) | (alpha << 24);
				}
			}
			g.setClip(x, y, width, height);
			g.drawRGB(ARGB, 0, width, x, y, width, height, true);
		}

	}

	/**
	 * Steps x toward ex by speedX without overshooting. With x=5, ex=12 and speed 4 the results
	 * are 9 and then 12 (13 is clamped). Once the first branch has run, x <= ex, so the second
	 * branch cannot also fire.
	 */
	public static int followPoint(int x, int ex, int speedX) {
		if (x < ex) {
			x += speedX;
			if (x > ex)
				x = ex;
		}
		if (x > ex) {
			x -= speedX;
			if (x < ex)
				x = ex;
		}
		return x;
	}

	public static final void drawCutImage(Graphics g, Image image, int x,
			int y, int i_x, int i_y, int w, int h) {
		// Saves the state of the underlying graphics, clips to the target cell by passing the
		// right and bottom edges x+w and y+h, and draws the whole image shifted so source point
		// (i_x, i_y) lands on (x, y). The restore stops the clip leaking into later draws.
		g.getGraphics().save();
		g.getGraphics().clipRect(x, y, x + w, y + h);
		g.drawImage(image, x - i_x, y - i_y, 0);
		g.getGraphics().restore();
	}

	/**
	 * 裁剪绘制图片，可指定变换方式
	 */
	public static final void drawRCutImage(Graphics g, Image image, int x,
			int y, int i_x, int i_y, int w, int h, int angle) {
		// Copies a w×h source region through drawRegion with transform angle and anchor 20, the
		// MIDP value of TOP|LEFT.
		g.drawRegion(image, i_x, i_y, w, h, angle, x, y, 20);

	}

	public static final void drawCutImage(Graphics g, Image image, float x,
			float y, float i_x, float i_y, float w, float h) {
		g.getGraphics().save();
		g.getGraphics().clipRect(x, y, x + w, y + h);
		g.drawImage(image, x - i_x, y - i_y, 0);
		g.getGraphics().restore();
	}

	/**
	 * 裁剪绘制图片，可指定变换方式
	 */
	public static final void drawRCutImage(Graphics g, Image image, float x,
			float y, float i_x, float i_y, float w, float h, int angle) {
		g.drawRegion(image, i_x, i_y, w, h, angle, x, y, 20);

	}

	/**
	 * Splits the decimal form into digits, most significant first: 407 becomes {4, 0, 7}. Negative
	 * numbers are treated as 0, which gives {0}.
	 */
	public static final byte[] formatNum(long num) {
		num = num < 0 ? 0 : num; // 如果数字为负数 那么定义为0
		String s_num = String.valueOf(num);

		int len = s_num.length();
		byte[] over = new byte[len];

		for (int i = 0; i < len; ++i) {
			over[i] = (byte) Integer.parseInt(s_num.substring(i, i + 1));
		}
		return over;
	}

	/**
	 * 绘制数字 (数字<=0的话绘制数字为0)
	 * 
	 * @param s_x
	 *            绘制数字坐标x
	 * @param s_y
	 *            绘制数字坐标y
	 * @param temp
	 *            每个数字之间的间隔
	 * @param u_num
	 *            图片上每个数字的宽度
	 * @param u_height
	 *            图片上每个数字的高度
	 */
	public static void drawImageNum(Graphics g, Image img, int num, int temp,
			int s_x, int s_y, int u_num, int u_height) {
		// The image is a horizontal strip of digit cells u_num wide, with digit d cut from x =
		// d*u_num. Digits are laid out left to right from s_x, each advancing u_num+temp.
		byte[] digitNum = formatNum(num);
		for (int i = 0; i < digitNum.length; ++i) {
			drawCutImage(g, img, s_x + (u_num + temp) * i, s_y, digitNum[i]
					* u_num, 0, u_num, u_height);
		}
	}

	public static void drawImageNum(Graphics g, Image img, int num, int temp,
			int s_x, int s_y, int x_y, int u_num, int u_height) {
		byte[] digitNum = formatNum(num);
		for (int i = 0; i < digitNum.length; ++i) {
			// Same layout as above, but the cells are read from source row x_y. This lets one
			// image hold several digit styles stacked vertically.
			drawCutImage(g, img, s_x + (u_num + temp) * i, s_y, digitNum[i]
					* u_num, x_y, u_num, u_height);
		}
	}

	/**
	 * 绘制数字 (数字<=0的话绘制数字为0)
	 * 
	 * @param s_x
	 *            绘制数字坐标x
	 * @param s_y
	 *            绘制数字坐标y
	 * @param temp
	 *            每个数字之间的间隔
	 * @param u_num
	 *            图片上每个数字的宽度
	 * @param u_height
	 *            图片上每个数字的高度
	 */
	public static void drawRigImageNum(Graphics g, Image img, int num,
			int temp, int s_x, int s_y, int u_num, int u_height) {
		byte[] digitNum = formatNum(num);
		// Right-aligned: the last digit is drawn at s_x and each earlier digit is placed
		// u_num+temp further left.
		for (int i = digitNum.length - 1, j = 0; i >= 0; --i, ++j) {
			drawCutImage(g, img, s_x - (u_num + temp) * j, s_y, digitNum[i]
					* u_num, 0, u_num, u_height);
		}
	}

	/**
	 * 绘制面板
	 * 
	 * @param x
	 *            面板坐标x
	 * @param y
	 *            面板坐标y
	 * @param width
	 *            面板宽度
	 * @param height
	 *            面板高度
	 * @param bgColor
	 *            面板背景颜色
	 * @param cornerW
	 *            编译后图片单个边角宽度
	 * @param cornerH
	 *            编译后图片单个边角高度
	 * @param image
	 *            使用的面板图片
	 */
	public static void paintPanel(Graphics g, Image image, int bgColor,
			int cornerW, int cornerH, int x, int y, int width, int height) {
		int numx, numx1, numy, numy1, borderW, borderH;

		// The source image is read as four cornerW×cornerH corners around a middle strip of
		// borderW×borderH. For example, a 30-wide image with cornerW 10 gives borderW 10, and a
		// 45-wide panel then has 25 inner pixels: two whole strips plus a 5-pixel remainder.
		// borderW and borderH must be non-zero for the divisions.
		borderW = image.getWidth() - cornerW * 2;
		borderH = image.getHeight() - cornerH * 2;
		numx = (width - cornerW * 2) / borderW;
		numx1 = (width - cornerW * 2) % borderW;
		numy = (height - cornerH * 2) / borderH;
		numy1 = (height - cornerH * 2) % borderH;

		// Only a positive bgColor fills the background, so 0 (black) leaves the background
		// unpainted. The panel interior is never drawn from the image.
		if (bgColor > 0) {
			g.setClip(x, y, width, height);
			g.setColor(bgColor);
			g.fillRect(x, y, width, height);
		}

		// 画四侧边框的角
		drawCutImage(g, image, x, y, 0, 0, cornerW, cornerH);
		drawCutImage(g, image, x + width - cornerW, y, cornerW + borderW, 0,
				cornerW, cornerH);
		drawCutImage(g, image, x, y + height - cornerH, 0, cornerH + borderH,
				cornerW, cornerH);
		drawCutImage(g, image, x + width - cornerW, y + height - cornerH,
				cornerW + borderW, cornerH + borderH, cornerW, cornerH);
		// 画上下边框
		for (int j = 0; j < 2; ++j) {
			// Top edges are cut from source row 0 and bottom edges from row borderH+cornerH. Whole
			// strips are drawn first, then a partial strip of numx1 pixels if the width does not
			// divide evenly.
			if (j == 0) {
				for (int i = 0; i < numx; ++i) {
					drawCutImage(g, image, i * borderW + x + cornerW, y
							+ (height - cornerH) * j, cornerW, 0, borderW,
							cornerH);
				}
				if (numx1 != 0) {
					drawCutImage(g, image, numx * borderW + x + cornerW, y
							+ (height - cornerH) * j, cornerW, 0, numx1,
							cornerH);
				}
			} else {
				for (int i = 0; i < numx; ++i) {
					drawCutImage(g, image, i * borderW + x + cornerW, y
							+ (height - cornerH) * j, cornerW, borderH
							+ cornerH, borderW, cornerH);
				}
				if (numx1 != 0) {
					drawCutImage(g, image, numx * borderW + x + cornerW, y
							+ (height - cornerH) * j, cornerW, borderH
							+ cornerH, numx1, cornerH);
				}
			}

		}
		// 画左右边框
		for (int j = 0; j < 2; ++j) {
			// Left edges are cut from source column 0 and right edges from column borderW+cornerW,
			// with the same whole-then-partial tiling over the height.
			if (j == 0) {
				for (int i = 0; i < numy; ++i) {
					drawCutImage(g, image, x + (width - cornerW) * j, i
							* borderH + y + cornerH, 0, cornerH, cornerW,
							borderH);
				}
				if (numy1 != 0) {
					drawCutImage(g, image, x + (width - cornerW) * j, numy
							* borderH + y + cornerH, 0, cornerH, cornerW,
							numy1);
				}
			} else {
				for (int i = 0; i < numy; ++i) {
					drawCutImage(g, image, x + (width - cornerW) * j, i
							* borderH + y + cornerH, borderW + cornerW,
							cornerH, cornerW, borderH);
				}
				if (numy1 != 0) {
					drawCutImage(g, image, x + (width - cornerW) * j, numy
							* borderH + y + cornerH, borderW + cornerW,
							cornerH, cornerW, numy1);
				}
			}

		}
	}

	/**
	 * 绘制不透明的层 例如 蒙层
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param w
	 * @param h
	 * @param color
	 *            0x0..用 ｛0x000000表示 黑色｝
	 * @param alpha
	 * 
	 */
	public static void paintAlphaImage(Graphics g, int x, int y, int width,
			int height, int w, int h, int color, int alpha) {
		g.setClip(x, y, width, height);
		// Builds one w×h tile of the colour with the given alpha in the top byte, then repeats it
		// across the region.
		int[] scenColorsDeep = new int[w * h];
		for (int i = 0; i < scenColorsDeep.length; i++) {
			scenColorsDeep[i] = (alpha << 24) | color;
		}
		Image deepImage = Image.createRGBImage(scenColorsDeep, w, h, true);
		int imw = deepImage.getWidth();
		int imh = deepImage.getHeight();
		int numx = width / imw;
		int numy = height / imh;
		// Tile counts round up so that partial tiles cover the far edge, and the clip trims the
		// overhang. Width 100 with w 30 gives 3 whole tiles plus 10 pixels left over, so 4 columns
		// are drawn.
		for (int i = 0; i < (width % imw == 0 ? numx : numx + 1); i++) {
			for (int j = 0; j < (height % imh == 0 ? numy : numy + 1); j++) {
				g.drawImage(deepImage, x + i * w, y + j * h, 0);
			}
		}
	}

	public static int[] getAlphaPixelsArray(int[] points, int pixel) {
		int i = points.length;
		while (--i >= 0) {
			// Replaces only the alpha byte, in place: (pixel<<24) | (rgb & 0xFFFFFF). The same
			// array is returned.
			points[i] = pixel << 24 | points[i] & 0xffffff;
		}
		return points;
	}

	// alpaBoolean 为true 表示要透出去 否则就是回复不透明
	public static void drawOutAlpha(Graphics g) {
		// Call once per frame. Each call adds 20 to alpaNum, so from 0 the twelfth call reaches
		// 240 and raises alpaOutOk. The thirteenth call overshoots to 260, clamps to 240 and
		// clears both flags.
		if (alpaBoolean) {
			int width = Const.SCREEN_WIDTH >> 2;
			int height = Const.SCREEN_HEIGHT >> 2;
			int[] buffer = new int[width * height];
			if (alpaBoolean) {
				// The overlay is a quarter-screen block tiled across the screen with the current
				// alpha and alpaColor.
				alpaNum += 20;
				if (alpaNum >= 230) {
					alpaOutOk = true;
				}
				if (alpaNum > 240) {
					alpaNum = 240;
					alpaBoolean = false;
					alpaOutOk = false;
				}
			}
			for (int i = buffer.length - 1; i >= 0; i--) {
				buffer[i] = alpaNum << 24 | alpaColor;
			}
			g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
			for (int i = Const.SCREEN_WIDTH / width; --i >= 0;) {
				for (int j = Const.SCREEN_HEIGHT / height; --j >= 0;) {
					g.drawRGB(buffer, 0, width, i * width, j * height, width,
							height, true);
				}
			}
		} else {
			// When the fade is off, the counter resets so the next fade starts from transparent.
			alpaNum = 0;
		}
	}

	/** This method calculates a square root value in integer format. */
	public static final int sqrt(int a_iVal) {
		int sqrt = 0;
		// Digit-by-digit integer square root. Because the highest trial bit is 1<<20, it returns
		// the floor square root for non-negative inputs below 1<<22. Trace for 10: nothing is
		// taken until k=4 (remainder 6, root 4), then k=1 gives a root of 3.
		for (int k = 1 << 20; k != 0; k >>= 2) {
			int tmp = sqrt + k;
			sqrt >>= 1;
			if (tmp <= a_iVal) {
				a_iVal -= tmp;
				sqrt += k;
			}
		}
		return sqrt;
	}

	/**
	 * Replaces the shared buffer with w*h pixels of one ARGB colour. drawAlpha tiles it as a
	 * square, so w and h should match.
	 */
	public static void setAlphaArray(int alphaNum, int alphaColour, int w, int h) {
		buffer = null;
		buffer = new int[w * h];
		for (int i = buffer.length - 1; i >= 0; i--) {
			buffer[i] = alphaNum << 24 | alphaColour;
		}
	}

	public static void destoryAlphaArray() {
		buffer = null;
		System.gc();
	}

	public static void drawAlpha(Graphics g, int width, int height) {
		// The tile side is the integer square root of the buffer length. Only whole tiles are
		// drawn, so a remainder strip at the right or bottom stays uncovered. setAlphaArray must
		// run first.
		int lenth = sqrt(buffer.length);
		g.setClip(0, 0, width, height);
		for (int i = width / lenth; --i >= 0;) {
			for (int j = height / lenth; --j >= 0;) {
				g.drawRGB(buffer, 0, lenth, i * lenth, j * lenth, lenth, lenth,
						true);
			}
		}

	}

	public static void drawInAlpha(Graphics g) {
		// The reverse of drawOutAlpha: while alpaBoolean1 is set, each call lowers alpha by 20.
		// Once it drops below 0 it is clamped to 0, the flag is cleared and alpaColor is reset.
		// While idle, the start value is held at 0xF0.
		if (!alpaBoolean1) {
			alpaNum1 = 0xf0;
		} else {
			int width = Const.SCREEN_WIDTH >> 2;
			int height = Const.SCREEN_HEIGHT >> 2;
			int[] buffer = new int[width * height];
			if (alpaBoolean1) {
				alpaNum1 -= 20;
				if (alpaNum1 < 0) {
					alpaNum1 = 0;
					alpaBoolean1 = false;
					alpaColor = 0;
				}
			}
			for (int i = buffer.length - 1; i >= 0; i--) {
				buffer[i] = alpaNum1 << 24 | alpaColor;
			}
			g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
			for (int i = Const.SCREEN_WIDTH / width; --i >= 0;) {
				for (int j = Const.SCREEN_HEIGHT / height; --j >= 0;) {
					g.drawRGB(buffer, 0, width, i * width, j * height, width,
							height, true);
				}
			}
		}
	}

	public static int getDecimalNum(long num) {
		byte[] arry = Tools.formatNum(num);
		int daib;
		int getNum = 0;
		int j;
		// Reads the decimal digits of num as hexadecimal digits. For 123 the loop adds 1*256 and
		// 2*16, stops at the last digit, and the final line adds 3, giving 291. Zero and negative
		// input return 0.
		for (int i = 0; i < arry.length; i++) {
			j = arry.length - i - 1;
			if (j == 0) {
				break;
			} else {
				daib = 1;
				while (j > 0) {
					daib = daib * 16;
					j--;
				}
			}
			getNum += arry[i] * daib;
		}
		getNum = getNum + arry[arry.length - 1];
		return getNum;
	}

	/**
	 * 取得数据包长度
	 */
	public static int getPacketLen(int value) {
		// The header int packs a category index in the top 8 bits and a length in the low 24 bits.
		// setPacketIndex(0,3) then setPacketLen(...,100) gives 0x03000064. Because the setters use
		// +, the length must fit in 24 bits.
		return value & 0x00ffffff;
	}

	/**
	 * 设置数据包长度
	 */
	public static int setPacketLen(int value, int lenth) {
		return (value & 0xff000000) + lenth;
	}

	/**
	 * 取得数据包分类索引
	 */
	public static int getPacketIndex(int value) {
		// The arithmetic shift keeps the sign, so an index of 128 or more reads back as negative
		// (0x80 gives -128).
		return value >> 24;
	}

	/**
	 * 设置数据包分类索引
	 */
	public static int setPacketIndex(int value, int index) {
		return (value & 0x00ffffff) + (index << 24);
	}

	public static String getFormatTime(long time) {
		Date date = new Date();
		date.setTime(time);
		// Takes characters 10 to 19 of Date.toString(). In its standard layout this is the time of
		// day with a space on each side.
		return date.toString().substring(10, 20);
	}

	public static int UnsigByte(int intValue) {
		int byteValue;
		// Returns intValue as a signed byte value, the same as a (byte) cast: 200 gives -56 and
		// -200 gives 56.
		int temp = intValue % 256;
		if (intValue < 0) {
			if (temp < -128)
				temp = 256 + temp;
			byteValue = (byte) temp;
		} else {
			if (temp > 127)
				temp = temp - 256;
			byteValue = (byte) temp;
		}
		return byteValue;
	}

	public static void sortArray(short[] arry) {
		short temp;
		int k;
		for (int i = 1; i < arry.length; i++) {
			temp = arry[i];
			k = i - 1;

			// Insertion sort into descending order, done in place. Equal values stop the shift, so
			// their order is kept. Sorting {3, 5, 1} moves 5 in front to give {5, 3, 1}.
			while (temp > arry[k]) {
				arry[k + 1] = arry[k];
				if (--k == -1)
					break;
			}
			arry[k + 1] = temp;

		}
	}

	public static void d(String key, String value) {
		Log.d(key, value);
	}

	public static void println(String str) {
		System.out.println(str);
	}

	public static void drawSprite(Graphics g, int typeX, int nStance, int nFcount,
			int cx, int cy) {
		g.setClip(0, 0, Const.SCREEN_WIDTH, Const.SCREEN_HEIGHT);
		int index;
		int[] nFrame;
		int frameIndex, logicImgIndex;
		int drawX, drawY;
		int logicImgW, logicImgH, logicX, logicY, logicW, logicH;
		int positionX, positionY, mirror;

		// 获取当前存储的第几帧, 第一个为动作, 第二个为方向, 第三个为帧
		index = GameData.nObjPos[typeX][nStance][nFcount];

		// 获取该帧的切割区.
		nFrame = GameData.nFramePos[index];

		// Each int in the frame is one piece: bits 20–30 are an index into nDrawPos, and bits
		// 10–19 and 0–9 are the x and y offsets biased by 512. A raw x of 500 gives an offset of
		// -12.
		for (int i = 0; i < nFrame.length; i++) {
			frameIndex = (nFrame[i] >> 20) & 0x7FF;
			positionX = ((nFrame[i] >> 10) & 0x3FF) - 512;
			positionY = ((nFrame[i] >> 0) & 0x3FF) - 512;

			// Each piece has two ints in nDrawPos. The first holds the image index (top byte) and
			// the source x and y, each biased by 2048. The second holds the transform code (top
			// byte) and the region width and height.
			logicImgIndex = ((GameData.nDrawPos[(frameIndex << 1) + 0]) >> 24) & 0xFF;
			logicImgW = GameData.drawImg[logicImgIndex].getWidth();
			logicImgH = GameData.drawImg[logicImgIndex].getHeight();

			logicX = (GameData.nDrawPos[(frameIndex << 1) + 0] >> 12) & 0xFFF;
			logicX -= 2048;			//设为精灵图中心为帧的中心，减2048

			// The source origin is clamped inside the image so that drawRegion never gets a start
			// point outside it.
			logicX = logicX < 0 ? 0 : logicX;
			logicX = logicX > logicImgW ? logicImgW : logicX;

			logicY = (GameData.nDrawPos[(frameIndex << 1) + 0] >> 0) & 0xFFF;
			logicY -= 2048;
			logicY = logicY < 0 ? 0 : logicY;
			logicY = logicY > logicImgH ? logicImgH : logicY;

			logicW = (GameData.nDrawPos[(frameIndex << 1) + 1] >> 12) & 0xFFF;
			// Width and height are cut back so the region ends at the image edge.
			logicW = logicW + logicX > logicImgW ? (logicImgW - logicX) : logicW;
			logicH = (GameData.nDrawPos[(frameIndex << 1) + 1] >> 0) & 0xFFF;
			logicH = logicH + logicY > logicImgH ? (logicImgH - logicY) : logicH;

			mirror = (GameData.nDrawPos[(frameIndex << 1) + 1] >> 24) & 0xFF;

			drawX = positionX + cx;
			drawY = positionY + cy;

			// 将数据中的翻转编号转换为绘图变换值
			switch (mirror) {
			// Data codes 0–5 are remapped to drawRegion transform values. Any other code is passed
			// through unchanged.
			case 0:
				mirror = 0;
				break;
			case 1:
				mirror = 6;
				break;
			case 2:
				mirror = 3;
				break;
			case 3:
				mirror = 5;
				break;
			case 4:
				mirror = 2;
				break;
			case 5:
				mirror = 1;
				break;
			}
			// Anchor 3 is the MIDP value of HCENTER|VCENTER, so the region is centred on cx, cy
			// plus the piece offset.
			g.drawRegion(GameData.drawImg[logicImgIndex], logicX, logicY, logicW,
					logicH, mirror, drawX, drawY, 3);
		}
	}
	
	/**
	 * 向服务器请求值
	 * @param Host
	 * @param Last
	 * @return 请求成功时的响应内容，否则为空字符串
	 **/
	public static String getMessageHttpConnection(String Host,String Last) {
		// Synchronous GET on Host+Last. Only a 200 response yields its trimmed body. Any other
		// status, or any exception (which is printed), returns an empty string.
		String str = "" ;
		try {
			HttpClient hc = new DefaultHttpClient() ;
			HttpGet get = new HttpGet(Host + Last) ;
			HttpResponse rp = hc.execute(get) ;
			if(rp.getStatusLine().getStatusCode() == 200) {
				str = EntityUtils.toString(rp.getEntity()).trim() ;
			}
		} catch (Exception e) {
			e.printStackTrace(); 
		}
		return str;
	}

	/**
	 * 返回时间
	 * @param time
	 * @return
	 */
	public static String getTime(long time){
		Calendar cal = Calendar.getInstance();
		// Shifts the instant back eight hours, then reads the fields with the Date getters in the
		// default time zone. The result is zero-padded as month-day hour:minute, so hour 9 and
		// minute 5 appear as "09:05".
		cal.setTimeInMillis(time - 8 * 60 * 60 * 1000L);
		Date date = cal.getTime();
		int month = date.getMonth() + 1;
		int day = date.getDate();
		int hour = date.getHours();
		int min = date.getMinutes();
		return (month < 10 ? "0" + month : month ) + "-" + 
				(day < 10 ? "0" + day : day) + " " + 
				(hour < 10 ? "0" + hour : hour) + ":" + 
				(min < 10 ? "0" + min : min);		
	}

	public static void main(String[] args) {
	}
}
