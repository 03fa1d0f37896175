/*
 * Reloads the menu when the pull view resets, calling loadData with the first flag true; onRefresh
 * does nothing.
 */
package com.jallalor.mobocart;

import com.jallalor.mobocart.views.pull.PullStateListener;

/** 左菜单刷新监听 **/
class MenuRefreshListener implements PullStateListener {
	final MoboCartMenuView menuView;

	MenuRefreshListener(MoboCartMenuView menuView) {
		this.menuView = menuView;
	}
	@Override
	public void onRefresh() {

	}
	@Override
	public void onReset() {
		menuView.loadData(true, false);
	}
}
