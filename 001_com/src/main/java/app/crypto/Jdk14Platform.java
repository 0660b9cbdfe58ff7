package app.crypto;

/** Platform support for JDK 1.4; the same as the base on Android. */
class Jdk14Platform extends PlatformSupport {
}
