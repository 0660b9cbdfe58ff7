package app.crypto;

/** OCTET STRING under the name some nodes use. */
class ContextSpecific extends OctetStringNode {
}
