package app.crypto;

/** A shrouded key bag of a PKCS#12 store, with its local key id and friendly name. */
class KeyEntry extends StoreEntry {
  EncryptedKeyInfo encryptedKey = null;
}
