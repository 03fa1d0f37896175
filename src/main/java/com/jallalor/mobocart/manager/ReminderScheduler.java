/*
 * Turns the daily deals reminder on and off: the preference records the choice, and AlarmManager
 * holds a repeating alarm that opens StartActivity. The alarm time comes from the saved next deals
 * hour and minute. enableReminder, disableReminder and setAlarm all build the same PendingIntent
 * through getIntent, so a later cancel or set replaces the earlier alarm.
 */
package com.jallalor.mobocart.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallalor.mobocart.StartActivity;
import com.jallalor.mobocart.common.AppPreferences;

import java.util.Calendar;

/**
 * The daily reminder that opens the app at the next deals time.
 */
public class ReminderScheduler {

	public static void enableReminder(Context context) {
		// The flag is saved before the alarm is set, so restoreReminder will set the alarm again
		// later.
		AppPreferences.getInstance(context).setAlarmEnabled(true);
		setAlarm(context);
	}

	public static void disableReminder(Context context) {
		AppPreferences.getInstance(context).setAlarmEnabled(false);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// cancel finds the alarm because getIntent makes an equal PendingIntent.
		alarmManager.cancel(getIntent(context));
	}

	/**
	 * Sets the alarm again when the reminder is on, e.g. after the app starts.
	 */
	public static void restoreReminder(Context context) {
		if (AppPreferences.getInstance(context).isAlarmEnabled()) {
			setAlarm(context);
		}
	}

	/**
	 * Repeats daily from the next hour:minute to come, e.g. at 11:00 a 10:00 time first rings
	 * tomorrow.
	 */
	private static void setAlarm(Context context) {
		AppPreferences settings = AppPreferences.getInstance(context);
		Calendar calendar = Calendar.getInstance();
		long now = calendar.getTimeInMillis();
		calendar.set(Calendar.HOUR_OF_DAY, settings.getHour());
		calendar.set(Calendar.MINUTE, settings.getMinute());
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Using <= sends a time equal to now to tomorrow, e.g. at exactly 10:00:00.000 a 10:00
		// time first rings the next day.
		if (calendar.getTimeInMillis() <= now) {
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Setting a repeating alarm with an equal PendingIntent replaces the earlier one, so
		// calling this again never stacks alarms.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, getIntent(context));
	}

	private static PendingIntent getIntent(Context context) {
		Intent intent = new Intent(context, StartActivity.class);
		// Request code 0 and the same target make the same PendingIntent on every call, and
		// FLAG_UPDATE_CURRENT refreshes its intent.
		return PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
