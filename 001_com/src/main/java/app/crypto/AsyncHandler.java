package app.crypto;

/** Handles the events of a worker's thread; none are needed on Android. */
interface AsyncHandler {
}
