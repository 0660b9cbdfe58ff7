package app.crypto;

/** Value holder for a message or news article, carried by the ixmeto wrapper. */
public class Article extends ParamBase {
}
