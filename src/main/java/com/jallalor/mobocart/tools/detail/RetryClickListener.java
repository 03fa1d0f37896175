/*
 * Retry handler for the detail's error view: it starts a load without forced update and returns
 * the status view to its loading state.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final GoodsDetailActivity activity;

    RetryClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDetail(false);
        activity.statusView.showLoading();
    }
}
