/*
 * Shows the interstitial when the screen resumes after the user left it, for example for another
 * app. A pause that the screen caused itself does not count.
 */
package com.evvadex.apps.lib.base;

/**
 * Base of a display screen: the interstitial shows when the user comes back to it from elsewhere.
 */
public abstract class AdDisplayActivity extends AdBaseActivity {

    // Set by the screen just before it starts an activity of its own, such as a chooser.
    protected boolean launchedExternalActivity = false;
    private boolean userLeft = false;

    @Override
    protected void onPause() {
        super.onPause();
        // A pause with the flag set, as after starting a chooser, is not counted as leaving. The
        // flag clears here, so it excuses only that one pause.
        userLeft = !launchedExternalActivity;
        launchedExternalActivity = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (userLeft) {
            userLeft = false;
            showInterstitial();
        }
    }
}
