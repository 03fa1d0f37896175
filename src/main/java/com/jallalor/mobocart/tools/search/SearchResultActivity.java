/*
 * Shows paged product search results for keywords passed in through start, and lets the user
 * search again from its own search box. onCreate reads the keywords, builds the views, attaches
 * the adapter and asks ProductListPresenter for page 1. ResultLoadCallback then updates the views,
 * and scrolling, pull-to-refresh, retry and new searches all go back through loadProducts. The
 * list's loading footer is kept only while productList.page is below productList.total.
 */
package com.jallalor.mobocart.tools.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.ProductListBean;
import com.jallalor.mobocart.common.EFragmentActivity;
import com.jallalor.mobocart.loader.ProductListPresenter;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.MListView;
import com.jallalor.mobocart.views.MSGView;
import com.jallalor.mobocart.views.pull.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

public class SearchResultActivity extends EFragmentActivity implements TextWatcher {
	
	private ImageButton backButton;

	EditText searchInput;
	private ImageView clearButton;

	PullToRefreshListView refreshView;
	MListView listView;
	MSGView msgView;

	Activity activity;
	private ResultAdapter resultAdapter;
	private ProductListPresenter loader = null;
	ProductListBean productList = new ProductListBean();
	private View footerView = null;
	/**
	 * Current search terms, shared with the listeners that reload results or page through them.
	 */
	String keywords = "";
	
	public static void start(Activity activity, String keywords){
		// Empty or null keywords open nothing.
		if(!TextUtils.isEmpty(keywords)){
			Intent intent = new Intent(activity, SearchResultActivity.class);
			intent.putExtra("keywords", keywords);
			activity.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		activity = this;

		keywords = AppUtils.getStringExtra(getIntent(), "keywords", "");

		MobclickAgent.onEvent(activity, "search");

		initViews();
		searchInput.setText(keywords);
		searchInput.setSelection(keywords.length());
		// The watcher is attached after setText, so filling in the initial keywords does not run
		// onTextChanged.
		searchInput.addTextChangedListener(this);

		// Attaches the adapter and settles the footer before the first load is requested.
		refreshList();
		loadProducts(keywords, 1, false);
	}

	/**
	 * The presenter is created once with productList and then reused. A new search starts at page
	 * 1, and isReset is true only from pull-to-refresh.
	 */
	final void loadProducts(String keywords, int page, boolean isReset) {
		if (loader == null) {
			loader = new ProductListPresenter(activity, productList);
			loader.setView(new ResultLoadCallback(this));
		}
		loader.search(activity, keywords, page, isReset);
	}

	private void initViews() {

		clearButton = (ImageView) findViewById(R.id.search_clear);
		clearButton.setOnClickListener(new ClearTextClickListener(this));

		// toolbar
		backButton = (ImageButton) findViewById(R.id.search_back);
		backButton.setOnClickListener(new BackClickListener(this));

		refreshView = (PullToRefreshListView) findViewById(R.id.search_list);
		listView = (MListView) refreshView.getRefreshableView();

		refreshView.setOnRefreshListener(new ResultRefreshListener(this));

		// The footer is added before any adapter is set, because older ListView versions accept
		// footers only before setAdapter.
		footerView = View.inflate(activity, R.layout.loading_view, null);
		listView.addFooterView(footerView);

		msgView = (MSGView) findViewById(R.id.search_msg);
		msgView.setErrorClick(new RetryClickListener(this));

		searchInput = (EditText) findViewById(R.id.search_input);
		searchInput.setOnEditorActionListener(new SearchActionListener(this));

		listView.setOnScrollListener(new ResultScrollListener(this));

	};

	final void refreshList() {

		// The footer is added back only when it was removed and more pages remain, for example
		// page 1 of 3 after a new search.
		if (listView.getFooterViewsCount() == 0) {
			if (productList.page < productList.total) {
				listView.addFooterView(footerView);
			}
		}

		if (resultAdapter == null) {
			resultAdapter = new ResultAdapter(this);
			listView.setAdapter(resultAdapter);
		} else {
			resultAdapter.notifyDataSetChanged();
		}

		// The footer is dropped once the last page is loaded, for example page 3 of 3, so no
		// loading row shows past the end.
		if (listView.getFooterViewsCount() > 0) {
			if (productList.page >= productList.total) {
				listView.removeFooterView(footerView);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Trimmed, so whitespace-only input hides the clear button as well.
		String beforeText = searchInput.getText().toString().trim();
		if (TextUtils.isEmpty(beforeText)) {
			clearButton.setVisibility(View.GONE);
		} else if (clearButton.getVisibility() != View.VISIBLE) {
			clearButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
