package app.crypto;

/** A tagged value that may be left out. */
class OptionalTagged extends TaggedElement {
}
