/*
 * Widget that draws an image, takes its size from that image when built and does nothing on click.
 */
package game.widget;

import android.j2me.Graphics;
import android.j2me.Image;

import game.common.Tools;

public class GameImgView extends Widget {

	private Image img;

	public GameImgView(String command, Image img) {
		super(command);
		this.img = img;
		// The size is fixed here, so a null image fails at construction.
		w = img.getWidth();
		h = img.getHeight();
	}

	@Override
	public void onClick() {

	}

	@Override
	public void paint(Graphics g) {
		Tools.drawCutImage(g, img, x, y, 0, 0, w, h);
	}

}
