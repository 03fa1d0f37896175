/*
 * Turns the outcome of a product search request into one presenter message, then clears the
 * loading flag that ProductListPresenter.search set before sending. Responses arrive through
 * onResponse as a ProductListBean and network failures through onError. Both return at once if the
 * activity is finishing. onResponseReceived only forwards to onResultReceived, which has an empty
 * body.
 */
package com.jallalor.mobocart.loader;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.bean.ProductListBean;
import com.jallalor.mobocart.manager.ResponseListener;

/**
 * Routes one search response to presenter codes, using the page and refresh flags captured when
 * the request was made.
 */
class ProductListCallback implements ResponseListener {
    final ProductListPresenter presenter;
    final int page;
    final boolean isRefresh;

    ProductListCallback(ProductListPresenter productListPresenter, int page, boolean isRefresh) {
        super();
        this.presenter = productListPresenter;
        this.page = page;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onResponseReceived(Object response) {
        onResultReceived((ProductListBean) response);
    }

    public void onResultReceived(ProductListBean result) {
    }

    @Override
    public void onResponse(Object result) {
        // The cast throws ClassCastException for any other type, so the request must be made with
        // ProductListBean.class.
        this.handleResponse((ProductListBean) result);
    }

    public void handleResponse(ProductListBean bean) {
        if (presenter.activity.isFinishing()) {
            return;
        }

        if (bean != null) {
            // Status 1000 carries data: page 1 replaces the list and later pages append. Status
            // 1020 means no results: empty on page 1, no more on later pages.
            if (bean.status == 1000) {
                if (page == 1){
                    presenter.handleMessage(presenter.messageLoaded, bean);
                } else {
                    presenter.handleMessage(presenter.messageLoadMore, bean);
                }
            } else if (bean.status == 1020) {
                if (1 == page) {
                    presenter.dispatch(presenter.messageEmpty);
                } else {
                    presenter.dispatch(presenter.messageNoMore);
                }
            } else if (isRefresh) {
                // Any other status picks a failure by precedence. A refresh gives
                // messageRefreshFailed (the view's onServerError), a first page gives
                // messageRefreshEmpty (which empties the list), and a later page gives
                // messageLoadFailed (onNetworkError). Example: a status other than 1000 or 1020 on
                // page 3 with no refresh reaches onNetworkError.
                presenter.handleMessage(presenter.messageRefreshFailed, bean);
            } else if (1 == page) {
                presenter.handleMessage(presenter.messageRefreshEmpty, bean);
            } else {
                presenter.handleMessage(presenter.messageLoadFailed, bean);
            }
        } else {
            // A null bean follows the same precedence, but the message reaches the view with null
            // data.
            if (isRefresh) {
                presenter.dispatch(presenter.messageRefreshFailed);
            } else if (1 == page) {
                presenter.dispatch(presenter.messageRefreshEmpty);
            } else {
                presenter.dispatch(presenter.messageLoadFailed);
            }
        }

        presenter.loading = false;
    }

    @Override
    public void onError(VolleyError error) {
        if (presenter.activity.isFinishing()) {
            return;
        }

        if (isRefresh) {
            presenter.dispatch(presenter.messageRefreshFailed);
        } else if (1 == page) {
            presenter.dispatch(presenter.messageRefreshEmpty);
        } else {
            presenter.dispatch(presenter.messageLoadFailed);
        }

        presenter.loading = false;
    }
}
