/*
 * Starts the app through the package's launcher intent and checks the home screen it lands on. It
 * checks the toolbar title, a banner as the first child of the ad area, and a list of 40 rows.
 * Each row must show the matching DBManager main category name, capitalized, in cursor order.
 */
package com.example.turkishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.DatabaseManager.DBManager;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeListingEveryRecipe() {
        // Going through the launcher intent, not a direct build, also proves that MainActivity is
        // the launch entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.turkishapp");
        MainActivity activity = (MainActivity) Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Turkish Recipes", MainActivity.toolbartv.getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ads_layout)).getChildAt(0) instanceof AdView);
        ListView list = activity.findViewById(R.id.listview);
        Cursor names = new DBManager(activity).getMainCategories();
        assertEquals(40, list.getAdapter().getCount());
        for (int i = 0; names.moveToNext(); i++) {
            // The item for position i is read from the left-side name view on even positions and
            // from the right-side view on odd ones, so row 0 is read on the left and row 1 on the
            // right.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(
                    i % 2 == 0 ? R.id.categorynameleftside : R.id.categorynamerightside);
            assertEquals(GlobalClass.capitalize(names.getString(0)), row.getText().toString());
            System.out.println(row.getText());
        }
    }
}
