package app.crypto;

/**
 * ASN.1 value without additional behaviour.
 */
class AsnValue extends Asn1Object {

}
