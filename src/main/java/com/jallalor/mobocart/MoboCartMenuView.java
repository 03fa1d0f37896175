/*
 * Menu pane that inflates its layout, wires a pull-to-refresh category list and an error message
 * view, and loads categories through a lazily created SlideCategoryPresenter. attach must run
 * first, since it sets activity, rootView and menuList, which the load and adapter methods need.
 */
package com.jallalor.mobocart;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jallalor.mobocart.bean.SlideCategoryListBean;
import com.jallalor.mobocart.loader.SlideCategoryPresenter;
import com.jallalor.mobocart.views.MListView;
import com.jallalor.mobocart.views.MSGView;
import com.jallalor.mobocart.views.pull.PullToRefreshListView;

public class MoboCartMenuView extends MenuLayout {
	Activity activity;
	private View rootView  = null;

	PullToRefreshListView listView;
	MListView menuList;
	MSGView messageView;

	private CategoryMenuAdapter adapter;
	private SlideCategoryPresenter loader = null;
	/**
	 * One bean instance, created with the view, is handed to the presenter when it is first
	 * created.
	 */
	SlideCategoryListBean categories = new SlideCategoryListBean();

	public MoboCartMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MoboCartMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MoboCartMenuView(Context context) {
		super(context);

	}

	private void initViews() {
		listView = (PullToRefreshListView) rootView.findViewById(R.id.category_menu_list);
		listView.setTextColor(getResources().getColor(R.color.txt_hot_cat));
		listView.setOnRefreshListener(new MenuRefreshListener(this));
		menuList = (MListView) listView.getRefreshableView();

		/* 载入失败提示 */
		messageView = (MSGView) rootView.findViewById(R.id.menu_message);
		messageView.setErrorClick(new MenuCloseClickListener(this));
	}

	/**
	 * Load data
	 */
	final void loadData(boolean refresh, boolean showLoading) {
		if (loader == null) {
			// The presenter is built once, so later calls reuse it with the same categories bean
			// and callback.
			loader = new SlideCategoryPresenter(activity, categories);
			loader.setView(new MenuLoadCallbackImpl(this));
		}
		loader.load(refresh, showLoading);
	}

	final void setupAdapter() {
		// First call creates and attaches the adapter; later calls only refresh the list it shows.
		if (adapter == null) {
			adapter = new CategoryMenuAdapter(this);
			menuList.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	public void attach(Activity activity) {
		this.activity = activity;
		rootView  = View.inflate(activity, R.layout.layout_menu_view, this);
		// initViews must come before setupAdapter because it assigns menuList.
		initViews();

		setupAdapter();
		// The first load is not a refresh and shows the loading indicator.
		loadData(false, true);
	}
}
