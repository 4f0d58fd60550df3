/*
 * Runs once per process, before any activity, and prepares what the screens need. It first makes
 * sure the database file is in place, then starts the single interstitial load. It also holds
 * static state that screens read and write directly: the dish images, the selected dish, and the
 * capitalize helper used for displayed names.
 */
package com.example.turkishapp;

import android.app.Application;

import com.example.turkishapp.Ads.PreLoadIntersitial;
import com.example.turkishapp.DatabaseManager.DBManager;

import java.io.IOException;

/**
 * The application: copies the shipped database into place and preloads the interstitial before
 * any screen opens, and holds the dish chosen for DetailActivity.
 */
public class GlobalClass extends Application {

    // One image per dish, in Serial order: dish n shows Images[n - 1].
    public static int[] Images = {
            R.drawable.dish1, R.drawable.dish2, R.drawable.dish3, R.drawable.dish4, R.drawable.dish5, R.drawable.dish6, R.drawable.dish7, R.drawable.dish8,
            R.drawable.dish9, R.drawable.dish10, R.drawable.dish11, R.drawable.dish12, R.drawable.dish13, R.drawable.dish14, R.drawable.dish15, R.drawable.dish16,
            R.drawable.dish17, R.drawable.dish18, R.drawable.dish19, R.drawable.dish20, R.drawable.dish21, R.drawable.dish22, R.drawable.dish23, R.drawable.dish24,
            R.drawable.dish25, R.drawable.dish26, R.drawable.dish27, R.drawable.dish28, R.drawable.dish29, R.drawable.dish30, R.drawable.dish31, R.drawable.dish32,
            R.drawable.dish33, R.drawable.dish34, R.drawable.dish35, R.drawable.dish36, R.drawable.dish37, R.drawable.dish38, R.drawable.dish39, R.drawable.dish40};

    // Index into Images of the dish DetailActivity shows, and that dish's Recipe_Name.
    public static int SelectedDish;
    public static String SelectDishName;

    public static PreLoadIntersitial mPreLoadIntersitial;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The copy runs first so that any screen opening the database finds it; an IOException
            // stops start-up instead of leaving the app without data.
            new DBManager(this).createDataBase();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        mPreLoadIntersitial = new PreLoadIntersitial(this);
    }

    public static String capitalize(String text) {
        // Null and empty text come back unchanged; otherwise only the first character is
        // upper-cased and the rest keeps its case, so "pide" becomes "Pide".
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
