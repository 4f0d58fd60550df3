/*
 * Covers the dish-of-the-day screen and the daily alarm behind it, linked by the dish number
 * stored in SharedPref. The alarm receiver writes that number, its notification opens
 * RecipeOfTheDay, and the screen shows the stored dish. The checks reuse RecipeTest's assertions
 * against the shipped database.
 */
package com.example.turkishapp;

import static com.example.turkishapp.RecipeTest.app;
import static com.example.turkishapp.RecipeTest.assertRecommendations;
import static com.example.turkishapp.RecipeTest.assertSharesDish;
import static com.example.turkishapp.RecipeTest.assertShowsDish;
import static com.example.turkishapp.RecipeTest.dish;
import static com.example.turkishapp.RecipeTest.idle;
import static com.example.turkishapp.RecipeTest.next;
import static com.example.turkishapp.RecipeTest.tap;
import static com.example.turkishapp.RecipeTest.tapFavourite;
import static com.example.turkishapp.RecipeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.example.turkishapp.Activities.DetailActivity;
import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.Activities.RecipeOfTheDay;
import com.example.turkishapp.Alarm.SevenAmReceiver;
import com.example.turkishapp.SharedPreferences.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RecipeOfTheDayTest {

    /**
     * Drawer row 3 starts RecipeOfTheDay as its own activity, so it is built from the intent the
     * drawer click started.
     */
    static RecipeOfTheDay openFromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.drawerlistview)).performItemClick(null, 3, 3);
        return next(main, RecipeOfTheDay.class);
    }

    @Test
    public void showsTheStoredDishOfTheDayThroughout() {
        // Stores dish 1 explicitly so the screen's expected content is known before it opens.
        new SharedPref(app()).setSevenAM_Recipe(1);
        RecipeOfTheDay screen = openFromDrawer();
        assertShowsDish(screen, 1);
        assertRecommendations(screen);
        String name = dish("Serial", 1).getString(1);
        assertSharesDish(screen, name);
        // Toggling on and then off checks the favourite control both ways and leaves the stored
        // flag as it was.
        tapFavourite(screen, name, true);
        tapFavourite(screen, name, false);

        String recommended = text(screen, R.id.recommendation_3);
        // Clicking a recommendation replaces this screen rather than stacking on it.
        screen.findViewById(R.id.dish3).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(recommended, text(next(screen, DetailActivity.class), R.id.recipe_detail_title));
    }

    @Test
    public void homeHeaderOpensItAndBackReturnsToAFreshHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home header image is the other way in; the screen's Back control finishes it and
        // starts a new MainActivity instead of only closing.
        main.findViewById(R.id.imageivew).performClick();
        RecipeOfTheDay screen = next(main, RecipeOfTheDay.class);
        tap(screen.getWindow().getDecorView(), "Back");
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Setting up MainActivity schedules the daily alarm; the shadow returns it so its time,
     * interval and PendingIntent can be checked.
     */
    static ShadowAlarmManager.ScheduledAlarm startHomeAndGetAlarm() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void dailyAlarmStoresANewDishAndItsNotificationOpensIt() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = startHomeAndGetAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Sending the alarm's PendingIntent and idling runs the receiver. It stores a new dish and
        // posts a notification whose tap intent opens RecipeOfTheDay on that stored dish.
        alarm.operation.send();
        idle();
        int dishOfTheDay = new SharedPref(app()).getSevenAM_Recipe();
        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(RecipeOfTheDay.class.getName(), tap.getComponent().getClassName());
        assertShowsDish(Robolectric.buildActivity(RecipeOfTheDay.class, tap).setup().get(), dishOfTheDay);
    }

    @Test
    public void withNotificationsOffTheAlarmDoesNothing() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = startHomeAndGetAlarm();
        new SharedPref(app()).setSevenAM_Recipe(17);
        // Writing 0 is the Off value the settings screen saves, and a new MainActivity is set up
        // under it before the alarm fires.
        app().getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).edit().putInt("notification_status", 0).commit();
        Robolectric.buildActivity(MainActivity.class).setup();

        alarm.operation.send();
        idle();
        // With Off, the receiver neither replaces the stored 17 nor posts a notification.
        assertEquals(17, new SharedPref(app()).getSevenAM_Recipe());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void dishOfTheDayIsAlwaysARealDish() {
        // Runs the receiver directly many times, with notifications at their default of On; every
        // stored dish must lie in 1..40, the range for which Images[dish - 1] exists.
        for (int i = 0; i < 300; i++) {
            new SevenAmReceiver().onReceive(app(), new Intent());
            int dish = new SharedPref(app()).getSevenAM_Recipe();
            assertTrue("dish " + dish, dish >= 1 && dish <= GlobalClass.Images.length);
        }
    }
}
