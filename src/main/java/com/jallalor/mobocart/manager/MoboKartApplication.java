/*
 * Sets up the app's shared state when the process starts: the database helper in a static field
 * and the image loader's defaults. It also keeps a list of live activities, so exitApp can finish
 * them all, and one analytics Tracker per TrackerId, made when first asked for.
 */
package com.jallalor.mobocart.manager;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.jallalor.mobocart.db.DatabaseHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the live activities, the database and the trackers for the whole app.
 */
public class MoboKartApplication extends Application {
	/**
	 * The chosen category id; 0x12345678 means none chosen.
	 */
	public long categoryId;
	/**
	 * The chosen category's name.
	 */
	public String categoryName;

	/**
	 * Set in onCreate, so it is null until the application has been created.
	 */
	public static DatabaseHelper databaseHelper;

	private List<Activity> activities = new ArrayList<Activity>();
	/**
	 * An EnumMap keyed by TrackerId holds at most one tracker per constant.
	 */
	private Map<TrackerId, Tracker> trackers = new EnumMap<TrackerId, Tracker>(TrackerId.class);

	@Override
	public void onCreate() {
		super.onCreate();
		databaseHelper = new DatabaseHelper(this);

		// Images are kept in memory unless a caller's options say otherwise.
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).build();
		// The image loader must be set up here, before any screen asks it to display an image.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.defaultDisplayImageOptions(options).build());
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * Finishes every live activity; each removes itself in its onDestroy.
	 */
	public void exitApp() {
		// finish() only asks the activity to close; its onDestroy runs later, so the list does not
		// change while it is being iterated.
		for (Activity activity : activities) {
			activity.finish();
		}
	}

	/**
	 * Made on the first call for that id.
	 */
	public synchronized Tracker getTracker(TrackerId id) {
		Tracker tracker = trackers.get(id);
		if (tracker == null) {
			tracker = new Tracker();
			trackers.put(id, tracker);
		}
		return tracker;
	}
}
