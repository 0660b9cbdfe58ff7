package app.crypto;

/**
 * Holder for a sequence
 */
class AsnSequenceHolder extends AsnSequence {

}
