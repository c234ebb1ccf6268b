/*
 * Keeps a list of listeners and a command string; notifyEvent calls actionPerformed on each
 * listener, passing this object, so subclasses fire an event by calling it.
 */
package game.event;

import java.util.Vector;

public abstract class ActionEvent {

	public Vector<EventListener> event = new Vector<EventListener>();

	public String command = null;

	public ActionEvent() {
	}

	public ActionEvent(String command) {
		this.command = command;
	}

	public void notifyEvent() {
		// Walks from last to first, so listeners added later are told first.
		for (int i = (event.size()-1); i >=0; i--) {
			EventListener e  = event.elementAt(i);
			e.actionPerformed(this);
		}
	}

	public void addActionListener(EventListener actionListener) {
		event.add(actionListener);
	}

	public void removeActionListener(EventListener actionListener) {
		event.remove(actionListener);
	}

	public ActionEvent getSource() {
		return this;
	}

	public String getCommand() {
		return command;
	}

}
