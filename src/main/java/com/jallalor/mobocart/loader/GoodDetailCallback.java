/*
 * Routes the result of a product detail request back to its GoodDetailPresenter. A bean with
 * status 1000 is copied into the presenter's shared detail bean before onSuccess. Errors and other
 * statuses go to onFail for a refresh and to onError otherwise. Nothing reaches the view once the
 * activity is finishing.
 */
package com.jallalor.mobocart.loader;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.bean.GoodDetailBean;
import com.jallalor.mobocart.manager.ResponseListener;

class GoodDetailCallback implements ResponseListener {
    /**
     * Decides whether each failure goes to onFail (refresh) or to onError (first load).
     */
    final boolean isRefresh;
    final GoodDetailPresenter presenter;

    GoodDetailCallback(GoodDetailPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(VolleyError networkError) {
        if (!presenter.activity.isFinishing()) {
            if (isRefresh) {
                presenter.view.onFail(null);
            } else {
                presenter.view.onError(null);
            }
        }
    }

    /**
     * A null bean takes the same route as a failed status, but the view gets null instead of the
     * bean.
     */
    public void handleDetail(GoodDetailBean result) {
        if (!presenter.activity.isFinishing()) {
            if (presenter.view != null) {
                if (result != null) {
                    if (result.status == 1000) {
                        presenter.detail.cloneBean2Self(result);
                        presenter.view.onSuccess(null);
                    } else {
                        if (isRefresh) {
                            presenter.view.onFail(result);
                        } else {
                            presenter.view.onError(result);
                        }
                    }
                } else {
                    if (isRefresh) {
                        presenter.view.onFail(null);
                    } else {
                        presenter.view.onError(null);
                    }
                }
            }
        }
    }

    @Override
    public void onResponseReceived(Object response) {
        onDetailLoaded((GoodDetailBean) response);
    }

    /**
     * Empty hook. onResponseReceived casts the response and passes it here.
     */
    public void onDetailLoaded(GoodDetailBean result) {

    }

    @Override
    public void onResponse(Object response) {
        handleDetail((GoodDetailBean) response);
    }
}
