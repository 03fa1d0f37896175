/*
 * Loads a category's product list page by page and drives a HomeListView through numbered actions.
 * load can first read the cached first page through HomeListCacheCallback. requestProducts then
 * sends the network request, and HomeListCallback turns its reply into dispatch calls. dispatch
 * changes the HomeListBean passed to the constructor in place, so anything reading that bean sees
 * each change. setView must be called before load, because dispatch calls the view without a null
 * check.
 */
package com.jallalor.mobocart.loader;

import android.app.Activity;

import com.android.volley.Request;
import com.jallalor.mobocart.bean.HomeListBean;
import com.jallalor.mobocart.common.Logger;
import com.jallalor.mobocart.manager.RequestHelper;

import java.util.Hashtable;

public class HomeListPresenter extends BasePresenter {
    Activity activity;

    private HomeListView view;
    private HomeListBean homeList;
    /**
     * Latest network request, kept so that the next load can cancel it.
     */
    private Request request;

    /**
     * The action codes only need to be distinct. As final fields with constant values, they can
     * serve as switch case labels.
     */
    private final int actionStart = 3;
    final int actionSuccess = 4;
    final int actionEmpty = 5;
    final int actionLoadMore = 6;
    final int actionNetError = 7;
    final int actionServerError = 8;
    final int actionNoData = 9;
    final int actionNoMore = 10;
    private final int actionUnused = 11;

    public HomeListPresenter(Activity activity, HomeListBean homeList) {
        super();
        this.activity = activity;
        this.homeList = homeList;
    }

    public void dispatch(int action) {
        dispatch(action, null);
    }

    public void dispatch(int action, HomeListBean data) {
        dispatch(action, data, false);
    }

    /**
     * isCache only reaches onLoadSuccess, where it tells the view that the list came from the
     * cache.
     */
    public void dispatch(int action, HomeListBean data, boolean isCache) {
        switch (action) {
            case actionStart:
                view.onLoadStart(null);
                break;

            // Copies the header fields and swaps the contents of the product list, keeping the
            // same ArrayList instance instead of replacing it.
            case actionSuccess:
                homeList.status = data.status;
                homeList.page = data.page;
                homeList.total = data.total;
                homeList.data.show_next_deals_time = data.data.show_next_deals_time;
                homeList.data.category_id = data.data.category_id;
                homeList.data.category_name = data.data.category_name;
                homeList.data.products.clear();
                homeList.data.products.addAll(data.data.products);
                view.onLoadSuccess(isCache);
                break;

            case actionEmpty:
                // Clears the page state but keeps the status, then passes the failed bean, which
                // may be null, to the view.
                homeList.page = 0;
                homeList.total = 0;
                homeList.data.show_next_deals_time = 0;
                homeList.data.category_id = 0;
                homeList.data.category_name = "";
                homeList.data.products.clear();
                view.onRefreshEmpty(data);
                break;

            case actionLoadMore:
                // Same copy as success, but products are appended: 20 items plus a second page of
                // 20 gives 40.
                homeList.status = data.status;
                homeList.page = data.page;
                homeList.total = data.total;
                homeList.data.show_next_deals_time = data.data.show_next_deals_time;
                homeList.data.category_id = data.data.category_id;
                homeList.data.category_name = data.data.category_name;
                homeList.data.products.addAll(data.data.products);
                view.onLoadMoreSuccess(null);
                break;

            case actionNetError:
                view.onNetworkError(data);
                break;

            case actionServerError:
                view.onServerError(data);
                break;

            case actionNoData:
                homeList.page = 0;
                homeList.total = 0;
                homeList.data.show_next_deals_time = 0;
                homeList.data.category_id = 0;
                homeList.data.category_name = "";
                homeList.data.products.clear();
                view.onEmpty(null);
                break;
            case actionNoMore:
                // Marks the current page as the last one; for example, page 3 sets total to 3.
                homeList.total = homeList.page;
                view.onNoMore(null);

        }
    }


    public void setView(HomeListView view) {
        this.view = view;
    }

    /**
     * The start state shows only for a fresh first page. An earlier request is cancelled before the
     * new one replaces it.
     */
    public void load(long category_id, int page, boolean isRefresh, boolean isLoadCache) {
        if (!isRefresh && 1 == page) {
            dispatch(actionStart);
        }

        if (request != null) {
            request.cancel();
        }

        // Only page 1 is cached, and this key must match the one HomeListCallback.saveCache
        // writes.
        if (isLoadCache && page == 1) {
            String cache_ex_key = "HomeFragmentCACHE&" + category_id;
            Logger.logDebug("cache_ex_key:" + cache_ex_key);
            // In this path the network request starts from the cache callback, so request stays
            // unset until the cached read returns.
            RequestHelper.fetchAsync(activity, HomeListBean.class, cache_ex_key,
                new HomeListCacheCallback(this, category_id, page, isRefresh));
        } else {
            requestProducts(category_id, page, isRefresh, false);
        }
    }

    /**
     * Package-private so that HomeListCacheCallback can call it after the cache read. It stores
     * the request so it can be cancelled.
     */
    final void requestProducts(long category_id, int page, boolean isRefresh, boolean isCache) {
        Hashtable<String, String> paramInfo = new Hashtable<>();
        paramInfo.put("cat_id", String.valueOf(category_id));
        paramInfo.put("page", "" + page);

        HomeListCallback callback = new HomeListCallback(this, page, isRefresh, isCache, category_id);
        request = RequestHelper.requestJson(activity, "http://client.shop.example/deals/api/get_products_by_cat?", paramInfo,
                HomeListBean.class, callback);
    }
}
