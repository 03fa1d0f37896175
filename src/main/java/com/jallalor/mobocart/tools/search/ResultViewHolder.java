/*
 * Caches one result row's views, found once at inflation and kept as the row's tag, so
 * ResultAdapter.getView can rebind recycled rows without looking the views up again.
 */
package com.jallalor.mobocart.tools.search;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalor.mobocart.views.MNetImageView;

class ResultViewHolder {
	RelativeLayout itemLayout;
	MNetImageView image;
	TextView nameText;
	TextView priceText;
	TextView originalPriceText;
	TextView saveText;
	TextView discountText;
	LinearLayout saveLayout;
	ImageView saleTag;
	final ResultAdapter adapter;
	
	ResultViewHolder(ResultAdapter adapter){
		this.adapter = adapter;
	}
}
