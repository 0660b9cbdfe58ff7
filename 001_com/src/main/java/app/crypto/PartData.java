package app.crypto;

/** Value holder for a message part, carried by the ixmeto wrapper. */
public class PartData extends ParamBase {
}
