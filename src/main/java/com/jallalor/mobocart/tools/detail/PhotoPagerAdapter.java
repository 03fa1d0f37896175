/*
 * Supplies full-screen, zoomable photo pages for the ImageViewer's urlArray, one page per URL.
 * Each page inflates a layout with a loading bar, adds a PhotoView as wide as the screen, and tags
 * both with the position. It records them in the viewer's photoViews and loadingBars lists and
 * starts an asynchronous load whose PhotoLoadListener hides the bar on success. Tapping any photo
 * closes the viewer through PhotoTapListener.
 */
package com.jallalor.mobocart.tools.detail;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jallalor.mobocart.R;
import com.jallalor.mobocart.views.imagescroll.PhotoView;

class PhotoPagerAdapter extends PagerAdapter {
	final ImageViewer viewer;

	PhotoPagerAdapter(final ImageViewer viewer) {
		super();
		this.viewer = viewer;
	}

	public View createPage(final ViewGroup container, final int position) {
		final RelativeLayout layout = (RelativeLayout) viewer
				.getLayoutInflater().inflate(R.layout.pager_item_photo, null);

		// The page must be attached to the container before it is returned, and the returned
		// layout is the key that isViewFromObject compares by identity.
		container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		final View bar = layout.findViewById(R.id.loading_bar);
		// This tag is the link PhotoLoadListener uses to find this bar once the image arrives.
		bar.setTag(position);

		final PhotoView image = new PhotoView(container.getContext());
		image.setOnViewTapListener(new PhotoTapListener(this));

		image.setTag(position);

		// photoViews and loadingBars are appended to until they hold one entry per URL, then entries
		// at position are replaced.
		if (viewer.photoViews.size() < viewer.urlArray.length) {
			viewer.photoViews.add(image);
			viewer.loadingBars.add(bar);
		} else {
			viewer.photoViews.set(position, image);
			viewer.loadingBars.set(position, bar);
		}

		// The width is truncated to whole pixels from viewer.screenWidth, and the height fills the
		// page.
		layout.addView(image, new ViewGroup.LayoutParams((int) viewer.screenWidth,
				ViewGroup.LayoutParams.MATCH_PARENT));

		// The listener gets this PhotoView back in its callbacks, so the view's position tag
		// identifies the page.
		ImageLoader.getInstance().displayImage(viewer.urlArray[position], image,
				new PhotoLoadListener(this));

		return layout;
	}

	@Override
	public void destroyItem(final View container, final int position,
			final Object object) {
		// This is the older View-typed overload; it removes the page from photoPager directly, not
		// from the view passed in.
		viewer.photoPager.removeView((View) object);
	}

	@Override
	public void destroyItem(final ViewGroup container, final int position,
			final Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return viewer.urlArray.length;
	}

	@Override
	public int getItemPosition(final Object object) {
		final PhotoView view = (PhotoView) object;

		final Object tag = view.getTag();

		if (tag != null) {
			for (int i = 0; i < viewer.photoViews.size(); i++) {
				if (tag.equals(viewer.photoViews.get(i))) {
					return i;
				}
			}
		}

		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {
		return createPage(container, position);
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}
}
