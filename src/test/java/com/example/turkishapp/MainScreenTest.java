/*
 * Drives the main screen's navigation drawer and the screens it opens. It checks row highlighting,
 * the ad area, stored settings, the share, rate and privacy intents, the back-button flow and the
 * header flash. JUnit makes a new instance per test, so the field initializers give each test its
 * own set-up MainActivity and drawer list.
 */
package com.example.turkishapp;

import static com.example.turkishapp.RecipeTest.app;
import static com.example.turkishapp.RecipeTest.idle;
import static com.example.turkishapp.RecipeTest.sharedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.Fragments.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ListView drawer = main.findViewById(R.id.drawerlistview);

    /**
     * Clicks drawer row position, passing the position as id, then drains the main looper so
     * fragment commits and dialogs have happened before any assert; row 0 is the header, so 1 to 8
     * are the entries.
     */
    void row(int position) {
        drawer.performItemClick(null, position, position);
        idle();
    }

    View drawerRow(int position) {
        return drawer.getAdapter().getView(position, null, drawer);
    }

    /**
     * Returns the drawable resource the row footer's background was created from:
     * drawercolorselector marks the highlighted row, drawerplainselector the others.
     */
    int drawerBackground(int position) {
        return shadowOf(drawerRow(position).findViewById(R.id.footer).getBackground()).getCreatedFromResId();
    }

    SharedPreferences preferences() {
        return main.getSharedPreferences(MainActivity.PREFS_NAME, 0);
    }

    boolean checked(int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    /**
     * Clicks a button of the latest support AlertDialog, then idles so its effect is applied
     * before the next assert.
     */
    void answer(int button) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void drawerShowsHeaderThenTitlesAndHighlightsTheCurrentScreen() {
        // There are nine rows: header row 0 shows only its relative_layout, and entry rows map to
        // titles and images at position - 1, so row 1 shows titles[0].
        assertEquals(9, drawer.getAdapter().getCount());
        assertEquals(View.VISIBLE, drawerRow(0).findViewById(R.id.relative_layout).getVisibility());
        assertEquals(View.GONE, drawerRow(0).findViewById(R.id.footer).getVisibility());
        for (int position = 1; position <= 8; position++) {
            View row = drawerRow(position);
            assertEquals(View.GONE, row.findViewById(R.id.relative_layout).getVisibility());
            assertEquals(MainActivity.titles[position - 1], ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
            assertEquals(MainActivity.images[position - 1],
                    shadowOf(((ImageView) row.findViewById(R.id.imageViewIcon)).getDrawable()).getCreatedFromResId());
            // On start only row 1, the home entry, is highlighted.
            assertEquals(position == 1 ? R.drawable.drawercolorselector : R.drawable.drawerplainselector, drawerBackground(position));
        }

        DrawerLayout layout = main.findViewById(R.id.drawerlayout);
        // Opening without animation makes the drawer open at once, so the close that the row click
        // starts is what gets observed.
        layout.openDrawer(Gravity.START, false);
        row(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The drawer slides shut as it is drawn.
        View decor = main.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
        assertFalse(layout.isDrawerOpen(Gravity.START));
        // The highlight follows the click: row 2 gets the colour selector and row 1 drops back to
        // plain.
        assertEquals(R.drawable.drawercolorselector, drawerBackground(2));
        assertEquals(R.drawable.drawerplainselector, drawerBackground(1));
    }

    @Test
    public void aboutUsHidesTheAdAreaAndHomeBringsBackTheList() {
        assertEquals(View.VISIBLE, main.findViewById(R.id.ads_layout).getVisibility());
        // Row 5 is About Us, whose screen hides the ad area.
        row(5);
        assertEquals("About Us", MainActivity.toolbartv.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ads_layout).getVisibility());
        assertEquals(R.drawable.drawercolorselector, drawerBackground(5));
        assertEquals(R.drawable.drawerplainselector, drawerBackground(4));

        // Row 2 comes first so there is a back-stack entry to clear. Row 1 must then leave a
        // MainFragment on an empty stack, with the ads and the app-name title back.
        row(2);
        row(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.maincontainer) instanceof MainFragment);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ads_layout).getVisibility());
        assertEquals(main.getString(R.string.app_name), MainActivity.toolbartv.getText().toString());
    }

    @Test
    public void settingsShowSaveAndResetTheStoredChoices() {
        // Row 4 opens settings; a fresh install shows notifications On and English, the same state
        // the reset later restores by writing 1 to both keys.
        row(4);
        assertTrue(checked(R.id.notificationon) && checked(R.id.radioButtonenglish));
        main.findViewById(R.id.notificationoff).performClick();
        main.findViewById(R.id.radioButtonhindi).performClick();
        main.findViewById(R.id.savebutton).performClick();
        idle();
        assertEquals("Settings Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Each read passes the opposite of the expected value as default, so this 0 must have been
        // written by save; Off and the other language are both stored as 0.
        assertEquals(0, preferences().getInt("notification_status", 1));
        assertEquals(0, preferences().getInt("language_status", 1));
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        row(4);
        assertTrue(checked(R.id.notificationoff) && checked(R.id.radioButtonhindi));
        main.findViewById(R.id.resetbutton).performClick();
        // Cancelling the reset dialog leaves the radio buttons and the stored values as saved.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(checked(R.id.notificationoff) && checked(R.id.radioButtonhindi));
        assertEquals(0, preferences().getInt("notification_status", 1));

        main.findViewById(R.id.resetbutton).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming writes 1 to both keys, read here with a default of 0 so only a real write
        // passes, and reopening settings shows On and English again.
        assertEquals(1, preferences().getInt("notification_status", 0));
        assertEquals(1, preferences().getInt("language_status", 0));
        row(4);
        assertTrue(checked(R.id.notificationon) && checked(R.id.radioButtonenglish));
    }

    @Test
    public void shareAppOffersTheShareMessage() {
        row(6);
        assertEquals(main.getString(R.string.share_msg), sharedText(main));
    }

    @Test
    public void rateUsOpensTheStorePageOrLaterCloses() {
        row(7);
        // The positive button starts a view intent for the market URI; the negative one below only
        // dismisses the dialog and starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse("market://details?id=com.example.turkishapp"), shadowOf(main).getNextStartedActivity().getData());

        row(7);
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithoutAStoreApp() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.turkishapp");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store page gets a resolving activity, and checkActivities makes an
        // unmatched start throw. The market URI therefore fails, and the screen must fall back to
        // the web URI and finish.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app()).checkActivities(true);
        row(7);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPolicyOpensInABrowser() {
        row(8);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://apps.example/privacy-policy.html", intent.getDataString());
    }

    @Test
    public void backPopsTheStackThenAsksForARating() {
        // The first back press pops the fragment pushed by row 2 and shows no dialog; only a back
        // press on an empty stack asks for a rating.
        row(2);
        main.onBackPressed();
        idle();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        // Accepting opens the store web page and keeps the activity; declining on the next back
        // press finishes it.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.turkishapp"),
                shadowOf(main).getNextStartedActivity().getData());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void animationPlaysItsEffectOnceOnTheView() {
        // With the choreographer paused, animation frames follow the main looper's clock, so each
        // idleFor moves the effect by an exact time.
        ShadowChoreographer.setPaused(true);
        View view = main.findViewById(R.id.imageivew);
        AnimationClass.Flash(view);
        // The first frame starts the effect's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(view.getAlpha() < 0.5f);
        // A second run would be fading out again a quarter into it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1750));
        // After 16 + 500 + 1750 = 2266 ms the view is back at full opacity within 0.001, which the
        // test takes as the effect having run once and ended.
        assertEquals(1f, view.getAlpha(), 0.001f);
    }
}
