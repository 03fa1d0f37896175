/*
 * Handles the network reply for the category list on behalf of SlideCategoryPresenter.
 * onResponseReceived caches the reply under the key that load() reads, onResponse turns the reply
 * into a presenter message, and onError covers transport failures. The forceRefresh and
 * cacheLoaded flags, captured when the request was made, decide whether a failure keeps the list
 * on screen or clears it. handleResponse and onError both end by clearing the presenter's loading
 * flag.
 */
package com.jallalor.mobocart.loader;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.db.ApiClient;
import com.jallalor.mobocart.bean.SlideCategoryListBean;
import com.jallalor.mobocart.manager.ResponseListener;

class SlideCategoryNetCallback implements ResponseListener {
    final SlideCategoryPresenter presenter;
    final boolean forceRefresh;
    final boolean cacheLoaded;

    SlideCategoryNetCallback(SlideCategoryPresenter presenter, boolean forceRefresh, boolean cacheLoaded) {
        super();
        this.presenter = presenter;
        this.forceRefresh = forceRefresh;
        this.cacheLoaded = cacheLoaded;
    }

    @Override
    public void onResponseReceived(Object response) {
        this.cacheResult((SlideCategoryListBean) response);
    }

    public void cacheResult(SlideCategoryListBean response) {
        // Both 1000 and 1020 are cached, so an empty result is remembered as well. A cached copy
        // is shown later only if its status is 1000 and it has items.
        if ((response.status == 1000) || (response.status == 1020)) {
            ApiClient.putCache(presenter.activity,"SlidingCategoryCACHE", response.beanToGson());
        }
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((SlideCategoryListBean) response);
    }


    public void handleResponse(SlideCategoryListBean bean) {
        if(bean != null){
            // Status 1000 shows the data. Status 1020 clears the list and reports no data.
            if (bean.status == 1000) {
                presenter.handleMessage(presenter.messageSuccess, bean);
            } else if (bean.status == 1020) {
                presenter.dispatch(presenter.messageNoData);
            } else {
                // A failure on a forced refresh, or while cached data is showing, reports
                // messageFailed, which keeps the list. Otherwise messageError clears it. Example:
                // cached list shown, any other status comes back, messageFailed is sent and the
                // cached list stays.
                if(forceRefresh){
                    presenter.handleMessage(presenter.messageFailed, bean);
                } else if(cacheLoaded){
                    presenter.handleMessage(presenter.messageFailed, bean);
                } else {
                    presenter.handleMessage(presenter.messageError, bean);
                }
            }
        }else{
            if(forceRefresh){
                // A null bean follows the same choice. If messageError is chosen, the list is
                // cleared and the view's onError receives null.
                presenter.handleMessage(presenter.messageFailed, bean);
            } else if(cacheLoaded){
                presenter.handleMessage(presenter.messageFailed, bean);
            } else {
                presenter.handleMessage(presenter.messageError, bean);
            }
        }
        presenter.loading = false;
    }

    @Override
    public void onError(VolleyError error) {
        // Same rule as a failed response: the list stays after a forced refresh or when it came
        // from cache, and is cleared otherwise.
        if(forceRefresh){
            presenter.dispatch(presenter.messageFailed);
        } else if(cacheLoaded){
            presenter.dispatch(presenter.messageFailed);
        } else {
            presenter.dispatch(presenter.messageError);
        }
        presenter.loading = false;
    }
}
