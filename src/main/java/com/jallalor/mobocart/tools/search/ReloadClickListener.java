/*
 * Tapping the panel's error message retries the hot-key load with neither the refresh flag nor the
 * cache flag set.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final SearchPanel panel;
	
	ReloadClickListener(SearchPanel panel){
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.loadHotKeys(false, false);
	}

}
