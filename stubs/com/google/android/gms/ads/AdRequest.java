/*
 * Stand-in for the Google Mobile Ads AdRequest: the ad network is not rebuilt here, so a request
 * carries nothing and goes nowhere.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
