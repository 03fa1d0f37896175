/*
 * Dispatches numbered messages to the ImageViewer's UI state, so work done off the UI thread can
 * touch views through it. Code 1 reports a network failure and closes the viewer. Codes 2 and 7
 * create the PhotoPagerAdapter on first use and refresh it after that; only code 2 also jumps to
 * adIndex. Code 4 shows the loading bar, code 5 redraws the page counter and code 6 shows or hides
 * contentLayout from autoSlide.
 */
package com.jallalor.mobocart.tools.detail;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.common.Logger;
import com.jallalor.mobocart.manager.AppUtils;

class ImageViewerHandler extends Handler {
	final ImageViewer viewer;

	ImageViewerHandler(final ImageViewer viewer) {
		super();
		this.viewer = viewer;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages that arrive after the viewer starts finishing are dropped, so a closing
		// activity's views are left alone.
		if (!viewer.isFinishing()) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				AppUtils.showToastRes(viewer.getApplicationContext(),
						R.string.network_failed);
				viewer.finish();
				break;
			case 2:
				Logger.logDebug(" DECODE_DONE");
				if (viewer.pagerAdapter == null) {
					viewer.pagerAdapter = new PhotoPagerAdapter(viewer);
					viewer.photoPager.setAdapter(viewer.pagerAdapter);
				} else {
					viewer.pagerAdapter.notifyDataSetChanged();
				}

				// Index 0 is where a new pager starts anyway, so only a later page needs the jump,
				// done without animation.
				if (viewer.adIndex > 0) {
					viewer.photoPager.setCurrentItem(viewer.adIndex, false);
				}
				break;
			case 3:
				Logger.logError("decode_pic_filed");
				break;
			case 4:
				viewer.loadingBar.setVisibility(View.VISIBLE);
				break;
			case 5:
				// The counter is one-based; for example, adIndex 2 with 5 URLs shows "3/5".
				viewer.pageCounterView.setText(String.valueOf(viewer.adIndex+1)  + "/"+  viewer.urlArray.length);
				break;
			case 6:
				if (viewer.autoSlide) {
					viewer.contentLayout.setVisibility(View.VISIBLE);
				} else {
					viewer.contentLayout.setVisibility(View.GONE);
				}
				break;
			case 7:
				if (viewer.pagerAdapter == null) {
					viewer.pagerAdapter = new PhotoPagerAdapter(viewer);
					viewer.photoPager.setAdapter(viewer.pagerAdapter);
				} else {
					viewer.pagerAdapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
			}
		}
	}
}
