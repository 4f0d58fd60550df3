// Stand-in for JazzyListView's curl effect (not served): the row turns in from its left edge.
package com.twotoasters.jazzylistview.effects;

import android.view.View;

public class CurlEffect {

    public void play(View row) {
        row.setPivotX(0);
        row.setPivotY(row.getHeight() / 2f);
        row.setRotationY(90);
        row.animate().rotationY(0).setDuration(600);
    }
}
