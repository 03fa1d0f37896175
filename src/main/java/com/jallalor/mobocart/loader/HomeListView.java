/*
 * Callbacks that HomeListPresenter.dispatch calls for each list action. onLoadSuccess receives the
 * cache flag as a Boolean.
 */
package com.jallalor.mobocart.loader;

/**
 * MVP view interface.
 */
public interface HomeListView {

    void onReset();

    void onLoadStart(Object data);

    void onLoadSuccess(Object data);

    void onRefreshEmpty(Object data);

    void onEmpty(Object data);

    void onNoMore(Object data);

    void onLoadMoreSuccess(Object data);

    void onNetworkError(Object data);

    void onServerError(Object data);

}
