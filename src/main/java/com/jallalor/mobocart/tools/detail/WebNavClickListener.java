/*
 * Handles the web detail toolbar. Back steps back through the WebView's history, or closes the
 * screen when there is none. Forward steps ahead when it can. After back or forward, the forward
 * button is shown only while canGoForward holds. Reload reloads the page and makes the reload
 * button unclickable. Stop finishes the activity held in WebDetailActivity's activity field.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.View;

import com.jallalor.mobocart.R;

class WebNavClickListener implements View.OnClickListener {
	final WebDetailActivity activity;

	WebNavClickListener(final WebDetailActivity webActivity) {
		super();
		activity = webActivity;
	}

	@Override
	public void onClick(final View v) {
		// switch buttons
		switch (v.getId()) {
		case R.id.page_web_detail_back:
			if (activity.webView.canGoBack()) {
				activity.webView.goBack();
			} else {
				activity.finish();
			}
			if (activity.webView.canGoForward()) {
				activity.forwardButton.setVisibility(View.VISIBLE);
			} else {
				activity.forwardButton.setVisibility(View.GONE);
			}
			break;
		case R.id.page_web_detail_forward:
			if (activity.webView.canGoForward()) {
				activity.webView.goForward();
			}
			if (activity.webView.canGoForward()) {
				activity.forwardButton.setVisibility(View.VISIBLE);
			} else {
				activity.forwardButton.setVisibility(View.GONE);
			}
			break;
		case R.id.page_web_detail_reload:
			activity.webView.reload();
			activity.reloadButton.setClickable(false);
			break;
		case R.id.page_web_detail_stop:
			// This finishes the activity referenced by the activity field, not the
			// WebDetailActivity itself.
			activity.activity.finish();
			break;
		default:
			break;
		}
	}
}
