/*
 * Binds each product in the activity's productList to a search result row. The row shows an image
 * sized to the screen, the name and price, the original price struck through, the savings and a
 * discount tag, and tapping it opens the product's detail page. Every optional part is shown or
 * hidden on each bind, so a recycled row never keeps another product's state.
 */
package com.jallalor.mobocart.tools.search;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.common.BaseListAdapter;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.MNetImageView;

class ResultAdapter extends BaseListAdapter {
	
	final SearchResultActivity activity;

	public ResultAdapter(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Null data counts as an empty list.
		return activity.productList.data != null ? activity.productList.data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResultViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = View.inflate(activity.activity, R.layout.item_search, null);
			viewHolder = new ResultViewHolder(this);
			viewHolder.image = (MNetImageView) convertView.findViewById(R.id.image);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.name);
			viewHolder.priceText = (TextView) convertView
					.findViewById(R.id.price);
			viewHolder.originalPriceText = (TextView) convertView
					.findViewById(R.id.original_price);
			viewHolder.saveText = (TextView) convertView.findViewById(R.id.save);
			viewHolder.discountText = (TextView) convertView
					.findViewById(R.id.discount);
			viewHolder.saleTag = (ImageView) convertView.findViewById(R.id.salebg);
			viewHolder.saveLayout = (LinearLayout) convertView
					.findViewById(R.id.save_layout);
			viewHolder.itemLayout = (RelativeLayout) convertView
					.findViewById(R.id.layout);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ResultViewHolder)convertView.getTag();
		}
		ProductBean product = activity.productList.data.get(position);
		
		// The image gets the screen width less 24dp. Its height is recomputed on every bind from
		// the product's image height and width through AppUtils.clampScale, because a recycled row
		// may last have shown an image of another size.
		int width = AppPreferences.getInstance(activity.activity).getScreenWidth() - AppUtils.dpToPx(activity.activity, 24.0F);
		viewHolder.image.setImageUrlWithPlaceholder(
				product.image, R.drawable.product_default);
		ViewGroup.LayoutParams lp = viewHolder.image.getLayoutParams();
		lp.height = AppUtils.clampScale(product.img_height, product.img_width, width, 0.75);
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		viewHolder.image.setLayoutParams(lp);
		viewHolder.nameText.setText(product.name);
		viewHolder.priceText.setText(product.display_price);
		// The original price appears only when it is positive and above the current price, so an
		// original price of 0 or 40 against a price of 40 is hidden.
		if (product.original_price > 0.0
				&& product.original_price > product.price) {
			viewHolder.originalPriceText.setVisibility(View.VISIBLE);
			viewHolder.originalPriceText.setText(" "
					+ product.display_original_price + " ");
			// 添加删除线
			viewHolder.originalPriceText.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		} else {
			viewHolder.originalPriceText.setVisibility(View.GONE);
		}
		// Savings show only when the original price minus the price is positive, for example 50 -
		// 40 = 10. An original price of 0 gives a negative value and hides the block.
		double saveMoney = product.original_price - product.price;
		if (saveMoney > 0.0) {
			viewHolder.saveLayout.setVisibility(View.VISIBLE);
			viewHolder.saveText.setText(product.display_save_money);
		} else {
			viewHolder.saveLayout.setVisibility(View.GONE);
		}
		int discount = product.discount;
		// A discount of 30 shows the sale tag with the text "30%"; a discount of 0 or less hides
		// both.
		if (discount > 0) {
			viewHolder.saleTag.setVisibility(View.VISIBLE);
			viewHolder.discountText.setVisibility(View.VISIBLE);
			viewHolder.discountText.setText(product.discount + "%");
		} else {
			viewHolder.saleTag.setVisibility(View.GONE);
			viewHolder.discountText.setVisibility(View.GONE);
		}
		
		// A fresh listener captures this row's product, replacing the one left from the row's
		// previous use.
		viewHolder.itemLayout.setOnClickListener(new ResultItemClickListener(this,product));
		
		return convertView;
	}
}
