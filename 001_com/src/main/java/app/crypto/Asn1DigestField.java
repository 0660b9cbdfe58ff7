package app.crypto;

/** OCTET STRING under the name some nodes use. */
class Asn1DigestField extends OctetStringNode {
}
