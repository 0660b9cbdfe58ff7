package app.crypto;

/** OCTET STRING under the name some nodes use. */
class ByteValueNode extends OctetStringNode {
}
