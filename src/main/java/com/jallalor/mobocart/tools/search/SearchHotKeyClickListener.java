/*
 * Opens the search results for the third keyword of one hot-keyword row when that row is clicked.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

import com.jallalor.mobocart.bean.SearchHotKeyBean;

class SearchHotKeyClickListener implements View.OnClickListener {
	SearchHotKeyClickListener(HotKeyAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	final HotKeyAdapter adapter;
	final int position;
	@Override
	public void onClick(View v) {
		// Rows hold three keywords each, so row 2 reads index 2*3+2 = 8.
		SearchHotKeyBean bean = adapter.panel.hotKeyList.data.get(position * 3 + 2);
		SearchResultActivity.start(adapter.panel.activity, bean.hot_key_word);
	}

}
