/*
 * Opens the detail screen for one recommended product. It first clears pending what-0 messages on
 * the current activity's scrollHandler, then calls GoodsDetailActivity.launch for the product.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.View;

import com.jallalor.mobocart.bean.ProductBean;

class ProductClickListener implements View.OnClickListener {
	final YouMayLikeAdapter adapter;

	final ProductBean product;

	ProductClickListener(final YouMayLikeAdapter adapter,
			final ProductBean product) {
		super();
		this.adapter = adapter;
		this.product = product;
	}

	@Override
	public void onClick(final View v) {
		adapter.activity.scrollHandler.removeMessages(0);
		GoodsDetailActivity.launch(product, adapter.activity);
	}
}
