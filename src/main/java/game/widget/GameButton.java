/*
 * Draws a button from one image that can hold two frames: type 1 splits it into left and right
 * halves, type 0 into top and bottom halves, and the second half is shown while pressed. Type -1
 * uses the whole image and draws nothing while pressed. A click fires the inherited event to every
 * listener.
 */
package game.widget;

import android.j2me.Font;
import android.j2me.Graphics;
import android.j2me.Image;

import game.common.Tools;

public class GameButton extends Widget {

	private int color = 0xffffffff;

	private Image image;
	private int type;
	private String title;

	public GameButton(Image image, String title, String command, int type) {
		super(command);
		this.image = image;
		this.type = type;
		w = image.getWidth();
		h = image.getHeight();
		w = type == 1 ? w / 2 : w;
		h = type == 0 ? h / 2 : h;
		this.title = title;
		// Type -1 restores the full image size; any type other than 0 or 1 keeps the full size
		// anyway.
		if (type == -1) {
			w = image.getWidth();
			h = image.getHeight();
		}
	}

	public GameButton(Image image, String command, int type) {
		super(command);
		this.image = image;
		this.type = type;
		w = image.getWidth();
		h = image.getHeight();
		
		w = type == 1 ? w / 2 : w;
		h = type == 0 ? h / 2 : h;
		if (type == -1) {
			w = image.getWidth();
			h = image.getHeight();
		}
	}

	@Override
	public void onClick() {
		notifyEvent();
	}
    
	public void setClickable(boolean isClickable){
		
	}
	

	public void setDefaultColor(int color) {
		this.color = color;
	}

	@Override
	public void paint(Graphics g) {
		if (isVisible) {
			if (type == -1) {
				if (!pressdown) {
					Tools.drawCutImage(g, image, x, y, 0, 0, w, h);
				}
			} else {
				// Picks the frame by source offset, e.g. type 1 with a 200-wide image gives w 100,
				// so source x is 100 when pressed and 0 otherwise.
				Tools.drawCutImage(g, image, x, y, type == 1 ? (pressdown ? w : 0) : 0, type == 0 ? (pressdown ? h : 0) : 0, w, h);
				
				g.setClip(x, y, w, h);
				
				g.setColor(color);
				if (title != null) {
					g.setFont(new Font(15));
					// Centres the title in the button, then raises it by 5 pixels.
					g.drawString(title, x + (w - g.getFont().stringWidth(title)) / 2, y + (h - g.getFont().getHeight()) / 2 - 5, 0);
				}
			}
		}
	}
}
