/*
 * Touch listener for HomePage's root view that marks every touch it receives as handled, so those
 * touches go no further.
 */
package com.jallalor.mobocart.tools.home;

import android.view.MotionEvent;
import android.view.View;

class TouchBlocker implements View.OnTouchListener {
    final HomePage page;

    TouchBlocker(final HomePage page) {
        super();
        this.page = page;
    }

    /**
     * consume every touch event
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
