/*
 * ImageView that loads its picture from a url through the shared Universal Image Loader, which
 * must be configured before the first load.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MNetImageView extends ImageView {

    /**
     * The shared singleton, taken when the view is created.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public MNetImageView(Context context) {
        this(context, null);
    }

    public MNetImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNetImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set image url, displayed with the given resource id while loading,
     * for an empty url and on failure.
     * 
     * @param url
     *            -- Image's url
     * @param resId
     *            -- icon's id
     */
    public void setImageUrlWithPlaceholder(String url, int resId) {
        // New options for each call, so the placeholder applies only to this load.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(resId)
                .showImageForEmptyUri(resId).showImageOnFail(resId).build();
        imageLoader.displayImage(url, this, options);
    }

    /**
     * Set image's url, and get this image
     * 
     * @param url
     */
    public void setImageUrl(String url) {
        // Uses the loader's default display options, so a placeholder shows only if those set one.
        imageLoader.displayImage(url, this);
    }
}
