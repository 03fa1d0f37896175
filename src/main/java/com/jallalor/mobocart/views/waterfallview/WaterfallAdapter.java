/*
 * BaseAdapter whose subclasses also build item views that know whether the wall shows one column.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class WaterfallAdapter extends BaseAdapter{

	public abstract View getWaterfallItemView(int position,
			View convertView, ViewGroup parent, boolean isOneColumn);

}
