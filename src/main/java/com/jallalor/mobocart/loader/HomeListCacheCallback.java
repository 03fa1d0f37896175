/*
 * Handles the cached first page read for a category. A usable cache is shown at once, and the
 * network request still follows, flagged so that later failures keep the cached list on screen.
 */
package com.jallalor.mobocart.loader;

import com.jallalor.mobocart.bean.HomeListBean;
import com.jallalor.mobocart.manager.ResultCallback;

class HomeListCacheCallback implements ResultCallback<HomeListBean> {
    final HomeListPresenter presenter;
    final long category_id;
    final boolean isRefresh;
    final int page;
    HomeListCacheCallback(HomeListPresenter presenter, long category_id, int page, boolean isRefresh) {
        this.presenter = presenter;
        this.category_id = category_id;
        this.page = page;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResult(HomeListBean item) {
        if (!presenter.activity.isFinishing()) {
            boolean hasCache = false;
            // Usable means status 1000, at least one product and page 1. Otherwise the request
            // runs with hasCache set to false.
            if (item != null && item.status == 1000 && item.data.products.size() > 0
                    && item.page == 1) {
                hasCache = true;
                presenter.dispatch(presenter.actionSuccess, item, true);
            }
            presenter.requestProducts(category_id, page, isRefresh, hasCache);
        }
    }
}
