/*
 * Applies the update dialog's answer. Confirm opens the market details page for this package and
 * clears the first crash check flag. Later, never and cancel reset launches to 0, so InitHandler's
 * threshold of 3 or 15 launches counts again; never also turns the prompt off.
 */
package com.jallalor.mobocart;

import android.content.Intent;
import android.net.Uri;

import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.DismissCallback;

class UpdateDialogListenerImpl implements DismissCallback {
	final AppInitializer initializer;
	UpdateDialogListenerImpl(AppInitializer initializer) {
		this.initializer = initializer;
	}
	@Override
	public void onConfirm() {
		try {
			Uri uri = Uri.parse("market://details?id=" + initializer.context.getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Needed because the activity is started from the application context rather than from
			// an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			initializer.context.startActivity(intent);
		} catch(Exception e) {
			e.printStackTrace();
			// 未找到market
			AppUtils.showToastRes(initializer.context, R.string.start_play_not_found);
		}
		initializer.settings.setFirstCrashCheck(false);
	}

	@Override
	public void onLater() {
		initializer.settings.setGoogleUpdateEnabled(true);
		initializer.settings.setCurrentLaunches(0);
	}

	@Override
	public void onNever() {
		initializer.settings.setGoogleUpdateEnabled(false);
		initializer.settings.setCurrentLaunches(0);
	}

	@Override
	public void onCancel() {
		initializer.settings.setCurrentLaunches(0);
	}
}
