/*
 * Maps the menu loader's states onto the menu view: start hides the list and shows loading,
 * success shows the list, and no data and error show their messages with the list hidden. Every
 * state except start ends the pull refresh. Success, no data and error rebind the adapter, and
 * error also passes its data to ErrorHandler.
 */
package com.jallalor.mobocart;

import android.view.View;

import com.jallalor.mobocart.common.ErrorHandler;
import com.jallalor.mobocart.loader.LoadView;

/** 左菜单加载状态回调 **/
class MenuLoadCallbackImpl implements LoadView {
	final MoboCartMenuView menuView;
	MenuLoadCallbackImpl(MoboCartMenuView menuView) {
		this.menuView = menuView;
	}
	
	@Override
	public void onHide() {
		menuView.listView.onRefreshComplete();
	}
	
	@Override
	public void onSuccess(Object data) {
		menuView.listView.onRefreshComplete();
		menuView.menuList.setVisibility(View.VISIBLE);
		menuView.messageView.setVisibility(View.GONE);
		menuView.setupAdapter();
	}
	@Override
	public void onStart(Object data) {
		menuView.menuList.setVisibility(View.GONE);
		menuView.messageView.setVisibility(View.VISIBLE);
		menuView.messageView.showLoading();
	}
	@Override
	public void onNoData(Object data) {
		menuView.listView.onRefreshComplete();
		menuView.menuList.setVisibility(View.GONE);
		menuView.messageView.setVisibility(View.VISIBLE);
		menuView.messageView.showNetworkError();
		menuView.setupAdapter();
	}
	@Override
	public void onFail(Object data) {
		menuView.listView.onRefreshComplete();
	}
	@Override
	public void onError(Object data) {
		menuView.listView.onRefreshComplete();
		menuView.menuList.setVisibility(View.GONE);
		menuView.messageView.setVisibility(View.VISIBLE);
		menuView.messageView.showError();
		menuView.setupAdapter();
		ErrorHandler.handle(menuView.activity, data);
	}
}
