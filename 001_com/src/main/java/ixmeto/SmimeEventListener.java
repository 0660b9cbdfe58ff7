/*
 * Callbacks that Smime invokes for errors, recipient info and signer certificate info.
 */
package ixmeto;

import java.util.EventListener;

public interface SmimeEventListener extends EventListener {

  public void error(SmimeErrorEvent e);

  public void recipientInfo(SmimeRecipientInfoEvent e);

  public void signerCertInfo(SmimeSignerCertInfoEvent e);

}
