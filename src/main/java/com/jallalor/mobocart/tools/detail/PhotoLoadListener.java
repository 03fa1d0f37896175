/*
 * Image-loader callbacks for photo pages built by PhotoPagerAdapter. Each PhotoView and its
 * loading bar carry the same Integer position tag, and that shared tag is how a finished image
 * finds its bar. On success the photo is fit-centred and the matching bars are hidden. On failure
 * the bars stay visible, and a debug line is logged only for the page at adIndex.
 */
package com.jallalor.mobocart.tools.detail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.jallalor.mobocart.common.Logger;
import com.jallalor.mobocart.views.imagescroll.PhotoView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PhotoLoadListener implements ImageLoadingListener {
	final PhotoPagerAdapter adapter;

	PhotoLoadListener(final PhotoPagerAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onLoadingCancelled(final String uri, final View view) {
	}

	@Override
	public void onLoadingComplete(final String uri, final View view,
			final Bitmap bitmap) {
		((PhotoView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);

		final Object tag = view.getTag();

		// The bars are matched by tag instead of by list index because createPage appends in
		// instantiation order, which need not equal page position.
		for (int i = 0; i < adapter.viewer.loadingBars.size(); i++) {
			if (tag.equals(adapter.viewer.loadingBars.get(i).getTag())) {
				// The tag is unboxed here, so it is compared with adIndex by value.
				if (adapter.viewer.adIndex == (Integer) tag) {
					Logger.logDebug("debug  imageViewer  success!!!  " + i);
				}
				adapter.viewer.loadingBars.get(i).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onLoadingFailed(final String uri, final View view,
			final FailReason failReason) {
		final Object tag = view.getTag();
		for (int i = 0; i < adapter.viewer.loadingBars.size(); i++) {
			if (tag.equals(adapter.viewer.loadingBars.get(i).getTag())) {
				if (adapter.viewer.adIndex == (Integer) tag) {
					Logger.logDebug("debug  imageViewer  error!!!  " + i);
				}
			}
		}
	}

	@Override
	public void onLoadingStarted(final String uri, final View view) {
	}
}
