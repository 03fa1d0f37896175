/*
 * Opens search results for the first hot key in a row, reading item position * 3 from the panel's
 * list at tap time, so row 2 opens item 6.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

import com.jallalor.mobocart.bean.SearchHotKeyBean;

class HotKeyFirstClickListener implements View.OnClickListener{
	
	final HotKeyAdapter adapter;
	final int position;
	
	HotKeyFirstClickListener(HotKeyAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		SearchHotKeyBean hotKeyBean = adapter.panel.hotKeyList.data.get(position * 3);
		SearchResultActivity
		.start(adapter.panel.activity, hotKeyBean.hot_key_word);
	}

}
