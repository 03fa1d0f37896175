/*
 * Abstract base with no state, which the detail, list and hot-word presenters extend.
 */
package com.jallalor.mobocart.loader;

public abstract class BasePresenter {

    public BasePresenter() {
    }

}
