/*
 * Wraps one private preferences file, the one named by MainActivity.PREFS_NAME, behind typed
 * getters and setters. They cover the notification choice, the dish of the day, the alarm state
 * and the stored database version. Every setter uses commit, which writes synchronously, so a
 * getter called right after sees the new value.
 */
package com.example.turkishapp.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.turkishapp.Activities.MainActivity;

/**
 * Reads and writes the app's flags in the "turkish_recipe" preferences, the same file that
 * SettingsFragment edits.
 */
public class SharedPref {

    /**
     * These are the two values meant for setAlarmRunningState; AlarmRunningState returns
     * NotRunning until one is stored.
     */
    public static final String Running = "Running";
    public static final String NotRunning = "NotRunning";

    private SharedPreferences preferences;

    public SharedPref(Context context) {
        preferences = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * SettingsFragment stores notification_status as 1 for On; the alarm code takes 0 as on, so
     * On gives 0 and Off gives 1.
     */
    public int GET_AlarmuserPreference() {
        return preferences.getInt("notification_status", 1) == 1 ? 0 : 1;
    }

    // The dish of the day, 1..40; dish 1 until the first alarm has fired.
    public int getSevenAM_Recipe() {
        return preferences.getInt("seven_am_recipe", 1);
    }

    public void setSevenAM_Recipe(int dish) {
        preferences.edit().putInt("seven_am_recipe", dish).commit();
    }

    public String AlarmRunningState() {
        return preferences.getString("alarm_state", NotRunning);
    }

    public void setAlarmRunningState(String state) {
        preferences.edit().putString("alarm_state", state).commit();
    }

    public int getDbVersion() {
        // Returns 0 until setDbVersion is first called, as on a fresh install.
        return preferences.getInt("db_version", 0);
    }

    public void setDbVersion(int version) {
        preferences.edit().putInt("db_version", version).commit();
    }
}
