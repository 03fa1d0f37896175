/*
 * Opens ImageViewer for a tapped carousel page, passing the whole imageUrls list and the tapped
 * index as a string. Placeholder pages, whose URL is empty, and indices past the end of the list
 * do nothing.
 */
package com.jallalor.mobocart.tools.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class ImageItemClickListener implements View.OnClickListener {

    final GoodsDetailActivity activity;

    final int position;

    ImageItemClickListener(GoodsDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position was fixed when the view was created, so the current list is checked again
        // before it is read.
        String url = activity.imageUrls.size() > position ? activity.imageUrls.get(position) : "";
        if (!TextUtils.isEmpty(url)) {
            Intent viewerIntent = new Intent(activity, ImageViewer.class);
            viewerIntent.putStringArrayListExtra("pic_urls", activity.imageUrls);
            viewerIntent.putExtra("ad_index", position + "");
            activity.startActivity(viewerIntent);
        }
    }
}
