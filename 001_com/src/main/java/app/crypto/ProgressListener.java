/*
 * Callbacks for progress percentages and for signer information with its bytes.
 */
package app.crypto;

public interface ProgressListener {
void onProgress(int percent);
void onSignerInfo(int dlgVal, String text, byte[] bytes);
}
