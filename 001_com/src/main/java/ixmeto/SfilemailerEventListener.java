/*
 * Empty listener interface extending EventListener; it declares no callbacks.
 */
package ixmeto;

import java.util.EventListener;

public interface SfilemailerEventListener extends EventListener {
}
