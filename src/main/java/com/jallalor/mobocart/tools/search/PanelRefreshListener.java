/*
 * Pull-to-refresh hook for the hot-key list: onReset reloads hot keys as a refresh without cache,
 * and onRefresh does nothing.
 */
package com.jallalor.mobocart.tools.search;

import com.jallalor.mobocart.views.pull.PullStateListener;

class PanelRefreshListener implements PullStateListener {
	
	final SearchPanel panel;
	
	PanelRefreshListener(SearchPanel panel){
		this.panel = panel;
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onReset() {
		panel.loadHotKeys(true, false);
	}

}
