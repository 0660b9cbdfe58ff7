/*
 * Marker listener type adding nothing beyond EventListener itself.
 */
package ixmeto;

import java.util.EventListener;

public interface SsmtpEventListener extends EventListener {
}
