/*
 * Lays out items from a WaterfallAdapter in fixed-width columns, placing each item in the
 * currently shortest column. layoutItemsFrom measures each item through a recycled view and stores
 * its height and coordinates on its WaterfallItem. updateVisibleRect derives a window around the
 * position of the external scroll view, and layoutVisibleItems attaches views for items that
 * intersect it and recycles the rest. Data changes arrive through WaterfallDataObserver, which
 * shares visibleViews, recycledViews, itemCount, wallScrollY and notifyMode with this class.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.jallalor.mobocart.common.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

/**
 * Waterfall-style AdapterView that lays out its items in columns.
 */
public class WaterfallView extends AdapterView<ListAdapter> {

	WaterfallAdapter adapter;
	/**
	 * 每一列当前底部的y坐标（即下一个item在该列的顶部位置）
	 */
	private List<Integer> columnHeights;
	/**
	 * 每一列包含的view的index的集合
	 */
	private List<List<Integer>> columnIndices;
	@SuppressLint("UseSparseArrays")
	TreeMap<Integer, View> visibleViews = new TreeMap<Integer, View>();
	/**
	 * Detached or measure-only views that getView may reuse as convertView. It is kept across
	 * reset.
	 */
	LinkedList<View> recycledViews = new LinkedList<View>();
	private WaterfallConfig config;
	private int columnWidth;
	private Rect visibleRect;
	/**
	 * The value -1 means not scrolled yet, so the observer's +1 call yields 0 after a reset.
	 */
	int wallScrollY = -1;
	private int firstVisibleIdx;
	private int lastVisibleIdx;
	/**
	 * The number of items already placed in columns. An ADDPAGE change places items starting from
	 * this index.
	 */
	int itemCount;
	private DataSetObserver dataObserver;
	private OnViewChangeListener listener;
	private int layoutTop;
	private PictureWallScrollView scrollView;
	
	NotifyMode notifyMode = NotifyMode.UNKNOWN;
	
	private int viewportWidth = 0;
	private int viewportHeight = 0;

	public WaterfallView(Context context, WaterfallConfig config, PictureWallScrollView scrollView, int wallWidth, int wallHeight) {
		super(context);
		// The observer is created before any adapter exists, so setAdapterAndNotify can register
		// it.
		this.dataObserver = new WaterfallDataObserver(this);
		viewportWidth = wallWidth;
		viewportHeight = wallHeight;
		
		if(viewportWidth <= 0){  //未指定宽度时使用屏幕宽度
			viewportWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		}
		
		if(viewportHeight <= 0){  //未指定高度时使用屏幕高度
			viewportHeight = getContext().getResources().getDisplayMetrics().heightPixels;

		}
		
		configure(config, scrollView);
	}

	final void reset() {
		removeAllViewsInLayout();
		wallScrollY = -1;
		firstVisibleIdx = 0;
		lastVisibleIdx = 0;
		itemCount = 0;
		visibleViews.clear();
		// Rebuilds the columns with zero heights and no indices, so the next placement starts
		// again from the top.
		configure(config, scrollView);
	}

	/**
	 * 测量view；高度未知时从布局参数中取得高度并计算item的位置
	 * 
	 * @param view
	 * @param item
	 * @param index
	 */
	private void measureItem(View view, WaterfallItem item, int index) {

		LayoutParams params = view.getLayoutParams();
		// A height of 0 means the item is not placed yet. If its view has no positive layout
		// height, the item keeps height 0 and gets no column.
		if (item.mHeight == 0) {
			if (params.height > 0) {
				item.mHeight = params.height;
				placeItem(item, index);
			}


		} else {
			// For an item that is already placed, the view is measured exactly to its stored
			// column width and height.
			measureChild(view, MeasureSpec.makeMeasureSpec(columnWidth,
					MeasureSpec.EXACTLY), 
					MeasureSpec.makeMeasureSpec(item.mHeight,
					MeasureSpec.EXACTLY));
		}

	}

