/*
 * Receives updates for LocationHelper. Each non-null fix has its latitude and longitude written as
 * strings into AppPreferences, and the listener then unregisters itself from the LocationManager
 * it was given, so one registration saves at most one fix. The provider and status callbacks only
 * log.
 */
package com.jallalor.mobocart.common;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class LocationUpdateListener implements LocationListener {
	final AppPreferences locationStore;
	final LocationManager locationManager;

	LocationUpdateListener(AppPreferences store,
			LocationManager locationManager) {
		super();
		this.locationStore = store;
		this.locationManager = locationManager;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			Logger.logDebug("MoboDeals Location onLocationChanged--->" + location +
				"  lat:" + location.getLatitude() +
				"\tlon:" + location.getLongitude());
			locationStore.saveLocation(String.valueOf(location
					.getLatitude()),
					String.valueOf(location.getLongitude()));
			// Unregistering here stops updates after the first saved fix. A null location leaves
			// the listener registered and waiting.
			locationManager.removeUpdates(this);
		}else{
			Logger.logDebug("MoboDeals Location onLocationChanged return null");
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		Logger.logDebug("MoboDeals Location onProviderDisabled:" + provider);
	}

	@Override
	public void onProviderEnabled(String provider) {
		Logger.logDebug("MoboDeals Location onProviderEnabled:" + provider);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		Logger.logDebug("MoboDeals Location onStatusChanged:" +
				provider + "\tstatus:" + status + "\textras:" + extras);
	}
}
