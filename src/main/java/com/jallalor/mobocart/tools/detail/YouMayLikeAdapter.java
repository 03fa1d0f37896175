/*
 * Lays out the products in activity.detailBean.data.you_may_like as a list of rows with three
 * cells each. getCount returns the number of rows, rounding up. getView reuses or inflates a row,
 * caches its cell views in a ProductViewHolder, and passes the slice starting at position times
 * three to bindRow. bindRow fills each cell with image, name and price, attaches a
 * ProductClickListener that opens that product, and hides the cells it did not fill. Items and ids
 * are just the row position.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.common.BaseListAdapter;
import com.jallalor.mobocart.views.MNetImageView;

import java.util.ArrayList;

class YouMayLikeAdapter extends BaseListAdapter {
	final GoodsDetailActivity activity;

	/**
	 * The four id arrays are parallel by cell index, and each has three entries to match the fixed
	 * count of 3 used in the loops below.
	 */
	int[] containerIds = new int[] { R.id.goods_container_1,
			R.id.goods_container_2, R.id.goods_container_3 };

	int[] imageIds = new int[] { R.id.goods_image_1, R.id.goods_image_2,
			R.id.goods_image_3 };

	int[] nameIds = new int[] { R.id.goods_name_1, R.id.goods_name_2,
			R.id.goods_name_3 };

	int[] priceIds = new int[] { R.id.goods_price_1, R.id.goods_price_2,
			R.id.goods_price_3 };

	YouMayLikeAdapter(final GoodsDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public void bindRow(final ProductViewHolder holder,
			final ArrayList<ProductBean> products) {
		// i is declared outside the loop so the hiding loop below starts at the first cell that
		// was not filled.
		int i = 0;

		for (i = 0; i < products.size() && i < 3; i++) {
			final ProductBean product = products.get(i);

			// A null entry is skipped, and its cell's visibility is not changed here.
			if (product != null) {
				holder.containers[i].setVisibility(View.VISIBLE);
				holder.images[i].setImageUrlWithPlaceholder(product.image, R.drawable.bg_grid_empty);
				holder.names[i].setText(product.name);
				// Appending "" turns the price into a CharSequence, so a numeric price is never
				// sent to the setText overload that takes a resource id.
				holder.prices[i].setText(product.display_price + "");
				holder.containers[i]
						.setOnClickListener(new ProductClickListener(this,
								product));
			}
		}

		// hide the unused cells of the last row
		while (i < 3) {
			// INVISIBLE rather than GONE keeps the empty cell's space, so the filled cells keep
			// their width and place in a short last row.
			holder.containers[i].setVisibility(View.INVISIBLE);
			i++;
		}
	}

	@Override
	public int getCount() {
		// With no detail data, or an empty list, the adapter reports zero rows, so getView is
		// never asked for a row.
		if (activity.detailBean == null || activity.detailBean.data == null
				|| activity.detailBean.data.you_may_like == null
				|| activity.detailBean.data.you_may_like.size() <= 0) {
			return 0;
		} else {
			// This is ceiling division by three; for example, 7 products gives 7 / 3 + 1 = 3 rows,
			// and 6 products gives exactly 2.
			return activity.detailBean.data.you_may_like.size() % 3 == 0 ? activity.detailBean.data.you_may_like
					.size() / 3 : activity.detailBean.data.you_may_like.size()
					/ 3 + 1;
		}
	}

	@Override
	public Object getItem(final int position) {
		return position;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		ProductViewHolder holder;

		// A new row is inflated without a parent, and its cells are looked up only once, here.
		if (convertView == null) {
			convertView = activity.inflater.inflate(
					R.layout.grid_row_product_pair, null);

			holder = new ProductViewHolder(this);

			for (int i = 0; i < 3; i++) {
				holder.containers[i] = (ViewGroup) convertView
						.findViewById(containerIds[i]);
				holder.images[i] = (MNetImageView) convertView
						.findViewById(imageIds[i]);
				holder.names[i] = (TextView) convertView
						.findViewById(nameIds[i]);
				holder.prices[i] = (TextView) convertView
						.findViewById(priceIds[i]);
			}

			// The holder rides in the view's tag, so a recycled row skips findViewById.
			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}

		final ArrayList<ProductBean> products = activity.detailBean.data.you_may_like;
		final ArrayList<ProductBean> items = new ArrayList();

		// The first cell always exists because position is below getCount. For example, row 2 of 7
		// products takes only index 6, since indexes 7 and 8 are out of range. bindRow then hides
		// cells 1 and 2.
		items.add(products.get(position * 3));

		if (position * 3 + 1 < products.size()) {
			items.add(products.get(position * 3 + 1));
		}

		if (position * 3 + 2 < products.size()) {
			items.add(products.get(position * 3 + 2));
		}

		bindRow(holder, items);

		return convertView;
	}
}