	/**
	 * 对View进行布局
	 * 
	 * @param item
	 * @param index
	 */
	private void placeItem(WaterfallItem item, int index) {
		// The shortest column wins, and the leftmost column wins on a tie.
		int columnIndex = getMiniLayout();
		int startX = 0;
		if (columnIndex == 0) {
			startX = (int) (config.paddingLeft + 0.5f);
		} else if (columnIndex == config.columnCount - 1) {
			// With paddingLeft 8, columnWidth 100 and spacing 8, column 2 starts at 8+200+16 =
			// 224. Every branch uses the same formula.
			startX = (int) (config.paddingLeft + columnWidth * columnIndex + columnIndex
					* config.horizontalSpacing + 0.5f);
		} else {
			startX = (int) (config.paddingLeft + columnWidth * columnIndex + columnIndex
					* config.horizontalSpacing + 0.5f);

		}

		columnIndices.get(columnIndex).add(index);
		int startY = columnHeights.get(columnIndex);
		item.mTop = startY;
		item.mWidth = columnWidth;
		item.mLeft = startX;

		// The column's bottom moves to the item's top plus its height plus the vertical spacing,
		// rounded. This becomes the next top in that column.
		columnHeights.set(columnIndex, (int) (item.mTop + item.mHeight
				+ config.verticalSpacing + 0.5f)); // 用于四舍五入

	}

	/**
	 * 计算一个View被呈现在画布上显示的矩形区域
	 */
	final void updateVisibleRect() {

		if (scrollView == null) {
			return;
		}
		// 内容视图的顶部偏移
		int topMargin = scrollView.getContentView().getTop();
		visibleRect.left = getLeft();
		// The window reaches half a viewport above and below the visible part. With scrollY 1000,
		// topMargin 0 and viewportHeight 800, it covers 600 to 2200.
		visibleRect.top = scrollView.getScrollY() - topMargin - viewportHeight
				/ 2;
		int width = getRight();
		// Before the first layout getRight() is 0, so the viewport width is used instead.
		if(width == 0){
			
			width = viewportWidth;
		}
		visibleRect.right = width;
		visibleRect.bottom = scrollView.getScrollY() - topMargin
				+ viewportHeight + viewportHeight / 2;

	}

	/**
	 * 执行图片的布局
	 */
	final void layoutVisibleItems() {

		int first = 0, last = 0;
		if (!visibleViews.isEmpty()) {
			first = visibleViews.firstKey();
			last = visibleViews.lastKey();

		}

		// 设置个缓冲，每次上下多显示10个itemview
		first -= 10;
		// If positions 30 to 40 are attached, positions 20 to 49 are scanned. With nothing
		// attached, the scan covers 0 to 9.
		last += 10;
		if (first < 0)
			first = 0;
		if (last > adapter.getCount())
			last = adapter.getCount();

		for (int i = first; i < last; ++i) {
			WaterfallItem item = (WaterfallItem) adapter.getItem(i); //取出该item的布局属性信息
			
			// A new Rect is built for each item because intersect overwrites the Rect it is called
			// on.
			final Rect rect = new Rect(item.mLeft, item.mTop, item.mLeft
					+ item.mWidth, item.mTop + item.mHeight);
			if (rect.intersect(visibleRect)) {
				if (!visibleViews.containsKey(i)) {
					// poll returns null when the list is empty, and the adapter then creates a new
					// view.
					View convertView = recycledViews.poll();
					View view = adapter.getView(i, convertView, this);

					// 添加进视图中
					addViewInLayout(view, -1, new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT), true);

					// The item's height is already set here, so measureItem only measures the view
					// exactly.
					measureItem(view, item, i);
					view.layout(item.mLeft, item.mTop, item.mLeft
							+ item.mWidth, item.mTop + item.mHeight);

					visibleViews.put(i, view);
					if (listener != null) {
						listener.onViewAttached(i, view);
					}
				}
			} else {
				if (visibleViews.containsKey(i)) {
					View view = visibleViews.remove(i);
					removeViewInLayout(view);
					recycledViews.add(view);
					if (listener != null) {
						listener.onViewRecycled(i, view);
					}
				}
			}
		}

