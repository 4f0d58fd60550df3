// Stand-in for the Google Mobile Ads SDK's interstitial (not served, and there is no ad network
// here): a load never completes, so it never reports itself loaded and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
