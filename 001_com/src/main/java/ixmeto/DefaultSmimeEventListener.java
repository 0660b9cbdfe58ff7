package ixmeto;

/**
 * Default <code>SmimeEventListener</code> implementation. Extend this object
 * if only interested in few events.
 */
public class DefaultSmimeEventListener implements SmimeEventListener
{
  /**
   * Every callback has an empty body, so events a subclass does not override are ignored.
   */
  @Override
  public void error(SmimeErrorEvent event)
  {}
  
  @Override
  public void recipientInfo(SmimeRecipientInfoEvent event)
  {}
  
  @Override
  public void signerCertInfo(SmimeSignerCertInfoEvent event)
  {}
}
