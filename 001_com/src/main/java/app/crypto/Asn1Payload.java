package app.crypto;

/** INTEGER kept as its content octets: serial numbers and key numbers. */
class Asn1Payload extends IntegerElement {
}
