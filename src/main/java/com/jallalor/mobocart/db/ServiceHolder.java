/*
 * Holds a single ApiClient, created when this class is first initialized.
 */
package com.jallalor.mobocart.db;

final class ServiceHolder {
    public static final ApiClient instance = new ApiClient();
}
