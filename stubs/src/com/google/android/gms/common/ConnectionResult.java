/*
 * Stand-in for Google Play services, which is not rebuilt. It only lets the app run.
 */
package com.google.android.gms.common;

/**
 * The result of a failed connection. Carries nothing here.
 */
public class ConnectionResult {
}
