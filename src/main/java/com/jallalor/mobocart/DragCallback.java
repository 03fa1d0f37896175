/*
 * Drives DragLayout's horizontal slide from ViewDragHelper events. It keeps contentLeft between 0
 * and slideRange and reports each change through dispatchDragOffset.
 */
package com.jallalor.mobocart;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/** 根据左右滑动距离，自动移动页面至打开或关闭状态 */
class DragCallback extends ViewDragHelper.Callback {
	
	final DragLayout dragLayout;

	DragCallback(DragLayout dragLayout) {
		this.dragLayout = dragLayout;
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		return true;
	}

	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx) {
		// Clamps using contentLeft plus dx rather than left; e.g. with slideRange 600, contentLeft
		// 580 and dx 40, it returns 600.
		if(dragLayout.contentLeft + dx < 0) {
			return 0;
		}else if(dragLayout.contentLeft + dx > dragLayout.slideRange) {
			return dragLayout.slideRange;
		}else {
			return left;
		}		
	}

	@Override
	public int getViewHorizontalDragRange(View child) {
		return dragLayout.contentWidth;
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top,
			int dx, int dy) {
		if(changedView == dragLayout.contentLayout) {
			dragLayout.contentLeft = left;
		}else {
			// For any view other than the content, such as the menu, its left is added to
			// contentLeft instead of replacing it.
			dragLayout.contentLeft += left;
		}
		if(dragLayout.contentLeft < 0) {
			dragLayout.contentLeft = 0;
		}else if(dragLayout.contentLeft > dragLayout.slideRange){
			dragLayout.contentLeft = dragLayout.slideRange;
		}
		if (changedView == dragLayout.menuLayout) {
			dragLayout.requestLayout();
		}
		dragLayout.dispatchDragOffset(dragLayout.contentLeft);
	}

	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		super.onViewReleased(releasedChild, xvel, yvel);
		// Any nonzero horizontal velocity decides by direction alone. At zero velocity the content
		// must pass 30% of slideRange and the menu 70%, e.g. with slideRange 600, content released
		// at 200 opens and menu released at 400 closes.
		if(xvel > 0) {
			dragLayout.open();
		}else if(xvel < 0) {
			dragLayout.close();
		}else if (releasedChild == dragLayout.contentLayout
				&& dragLayout.contentLeft > dragLayout.slideRange * 0.3) {
			// 滑动中间Pane
			dragLayout.open();
		} else if (releasedChild == dragLayout.menuLayout
				&& dragLayout.contentLeft > dragLayout.slideRange * 0.7) {
			// 滑动菜单Pane
			dragLayout.open();
		} else {
			dragLayout.close();
		}
	}
}
