/*
 * Records activities as they are created and destroyed, and which one last resumed, in one tracker
 * per application. The tracker's lifecycle methods must be called in the usual created, resumed,
 * destroyed order.
 */
package com.jallalor.mobocart.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * Keeps the created activities that are not yet destroyed, and the last resumed one.
 */
public class ActivityTracker {
	private static ActivityTracker instance;

	private final Context appContext;

	/**
	 * Kept in creation order, holding each activity until onActivityDestroy removes it.
	 */
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	private Activity resumedActivity;

	private ActivityTracker(Context appContext) {
		this.appContext = appContext;
	}

	/**
	 * One tracker for the app. A new application, as a test host makes for each run, gets a new
	 * one.
	 */
	public static synchronized ActivityTracker getInstance(Context context) {
		Context appContext = context.getApplicationContext();
		// The contexts are compared by identity, so only a different application object replaces
		// the tracker.
		if (instance == null || instance.appContext != appContext) {
			instance = new ActivityTracker(appContext);
		}
		return instance;
	}

	public void onActivityCreate(Activity activity) {
		activities.add(activity);
	}

	public void onActivityResume(Activity activity) {
		// Only overwritten: a paused activity stays the resumed one until another resumes or it is
		// destroyed.
		resumedActivity = activity;
	}

	/**
	 * A destroyed activity is dropped, and forgotten as the resumed one.
	 */
	public void onActivityDestroy(Activity activity) {
		activities.remove(activity);
		if (resumedActivity == activity) {
			resumedActivity = null;
		}
	}
}
