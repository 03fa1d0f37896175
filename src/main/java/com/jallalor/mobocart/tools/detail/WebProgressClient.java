/*
 * Reports WebView load progress to WebDetailActivity. Below 80, the progress bar is shown and set
 * to the current value. At 80 or above, finishLoading is called instead, so the bar's value never
 * goes past 79 here. Title updates are passed to the default handling only.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jallalor.mobocart.common.Logger;

class WebProgressClient extends WebChromeClient {
	final WebDetailActivity activity;

	WebProgressClient(final WebDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(final WebView view, final int newProgress) {
		super.onProgressChanged(view, newProgress);

		Logger.logDebugValues(newProgress);
		if (newProgress >= 80) { // 如果 网页加载进度到了80%，则结束加载
			activity.finishLoading();
		} else {
			// The bar is shown on every update below 80, so a new load brings it back whatever
			// state finishLoading left it in.
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.progressBar.setProgress(newProgress);
		}
	}

	@Override
	public void onReceivedTitle(final WebView view, final String title) {
		super.onReceivedTitle(view, title);
	}
}
