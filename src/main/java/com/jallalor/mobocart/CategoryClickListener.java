/*
 * Handles a tap on a left-menu category. The chosen id and name are stored on the application
 * object, and the menu is rebound so the highlight moves. A refresh event is then posted on the
 * default EventBus, and an analytics event records the category name.
 */
package com.jallalor.mobocart;

import android.view.View;

import com.jallalor.mobocart.bean.SlideCategoryBean;
import com.jallalor.mobocart.event.KeyValue;
import com.jallalor.mobocart.manager.MoboKartApplication;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

/** 左菜单项目被点击 **/
class CategoryClickListener implements View.OnClickListener {
	final CategoryMenuAdapter adapter;
	final SlideCategoryBean bean;
	CategoryClickListener(CategoryMenuAdapter adapter, SlideCategoryBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View v) {
		((MoboKartApplication)adapter.menuView.activity.getApplication()).categoryId = bean.category_id;
		((MoboKartApplication)adapter.menuView.activity.getApplication()).categoryName = bean.category_name;
		// The rebind must follow the writes above, because getView reads categoryId to pick the
		// highlighted row.
		adapter.menuView.setupAdapter();
		// 通知刷新deals
		EventBus.getDefault().post(new KeyValue("sliding_control_action", "refrush_deals"));
	    // 友盟统计
	    MobclickAgent.onEvent(adapter.menuView.activity, "slide", bean.category_name);
	}
}
