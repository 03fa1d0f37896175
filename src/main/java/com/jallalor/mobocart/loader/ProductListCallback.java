package com.jallalor.mobocart.loader;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.bean.ProductListBean;
import com.jallalor.mobocart.manager.ResponseListener;

/**
 * Routes one search response to presenter codes, using the page and append flags captured when the
 * request was made.
 */
class ProductListCallback implements ResponseListener {
    final ProductListPresenter presenter;
    final int page;
    final boolean append;

    ProductListCallback(ProductListPresenter productListPresenter, int page, boolean append) {
        super();
        this.presenter = productListPresenter;
        this.page = page;
        this.append = append;
    }

    @Override
    public void onResponseReceived(Object response) {
        onResultReceived((ProductListBean) response);
    }

    public void onResultReceived(ProductListBean result) {
    }

    @Override
    public void onResponse(Object result) {
        this.handleResponse((ProductListBean) result);
    }

    public void handleResponse(ProductListBean bean) {
        // A finishing activity gets nothing, and the method returns before loading is cleared.
        if (presenter.activity.isFinishing()) {
            return;
        }

        if (bean != null) {
            // Status 1000 carries data: page 1 replaces the list (4) and later pages append (6).
            // Status 1020 means no results: empty on page 1 (9), no more on later pages (10).
            if (bean.status == 1000) {
                if (page == 1){
                    presenter.handleMessage(4, bean);
                } else {
                    presenter.handleMessage(6, bean);
                }
            } else if (bean.status == 1020) {
                if (1 == page) {
                    presenter.dispatch(9);
                } else {
                    presenter.dispatch(10);
                }
            } else if (append) {
                presenter.handleMessage(8, bean);
            } else if (1 == page) {
                presenter.handleMessage(5, bean);
            } else {
                presenter.handleMessage(7, bean);
            }
        } else {
            if (append) {
                presenter.dispatch(8);
            } else if (1 == page) {
                presenter.dispatch(5);
            } else {
                presenter.dispatch(7);
            }
        }

        // Cleared last, so a new search can start only after the view has been updated.
        presenter.loading = false;
    }

    @Override
    public void onError(VolleyError error) {
        if (presenter.activity.isFinishing()) {
            return;
        }

        if (append) {
            presenter.dispatch(8);
        } else if (1 == page) {
            presenter.dispatch(5);
        } else {
            presenter.dispatch(7);
        }

        presenter.loading = false;
    }
}
