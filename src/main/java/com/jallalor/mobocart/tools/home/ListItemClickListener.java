/*
 * Click listener for a header card that opens the product detail for the list entry at its index,
 * read from homeBean at click time; a null entry does nothing.
 */
package com.jallalor.mobocart.tools.home;

import android.view.View;

import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.tools.detail.GoodsDetailActivity;

class ListItemClickListener implements View.OnClickListener {
    final HomePage page;
    final int position;

    ListItemClickListener(final HomePage page,
                          final int position) {
        super();
        this.page = page;
        this.position = position;
    }

    /**
     * open the product detail
     */
    @Override
    public void onClick(View v) {
        final ProductBean
            bean = page.homeBean.data.products.get(position);

        if (bean != null) {
            GoodsDetailActivity.launch(bean, page.activity);
        }
    }
}
