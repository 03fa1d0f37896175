/*
 * Full-screen photo pager opened from the detail carousel. It reads the URL list and the starting
 * index from the intent, adds a HackyViewPager to the root layout with a 15 dp page gap, shows a
 * page counter and fades the content in. An empty list closes the screen at once. Filling the
 * pages is left to ImageViewerHandler through slideHandler, and page changes go to
 * ViewerPageListener; both get this activity and can reach its package-visible state, such as
 * photoViews, loadingBars and pagerAdapter.
 */
package com.jallalor.mobocart.tools.detail;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.common.EFragmentActivity;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.imagescroll.HackyViewPager;
import com.jallalor.mobocart.views.imagescroll.PhotoView;

import java.util.ArrayList;

/**
 * <p/>
 * Image displayer; you can scroll between images.
 */

public class ImageViewer extends EFragmentActivity {

    ProgressBar loadingBar;
    LinearLayout contentLayout;
    TextView pageCounterView;
    ViewPager photoPager;
    String[] urlArray;
    ArrayList<PhotoView> photoViews;
    ArrayList<View> loadingBars;
    PhotoPagerAdapter pagerAdapter;
    int adIndex = 0;
    /**
     * Stays 320 until onCreate reads the real width from AppPreferences.
     */
    float screenWidth = 320;
    ArrayList<String> imageUrls;
    private LinearLayout rootLayout;
    Handler slideHandler = new ImageViewerHandler(this);
    boolean autoSlide = true;

    @Override
    public boolean shouldUseGesture() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_image_viewer);
        imageUrls = getIntent().getStringArrayListExtra("pic_urls");
        adIndex = AppUtils.getIntExtra(getIntent(), "ad_index", 0);
        // toArray fills the pre-sized array and returns it, so urlArray holds the URLs in list
        // order.
        urlArray = new String[imageUrls.size()];
        urlArray = imageUrls.toArray(urlArray);
        // Capacity only; the lists start empty and are filled elsewhere.
        photoViews = new ArrayList<PhotoView>(urlArray.length);
        loadingBars = new ArrayList<View>(urlArray.length);

        if (urlArray != null && urlArray.length >= 1) {
            screenWidth = AppPreferences.getInstance(this).getScreenWidth();
            initViews();
            // The intent index is zero-based, so index 2 of 5 images shows "3/5".
            pageCounterView.setText((adIndex + 1) + "/" + urlArray.length);
            if (urlArray == null) {
                slideHandler.sendEmptyMessage(1);
            } else {
                slideHandler.sendEmptyMessage(2);
            }
        } else {
            // With no images there is nothing to show, so the screen closes.
            finish();
        }
    }

    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        photoPager = new HackyViewPager(this);
        photoPager.setPageMargin(AppUtils.dpToPx(getApplicationContext(), 15.0F));
        photoPager.setOnPageChangeListener(new ViewerPageListener(this));
        rootLayout.addView(photoPager);
        loadingBar = (ProgressBar) findViewById(R.id.detail_large_picture_loading);
        contentLayout = (LinearLayout) findViewById(R.id.page_image_viewer_content_layout);
        pageCounterView = (TextView) findViewById(R.id.counter);

        // The content fades from fully transparent to opaque over 600 ms when the viewer opens.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(600);

        contentLayout.startAnimation(alphaAnimation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
