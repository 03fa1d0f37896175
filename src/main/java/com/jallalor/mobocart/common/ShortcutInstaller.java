/*
 * Broadcasts a launcher install-shortcut intent that carries the app name and the icon_no_product
 * drawable and opens MoboCartActivity in this package. It then records in AppPreferences that the
 * shortcut is installed.
 */
package com.jallalor.mobocart.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jallalor.mobocart.MoboCartActivity;
import com.jallalor.mobocart.R;

public class ShortcutInstaller {
	public static void installShortcut(Context cx) {
		try {
			Intent shortcutIntent = new Intent(
					"com.android.launcher.action.INSTALL_SHORTCUT");
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, cx
					.getResources().getString(R.string.app_name));
			// Asks the launcher not to add a second copy when the shortcut already exists.
			shortcutIntent.putExtra("duplicate", false);

			Intent intent = new Intent(Intent.ACTION_MAIN);
			PackageInfo pi = cx.getPackageManager().getPackageInfo(
					cx.getPackageName(), 0);
			intent.setComponent(new ComponentName(pi.packageName,
					MoboCartActivity.class.getName()));
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

			Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource
					.fromContext(cx, R.drawable.icon_no_product);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
					iconResource);
			cx.sendBroadcast(shortcutIntent);
			// Set as soon as the broadcast is sent, without waiting for any result. If
			// getPackageInfo throws NameNotFoundException, this line is skipped and the flag is
			// left unchanged.
			AppPreferences.getInstance(cx).setShortcutInstalled(true);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
