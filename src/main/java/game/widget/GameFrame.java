/*
 * Groups widgets over an optional background image at a position, paints them and passes pointer
 * events on. Painting draws the background, then each visible widget. Pointer events reach every
 * widget only while the frame is both visible and enabled, and each widget checks its own bounds.
 * Size comes from the background image when one is given, or is set directly.
 */
package game.widget;

import android.j2me.Graphics;
import android.j2me.Image;

import game.common.Tools;

import java.util.Iterator;
import java.util.Vector;

public class GameFrame {

	private int x, y;

	Vector<Widget> widgets = new Vector<Widget>();
	private boolean isVisible = true;

	private boolean isEnable = true;

	private int w, h;
	private Image backImage;

	public GameFrame() {

	}

	public GameFrame(int w, int h) {
		this.w = w;
		this.h = h;
	}

	public GameFrame(Image backImage) {
		this.backImage = backImage;
		w = this.backImage.getWidth();
		h = this.backImage.getHeight();
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void removeAllWidget() {
		widgets.removeAllElements();
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return w;
	}

	public int getHeight() {
		return h;
	}

	public void setWidth(int w) {
		this.w = w;
	}

	public void setHeight(int h) {
		this.h = h;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public boolean getVisible() {
		return isVisible;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public boolean getEnable() {
		return isEnable;
	}

	public void add(Widget widget) {
		// Only a widget starting past the right or bottom edge is moved, so that its far edge
		// meets the frame edge, e.g. frame x 0, w 100 and widget x 150, w 30 gives widget x 70; a
		// widget only partly outside keeps its place.
		if (widget.x > x + w)
			widget.x = x + w - widget.w;
		if (widget.y > y + h)
			widget.y = y + h - widget.h;
		widgets.add(widget);

	}

	public void remove(Widget widget) {
		widgets.remove(widget);
	}

	public void remove(String command) {
		Iterator<Widget> widgetIterator = widgets.iterator();
		while (widgetIterator.hasNext()) {
			Widget widget = widgetIterator.next();
			// Removes just the first widget with a matching command; the break ends iteration
			// right after the removal.
			if (widget.command.equals(command)) {
				widgets.remove(widget);
				break;
			}
		}
	}

	public void setBackGround(Image image) {
		backImage = image;
		w = image.getWidth();
		h = image.getHeight();
	}

	public void paint(Graphics g) {
		if (isVisible) {
			if (backImage != null)
				Tools.drawCutImage(g, backImage, x, y, 0, 0, backImage.getWidth(), backImage.getHeight());
			// Widgets paint in the order added, so later ones appear on top.
			for (Widget widget : widgets) {
				if (widget.isVisible)
					widget.paint(g);
			}
		}
	}

	public void pointerPressed(float x, float y) {
		if (isVisible & isEnable) {
			for (Widget widget : widgets) {
				widget.pointerPressed(x, y);
			}
		}
	}

	public void pointerDragged(float x, float y) {
		if (isVisible & isEnable) {
			for (Widget widget : widgets) {
				widget.pointerDragged(x, y);
			}
		}
	}

	public void pointerReleased(float x, float y) {
		if (isVisible & isEnable) {
			for (Widget widget : widgets) {
				widget.pointerReleased(x, y);
			}
		}
	}

	public void release() {
		widgets.removeAllElements();
		backImage = null;
	}

	/**
	 * Returns how many widgets are held.
	 */
	public int capacity() {
		return widgets.size();
	}
}
