/*
 * Applies adapter changes to its WaterfallView according to the view's notifyMode. It reads and
 * writes the view's package-private state directly.
 */
package com.jallalor.mobocart.views.waterfallview;

import android.database.DataSetObserver;
import android.view.View;

class WaterfallDataObserver extends DataSetObserver {
	final WaterfallView owner;

	WaterfallDataObserver(WaterfallView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onChanged() {
		
		// The mode must be set before every notifyDataSetChanged, because it is put back to
		// UNKNOWN at the end of each change.
		if(owner.notifyMode == NotifyMode.UNKNOWN) throw new IllegalArgumentException("未知模式 notify之前必须进行数据操作模式设置 ");
		if(owner.notifyMode == NotifyMode.REFUSH){
			for (int i : owner.visibleViews.keySet()) {
				View view = owner.visibleViews.get(i);
				owner.recycledViews.add(view);
			}
			// The visible views are moved to the recycle list first, because reset clears
			// visibleViews and sets itemCount to 0, so every item is re-placed below.
			owner.reset();
		}
		
		owner.setEmptyView(owner.getEmptyView());
		owner.layoutItemsFrom(owner.itemCount);
		// Passes a value different from the current one so that setWallScrollY always relays the
		// visible items.
		owner.setWallScrollY(owner.wallScrollY + 1);
		// The count is updated only after layoutItemsFrom, which used the old count as its start
		// index.
		owner.itemCount = owner.adapter.getCount();
		owner.notifyMode = NotifyMode.UNKNOWN;
		
		//重新刷新填充视图
		owner.requestLayout();
		owner.invalidate();
	}

	@Override
	public void onInvalidated() {
		owner.requestLayout();
		owner.invalidate();
	}
}
