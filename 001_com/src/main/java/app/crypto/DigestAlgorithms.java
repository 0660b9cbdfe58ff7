package app.crypto;

/** AlgorithmIdentifier SEQUENCE under the name some nodes use. */
class DigestAlgorithms extends DataWrapper {
}
