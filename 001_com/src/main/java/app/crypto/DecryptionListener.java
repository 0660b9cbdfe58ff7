package app.crypto;

/** Receives the events of the S/MIME engine. */
public interface DecryptionListener {
  void fireError(int code, String description);

  void fireRecipientInfo(String issuer, String serialNumber, String algorithm);

  void fireSignerCertInfo(String issuer, String serialNumber);
}
