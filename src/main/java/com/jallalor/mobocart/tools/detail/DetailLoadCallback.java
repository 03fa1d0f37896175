/*
 * Takes GoodDetailPresenter's load results for GoodsDetailActivity and switches the detail header
 * between its error layout and its loaded layout, working directly on the activity's
 * package-visible views. Success refreshes the you-may-like list, rebinds the detail and resets
 * the carousel page. Error shows the status view's error and hides the recommend and you-may-like
 * sections. Start, hide and no-data do nothing.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.View;

import com.jallalor.mobocart.common.ErrorHandler;
import com.jallalor.mobocart.loader.LoadView;

class DetailLoadCallback implements LoadView {
    final GoodsDetailActivity activity;

    DetailLoadCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object object) {
        activity.statusView.showError();
        activity.statusView.setVisibility(View.VISIBLE);
        activity.placeholderView.setVisibility(View.VISIBLE);
        activity.recommendLayout.setVisibility(View.GONE);
        activity.youMayLikeLayout.setVisibility(View.GONE);
        ErrorHandler.handle(activity.context, object);

    }

    @Override
    public void onFail(Object object) {
        // Unlike onError, a failure leaves the current views as they are and only stops the
        // refresh spinner.
        activity.refreshListView.onRefreshComplete();
        ErrorHandler.handle(activity.context, object);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onNoData(Object object) {
    }

    @Override
    public void onStart(Object object) {
    }

    @Override
    public void onSuccess(Object object) {
        activity.placeholderView.setVisibility(View.GONE);
        activity.statusView.setVisibility(View.GONE);
        // Both sections are made visible before bindDetail runs, because bindDetail only hides
        // them again when their data is missing.
        activity.recommendLayout.setVisibility(View.VISIBLE);
        activity.youMayLikeLayout.setVisibility(View.VISIBLE);
        activity.listAdapter.notifyDataSetChanged();
        activity.bindDetail();
        // The reset comes after bindDetail has rebuilt the images, so the next auto-scroll tick
        // moves to index 1.
        activity.currentPage = 0;
        activity.refreshListView.onRefreshComplete();
    }
}