		invalidate();

	}

	/**
	 * 获取adapter中的item数据，并执行view的创建,主要在第一次layout中实现
	 */
	void layoutItemsFrom(int startIndex) {

		// Starts at startIndex so that items laid out by earlier changes keep their positions and
		// only the new ones are placed. The view returned here is only measured and stays in the
		// recycle list.
		for (int i = startIndex; i < adapter.getCount(); ++i) {
			WaterfallItem item = (WaterfallItem) adapter.getItem(i);
			// 重置属性值
			item.mWidth = columnWidth;
			item.mHeight = 0;
			item.mIndex = 0;
			item.mLeft = 0;
			item.mTop = 0;
			// peek leaves the view in the recycle list, because this view is only measured here
			// and never attached.
			View view = adapter.getWaterfallItemView(i, recycledViews.peek(), this, true);
			// 将view加入复用列表
			if (!recycledViews.contains(view))
				recycledViews.add(view);
			measureItem(view, item, i);

		}

		LayoutParams params = getLayoutParams();

		// The wall's height becomes the bottom of its tallest column, so the scroll view can
		// scroll over all placed items.
		params.height = columnHeights.get(getMaxLayout());
		setLayoutParams(params);
	}

	public void setAdapterAndNotify(ListAdapter listAdapter, boolean updateAfterLayout) {

		// The mode is set before notifyDataSetChanged, so the observer rebuilds the wall instead
		// of throwing.
		this.notifyMode = NotifyMode.REFUSH;
		
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}

		//布局WallView的时候让其移动到顶部
		if(this.scrollView != null){
			this.scrollView.scrollTo(0, 0);
		}
		
		// Any adapter that is not a WaterfallAdapter fails this cast.
		adapter = (WaterfallAdapter) listAdapter;
		adapter.registerDataSetObserver(dataObserver);
		adapter.notifyDataSetChanged();

		if (updateAfterLayout) {
			// The relayout is delayed by 20 ms, giving the wall a chance to be laid out first.
			postDelayed(new LayoutRunnable(this), 20L);
		}
	}

	public void configure(WaterfallConfig config, PictureWallScrollView scrollView) {
		this.config = config;
		this.columnHeights = new ArrayList<Integer>();
		this.visibleRect = new Rect();
		this.columnIndices = new ArrayList<List<Integer>>();
		for (int i = 0; i < config.columnCount; ++i) {
			columnHeights.add(0);
			columnIndices.add(new ArrayList<Integer>());
		}
		// With width 1080, default paddings, spacing 8 and 3 columns, the width is (1080-16-16)/3
		// + 0.5, which rounds to 349.
		columnWidth = (int) (((this.viewportWidth - config.paddingRight - config.paddingLeft) 
				- (config.columnCount - 1)
				* config.horizontalSpacing)
				/ config.columnCount + 0.5f);

		Logger.logDebugValues("the columnWidth is =>", columnWidth + "");
		this.scrollView = scrollView;

	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	public int getColumnWidth() {
		return columnWidth;
	}

	public int getFirstVisibleIdx() {
		return firstVisibleIdx;
	}

	public int getLastVisibleIdx() {
		return lastVisibleIdx;
	}

	protected int getMaxLayout() {
		// Returns the first index when several columns share the greatest height.
		return columnHeights.indexOf(Collections.max(columnHeights));
	}

	/**
	 * 获取当前高度相对最短的列。（目前的实现会偏向于第一列，即columnIndex为0的列）
	 * 
	 * @return
	 */
	protected int getMiniLayout() {
		int lineHeight = Collections.min(columnHeights);// 获取最矮的列
		return columnHeights.indexOf(lineHeight);// 当存在相同的高度的时候，indexOf，会返回最前面的一列
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		layoutTop = top;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 设置适配器，不延迟刷新可见区域
	 */
	@Override
	public void setAdapter(ListAdapter listAdapter) {
		this.setAdapterAndNotify(listAdapter, false);
	}

	/**
	 * 设置当前的notify模式
	 * 每次调用adapter之前必须设置此方法
	 * @param mode
	 */
	public void setCurrentNotifyMode(NotifyMode mode){
		// onChanged throws IllegalArgumentException while the mode is UNKNOWN.
		this.notifyMode = mode;
	}
	/**
	 * 不支持
	 */
	@Override
	public void setSelection(int position) {
	}

	/**
	 * 只有移动个位移，才执行个显示列表更新
	 * 
	 * @param wallScrollY
	 */
	public void setWallScrollY(int wallScrollY) {
		// A repeated value does nothing, and so does any value before an adapter is set. In the
		// second case the stored value stays unchanged.
		if (wallScrollY != this.wallScrollY) {
			if (adapter != null) {
				this.wallScrollY = wallScrollY;
				updateVisibleRect();
				layoutVisibleItems();
			}
		}

	}

	public void setOnViewChangeListener(OnViewChangeListener listener) {
		this.listener = listener;
	}

}
