/*
 * Empties the panel's search box on tap; the panel's text watcher then hides the clear button.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

class PanelClearClickListener implements View.OnClickListener {
	
	final SearchPanel panel;
	
	PanelClearClickListener(SearchPanel panel){
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.searchInput.setText("");
	}

}
