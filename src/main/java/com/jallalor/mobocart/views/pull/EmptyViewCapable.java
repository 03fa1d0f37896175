/*
 * Lets wrapper code set a refreshable view's empty view directly, bypassing the wrapper.
 */
package com.jallalor.mobocart.views.pull;

import android.view.View;

/**
 * A refreshable view whose public setEmptyView goes to its wrapper. setEmptyViewInternal reaches
 * the view's own setter.
 */
interface EmptyViewCapable {

	void setEmptyViewInternal(View emptyView);
}
