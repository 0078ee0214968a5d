/*
 * Stand-in for the Google Mobile Ads banner AdView: the ad network is not rebuilt here. A loaded
 * banner is a plain solid bar with the word "Ad" on it; nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    /**
     * In this stub the id is ignored, unlike in the real AdView, which needs it set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        setHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x33, 0x33, 0x33));
        setTextColor(Color.WHITE);
        setText("Ad");
    }
}
