package com.jallalor.mobocart.tools.home;

import android.widget.AbsListView;

import com.jallalor.mobocart.common.Logger;

/**
 * When the wall stops scrolling exactly at its bottom and homeBean still has pages left, this
 * listener asks the loader for the next page of the current category.
 */
class BottomScrollListener implements AbsListView.OnScrollListener {
    final HomePage page;

    BottomScrollListener(final HomePage page) {
        super();
        this.page = page;
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem,
                         int visibleItemCount,
                         int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // The test is exact pixel equality, e.g. child height 3000, scroll 1800 and view
            // height 1200 give 3000 == 3000; stopping one pixel short loads nothing.
            final boolean
                onBottom = page.wallView.getChildAt(0).getMeasuredHeight()
                    == page.wallView.getScrollY() + page.wallView.getHeight();
            final boolean
                hasPages = page.homeBean.page < page.homeBean.total;

            if (onBottom && hasPages) {
                final long
                    currentId = page.getCurrentId();
                Logger.logDebug("Home  onScrollBottom");
                page.loader.load(currentId, page.homeBean.page + 1, false, false);
            }
        }
    }
}
