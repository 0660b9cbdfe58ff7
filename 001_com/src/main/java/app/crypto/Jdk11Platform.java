package app.crypto;

/** Platform support for JDK 1.1; the same as the base on Android. */
class Jdk11Platform extends PlatformSupport {
}
