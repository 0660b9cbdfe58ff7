package app.crypto;

/** INTEGER as an int, under the name some nodes use. */
class ExplicitVersion extends Asn1Integer {
}
