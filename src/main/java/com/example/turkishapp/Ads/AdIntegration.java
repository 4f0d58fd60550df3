/*
 * Gives each screen that extends it one showAdd step: a banner made for the given activity is
 * stretched across adsLayout and asked to load. It can also show the interstitial that GlobalClass
 * preloads. That path needs GlobalClass.onCreate to have set mPreLoadIntersitial first.
 */
package com.example.turkishapp.Ads;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import com.example.turkishapp.GlobalClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of the app's screens: puts the banner into the screen's ad area.
 */
public class AdIntegration extends AppCompatActivity {

    /**
     * Adds a banner to adsLayout and loads it; with showInterstitial the preloaded interstitial is
     * shown too, when it has loaded.
     */
    public void showAdd(Activity activity, RelativeLayout adsLayout, boolean showInterstitial) {
        AdView adView = new AdView(activity);
        adsLayout.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        adView.loadAd(new AdRequest.Builder().build());
        // The interstitial shows only when isLoaded is already true, so one that is still loading
        // or failed to load is skipped, not shown later.
        if (showInterstitial && GlobalClass.mPreLoadIntersitial.getAd().isLoaded()) {
            GlobalClass.mPreLoadIntersitial.getAd().show();
        }
    }
}
