/*
 * Closes the search result screen when its back button is tapped, by finishing the
 * SearchResultActivity it holds.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final SearchResultActivity activity;
	
	BackClickListener(SearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
