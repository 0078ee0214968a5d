/*
 * Stand-in for the Google Mobile Ads InterstitialAd: the ad network is not rebuilt here. loadAd
 * makes it loaded at once; show() opens a plain dialog with the word "Ad" and a Close button, and
 * closing that dialog ends the loaded state and calls the listener's onAdClosed.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd {

    private final Context context;
    private AdListener adListener = null;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub is loaded at once, unlike the real InterstitialAd, which loads over the network,
     * so isLoaded becomes true only later.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("Ad").setPositiveButton("Close", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                loaded = false;
                adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
