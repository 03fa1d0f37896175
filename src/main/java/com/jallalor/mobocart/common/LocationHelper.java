/*
 * Reads the last known position from the chosen provider and stores it in AppPreferences when one
 * exists. It then registers a LocationUpdateListener to store a later fix. The static field keeps
 * that listener between calls, so the next request can unregister it first.
 */
package com.jallalor.mobocart.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

public class LocationHelper {
	private static LocationUpdateListener updateListener;

	public static void requestLocation(Context cx){
		LocationManager locationManager = (LocationManager) cx
				.getSystemService(Context.LOCATION_SERVICE);
		String provider = LocationManager.NETWORK_PROVIDER;
		if (TextUtils.isEmpty(provider)) {
			provider = LocationManager.GPS_PROVIDER;
		}
		/**
		 * 配置用户监听
		 */
		try {
			Location location = locationManager.getLastKnownLocation(provider);
			AppPreferences store = AppPreferences.getInstance(cx);
			if (location != null) {
				store.saveLocation(
						String.valueOf(location.getLatitude()),
						String.valueOf(location.getLongitude()));
				Logger.logDebug("MoboDeals Location--->" + location +
					"  lat:" + location.getLatitude() +
					"\tlon:" + location.getLongitude());
			} else {
				Logger.logDebug("MoboDeals Location return null");
			}

			// The listener removes itself after its first non-null fix; a later call replaces one
			// that is still waiting.
			if (updateListener != null) {
				locationManager.removeUpdates(updateListener);
			}
			updateListener = new LocationUpdateListener(store, locationManager);
			// Asks for updates at most every 1000 ms with no minimum distance. Any exception here
			// or above, such as a SecurityException when permission is missing, is caught and
			// printed, so it never reaches the caller.
			locationManager.requestLocationUpdates(provider, 1000, 0, updateListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
