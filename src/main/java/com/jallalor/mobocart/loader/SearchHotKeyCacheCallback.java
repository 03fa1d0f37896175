/*
 * Handles the cached hot-word list. A usable cache is shown at once, then the network request
 * follows with the cache flag set to match.
 */
package com.jallalor.mobocart.loader;

import com.jallalor.mobocart.bean.SearchHotKeyListBean;
import com.jallalor.mobocart.manager.ResultCallback;

class SearchHotKeyCacheCallback implements ResultCallback<SearchHotKeyListBean> {
    final SearchHotKeyPresenter presenter;
    final boolean refresh;
    final int count;
    SearchHotKeyCacheCallback(SearchHotKeyPresenter presenter, boolean refresh, int count) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.count = count;
    }

    @Override
    public void onResult(SearchHotKeyListBean item) {
        if (!presenter.activity.isFinishing()) {
            boolean isUseCache = false;
            // Usable means status 1000 and at least one entry. The requested count is passed on
            // unchanged.
            if (item != null && item.status == 1000
                    && item.data.size() > 0) {
                presenter.dispatch(presenter.actionSuccess, item);
                isUseCache = true;
            }
            presenter.requestHotKeys(refresh, isUseCache, count);
        }
    }
}
