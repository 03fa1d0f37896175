/*
 * Receives HomeListPresenter's load results and applies them to HomePage. onLoadSuccess,
 * onRefreshEmpty and onEmpty share the same steps: render the header, refresh the wall, show the
 * footer only while homeBean.page is below total, finish the pull-to-refresh unless the countdown
 * is enabled, and start or stop alarm mode and the countdown task. They differ at the end: success
 * shows the wall, onRefreshEmpty shows the error view and passes data to ErrorHandler, and onEmpty
 * shows the network-error view. onLoadMoreSuccess only appends to the wall and updates the footer.
 */
package com.jallalor.mobocart.tools.home;

import android.text.TextUtils;
import android.view.View;

import com.jallalor.mobocart.common.ErrorHandler;
import com.jallalor.mobocart.loader.HomeListView;
import com.jallalor.mobocart.views.waterfallview.NotifyMode;

class PageLoadCallback implements HomeListView {
    final HomePage page;

    PageLoadCallback(HomePage page) {
        super();
        this.page = page;
    }

    /**
     * finish the pull refresh unless the countdown is shown
     */
    @Override
    public void onReset() {
        if (!page.isCountdownEnabled())
            page.refreshView.onRefreshComplete();
    }

    /**
     * Load start
     */
    @Override
    public void onLoadStart(Object data) {
        // The wall is hidden while loading and shown again in onLoadSuccess.
        page.wallView.setVisibility(View.INVISIBLE);
        page.messageView.setVisibility(View.VISIBLE);
        page.messageView.showLoading();
    }

    /**
     * When load is over, render items
     */
    @Override
    public void onLoadSuccess(Object data) {
        page.renderProducts();
        // The adapter is set again with a true flag, unlike the notify modes used for empty
        // results and extra pages.
        page.wallView.setWallAdapter(page.adapter, true);

        if (page.homeBean.page < page.homeBean.total) {
            page.wallView.setFooterView(page.footerView);
        } else {
            page.wallView.clearFooterView();
        }

        if (!page.isCountdownEnabled()) {
            page.refreshView.onRefreshComplete();
        }

        if (page.isCountdownEnabled()) {
            page.refreshView.setAlarmModel(true);
        } else {
            page.refreshView.setAlarmModel(false);
        }

        if (page.isCountdownEnabled()) {
            // Removing before posting leaves one pending CountdownTask; because the task reposts
            // itself, a second copy would tick twice a second.
            page.handler.removeCallbacks(page.countdownTask);
            page.handler.postDelayed(page.countdownTask, 1000);
        } else {
            page.handler.removeCallbacks(page.countdownTask);
        }

        // The title is replaced only when the response names a category; otherwise the existing
        // title stays.
        if (!TextUtils.isEmpty(page.homeBean.data.category_name)) {
            page.titleView.setText(page.homeBean.data.category_name);
        }
        page.wallView.setVisibility(View.VISIBLE);
        page.messageView.hide();
    }

    @Override
    public void onRefreshEmpty(Object data) {
        page.renderProducts();

        page.wallView.setCurrentNotifyMode(NotifyMode.REFUSH);
        page.adapter.notifyDataSetChanged();

        if (page.homeBean.page < page.homeBean.total) {
            page.wallView.setFooterView(page.footerView);
        } else {
            page.wallView.clearFooterView();
        }

        if (!page.isCountdownEnabled()) {
            page.refreshView.onRefreshComplete();
        }

        if (page.isCountdownEnabled()) {
            page.refreshView.setAlarmModel(true);
        } else {
            page.refreshView.setAlarmModel(false);
        }

        if (page.isCountdownEnabled()) {
            page.handler.removeCallbacks(page.countdownTask);
            page.handler.postDelayed(page.countdownTask, 1000);
        } else {
            page.handler.removeCallbacks(page.countdownTask);
        }

        // Rendering still runs above, but the wall is then hidden behind the error view.
        page.wallView.setVisibility(View.INVISIBLE);
        page.messageView.showError();
        ErrorHandler.handle(page.activity, data);
    }

    @Override
    public void onEmpty(Object data) {
        page.renderProducts();
        page.wallView.setCurrentNotifyMode(NotifyMode.REFUSH);
        page.adapter.notifyDataSetChanged();

        if (page.homeBean.page < page.homeBean.total) {
            page.wallView.setFooterView(page.footerView);
        } else {
            page.wallView.clearFooterView();
        }

        if (!page.isCountdownEnabled()) {
            page.refreshView.onRefreshComplete();
        }

        if (page.isCountdownEnabled()) {
            page.refreshView.setAlarmModel(true);
        } else {
            page.refreshView.setAlarmModel(false);
        }

        if (page.isCountdownEnabled()) {
            page.handler.removeCallbacks(page.countdownTask);
            page.handler.postDelayed(page.countdownTask, 1000);
        } else {
            page.handler.removeCallbacks(page.countdownTask);
        }

        page.wallView.setVisibility(View.INVISIBLE);
        page.messageView.showNetworkError();
    }

    @Override
    public void onNoMore(Object data) {
        page.wallView.clearFooterView();
    }

    @Override
    public void onLoadMoreSuccess(Object data) {
        // ADDPAGE mode lets the wall take the new items without rebuilding from the adapter as
        // onLoadSuccess does.
        page.wallView.setCurrentNotifyMode(NotifyMode.ADDPAGE);
        page.adapter.notifyDataSetChanged();

        if (page.homeBean.page < page.homeBean.total) {
            page.wallView.setFooterView(page.footerView);
        } else {
            page.wallView.clearFooterView();
        }
    }

    @Override
    public void onNetworkError(Object data) {
        ErrorHandler.handle(page.activity, data);
    }

    @Override
    public void onServerError(Object data) {
        // Finishes the refresh here as the other handlers do, so the pull header does not stay
        // open after a failure.
        if (!page.isCountdownEnabled()) {
            page.refreshView.onRefreshComplete();
        }

        ErrorHandler.handle(page.activity, data);
    }
}
