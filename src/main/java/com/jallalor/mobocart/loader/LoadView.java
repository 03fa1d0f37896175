/*
 * Callbacks the detail and hot-word loaders call for start, hide, success, empty and failure
 * states.
 */
package com.jallalor.mobocart.loader;

/**
 * MVP view interface.
 */
public interface LoadView {

    void onStart(Object data);

    void onHide();

    void onSuccess(Object data);

    void onNoData(Object data);

    void onFail(Object data);

    void onError(Object data);
}
