/*
 * Tapping the result screen's error message reloads page 1 of the current keywords without the
 * reset flag.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	
	final SearchResultActivity activity;
	
	RetryClickListener(SearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadProducts(activity.keywords, 1, false);
	}

}
