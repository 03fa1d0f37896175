/*
 * WebView with JavaScript, file access, database, app cache and DOM storage turned on. Every
 * constructor runs initSettings, so the internal client, download listener and a default chrome
 * client are always installed. Page events go to the internal client, which calls the optional
 * outer client first. Callers add behaviour through setMyWebClient; calling setWebViewClient would
 * replace the internal client and its url handling.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebView extends WebView {
	public BaseWebView(Context context) {
		super(context);
		
		initSettings();
	}
	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSettings();
	}
	
	public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initSettings();
	}
	
	/**
	 * Optional outer client that the internal client checks for null on each event; it gets the
	 * first say on url loads.
	 */
	WebViewClient myWebClient = null;
	WebViewClient internalClient = new BaseWebViewClient(this);
	DownloadListener downloadListener = new BaseWebViewDownloadListener(this);

	private void initSettings()
	{
		getSettings().setJavaScriptEnabled(true);
		getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		getSettings().setAllowFileAccess(true);
		
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) 
		{
			getSettings().setDatabaseEnabled(true);
			// getDir creates the private directory when it is missing.
			String dir = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
			getSettings().setDatabasePath(dir);
		}
		
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) 
		{
			getSettings().setAppCacheEnabled(true);
			String appCachePath = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();	
			getSettings().setAppCachePath(appCachePath);
			getSettings().setDomStorageEnabled(true);
		}
		
		setDownloadListener(downloadListener);
		setWebViewClient(internalClient);
		setWebChromeClient(new WebChromeClient());
	}

	public void setMyWebChromeClient(WebChromeClient chromeClient)
	{
		// A null argument keeps the chrome client already set.
		if (chromeClient != null)
		{
			setWebChromeClient(chromeClient);
		}
	}
	
	public void setMyWebClient(WebViewClient client)
	{
		myWebClient = client;
	}
}
