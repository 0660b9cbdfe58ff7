package app.crypto;

/** An ASN.1 node under the name the prime list uses. */
class Asn1Encodable extends Asn1Object {
}
