package app.crypto;

/** A secret key kept in a key store. */
class SecretKeyEntry extends StoreEntry {
}
