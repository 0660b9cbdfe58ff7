package app.crypto;

/** The DSA private value x, an INTEGER. */
class DsaPrivateValue extends Asn1Payload {
}
