/*
 * Schedules a broadcast to SevenAmReceiver at 7:00 local time that repeats every day. setAlarm
 * works out the first time and passes it to setAlarmEveryDay, which registers a PendingIntent
 * under request code alarmId. cancelAlarm rebuilds an intent with the same target and request
 * code, so the AlarmManager can find that alarm and drop it. checkForAlarms is a separate path
 * guarded by a flag in SharedPref: it schedules with request code 0 and marks the state as
 * running.
 */
package com.example.turkishapp.Alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.turkishapp.SharedPreferences.SharedPref;

import java.util.Calendar;

public class AlarmCalss {

    private Context mContext;
    static int alarmId = 1212;
    static int alarmId2 = 12122;


    public AlarmCalss(Context context) {
        this.mContext = context;
    }

    public void setAlarm() {


        Calendar cal = Calendar.getInstance();
        // HOUR is the 12-hour field; with AM_PM set to AM below, the result is 7:00 AM.
        cal.set(Calendar.HOUR, 7);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.AM_PM, Calendar.AM);

        // If 7 AM has already passed today, start tomorrow
        if (System.currentTimeMillis() > cal.getTimeInMillis()) {
            // Example: at 9:30 today's 7:00 has passed, so 86,400,000 ms (one day) is added and
            // the first alarm fires tomorrow at 7:00.
            cal.setTimeInMillis(cal.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
        }

        setAlarmEveryDay(mContext, cal);

    }

    private void setAlarmEveryDay(Context ctx, Calendar targetCal) {

        Intent intent = new Intent(ctx, SevenAmReceiver.class);

        intent.putExtra("ID", String.valueOf(alarmId));
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras, so calling
        // setAlarm again replaces the scheduled alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager =
                (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                targetCal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public void cancelAlarm() {
        // PendingIntent is the variable that holds a cancel Broadcast, only if it is the same
        // as one of the original intent you can cancel.
        Intent intent = new Intent(mContext, SevenAmReceiver.class);
        intent.putExtra("ID", String.valueOf(alarmId));

        // Same target class and request code as in setAlarmEveryDay, which is what the
        // AlarmManager matches on; the extra does not count in that match.
        PendingIntent sender = PendingIntent.getBroadcast(mContext, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // Use cancel() to cancel alarm.
        alarmManager.cancel(sender);
        // Also cancels the PendingIntent itself, so it can no longer be sent.
        sender.cancel();
    }

    public void checkForAlarms() {

        SharedPref sharedPref = new SharedPref(mContext);

        // Runs once per stored state: the flag is set to Running before scheduling, and later
        // calls log "Already Set" and skip until the stored state is NotRunning again.
        if (sharedPref.AlarmRunningState().equals(SharedPref.NotRunning)) {

            Log.e("Alarm--", "Setting Now");

            sharedPref.setAlarmRunningState(SharedPref.Running);

            Intent SevenAmIntent = new Intent(mContext, SevenAmReceiver.class);

            Calendar hSevenAmCalendar = Calendar.getInstance();
            // HOUR_OF_DAY is 24-hour.
            hSevenAmCalendar.set(Calendar.HOUR_OF_DAY, 7);
            hSevenAmCalendar.set(Calendar.MINUTE, 0);
            hSevenAmCalendar.set(Calendar.SECOND, 0);
            // If 7 AM has already passed today, start tomorrow
            if (System.currentTimeMillis() > hSevenAmCalendar.getTimeInMillis()) {
                hSevenAmCalendar.setTimeInMillis(hSevenAmCalendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
            }


            // Request code 0, unlike alarmId in setAlarm, so this alarm and one made by setAlarm
            // use different PendingIntents.
            PendingIntent hSevenAmPendingIntent = PendingIntent.getBroadcast(mContext, 0,
                    SevenAmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager SevenAmAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

            SevenAmAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    hSevenAmCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, hSevenAmPendingIntent);
        } else {

            Log.e("Alarm---", "Already Set");
        }


    }
}
