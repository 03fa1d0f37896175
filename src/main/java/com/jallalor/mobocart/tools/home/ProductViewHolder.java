/*
 * Inflates one grid_waterfall card, keeps its child views, and stores itself on the root view
 * under R.id.__poorHolder so HomeWaterfallAdapter can get it back from a recycled convertView.
 */
package com.jallalor.mobocart.tools.home;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalor.mobocart.R;

public class ProductViewHolder {
	public View rootView;
	public ImageView productImage;
	public TextView nameView;
	public TextView priceView;
	public TextView discountView;
	public TextView originalPriceView;
	public TextView saveView;
	public ImageView discountBadge;
	public LinearLayout saveContainer;
	public RelativeLayout clickArea;
	public RelativeLayout footerInfo;

	public ProductViewHolder(
			final Context context) {
		super();
		rootView = LayoutInflater.from(context).inflate(R.layout.grid_waterfall,
				null);
		// This tag key must match the one HomeWaterfallAdapter reads with getTag.
		rootView.setTag(R.id.__poorHolder, this);

		productImage = (ImageView) rootView.findViewById(R.id.product_image);
		nameView = (TextView) rootView.findViewById(R.id.product_name);
		priceView = (TextView) rootView.findViewById(R.id.product_price);
		discountView = (TextView) rootView.findViewById(R.id.product_discount);

		originalPriceView = (TextView) rootView.findViewById(R.id.product_old_price);
		// setFlags replaces all paint flags with strike-through and anti-alias; the adapter sets
		// the same flags again on each bind.
		originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		
		saveView = (TextView) rootView.findViewById(R.id.product_save_price);
		discountBadge = (ImageView) rootView.findViewById(R.id.product_discount_img);
		saveContainer = (LinearLayout) rootView.findViewById(R.id.product_save_price_layout);
		// The adapter attaches its click listener to this area, not to the whole root.
		clickArea = (RelativeLayout) rootView
				.findViewById(R.id.grid_view_item);
		footerInfo = (RelativeLayout) rootView.findViewById(R.id.footer_info);
	}
}
