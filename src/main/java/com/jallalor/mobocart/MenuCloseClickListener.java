/*
 * Reloads the left menu on click by calling loadData with both flags false.
 */
package com.jallalor.mobocart;

import android.view.View;

/** 点击后重新加载菜单 **/
class MenuCloseClickListener implements View.OnClickListener {
	final MoboCartMenuView menuView;
	MenuCloseClickListener(MoboCartMenuView menuView) {
		this.menuView = menuView;
	}
	
	@Override
	public void onClick(View v) {
		menuView.loadData(false, false);
	}
}
