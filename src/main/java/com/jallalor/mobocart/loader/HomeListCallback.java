package com.jallalor.mobocart.loader;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jallalor.mobocart.db.ApiClient;
import com.jallalor.mobocart.bean.HomeListBean;
import com.jallalor.mobocart.manager.ResponseListener;

class HomeListCallback implements ResponseListener {

    final boolean isMore;
    final int page;
    final long category_id;
    final boolean useCache;
    final HomeListPresenter presenter;

    HomeListCallback(HomeListPresenter presenter, int page, boolean isMore,
                            boolean useCache, long category_id) {
        this.presenter = presenter;
        this.page = page;
        this.isMore = isMore;
        this.useCache = useCache;
        this.category_id = category_id;
    }

    /**
     * Literals map to HomeListPresenter actions: 8 server error, 7 network error, 5 empty first
     * page.
     */
    @Override
    public void onError(VolleyError networkError) {
        if (!presenter.activity.isFinishing()) {
            if (isMore) {
                presenter.dispatch(8);
            } else if (useCache) {
                presenter.dispatch(7);
            } else {
                if (1 == page) {
                    presenter.dispatch(5);
                } else {
                    presenter.dispatch(7);
                }
            }
        }
    }

    public void handleResponse(HomeListBean homeList) {
        if (!presenter.activity.isFinishing()) {
            if (homeList != null) {
                // 1000 loads page 1 with action 4 and appends later pages with 6. 1020 means no
                // items: 9 on page 1, 10 (no more) later. Any other status, or a null bean,
                // follows the onError routing, with the bean passed along.
                if (homeList.status == 1000) {
                    if (page == 1) {
                        presenter.dispatch(4, homeList);
                    } else {
                        presenter.dispatch(6, homeList);
                    }
                } else if (homeList.status == 1020) {
                    if (1 == page) {
                        presenter.dispatch(9);
                    } else {
                        presenter.dispatch(10);
                    }
                } else if (isMore) {
                    presenter.dispatch(8, homeList);
                } else if (useCache) {
                    presenter.dispatch(7, homeList);
                } else {
                    if (1 == page) {
                        presenter.dispatch(5, homeList);
                    } else {
                        presenter.dispatch(7, homeList);
                    }
                }
            } else {
                if (isMore) {
                    presenter.dispatch(8);
                } else if (useCache) {
                    presenter.dispatch(7);
                } else {
                    if (1 == page) {
                        presenter.dispatch(5);
                    } else {
                        presenter.dispatch(7);
                    }
                }
            }
        }
    }

    @Override
    public void onResponseReceived(Object response) {
        saveCache((HomeListBean) response);
    }

    public void saveCache(HomeListBean item) {
        String cacheKey = "HomeFragmentCACHE&" + category_id;
        // Only page 1 is cached, under the key load reads. Statuses 1000, 1020 and 3004 are
        // stored, but HomeListCacheCallback only shows a 1000 entry with products.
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
