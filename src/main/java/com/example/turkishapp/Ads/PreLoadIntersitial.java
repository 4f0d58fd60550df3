/*
 * Creates one interstitial for the given context and starts its only load in the constructor.
 * Callers reach that same instance through getAd, and nothing here loads it again.
 */
package com.example.turkishapp.Ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one interstitial when the app starts, so screens can show it at once when it is ready.
 */
public class PreLoadIntersitial {

    private InterstitialAd interstitialAd;

    public PreLoadIntersitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd getAd() {
        return interstitialAd;
    }
}
