package app.crypto;

/** INTEGER as an int, under the name some nodes use. */
class ExtensionSet extends Asn1Integer {
}
