package app.crypto;

/**
 * Holder item for a sequence item
 */
class AsnSequenceItem extends AsnStructureBase {

}
