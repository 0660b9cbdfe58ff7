/*
 * Marker listener type that adds no methods to EventListener.
 */
package ixmeto;

import java.util.EventListener;

public interface ShtmlmailerEventListener extends EventListener {
}
