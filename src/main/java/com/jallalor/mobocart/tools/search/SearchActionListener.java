/*
 * Runs a new search in place on the result screen when the keyboard's search action fires with
 * non-empty trimmed input.
 */
package com.jallalor.mobocart.tools.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jallalor.mobocart.manager.AppUtils;
import com.umeng.analytics.MobclickAgent;

class SearchActionListener implements TextView.OnEditorActionListener {
	final SearchResultActivity activity;
	
	SearchActionListener(SearchResultActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String beforeText = activity.searchInput.getText().toString().trim();
			if (!TextUtils.isEmpty(beforeText)) {
				MobclickAgent.onEvent(activity.activity, "search");
				// Stored on the activity, so pull-to-refresh, retry and paging all reuse these
				// keywords.
				activity.keywords = beforeText;
				AppUtils.hideKeyboard(activity.activity,
						activity.searchInput.getWindowToken());
				activity.loadProducts(activity.keywords, 1, false);
			}
			// The search action is consumed even for empty input; other actions return false and
			// get default handling.
			return true;
		}
		return false;
	}
}
