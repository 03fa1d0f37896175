/*
 * Turns the hot-word reply into SearchHotKeyPresenter actions and caches successful or empty
 * replies under one fixed key. The refresh and cache flags decide whether a failure keeps the
 * shown list (network error, onFail) or clears it (error). Both onError and handleResponse end by
 * clearing the presenter's loading flag, so the next load is accepted.
 */
package com.jallalor.mobocart.loader;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.db.ApiClient;
import com.jallalor.mobocart.bean.SearchHotKeyListBean;
import com.jallalor.mobocart.manager.ResponseListener;

class SearchHotKeyCallback implements ResponseListener {
    final boolean isRefresh;
    final boolean isCache;
    final SearchHotKeyPresenter presenter;
    SearchHotKeyCallback(SearchHotKeyPresenter presenter, boolean isRefresh, boolean isCache) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.isCache = isCache;
    }

    @Override
    public void onError(VolleyError networkError) {
        // Refresh or a shown cache leads to onFail, list kept; otherwise onError clears the
        // list. loading is reset last so a new load can start.
        if (isRefresh) {
            presenter.dispatch(presenter.actionNetError, null);
        } else if (isCache) {
            presenter.dispatch(presenter.actionNetError, null);
        } else {
            presenter.dispatch(presenter.actionError, null);
        }
        presenter.loading = false;
    }

    /**
     * Status 1000 replaces the list and 1020 clears it as empty. Other statuses and a null bean
     * follow the onError routing, with the bean passed along when there is one.
     */
    public void handleResponse(SearchHotKeyListBean homeList) {
        if (homeList != null) {
            if (homeList.status == 1000) {
                presenter.dispatch(presenter.actionSuccess, homeList);
            } else if (homeList.status == 1020) {
                presenter.dispatch(presenter.actionEmpty, null);
            } else if (isRefresh) {
                presenter.dispatch(presenter.actionNetError, homeList);
            } else {
                if (isCache) {
                    presenter.dispatch(presenter.actionNetError, homeList);
                } else {
                    presenter.dispatch(presenter.actionError, homeList);
                }

            }
        } else {
            if (isRefresh) {
                presenter.dispatch(presenter.actionNetError, null);
            } else if (isCache) {
                presenter.dispatch(presenter.actionNetError, null);
            } else {
                presenter.dispatch(presenter.actionError, null);
            }
        }
        // Without this reset, every later load would only dispatch actionHide.
        presenter.loading = false;
    }

    @Override
    public void onResponseReceived(Object response) {
        saveCache((SearchHotKeyListBean) response);
    }

    /**
     * Caches replies with status 1000 or 1020 as JSON under the key SearchHotKeyPresenter.load
     * reads. beanToGson gives an empty string if Gson yields "null".
     */
    public void saveCache(SearchHotKeyListBean item) {
        if (item.status == 1000
                || item.status == 1020) {
            ApiClient.putCache(presenter.activity, "SearchHotKeyCACHE",
                item.beanToGson());
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((SearchHotKeyListBean) response);
    }
}
