// Stand-in for the Google Mobile Ads SDK's banner view (not served, and there is no ad network
// here): an empty view that takes the banner's place and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
    }
}
