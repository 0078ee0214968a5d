/*
 * Gives every screen a banner and one interstitial, and sends screen changes through that
 * interstitial. onCreate puts the banner into the view named by getAdContainerId and starts the
 * first interstitial load. launchNextActivity and showInterstitial show the ad only while isLoaded
 * is true. Its listener loads the next one on close and then starts nextIntent, when a subclass
 * has set one. pageChangeCount goes back to zero each time an ad shows, so a subclass that counts
 * page changes starts again after every interstitial.
 */
package com.evvadex.apps.lib.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ad code that every screen shares: a banner in the screen's ad container and one interstitial
 * that is loaded again each time it closes.
 */
public abstract class AdBaseActivity extends Activity {

    // Started when the interstitial that launchNextActivity showed is closed.
    protected Intent nextIntent = null;
    protected int pageChangeCount = 0;
    private InterstitialAd interstitial = null;

    protected abstract int getAdContainerId();

    protected abstract String getBannerAdUnitId();

    protected abstract String getInterstitialAdUnitId();

    /**
     * Screens call this last, after setContentView, so that the ad container exists.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        AdView banner = new AdView(this);
        banner.setAdUnitId(getBannerAdUnitId());
        banner.setAdSize(AdSize.BANNER);
        ((ViewGroup) findViewById(getAdContainerId())).addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getInterstitialAdUnitId());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each close starts the next load here, the only place a shown ad is replaced, so
                // one ad is pending for the next screen change.
                interstitial.loadAd(new AdRequest.Builder().build());
                // With nextIntent still null, as on screens that only call showInterstitial,
                // closing the ad just returns to the current screen.
                if (nextIntent != null) {
                    startActivity(nextIntent);
                }
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    // Shows the interstitial first when one is loaded; nextIntent then starts once it is closed.
    protected void launchNextActivity() {
        if (interstitial.isLoaded()) {
            showInterstitial();
        } else {
            // Without a loaded ad the next screen starts at once. nextIntent must be set before
            // this call, since it goes to startActivity unchecked.
            startActivity(nextIntent);
        }
    }

    // Does nothing while no interstitial is loaded; the next one loads when this one closes.
    protected void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
            pageChangeCount = 0;
        }
    }
}
