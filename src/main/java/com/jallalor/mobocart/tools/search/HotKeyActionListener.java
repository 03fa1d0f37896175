/*
 * Handles the keyboard's search action in the hot-key panel: if the trimmed input is not empty, it
 * opens SearchResultActivity with that input as keywords.
 */
package com.jallalor.mobocart.tools.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class HotKeyActionListener implements TextView.OnEditorActionListener {
	
	final SearchPanel panel;
	
	HotKeyActionListener(SearchPanel panel){
		this.panel = panel;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String beforeText = panel.searchInput.getText().toString().trim();
			if (!TextUtils.isEmpty(beforeText)) {
				SearchResultActivity.start(panel.activity, beforeText);
			}
			// Returns true even for empty input, so the search action is consumed; other actions
			// return false and get default handling.
			return true;
		}
		return false;
	}

}
