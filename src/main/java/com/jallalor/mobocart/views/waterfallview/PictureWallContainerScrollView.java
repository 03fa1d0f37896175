/*
 * Scroll view that hosts a WaterfallView in its content area and keeps the wall informed of the
 * vertical scroll position. initWall must run before any other wall call, because it creates the
 * wall that setAdapter, getColumnWidth and the other forwarding methods use. Scroll changes, a
 * switch to the idle scroll state, and re-attachment to a window all go through syncWallScrollY,
 * which passes only every third call on to the wall.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class PictureWallContainerScrollView extends PictureWallScrollView
{
    private WaterfallView wall;
    /**
     * Counts syncWallScrollY calls from 0 to 2, then wraps back to 0.
     */
    private int callCount = 0;
    private int wallWidth = 0;
    private int wallHeight = 0;
    /**
     * Set once the view leaves a window. It is never cleared, so every later re-attach schedules a
     * sync.
     */
    private boolean needsReattach = false;

    public PictureWallContainerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureWallContainerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void syncWallScrollY() {
        // A negative offset, as during overscroll, is clamped to 0.
        int y = Math.max(0, getScrollY());
        // only forwards every third call
        if (2 == callCount++) {
            callCount = 0;
            wall.setWallScrollY(y);
        }
    }

    public void setWallAdapter(BaseAdapter adatper, boolean notifyNow) {
        wall.setAdapterAndNotify(adatper,notifyNow);
    }

    /**
     * A width or height of 0 or less makes wallWidth or wallHeight fall back to the screen width
     * or height in pixels. The WaterfallView still gets the raw width and height.
     */
    public void initWall(WaterfallConfig config, int width, int height, int verticalMargin) {
        this.wallWidth = width;
        this.wallHeight = height;

        if (wallWidth <= 0) {
            this.wallWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (wallHeight <= 0) {
            this.wallHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        }
        this.wall = new WaterfallView(getContext(),config, this, width, height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        // Leaves verticalMargin pixels above the wall inside the content area.
        layoutParams.topMargin = verticalMargin;
        wall.setLayoutParams(layoutParams);
        // Places the wall in the middle slot of PictureWallScrollView, between its header and
        // footer.
        addContentView(wall);
    }

    public int getColumnWidth() {
        return this.wall.getColumnWidth();
    }

    public WaterfallView getInternalPictureWall() {
        return this.wall;
    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (this.wall!=null&& this.needsReattach)
        {
            // Posts the sync 50 ms later instead of running it during attach. The call still
            // counts toward syncWallScrollY's every-third rule, so it may not reach the wall.
            postDelayed(new ScrollAdjustRunnable(this),50L);

        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        this.needsReattach = true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs after super, which first passes the offsets to any OnScrollChangedListener.
        syncWallScrollY();
    }

    public void setAdapter(BaseAdapter adapter) {
        this.wall.setAdapter(adapter);
    }

    public void setCurrentNotifyMode(NotifyMode notifyMode) {
        wall.setCurrentNotifyMode(notifyMode);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        // Wraps the listener so that, after the listener hears of a switch to idle, the wall is
        // synced as well; a null listener still gets the sync.
        super.setOnScrollListener(new ScrollListenerWrapper(this, onScrollListener));
    }

    public void setOnViewChangeListener(OnViewChangeListener changeListener) {
        wall.setOnViewChangeListener(changeListener);
    }
}
