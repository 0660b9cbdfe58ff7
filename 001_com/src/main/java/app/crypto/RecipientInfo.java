package app.crypto;

/** KeyTransRecipientInfo: the names the decryptor uses for the fields of the sequence. */
class RecipientInfo extends Asn1Sequence {
  Asn1Sequence2 issuerAndSerialNumber = authSafeInfo;
  Asn1DataField keyEncryptionAlgorithm = macInfo;
  Asn1DigestField encryptedKey = extraInfo;
}
