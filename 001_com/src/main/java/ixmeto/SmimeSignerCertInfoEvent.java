/*
 * Carries the signer certificate's issuer and serial number that Smime passes to signerCertInfo.
 */
package ixmeto;

import java.util.EventObject;

public class SmimeSignerCertInfoEvent extends EventObject {

  public String issuer = null; // String

  public String serialNumber = null; // String

  SmimeSignerCertInfoEvent(Object source) {
    super(source);
  }

}
