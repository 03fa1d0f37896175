/*
 * Tells the data observer how to apply the next adapter change.
 */
package com.jallalor.mobocart.views.waterfallview;

public enum NotifyMode {

	/**
	 * REFUSH clears and re-places every item, ADDPAGE places only items past the old count, and
	 * UNKNOWN makes onChanged throw.
	 */
	ADDPAGE, REFUSH, UNKNOWN

}
