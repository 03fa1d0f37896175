/*
 * Loads the category list into a shared SlideCategoryListBean and reports each outcome to a
 * LoadView. load() can show the cached list first through SlideCategoryCacheCallback, which then
 * calls fetchCategories; otherwise load() calls fetchCategories directly. SlideCategoryNetCallback
 * turns the reply into a handleMessage call and clears loading. setView must be called before
 * load, because every message calls the view.
 */
package com.jallalor.mobocart.loader;

import android.app.Activity;

import com.jallalor.mobocart.bean.SlideCategoryListBean;
import com.jallalor.mobocart.manager.RequestHelper;

import java.util.Hashtable;

public class SlideCategoryPresenter extends BasePresenter {
    Activity activity;
    private LoadView view = null;
    private SlideCategoryListBean categories = null;

    boolean loading = false;

    /**
     * These are case labels in handleMessage, so they must stay compile-time constants.
     */
    private final int messageShowLoading = 1;
    final int messageSuccess = 2;
    final int messageError = 3;
    final int messageNoData = 4;
    final int messageFailed = 5;
    private final int messageHideLoading = 6;


    public SlideCategoryPresenter(Activity activity, SlideCategoryListBean categories){
        this.activity = activity;
        this.categories = categories;
    }

    void dispatch(int type) {
        handleMessage(type, null);
    }

    public void handleMessage(int type, SlideCategoryListBean bean) {
        switch (type) {
            case messageShowLoading:
                view.onStart(null);
                break;
            case messageSuccess:
                // A null bean reports onError but, unlike messageError, leaves the current items
                // in place.
                if(bean!=null) {
                    categories.status = bean.status;
                    categories.data.clear();
                    categories.data.addAll(bean.data);
                    view.onSuccess(null);
                }else{
                    view.onError(null);
                }
                break;
            case messageError:
                categories.data.clear();
                view.onError(bean);
                break;
            case messageNoData:
                categories.data.clear();
                view.onNoData(null);
                break;
            case messageFailed:
                view.onFail(bean);
                break;
            case messageHideLoading:
                view.onHide();
        }
    }

    public void setView(LoadView view){
        this.view = view;
    }

    public void load(boolean forceRefresh, boolean showCached){
        // A call made while a request is pending starts no new request; it only hides the loading
        // indicator.
        if(loading){
            dispatch(messageHideLoading);
            return;
        }

        loading = true;


        // A forced refresh skips the loading indicator.
        if(!forceRefresh){
            handleMessage(messageShowLoading, null);
        }

        if(showCached){
            // This cache key must match the key SlideCategoryNetCallback writes with putCache.
            RequestHelper.fetchAsync(activity, SlideCategoryListBean.class, "SlidingCategoryCACHE", new SlideCategoryCacheCallback(this, forceRefresh));
        }else{
            fetchCategories(forceRefresh, false);
        }
        
    }

    final void fetchCategories(boolean forceRefresh, boolean cacheLoaded){
        // The category request sends no parameters.
        Hashtable<String, String> params = new Hashtable<String, String>();
        RequestHelper.requestJson(activity, "http://client.shop.example/deals/api/get_categories?", params, SlideCategoryListBean.class,
                new SlideCategoryNetCallback(this, forceRefresh, cacheLoaded));
    }
}
