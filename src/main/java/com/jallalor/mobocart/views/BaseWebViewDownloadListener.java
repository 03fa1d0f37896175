/*
 * Download listener of BaseWebView. It logs the request details and, instead of downloading, asks
 * the system to open the url with a browsable view intent. When no activity can take the intent,
 * the exception is caught and only logged, so the request is dropped without notice.
 */
package com.jallalor.mobocart.views;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.jallalor.mobocart.common.Logger;

class BaseWebViewDownloadListener implements DownloadListener
{
	BaseWebViewDownloadListener(BaseWebView webView){
		this.webView = webView;
	}
	
	final BaseWebView webView;
	
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		
		Logger.logDebugValues("tag", "url="+url);
		Logger.logDebugValues("tag", "userAgent="+userAgent);
		Logger.logDebugValues("tag", "contentDisposition="+contentDisposition);
		Logger.logDebugValues("tag", "mimetype="+mimetype);
		Logger.logDebugValues("tag", "contentLength="+contentLength);
		
		Uri uri = Uri.parse(url);
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			webView.getContext().startActivity(intent);
		} catch (Exception e) {
			Logger.logDebug("跳转失败 当前action：" + url);
		}
	}
}
