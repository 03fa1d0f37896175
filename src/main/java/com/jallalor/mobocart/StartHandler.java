/*
 * Handles message 1 by starting MoboCartActivity and finishing the start screen 100 ms later.
 * Messages that arrive after the activity has begun finishing are dropped.
 */
package com.jallalor.mobocart;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class StartHandler extends Handler {
	final StartActivity activity;
	StartHandler(StartActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		if(!activity.isFinishing()) {
			switch(msg.what) {
			case 1:
				Intent intent = new Intent(activity.context, MoboCartActivity.class);
				activity.startActivity(intent);
				activity.handler.postDelayed(new FinishRunnable(this), 100);
				break;
			}
		}
		
	}
}
