package app.crypto;

/** Attribute under the name the opaque signer uses. */
class Attribute2 extends Attribute {
}
