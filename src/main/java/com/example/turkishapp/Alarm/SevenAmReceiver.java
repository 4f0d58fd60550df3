/*
 * Handles the daily alarm broadcast. When the stored alarm preference is 0, it picks a random dish
 * number and saves it in SharedPref. It then posts a notification that opens RecipeOfTheDay with
 * the extra Type set to "7am". Any other preference value makes the broadcast do nothing.
 */
package com.example.turkishapp.Alarm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v7.app.NotificationCompat;

import com.example.turkishapp.Activities.RecipeOfTheDay;
import com.example.turkishapp.DatabaseManager.GlobalConstants;
import com.example.turkishapp.R;
import com.example.turkishapp.SharedPreferences.SharedPref;

import java.util.Random;

public class SevenAmReceiver extends BroadcastReceiver {
    SharedPref sharedPref;
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        sharedPref = new SharedPref(context);
        if (sharedPref.GET_AlarmuserPreference() == 0) {


            // The number is stored before the notification is posted, so it is already saved when
            // the user taps it.
            generateSevenAmRecipe();
            Intent hRecipeOfTheDayIntent = new Intent(context, RecipeOfTheDay.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "7am");
            // The global flag is cleared before the activity is launched, so the activity always
            // starts with it false.
            GlobalConstants.ComingFromNaviationDrawer = false;
            hRecipeOfTheDayIntent.putExtras(bundle);
            // NEW_TASK is required to start an activity from a receiver's context; together with
            // CLEAR_TASK it also clears any existing task for that activity first.
            hRecipeOfTheDayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras on each firing.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, hRecipeOfTheDayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // With a fixed id, each day's notification replaces the previous one.
            int uniqueId = 1;//Some unique ID
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            String action = "com.pakistanifoodrecipes.urdudesikhanay.bachonkepakwan" + uniqueId;
            hRecipeOfTheDayIntent.setAction(action);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The vibration pattern waits 1000 ms and then vibrates for 1000 ms; the light blinks
            // green, 3000 ms on and 3000 ms off; auto-cancel removes the notification once it is
            // tapped.
            notificationManager.notify(uniqueId, (new NotificationCompat.Builder(context)).setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(bitmap)
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText("Recipe Of The day")
                    .setContentIntent(pendingIntent).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(new long[]{1000, 1000})
                    .setLights(Color.GREEN, 3000, 3000)
                    .setAutoCancel(true)
                    .build());
        }
    }

    private void generateSevenAmRecipe() {
        // Overwrites the previous day's number.
        sharedPref.setSevenAM_Recipe(hGetRandom());
    }


    private int hGetRandom() {
        int minimum = 1;
        // nextInt(40) returns 0 to 39, so the dish number is 1 to 40.
        return minimum + new Random().nextInt(40);
    }
}
