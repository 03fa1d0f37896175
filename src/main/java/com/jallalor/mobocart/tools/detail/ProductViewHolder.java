/*
 * Caches the views of one recommendation row, one slot per cell. Each array is sized from the
 * adapter's matching id array. getView fills the arrays through findViewById before bindRow reads
 * them.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jallalor.mobocart.views.MNetImageView;

public class ProductViewHolder {
	final YouMayLikeAdapter adapter;

	public ViewGroup[] containers;

	public MNetImageView[] images;

	public TextView[] names;

	public TextView[] prices;

	public ProductViewHolder(final YouMayLikeAdapter adapter) {
		super();
		this.adapter = adapter;

		containers = new ViewGroup[adapter.containerIds.length];
		images = new MNetImageView[adapter.imageIds.length];
		names = new TextView[adapter.nameIds.length];
		prices = new TextView[adapter.priceIds.length];
	}
}
