package app.crypto;

/** Value holder for a certificate extension, carried by the ixmeto wrapper. */
public class Extension extends ParamBase {
}
