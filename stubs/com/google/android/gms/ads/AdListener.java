/*
 * Stand-in for the Google Mobile Ads AdListener: the ad network is not rebuilt here. The stand-in
 * InterstitialAd calls onAdClosed when its dialog closes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
