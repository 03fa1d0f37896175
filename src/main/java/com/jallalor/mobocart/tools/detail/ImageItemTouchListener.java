/*
 * Pauses the carousel while a finger is on an image: ACTION_DOWN removes the pending scroll tick,
 * and ACTION_UP schedules a fresh 3.5 s one. The event then goes on to the image's own
 * onTouchEvent, whose result is returned, so the image's normal touch handling still runs.
 */
package com.jallalor.mobocart.tools.detail;

import android.view.MotionEvent;
import android.view.View;

import com.jallalor.mobocart.views.MNetImageView;

class ImageItemTouchListener implements View.OnTouchListener {
    final MNetImageView image;
    final GoodsDetailActivity activity;

    ImageItemTouchListener(GoodsDetailActivity activity, MNetImageView image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEv) {
        if (motionEv.getAction() == MotionEvent.ACTION_DOWN) {
            activity.scrollHandler.removeMessages(0);
        } else if (motionEv.getAction() == MotionEvent.ACTION_UP) {
            activity.scrollHandler.removeMessages(0);
            activity.scrollHandler.sendEmptyMessageDelayed(0, 3500);
        }
        return image.onTouchEvent(motionEv);
    }
}
