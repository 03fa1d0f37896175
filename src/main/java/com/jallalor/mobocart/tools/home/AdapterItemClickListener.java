/*
 * Click listener bound to one waterfall card that opens GoodsDetailActivity for the product
 * captured when the card was bound, using the adapter's HomePage activity as the context.
 */
package com.jallalor.mobocart.tools.home;

import android.view.View;

import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.tools.detail.GoodsDetailActivity;

class AdapterItemClickListener implements View.OnClickListener {
	final HomeWaterfallAdapter
        adapter;
    final ProductBean
        product;

	AdapterItemClickListener(final HomeWaterfallAdapter adapter, final ProductBean product) {
        super();
		this.adapter = adapter;
        this.product = product;
	}

	/**
	 * open the product detail
	 */
	@Override
    public void onClick(final View v) {
		GoodsDetailActivity.launch(product, adapter.page.activity);
	}
}
