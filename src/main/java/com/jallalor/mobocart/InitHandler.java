/*
 * Acts only on message 200 from the client build. When the update prompt is enabled, it connects
 * the client and shows the dialog once launches reach 3 with daily checking on, or 15 with it off.
 */
package com.jallalor.mobocart;

import android.os.Handler;
import android.os.Message;

class InitHandler extends Handler {
	final AppInitializer initializer;
	InitHandler(AppInitializer initializer) {
		this.initializer = initializer;
	}
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 200:
			if(initializer.settings.isGoogleUpdateEnabled()) {
				if(initializer.settings.isGoogleCheckDaily()) {
					if(initializer.settings.getCurrentLaunches() >= 3) {
						initializer.plusClient.connect();
						initializer.showUpdateDialog();
					}
				}else {
					if(initializer.settings.getCurrentLaunches() >= 15) {
						initializer.plusClient.connect();
						initializer.showUpdateDialog();
					}
				}
			}
			break;
		}
		super.handleMessage(msg);
	}
}
