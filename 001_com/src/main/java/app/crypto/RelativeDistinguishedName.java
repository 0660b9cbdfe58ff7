package app.crypto;

/** RelativeDistinguishedName under the name the decryptor uses. */
class RelativeDistinguishedName extends RdnSet {
}
