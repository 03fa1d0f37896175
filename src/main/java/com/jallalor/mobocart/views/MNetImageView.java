package com.jallalor.mobocart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jallalor.a.b.d_2;

public class MNetImageView extends ImageView {

    private com.jallalor.a.b.g imageLoader = com.jallalor.a.b.g.a();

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
     * Set image url, displayed with options built from the loader's
     * defaults and the given resource id.
     * 
     * @param url
     *            -- Image's url
     * @param resId
     *            -- icon's id
     */
    public void setImageUrlWithPlaceholder(String url, int resId) {
        com.jallalor.a.b.f builder = new com.jallalor.a.b.f();
        d_2 options = builder.a(imageLoader.b())
                .a(resId).d();
        imageLoader.a(url, this, options);
    }

    /**
     * Set image's url, and get this image
     * 
     * @param url
     */
    public void setImageUrl(String url) {
        imageLoader.a(url, this);
    }
}
