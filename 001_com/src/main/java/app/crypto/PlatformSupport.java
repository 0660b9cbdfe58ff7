package app.crypto;

/** What differs between Java platforms; nothing the S/MIME engine uses on Android. */
class PlatformSupport {
}
