/*
 * Tests the recipe detail screen, favourites and the database copy, and holds helpers the other
 * screen tests import statically. Expected values come from the shipped database, read directly
 * through dish, so each assertion compares the screen with its source row. Image and tint checks
 * go through Robolectric shadows and value-equal filters. Several helpers read by column position,
 * treating column 1 as the recipe name and column 5 as the favourite flag.
 */
package com.example.turkishapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.turkishapp.Activities.DetailActivity;
import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.DatabaseManager.DBManager;
import com.example.turkishapp.SharedPreferences.SharedPref;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class RecipeTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The shipped row of one dish, read straight from the copied database file. */
    static Cursor dish(String column, Object value) {
        // Opens the copied database file read-only and leaves the cursor on the first match; when
        // nothing matches, reading from the returned cursor throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("TurkishDatabase.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT * FROM TurkishData WHERE " + column + " = ?", new String[]{String.valueOf(value)});
        cursor.moveToFirst();
        return cursor;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs everything queued on the main looper, so work posted by a click is done before
     * asserting.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next intent the activity started, which the shadow removes from its queue, and
     * checks its target class. It then sets up that activity with that intent, so each started
     * activity can be taken only once.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view showing the given word, as a person taps a control by its label. */
    static void tap(View root, String word) {
        // Walks the view tree depth-first and clicks every TextView whose text equals word
        // exactly; with no match nothing is clicked and nothing fails here.
        if (root instanceof TextView && word.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), word);
            }
        }
    }

    static DetailActivity openHomeRow(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listview);
        // Home row n opens dish serial n + 1: position 4 opens dish 5.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return next(main, DetailActivity.class);
    }

    /** Taps the favourite icon and checks the stored flag, the toast and the icon's tint. */
    static void tapFavourite(Activity screen, String name, boolean nowFavourite) {
        screen.findViewById(R.id.favoriteicon).performClick();
        // Looks the dish up by name, so the Favorites flag is read from the file after the click.
        assertEquals(nowFavourite ? 1 : 0, dish("Recipe_Name", name).getInt(5));
        assertEquals(app().getString(nowFavourite ? R.string.addedtofav : R.string.removedfromfav), ShadowToast.getTextOfLatestToast());
        assertEquals(tint(nowFavourite ? R.color.colorPrimary : R.color.white),
                ((ImageView) screen.findViewById(R.id.favoriteicon)).getColorFilter());
    }

    static PorterDuffColorFilter tint(int color) {
        // The icon's filter is compared by value: a MULTIPLY filter of colorPrimary for a
        // favourite and of white otherwise.
        return new PorterDuffColorFilter(app().getResources().getColor(color), PorterDuff.Mode.MULTIPLY);
    }

    /** Checks that one screen shows one dish throughout: title, image, recipe and times. */
    static void assertShowsDish(Activity screen, int serial) {
        Cursor row = dish("Serial", serial);
        assertTrue(((ViewGroup) screen.findViewById(R.id.ads_layout)).getChildAt(0) instanceof AdView);
        assertEquals(row.getString(row.getColumnIndex("Recipe_Name")), text(screen, R.id.recipe_detail_title));
        assertEquals(GlobalClass.Images[serial - 1], image(screen, R.id.dishimage));
        StringBuilder ingredients = new StringBuilder();
        // Each ingredient line gets the same bullet prefix and its own newline, so "flour" and
        // "salt" on two lines are expected as two prefixed lines, each ending in a newline.
        for (String line : row.getString(row.getColumnIndex("Ingredients")).split("\n")) {
            ingredients.append("  \u25CF\t").append(line).append("\n");
        }
        assertEquals(ingredients.toString(), text(screen, R.id.ingredients_Detail));
        assertEquals(row.getString(row.getColumnIndex("Description")), text(screen, R.id.description_Detail));
        // Ready_In holds time, servings and calories on three lines; a row with fewer lines throws
        // here instead of comparing.
        String[] readyIn = row.getString(row.getColumnIndex("Ready_In")).split("\n");
        assertEquals(" Time\t\t\t\t\t" + readyIn[0] + "\n Servings\t\t\t" + readyIn[1] + "\n Calories\t\t\t" + readyIn[2] + "\n",
                text(screen, R.id.servings_detail));
        // The tint on opening follows the stored flag, so a dish already in favourites opens
        // tinted.
        assertEquals(tint(row.getInt(row.getColumnIndex("Favorites")) == 1 ? R.color.colorPrimary : R.color.white),
                ((ImageView) screen.findViewById(R.id.favoriteicon)).getColorFilter());
    }

    /** Checks that the three recommendations differ and each shows its own dish's name and image. */
    static void assertRecommendations(Activity screen) {
        int[] names = {R.id.recommendation_1, R.id.recommendation_2, R.id.recommendation_3};
        int[] images = {R.id.recomm_image_1, R.id.recomm_image_2, R.id.recomm_image_3};
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // Finds which serial a recommendation shows by scanning Images from 1; an image not in
            // Images runs past 40 and throws.
            int serial = 1;
            while (GlobalClass.Images[serial - 1] != image(screen, images[i])) {
                serial++;
            }
            assertEquals(dish("Serial", serial).getString(1), text(screen, names[i]));
            shown.add(text(screen, names[i]));
        }
        // Three distinct names prove the recommendations are three different dishes.
        assertEquals(3, shown.size());
    }

    @Test
    public void tappingAHomeRowOpensThatDish() {
        DetailActivity detail = openHomeRow(4);
        assertShowsDish(detail, 5);
        assertRecommendations(detail);
    }

    @Test
    public void favouriteToggleIsStoredAndShownAgain() {
        DetailActivity detail = openHomeRow(2);
        String name = text(detail, R.id.recipe_detail_title);
        tapFavourite(detail, name, true);

        // Built with no intent, the detail screen still shows dish 3, the one left selected by the
        // earlier tap, along with the favourite flag stored then.
        DetailActivity reopened = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertShowsDish(reopened, 3);
        tapFavourite(reopened, name, false);
    }

    @Test
    public void favoritesScreenListsExactlyTheFavourites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.drawerlistview);
        drawer.performItemClick(null, 2, 2);
        idle();
        // With no favourites stored, drawer row 2 shows the empty-state text and hides the list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.textview).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fragmentlistview).getVisibility());

        new DBManager(main).AddRecipeOfTheDayToFavorites(dish("Serial", 3).getString(1));
        new DBManager(main).AddRecipeOfTheDayToFavorites(dish("Serial", 12).getString(1));
        // The screen is rebuilt after adding, so the list is read with both favourites in place.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.drawerlistview)).performItemClick(null, 2, 2);
        idle();
        ListView list = main.findViewById(R.id.fragmentlistview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        // Favourites come back as serials in ascending order, so list row 1 holds dish 12's name
        // and opens dish 12.
        assertArrayEquals(new int[]{3, 12}, new DBManager(main).getFavoritesFromHindiTable());
        assertEquals(dish("Serial", 12).getString(1),
                ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        list.performItemClick(null, 1, 1);
        assertShowsDish(next(main, DetailActivity.class), 12);
    }

    @Test
    public void recommendationOpensItsDishAndFinishesTheScreen() {
        DetailActivity detail = openHomeRow(0);
        String name = text(detail, R.id.recommendation_2);
        int picture = image(detail, R.id.recomm_image_2);
        // Clicking the second recommendation finishes this screen and opens a new DetailActivity
        // with the name and picture it showed.
        detail.findViewById(R.id.dish2).performClick();
        assertTrue(detail.isFinishing());
        DetailActivity opened = next(detail, DetailActivity.class);
        assertEquals(name, text(opened, R.id.recipe_detail_title));
        assertEquals(picture, image(opened, R.id.dishimage));
    }

    /** Returns the text the chooser started by the screen offers to share. */
    static String sharedText(Activity screen) {
        // The screen wraps a plain-text ACTION_SEND intent in a chooser, so the shared text is
        // unwrapped from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static void assertSharesDish(Activity screen, String name) {
        // Clicks the control labelled Share. The shared text must contain the dish name, its raw
        // ingredients and description, and the store link.
        tap(screen.getWindow().getDecorView(), "Share");
        String shared = sharedText(screen);
        Cursor row = dish("Recipe_Name", name);
        assertTrue(shared.contains(name));
        assertTrue(shared.contains(row.getString(row.getColumnIndex("Ingredients"))));
        assertTrue(shared.contains(row.getString(row.getColumnIndex("Description"))));
        assertTrue(shared.contains("https://play.google.com/store/apps/details?id=com.example.turkishapp"));
    }

    @Test
    public void shareOffersTheRecipeOnScreen() {
        DetailActivity detail = openHomeRow(7);
        assertSharesDish(detail, text(detail, R.id.recipe_detail_title));
    }

    @Test
    public void shippedDatabaseIsCopiedOnceAndAgainOnlyForANewVersion() throws Exception {
        String name = dish("Serial", 1).getString(1);
        DBManager dbManager = new DBManager(app());
        // Marking dish 1 leaves a change that a fresh copy of the shipped file would erase.
        dbManager.AddRecipeOfTheDayToFavorites(name);
        assertEquals(DBManager.DATABASE_VERSION + 1, new SharedPref(app()).getDbVersion());

        // A later start keeps what the user stored.
        dbManager.createDataBase();
        assertEquals(1, dish("Serial", 1).getInt(5));

        // A stored version not above DATABASE_VERSION means a newer database ships: copied over.
        new SharedPref(app()).setDbVersion(DBManager.DATABASE_VERSION);
        dbManager.createDataBase();
        assertEquals(0, dish("Serial", 1).getInt(5));
        // After the copy the stored version moves off DATABASE_VERSION, so the next start keeps
        // the user's data again.
        assertNotEquals(DBManager.DATABASE_VERSION, new SharedPref(app()).getDbVersion());
    }
}
