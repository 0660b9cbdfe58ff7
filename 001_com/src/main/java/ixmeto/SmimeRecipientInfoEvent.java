/*
 * Carries the issuer, serial number and encryption algorithm ID that Smime reports for one
 * recipient through recipientInfo.
 */
package ixmeto;

import java.util.EventObject;

public class SmimeRecipientInfoEvent extends EventObject {

  public String issuer = null; // String

  public String serialNumber = null; // String

  public String encryptionAlgorithm = null; // String

  SmimeRecipientInfoEvent(Object source) {
    super(source);
  }

}
