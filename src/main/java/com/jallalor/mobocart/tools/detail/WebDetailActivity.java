/*
 * Shows a web page in an in-app browser with back, forward, reload and stop buttons, a title and a
 * progress bar. launch passes the URL in the intent. onCreate reads it, binds the bar, connects a
 * SlideGestureWebView to DetailWebViewClient and WebProgressClient, and loads the URL after
 * passing it through AppUtils.appendUserInfo. Those clients and WebNavClickListener all get this
 * activity and can use its package-visible progressBar, forwardButton, reloadButton and webView.
 */
package com.jallalor.mobocart.tools.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.common.EFragmentActivity;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.SlideGestureWebView;

public class WebDetailActivity extends EFragmentActivity {

    /**
     * Set to this in onCreate before loadPage passes it to appendUserInfo.
     */
    Activity activity;
    ProgressBar progressBar;
    private TextView titleView;
    private ImageButton backButton;
    ImageButton forwardButton, reloadButton; //navigation bar

    private ImageButton stopButton;
    SlideGestureWebView webView;
    private String url = "";

    /**
     * Both clients are built at field initialisation, before onCreate, so they hold this activity
     * before its views exist.
     */
    WebViewClient webViewClient = new DetailWebViewClient(this);
    WebChromeClient webChromeClient = new WebProgressClient(this);

    public static void launch(Context context, String aUrl) {
        Intent intent = new Intent(context, WebDetailActivity.class);
        intent.putExtra("url", aUrl);
        context.startActivity(intent);
    }

    /**
     * An empty string is the default when the intent has no url extra.
     */
    private void readUrlArgument() {
        // get the url from the intent
        url = AppUtils.getStringExtra(getIntent(), "url", "");
    }

    private void bindViews() {
        titleView = (TextView) this.findViewById(R.id.page_web_detail_title);
        backButton = (ImageButton) this.findViewById(R.id.page_web_detail_back);
        forwardButton = (ImageButton) this.findViewById(R.id.page_web_detail_forward);
        reloadButton = (ImageButton) this.findViewById(R.id.page_web_detail_reload);
        stopButton = (ImageButton) this.findViewById(R.id.page_web_detail_stop);
        // Each of the four buttons gets its own WebNavClickListener instance.
        backButton.setOnClickListener(createClickListener());
        forwardButton.setOnClickListener(createClickListener());
        reloadButton.setOnClickListener(createClickListener());
        stopButton.setOnClickListener(createClickListener());
        progressBar = (ProgressBar) this.findViewById(R.id.page_web_detail_progress);
    }

    private void setupWebView() {
        webView = (SlideGestureWebView) findViewById(R.id.page_web_detail_view);
        webView.setMyGestureView(gestureView);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setMyWebClient(webViewClient);
        webView.setMyWebChromeClient(webChromeClient);
    }

    private void loadPage() {
        webView.loadUrl(AppUtils.appendUserInfo(activity, url));
    }

    /**
     * INVISIBLE hides the bar but keeps its layout space, so the page doesn't shift. Reload
     * becomes clickable again after loading ends.
     */
    final void finishLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        //now user can reload
        reloadButton.setClickable(true);
    }

    private View.OnClickListener createClickListener() {
        return new WebNavClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        setContentView(R.layout.page_web_detail);

        // The order matters: the URL must be read and the views bound before setupWebView and
        // loadPage use them.
        readUrlArgument();
        bindViews();
        setupWebView();
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent, its children and history are cleared, and only
        // then is it destroyed, because a destroyed WebView must not stay in the view tree.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setFocusable(true);
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
        }
    }

    //handle on key down: back...
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back goes one page back in the web history, or closes the screen when there is none.
        // Then the forward button is shown only if forward history exists: after one step back,
        // canGoForward is true and the button appears. The event is consumed, and other keys go to
        // the superclass.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (webView.canGoBack() == true) {
                webView.goBack();
            } else {
                finish();
            }
            if (webView.canGoForward() == true) {
                forwardButton.setVisibility(View.VISIBLE);
            } else {
                forwardButton.setVisibility(View.GONE);
            }
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
}
