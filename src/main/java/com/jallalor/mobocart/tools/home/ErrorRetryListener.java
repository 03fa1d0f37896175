/*
 * Retry handler for the message view's error state that reloads page 1 of the current category.
 */
package com.jallalor.mobocart.tools.home;

import android.view.View;

class ErrorRetryListener implements View.OnClickListener {
    final HomePage
        page;

    ErrorRetryListener(final HomePage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.loader.load(page.getCurrentId(), 1, false, false);
    }
}
