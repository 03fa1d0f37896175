/*
 * Lays out the panel's hot keys three to a list row, each cell showing a cover image, the keyword
 * and its hot count; tapping a cell opens a search for that keyword. Row position p holds items
 * 3p, 3p+1 and 3p+2, and the click listeners are given p and recompute the same indices when
 * tapped. Each row's views are cached in a SearchHotKeyViewHolder kept as the row's tag.
 */
package com.jallalor.mobocart.tools.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.SearchHotKeyBean;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.common.BaseListAdapter;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.MNetImageView;

public class HotKeyAdapter extends BaseListAdapter {
	
	final SearchPanel panel;

	/**
	 * These hold the items of the row being bound and persist across getView calls; the second and
	 * third are set back to null when the row has fewer items.
	 */
	SearchHotKeyBean firstItem = null;
	SearchHotKeyBean secondItem = null;
	SearchHotKeyBean thirdItem = null;
	private Context context;

	public HotKeyAdapter(SearchPanel panel, Context context) {
		this.panel = panel;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Rounds up to whole rows of three: 7 hot keys give (7 + 2) / 3 = 3 rows, the last holding
		// one key, and 0 keys give 0 rows.
		return (panel.hotKeyList.data.size() + 2) / 3;
	}

	@Override
	public Object getItem(int position) {
		// A row has no single backing object, so the position is returned as both item and id.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchHotKeyViewHolder viewHolder = null;
		// Views are inflated and looked up only for a new row; a recycled row reuses the holder
		// from its tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_search_hotkey, null);
			viewHolder = new SearchHotKeyViewHolder(this);
			viewHolder.imageOne = (MNetImageView) convertView.findViewById(R.id.hotkey_image_one);
			viewHolder.imageTwo = (MNetImageView) convertView.findViewById(R.id.hotkey_image_two);
			viewHolder.imageThree = (MNetImageView) convertView.findViewById(R.id.hotkey_image_three);
			viewHolder.textOne = (TextView) convertView.findViewById(R.id.hotkey_text_one);
			viewHolder.textTwo = (TextView) convertView.findViewById(R.id.hotkey_text_two);
			viewHolder.textThree = (TextView) convertView.findViewById(R.id.hotkey_text_three);
			viewHolder.hotOne = (TextView) convertView.findViewById(R.id.hotkey_hot_one);
			viewHolder.hotTwo = (TextView) convertView.findViewById(R.id.hotkey_hot_two);
			viewHolder.hotThree = (TextView) convertView.findViewById(R.id.hotkey_hot_three);
			viewHolder.layoutOne = (RelativeLayout) convertView.findViewById(R.id.hotkey_layout_one);
			viewHolder.layoutTwo = (RelativeLayout) convertView.findViewById(R.id.hotkey_layout_two);
			viewHolder.layoutThree = (RelativeLayout) convertView.findViewById(R.id.hotkey_layout_three);
			viewHolder.container = (LinearLayout) convertView.findViewById(R.id.hotkey_line1);
			
			// Cell width is the screen width less four 12dp gaps, split three ways, and the image
			// height is 4/3 of that width. With a 1080px screen and 12dp = 36px: (1080 - 144) / 3
			// = 312 wide and 416 high. This depends only on the screen, so it is set once per
			// inflated row.
			int width = (int) ((AppPreferences.getInstance(context).getScreenWidth() - AppUtils.dpToPx(context, 12.0F) * 4.0F) / 3.0F);
			int height = (int)(width / 3.0F * 4.0F);
			RelativeLayout.LayoutParams lpone = (RelativeLayout.LayoutParams)viewHolder.imageOne.getLayoutParams();
			RelativeLayout.LayoutParams lptwo = (RelativeLayout.LayoutParams)viewHolder.imageTwo.getLayoutParams();
			RelativeLayout.LayoutParams lpthree = (RelativeLayout.LayoutParams)viewHolder.imageThree.getLayoutParams();
			lpone.height = height;
			lptwo.height = height;
			lpthree.height = height;
			viewHolder.imageOne.setLayoutParams(lpone);
			viewHolder.imageTwo.setLayoutParams(lptwo);
			viewHolder.imageThree.setLayoutParams(lpthree);
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (SearchHotKeyViewHolder)convertView.getTag();
		}
		
		// The first row gets 12dp above and below, later rows only below, so there is a 12dp gap
		// above the first row and between all rows.
		if(position==0){
			viewHolder.container.setPadding(0, AppUtils.dpToPx(context, 12.0F), 0, AppUtils.dpToPx(context, 12.0F));
		}else{
			viewHolder.container.setPadding(0, 0, 0, AppUtils.dpToPx(context, 12.0F));
		}

		// For every position below getCount, 3 * position is below the list size, so slot one
		// always has an item to show.
		if ((position) * 3 < panel.hotKeyList.data.size()) {
			firstItem = panel.hotKeyList.data.get((position) * 3);
		}

		if ((position) * 3 + 1 < panel.hotKeyList.data.size()) {
			secondItem = panel.hotKeyList.data.get((position) * 3 + 1);
		} else {
			secondItem = null;
		}

		if ((position) * 3 + 2 < panel.hotKeyList.data.size()) {
			thirdItem = panel.hotKeyList.data.get((position) * 3 + 2);
		} else {
			thirdItem = null;
		}

		if (firstItem != null) {
			viewHolder.imageOne.setImageUrlWithPlaceholder(firstItem.cover,R.drawable.product_default);
			viewHolder.textOne.setText(firstItem.hot_key_word);
			// The empty-string prefix converts hot to text for setText.
			viewHolder.hotOne.setText("" + firstItem.hot);
			// A new listener is made on each bind so it carries this row's position rather than
			// the one from the row's previous use.
			viewHolder.layoutOne.setOnClickListener(new HotKeyFirstClickListener(this,position));
		}

		// Both branches set visibility and the listener, so a recycled row never keeps a cell from
		// its earlier use. INVISIBLE keeps the empty cell's layout space in a short last row, and
		// clearing the listener stops a hidden cell from opening an old keyword.
		if (secondItem != null) {
			viewHolder.layoutTwo.setVisibility(View.VISIBLE);
			viewHolder.imageTwo.setImageUrlWithPlaceholder(secondItem.cover,R.drawable.product_default);
			viewHolder.textTwo.setText(secondItem.hot_key_word);
			viewHolder.hotTwo.setText("" + secondItem.hot);
			viewHolder.layoutTwo.setOnClickListener(new HotKeySecondClickListener(this,position));
		} else {
			viewHolder.layoutTwo.setVisibility(View.INVISIBLE);
			viewHolder.layoutTwo.setOnClickListener(null);
		}

		if (thirdItem != null) {
			viewHolder.layoutThree.setVisibility(View.VISIBLE);
			viewHolder.imageThree.setImageUrlWithPlaceholder(thirdItem.cover,R.drawable.product_default);
			viewHolder.textThree.setText(thirdItem.hot_key_word);
			viewHolder.hotThree.setText("" + thirdItem.hot);
			viewHolder.layoutThree.setOnClickListener(new SearchHotKeyClickListener(this,position));
		} else {
			viewHolder.layoutThree.setVisibility(View.INVISIBLE);
			viewHolder.layoutThree.setOnClickListener(null);
		}
		
		return convertView;
	}

}
