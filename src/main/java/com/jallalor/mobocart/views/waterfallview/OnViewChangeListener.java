/*
 * Callback telling callers when an item view is attached to or detached from the wall.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.view.View;

public interface OnViewChangeListener {

    void onViewAttached(int position, View view);
    void onViewRecycled(int position, View view);

}
