/*
 * Stand-in for the Google Mobile Ads AdSize: the ad network is not rebuilt here. Holds the size, in
 * dp, of the banner that the stand-in AdView shows.
 */
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
