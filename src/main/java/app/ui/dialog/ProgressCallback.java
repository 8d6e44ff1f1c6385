/*
 * Reports progress as an int together with a message string.
 */
package app.ui.dialog;

public interface ProgressCallback {
    void onProgress(int progress, String message);
}
