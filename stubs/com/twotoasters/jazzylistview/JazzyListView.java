// Stand-in for JazzyListView (not served): a ListView that plays its transition effect on each
// row as the row comes into view.
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.twotoasters.jazzylistview.effects.CurlEffect;

public class JazzyListView extends ListView implements AbsListView.OnScrollListener {

    private CurlEffect effect;
    private int firstShown = -1;
    private int lastShown = -1;

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    /**
     * Takes only a CurlEffect, where the library accepts any JazzyEffect.
     */
    public void setTransitionEffect(CurlEffect effect) {
        this.effect = effect;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Animates each row outside the previous visible range, e.g. after rows 0–4, scrolling to
        // 2–6 plays the effect on rows 5 and 6.
        int last = firstVisibleItem + visibleItemCount - 1;
        if (effect != null) {
            for (int position = firstVisibleItem; position <= last; position++) {
                if (position < firstShown || position > lastShown) {
                    effect.play(getChildAt(position - firstVisibleItem));
                }
            }
        }
        firstShown = firstVisibleItem;
        lastShown = last;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
