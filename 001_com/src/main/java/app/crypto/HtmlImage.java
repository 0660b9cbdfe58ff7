package app.crypto;

/** Value holder for an HTML image, carried by the ixmeto wrapper. */
public class HtmlImage extends ParamBase {
}
