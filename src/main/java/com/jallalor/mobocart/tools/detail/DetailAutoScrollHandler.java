/*
 * Drives the header image carousel of GoodsDetailActivity: each what-0 message moves the pager
 * forward one page, wrapping to the first, and then posts the next tick 3.5 seconds later. The
 * cycle stops when the pager has one page or fewer, or when the pending message is removed.
 */
package com.jallalor.mobocart.tools.detail;

import android.os.Handler;
import android.os.Message;

class DetailAutoScrollHandler extends Handler {

    final GoodsDetailActivity activity;

    DetailAutoScrollHandler(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Any pending tick is dropped first, so this tick's repost is the only one left
                // waiting.
                activity.scrollHandler.removeMessages(0);
                if (activity.imagePagerAdapter != null && activity.imagePagerAdapter.getCount() > 1) {
                    activity.currentPage++;
                    // With 3 pages and currentPage 2, the increment gives 3 and the modulo gives
                    // 0, so the carousel wraps back to the first image.
                    activity.currentPage = activity.currentPage % activity.imagePagerAdapter.getCount();
                    activity.imagePager.setCurrentItem(activity.currentPage, true);
                    activity.scrollHandler.sendEmptyMessageDelayed(0, 3500);
                }
                break;
        }
    }
}
