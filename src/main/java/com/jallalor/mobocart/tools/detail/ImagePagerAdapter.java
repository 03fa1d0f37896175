/*
 * Feeds a ViewPager from a prebuilt list of image views held for a GoodsDetailActivity, so no page
 * view is ever created here. instantiateItem attaches the view for a position and returns that
 * same view as the page key, destroyItem detaches it again, and isViewFromObject matches keys by
 * identity.
 */
package com.jallalor.mobocart.tools.detail;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.jallalor.mobocart.views.MNetImageView;

import java.util.ArrayList;

class ImagePagerAdapter extends PagerAdapter {
	final GoodsDetailActivity activity;

	ArrayList<MNetImageView> images;

	ImagePagerAdapter(final GoodsDetailActivity activity,
			final ArrayList images) {
		super();
		this.activity = activity;

		this.images = images;
	}

	@Override
	public void destroyItem(final View view, final int position,
			final Object object) {
		((ViewPager) view).removeView(images.get(position));
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		// Returning the view itself as the key is what lets the identity check in isViewFromObject
		// succeed.
		final View imageView = images.get(position);
		((ViewPager) container).addView(imageView);

		return imageView;
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}
}
