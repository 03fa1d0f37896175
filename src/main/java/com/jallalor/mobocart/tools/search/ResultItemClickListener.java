/*
 * Opens the detail screen for the product captured when its row was bound, passing the owning
 * activity to GoodsDetailActivity.launch.
 */
package com.jallalor.mobocart.tools.search;

import android.view.View;

import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.tools.detail.GoodsDetailActivity;

class ResultItemClickListener implements View.OnClickListener {
	
	final ResultAdapter adapter;
	final ProductBean bean;
	
	ResultItemClickListener(ResultAdapter adapter,ProductBean bean){
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		GoodsDetailActivity.launch(bean, adapter.activity.activity);
	}

}
