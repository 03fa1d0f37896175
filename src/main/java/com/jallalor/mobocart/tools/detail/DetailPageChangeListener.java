package com.jallalor.mobocart.tools.detail;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class DetailPageChangeListener implements OnPageChangeListener {

    final GoodsDetailActivity activity;

    DetailPageChangeListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // State 2 is ViewPager's settling state. The dot and the auto-scroll countdown update as
        // soon as a swipe starts settling on its page.
        if (arg0 == 2) {
            activity.currentPage = activity.imagePager.getCurrentItem();
            activity.updateIndicator();
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
    }
}
