/*
 * Declares an EventListener subtype with no methods of its own.
 */
package ixmeto;

import java.util.EventListener;

public interface SimapEventListener extends EventListener {
}
