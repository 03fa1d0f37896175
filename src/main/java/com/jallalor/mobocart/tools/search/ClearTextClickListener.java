/*
 * Empties the result screen's search box on tap, which makes the activity's text watcher hide the
 * clear button.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
	final SearchResultActivity activity;
	
	ClearTextClickListener(SearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchInput.setText("");
	}

}
