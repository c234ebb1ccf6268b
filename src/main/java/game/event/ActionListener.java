/*
 * Marker subtype of EventListener that adds no methods of its own.
 */
package game.event;

public interface ActionListener extends EventListener {

}
