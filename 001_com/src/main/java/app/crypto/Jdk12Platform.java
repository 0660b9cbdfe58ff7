package app.crypto;

/** Platform support for JDK 1.2; the same as the base on Android. */
class Jdk12Platform extends PlatformSupport {
}
