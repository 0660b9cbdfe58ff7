/*
 * Declares an empty EventListener subtype with no methods.
 */
package ixmeto;

import java.util.EventListener;

public interface SpopEventListener extends EventListener {
}
