/*
 * Back button of the search panel: switches the ViewPager given through setViewPager to its first
 * page, or does nothing if none was set.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

class ViewPagerClickListener implements View.OnClickListener {
	
	final SearchPanel panel;
	
	ViewPagerClickListener(SearchPanel panel){
		this.panel = panel;
	}


	@Override
	public void onClick(View v) {
		if (panel.viewPager != null) {
			panel.viewPager.setCurrentItem(0);
		}
	}

}
