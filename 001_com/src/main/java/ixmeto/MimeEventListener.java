/*
 * Declares an empty listener type with no callback methods, extending EventListener.
 */
package ixmeto;

import java.util.EventListener;

public interface MimeEventListener extends EventListener {
}
