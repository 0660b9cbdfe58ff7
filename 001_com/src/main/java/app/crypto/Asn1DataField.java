package app.crypto;

/** AlgorithmIdentifier SEQUENCE under the name some nodes use. */
class Asn1DataField extends DataWrapper {
}
