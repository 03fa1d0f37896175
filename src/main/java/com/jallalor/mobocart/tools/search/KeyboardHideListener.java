/*
 * Hides the soft keyboard whenever the panel's root layout reports a touch, using the search
 * input's window token; keyboard state changes are ignored.
 */
package com.jallalor.mobocart.tools.search;

import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.KeyboardStateListener;

class KeyboardHideListener implements KeyboardStateListener {

	final SearchPanel panel;
	
	KeyboardHideListener(SearchPanel panel){
		this.panel = panel;
	}

	@Override
	public void onKeyboardStateChanged(int state) {
	
	}

	@Override
	public void onTouchDown() {
		AppUtils.hideKeyboard(panel.activity, panel.searchInput.getWindowToken());
	}
}
