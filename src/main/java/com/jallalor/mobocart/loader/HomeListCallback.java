/*
 * Turns the reply to a category product request into HomeListPresenter actions, and saves
 * first-page replies as a JSON cache for each category. Each instance remembers the page, whether
 * the load was a refresh, whether cached data is already shown, and the category. Those flags
 * choose the action for each failure. Nothing is dispatched once the activity is finishing.
 */
package com.jallalor.mobocart.loader;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jallalor.mobocart.db.ApiClient;
import com.jallalor.mobocart.bean.HomeListBean;
import com.jallalor.mobocart.manager.ResponseListener;

class HomeListCallback implements ResponseListener {

    final boolean isRefresh;
    final int page;
    final long category_id;
    /**
     * True when a cached first page is already on screen, so failures report a network error
     * instead of emptying the list.
     */
    final boolean isCache;
    final HomeListPresenter presenter;

    HomeListCallback(HomeListPresenter presenter, int page, boolean isRefresh,
                            boolean isCache, long category_id) {
        this.presenter = presenter;
        this.page = page;
        this.isRefresh = isRefresh;
        this.isCache = isCache;
        this.category_id = category_id;
    }

    @Override
    public void onError(VolleyError networkError) {
        // A refresh gives a server error. A shown cache gives a network error and keeps the list.
        // A fresh first page gives empty, which clears the list. A later page gives a network
        // error.
        if (!presenter.activity.isFinishing()) {
            if (isRefresh) {
                presenter.dispatch(presenter.actionServerError);
            } else if (isCache) {
                presenter.dispatch(presenter.actionNetError);
            } else {
                // A first page with nothing shown has no data to keep, so it resets to the empty
                // state.
                if (1 == page) {
                    presenter.dispatch(presenter.actionEmpty);
                } else {
                    presenter.dispatch(presenter.actionNetError);
                }
            }
        }
    }

    public void handleResponse(HomeListBean homeList) {
        if (!presenter.activity.isFinishing()) {
            if (homeList != null) {
                // 1000 loads page 1 and appends later pages. 1020 means no items: no data on page
                // 1, no more later. Any other status, or a null bean, follows the onError
                // routing, with the bean passed along.
                if (homeList.status == 1000) {
                    if (page == 1) {
                        presenter.dispatch(presenter.actionSuccess, homeList);
                    } else {
                        presenter.dispatch(presenter.actionLoadMore, homeList);
                    }
                } else if (homeList.status == 1020) {
                    if (1 == page) {
                        presenter.dispatch(presenter.actionNoData);
                    } else {
                        presenter.dispatch(presenter.actionNoMore);
                    }
                } else if (isRefresh) {
                    presenter.dispatch(presenter.actionServerError, homeList);
                } else if (isCache) {
                    presenter.dispatch(presenter.actionNetError, homeList);
                } else {
                    if (1 == page) {
                        presenter.dispatch(presenter.actionEmpty, homeList);
                    } else {
                        presenter.dispatch(presenter.actionNetError, homeList);
                    }
                }
            } else {
                if (isRefresh) {
                    presenter.dispatch(presenter.actionServerError);
                } else if (isCache) {
                    presenter.dispatch(presenter.actionNetError);
                } else {
                    if (1 == page) {
                        presenter.dispatch(presenter.actionEmpty);
                    } else {
                        presenter.dispatch(presenter.actionNetError);
                    }
                }
            }
        }
    }

    /**
     * Casts the reply and writes it to the cache; onResponse below is the path that drives the
     * view.
     */
    @Override
    public void onResponseReceived(Object response) {
        saveCache((HomeListBean) response);
    }

    public void saveCache(HomeListBean item) {
        // The key matches the one HomeListPresenter.load reads; for example, category 12 gives
        // "HomeFragmentCACHE&12".
        String cacheKey = "HomeFragmentCACHE&" + category_id;
        // Only page 1 replies with status 1000, 1020 or 3004 are written, so the cache only ever
        // holds a first page.
        if ((item.status == 1000
                || item.status == 1020
                || item.status == 3004) && page == 1) {
            Gson gson = new Gson();
            ApiClient.putCache(presenter.activity, cacheKey, gson.toJson(item));
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((HomeListBean) response);
    }
}
