/*
 * Listener interface with no callbacks, only extending EventListener.
 */
package ixmeto;

import java.util.EventListener;

public interface SnntpEventListener extends EventListener {
}
