/*
 * Pull-to-refresh wrapper whose refreshable content is a PictureWallContainerScrollView with
 * over-scroll effects turned off. Pull-down is allowed only at scroll offset 0. Pull-up is allowed
 * only once the offset reaches the content height minus this view's own height.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.views.pull.PullToRefreshBase;

public class PullToRefreshPictureWallView extends PullToRefreshBase
{
    public PullToRefreshPictureWallView(Context context) {
        super(context);
    }

    public PullToRefreshPictureWallView(Context context, int mode) {
        super(context, mode);
    }

    public PullToRefreshPictureWallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return this.createScrollView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullDown() {
        return getRefreshableView().getScrollY() == 0;
    }

    protected PictureWallContainerScrollView createScrollView(Context context, AttributeSet attrs) {
        PictureWallContainerScrollView sv;
        sv = new PictureWallContainerScrollView(context, attrs);
        // With an id set, the framework can save and restore the scroll view's state.
        sv.setId(R.id.pull_to_refresh_contentscrollview);
        sv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return sv;
    }

    @Override
    protected boolean isReadyForPullUp() {
        View scrollViewChild = ((ScrollView) getRefreshableView()).getChildAt(0);
        if (scrollViewChild != null) {
            // Example: with content 2000 px high in an 800 px tall view, pull-up is allowed once
            // scrollY reaches 1200. The height used is this wrapper's, not the scroll view's.
            return ((ScrollView) getRefreshableView()).getScrollY() >= (scrollViewChild.getHeight() - getHeight());
        }
        // Before the scroll view has a content child, pull-up is never allowed.
        return false;
    }
}
