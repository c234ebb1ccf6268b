/*
 * Abstract base holding a command string and a Vector of listeners; getSource returns the event
 * itself.
 */
package game.event;

import java.util.Vector;

public abstract class Event {
	
public Vector<EventListener> event = new Vector<EventListener>();
	
	public String command = null;
	
	public Event() {
	}
	
	public Event(String command) {
		this.command = command;
	}
	
	/**
	 * Vector.add does not check for duplicates, so a listener added twice stays registered after
	 * one removal.
	 */
	public void addActionListener(EventListener eventListener) {
		event.add(eventListener);
	}

	public void removeActionListener(EventListener eventListener) {
		this.event.remove(eventListener);
	}

	public Event getSource() {
		return this;
	}

	public String getCommand() {
		return command;
	}
}
