/*
 * Base for clickable screen elements: a press inside the bounds sets pressdown, dragging outside
 * clears it, and a release inside while still pressed calls onClick. Subclasses supply onClick and
 * paint.
 */
package game.widget;

import android.j2me.Graphics;

import game.event.ActionEvent;

public abstract class Widget extends ActionEvent {
	public int x, y, w, h;
	public boolean pressdown;
	public boolean isVisible = true;
	private boolean isEnable = true;
	public boolean released;

	public Widget(String command) {
		super(command);
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void pointerPressed(float x, float y) {
		if (!isEnable) {
			return;
		}
		if (isContain(x, y)) {
			pressdown = true;
		}
	}

	public void pointerReleased(float x, float y) {
		// A release counts only after a press that stayed in bounds; released is set even when the
		// pointer ends outside and no click fires.
		if (!isEnable || !pressdown) {
			return;
		}

		if (isContain(x, y)) {
			onClick();
		}
		released = true;
		pressdown = false;
	}

	public void pointerDragged(float x, float y) {
		if (!isEnable || isContain(x, y))
			return;
		pressdown = false;
	}

	private boolean isContain(float x, float y) {
		// Bounds include both edges, so x + w itself still counts as inside.
		return x >= this.x && y >= this.y && x <= w + this.x && y <= h + this.y;
	}

	public abstract void onClick();

	public abstract void paint(Graphics graphics);

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
		// Hiding also disables, so hidden widgets ignore pointer input; showing enables again.
		this.isEnable = isVisible;
	}
}
