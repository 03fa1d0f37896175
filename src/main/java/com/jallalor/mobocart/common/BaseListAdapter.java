package com.jallalor.mobocart.common;

import android.widget.BaseAdapter;

/**
 * Common base of the app's list adapters.
 */
public abstract class BaseListAdapter extends BaseAdapter {
}
