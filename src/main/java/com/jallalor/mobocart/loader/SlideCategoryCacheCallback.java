/*
 * Handles the cached category list read by SlideCategoryPresenter.load. A usable cache is shown at
 * once, and the network fetch follows unless the activity is finishing.
 */
package com.jallalor.mobocart.loader;

import com.jallalor.mobocart.bean.SlideCategoryListBean;
import com.jallalor.mobocart.manager.ResultCallback;

class SlideCategoryCacheCallback implements ResultCallback<SlideCategoryListBean> {
    final SlideCategoryPresenter presenter;
    final boolean forceRefresh;

    SlideCategoryCacheCallback(SlideCategoryPresenter presenter, boolean forceRefresh) {
        super();
        this.presenter = presenter;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onResult(SlideCategoryListBean cached) {
        if (presenter.activity.isFinishing()) {
            return;
        }

        boolean cacheLoaded = false;
        // Usable means non-null, status 1000 and at least one item. Example: a cached status 1000
        // with no items leaves cacheLoaded false, so a later network failure clears the list.
        if (cached != null && cached.status == 1000 && cached.data.size() > 0) {
            presenter.handleMessage(presenter.messageSuccess, cached);
            cacheLoaded = true;
        }

        presenter.fetchCategories(this.forceRefresh, cacheLoaded);
    }
}
