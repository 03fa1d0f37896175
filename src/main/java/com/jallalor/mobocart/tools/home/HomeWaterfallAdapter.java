/*
 * Waterfall adapter for the products that follow the header. Position p maps to
 * products[getTopCount() + p], and the count is the list size minus that offset, so the header and
 * the wall divide the same list. getWaterfallItemView reuses a ProductViewHolder recovered from
 * the view tag, fits the image to the column width, fills the price and discount views, and fixes
 * the card's total height. It sets that height up front as image height plus footer height.
 */
package com.jallalor.mobocart.tools.home;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.views.waterfallview.WaterfallAdapter;
import com.jallalor.mobocart.views.waterfallview.WaterfallItem;

class HomeWaterfallAdapter extends WaterfallAdapter {
    final HomePage page;

    public HomeWaterfallAdapter(final HomePage page) {
        super();
        this.page = page;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getWaterfallItemView(final int position,
									final View convertView, final ViewGroup parent,
									boolean isFirstLoad) {
		// Cache view
        final ProductViewHolder
            holder;
		View
            v = convertView;
		
		// Create new view
		if (v == null) {
            holder = new ProductViewHolder(page.activity);
            v = holder.rootView;
		} else {
            // Recycled views carry the holder that ProductViewHolder stored under this tag key.
            holder = (ProductViewHolder)v.getTag(R.id.__poorHolder);
        }
		
		final ProductBean 
		    product = (ProductBean) getProduct(position);

        final AppPreferences
            preferences = AppPreferences
                .getInstance(page.activity);
		// One column's width, e.g. screen 1080 at density 3: (1080 - 36 - 36 - 36) / 2 = 486.
		final float
            colWidth = (preferences
				.getScreenWidth() - page.gridConfig.horizontalSpacing
				- page.gridConfig.paddingLeft - page.gridConfig.paddingRight)
				/ page.gridConfig.columnCount;
		
		float
            imgHeight;
		// calculate the height
		if (product.img_height > 0 && product.img_width > 0) {
			imgHeight = (colWidth / product.img_width)
					* product.img_height;
			if (imgHeight <= 0) {
                imgHeight = colWidth;
            }
		} else {
            imgHeight = colWidth;
        }
		
		// Tall images are capped at twice the column width, e.g. 300x1000 would be 1620 and
		// becomes 972.
		if (imgHeight / colWidth > 2)
			imgHeight = colWidth * 2;
		
		// initialize view
		holder.nameView.setText("" + product.name);
		holder.priceView.setText(product.display_price);
		
		// These views are reused, so every branch sets visibility explicitly; otherwise a recycled
		// card would keep the previous product's badges.
		if (product.original_price > 0
				&& product.original_price > product.price) {
			holder.originalPriceView.setVisibility(View.VISIBLE);
			holder.originalPriceView.setText(" " + product.display_original_price
					+ " ");
			holder.originalPriceView.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		} else {
			holder.originalPriceView.setVisibility(View.GONE);
		}
		
		if (product.original_price - product.price > 0) {
			holder.saveContainer.setVisibility(View.VISIBLE);
			holder.saveView.setText(product.display_save_money);
		} else {
			holder.saveContainer.setVisibility(View.GONE);
		}
		
		if (product.discount > 0) {
			holder.discountBadge.setVisibility(View.VISIBLE);
			holder.discountView.setVisibility(View.VISIBLE);
			holder.discountView.setText(product.discount
					+  "%");
		} else {
			holder.discountBadge.setVisibility(View.GONE);
			holder.discountView.setVisibility(View.GONE);
		}

        ImageLoader
            .getInstance().displayImage(product.image, holder.productImage);

		// A new listener on each bind makes a recycled card open its current product, not the one
		// it first showed.
		holder.clickArea
			.setOnClickListener(new AdapterItemClickListener(this,product));

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.productImage
				.getLayoutParams();
		params.height = (int) imgHeight;
		holder.productImage.setLayoutParams(params);

		// Measuring the footer unconstrained gives its natural height for the card total below.
		final int
            spec = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		holder.footerInfo.measure(spec, spec);
		final int
            height = holder.footerInfo.getMeasuredHeight();

		float infoHeight = imgHeight + height;

		// The card's height is image height plus footer height, e.g. 729 + 150 = 879, fixed before
		// the image loads.
		v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) infoHeight));

		return v;
	}

	public WaterfallItem getProduct(int position) {
		// Skips the header's products, so wall position 0 is the first product after the header.
		return page.homeBean.data.products.get(page.getTopCount() + position);
	}

	@Override
	public int getCount() {
		return  page.homeBean.data.products.size()- page.getTopCount();
	}

	@Override
	public Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getWaterfallItemView(position, convertView, parent, false);
	}

}
