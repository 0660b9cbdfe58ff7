package app.crypto;

/** AlgorithmIdentifier SEQUENCE under the name some nodes use. */
class ExplicitTag extends DataWrapper {
}
