/*
 * Reacts to a tap on the header's alarm check box: it turns the reminder on or off through
 * ReminderScheduler to match the box's new checked state, then tells the header's alarmListener,
 * if one is set.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.jallalor.mobocart.manager.ReminderScheduler;

class AlarmCheckBoxListener implements View.OnClickListener {
	final RefreshHeaderView header;
	final Context context;

	AlarmCheckBoxListener(RefreshHeaderView header, Context context) {
		this.header = header;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		CheckBox checkBox = (CheckBox) v;
		boolean on = checkBox.isChecked();

		if (on) {
			ReminderScheduler.enableReminder(context);
		} else {
			ReminderScheduler.disableReminder(context);
		}

		if (header.alarmListener != null) {
			header.alarmListener.onRefreshRequested();
		}
	}
}
