/*
 * Callback contract: implementers receive an ActionEvent through actionPerformed.
 */
package game.event;

public interface EventListener {

	public void actionPerformed(ActionEvent event);
}
