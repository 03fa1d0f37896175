/*
 * Internal client of BaseWebView. It forwards page start and finish to the view's optional outer
 * client and logs them. It also decides url loading: urls starting with http load in the same
 * view, and any other scheme goes to the system as a browsable view intent.
 */
package com.jallalor.mobocart.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallalor.mobocart.common.Logger;

class BaseWebViewClient extends WebViewClient
{
	BaseWebViewClient(BaseWebView webView){
		this.webView = webView;
	}
	
	final BaseWebView webView;
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		if (webView.myWebClient!=null)
		{
			webView.myWebClient.onPageFinished(view, url);
		}
		Logger.logDebug("onPageFinished:"+url);
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		
		if (webView.myWebClient!=null)
		{
			webView.myWebClient.onPageStarted(view, url, favicon);
		}
		Logger.logDebug("onPageStarted:"+url);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Logger.logDebug("shouldOverrideUrlLoading:" + url);
		// An outer client that returns true claims the url, so none of the handling below runs.
		if (webView.myWebClient!=null
				&& webView.myWebClient.shouldOverrideUrlLoading(view, url))
		{
			return true;
		}
		if (url.startsWith("http") || url.startsWith("https")) {
			webView.loadUrl(url);
		} else {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse(url));
				webView.getContext().startActivity(intent);
			} catch (Exception e) {
				Logger.logDebug("跳转失败 当前action：" + url);
			}
		}
		// Always true: the url is handled by the branches above and never by the WebView's default
		// loading.
		return true;
	}
	
	
}
