/*
 * Receives the new consent state, which is true when approved.
 */
package app.privacy;

public interface ConsentCallback {

    void onConsentChanged(boolean approved);
}
