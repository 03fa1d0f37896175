package com.jallalor.mobocart.tools.detail;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

class DetailPageChangeListener implements OnPageChangeListener {

    final GoodsDetailActivity activity;

    DetailPageChangeListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The dot and the auto-scroll countdown update as soon as a swipe starts settling on its
        // page.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            activity.currentPage = activity.imagePager.getCurrentItem();
            activity.updateIndicator();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
