/*
 * Connects pull-to-refresh to GoodsDetailActivity: the reload starts in onReset with needUpdate
 * true, and onRefresh does nothing.
 */
package com.jallalor.mobocart.tools.detail;

import com.jallalor.mobocart.views.pull.PullStateListener;

class PullRefreshListener implements PullStateListener {
    final GoodsDetailActivity activity;

    PullRefreshListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onReset() {
        activity.loadDetail(true);
    }
}
