/*
 * Carries an error code and message to SmimeEventListener.error, with the reporting Smime as
 * source.
 */
package ixmeto;

import java.util.EventObject;

public class SmimeErrorEvent extends EventObject {

  public int errorCode = 0; // Integer

  public String description = null; // String

  SmimeErrorEvent(Object source) {
    super(source);
  }

}
