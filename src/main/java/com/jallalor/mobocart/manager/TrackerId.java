/*
 * Keys for MoboKartApplication.getTracker, which makes one Tracker per constant.
 */
package com.jallalor.mobocart.manager;

/**
 * The analytics trackers the app keeps, one each.
 */
public enum TrackerId {
	APP_TRACKER
}
