/*
 * Bean with public index, left, top, width and height fields for one wall item.
 */
package com.jallalor.mobocart.views.waterfallview;

import com.jallalor.mobocart.bean.BaseBean;

public abstract class WaterfallItem extends BaseBean {
    public int mHeight;
    public int mIndex;
    public int mLeft;
    public int mTop;
    public int mWidth;
}
