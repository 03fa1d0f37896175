/*
 * Listens to the detail screen's web view and calls WebDetailActivity.finishLoading once per
 * finished page, after the default handling.
 */
package com.jallalor.mobocart.tools.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Ends the web screen's loading state when a page has finished.
 */
class DetailWebViewClient extends WebViewClient {
	final WebDetailActivity activity;

	DetailWebViewClient(final WebDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		activity.finishLoading();
	}
}
