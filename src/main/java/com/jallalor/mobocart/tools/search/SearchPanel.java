/*
 * Builds the hot-key search panel from its layout and wires the pull-to-refresh list, the message
 * view, the search box and the clear and back buttons. It then attaches the adapter and starts the
 * first hot-key load with the cache flag set. All loads go through one lazily created
 * SearchHotKeyPresenter, whose HotKeyCallback updates the views and the shared page counter. The
 * panel registers with EventBus when constructed, and its owner must call unregister to stop event
 * delivery. A ViewPager can be set so that the back button returns to its first page.
 */
package com.jallalor.mobocart.tools.search;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.SearchHotKeyListBean;
import com.jallalor.mobocart.loader.SearchHotKeyPresenter;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.views.KeyboardStateListener;
import com.jallalor.mobocart.views.MListView;
import com.jallalor.mobocart.views.MSGView;
import com.jallalor.mobocart.views.MyRelativeLayout;
import com.jallalor.mobocart.views.pull.PullToRefreshListView;

import de.greenrobot.event.EventBus;

public class SearchPanel implements TextWatcher {

	PullToRefreshListView refreshView;
	MListView listView;
	MSGView msgView;

	ViewPager viewPager;
	EditText searchInput;

	private ImageView clearButton;
	Activity activity;

	private SearchHotKeyPresenter hotKeyLoader;
	private HotKeyAdapter hotKeyAdapter = null;
	/**
	 * Passed to the presenter and read by the adapter and its click listeners; it is not
	 * reassigned in this class.
	 */
	SearchHotKeyListBean hotKeyList = new SearchHotKeyListBean();
	private MyRelativeLayout rootView;
	/**
	 * Incremented before every request, so the first load asks for page 1. HotKeyCallback takes it
	 * back when a load fails or is refused, so a retry or refresh asks for that page again; each
	 * later call asks for the next page.
	 */
	int page = 0;

	public SearchPanel(Activity activity) {
		this.activity = activity;
		rootView = (MyRelativeLayout) activity.getLayoutInflater().inflate(
				R.layout.search_hotkey, null);
		rootView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// keyboardListener is declared further down, but field initializers run before the
		// constructor body, so it is already set here.
		rootView.setOnkbdStateListener(keyboardListener);

		initViews();

		// The adapter is attached before the first load, so the list is bound while the request
		// runs.
		refreshAdapter();
		loadHotKeys(false, true);
		EventBus.getDefault().register(this);
	}

	private KeyboardStateListener keyboardListener = new KeyboardHideListener(this);

	public View getRootView() {
		return rootView;
	}

	/**
	 * isLoadCache is true only for the constructor's first load. The presenter and its callback
	 * are made on first use and reused after that.
	 */
	final void loadHotKeys(boolean isRefresh, boolean isLoadCache) {
		page++;
		if (hotKeyLoader == null) {
			hotKeyLoader = new SearchHotKeyPresenter(activity, hotKeyList);
			hotKeyLoader.setView(new HotKeyCallback(this));
		}
		hotKeyLoader.load(isRefresh, isLoadCache, page);
	}

	private void initViews() {

		refreshView = (PullToRefreshListView) rootView
				.findViewById(R.id.hotkey_list);
		listView = (MListView) refreshView.getRefreshableView();

		msgView = (MSGView) rootView.findViewById(R.id.hotkey_error);
		msgView.setErrorClick(new ReloadClickListener(this));

		refreshView.setOnRefreshListener(new PanelRefreshListener(this));

		searchInput = (EditText) rootView.findViewById(R.id.search_input);
		// Makes the keyboard's action key a search key, which HotKeyActionListener reacts to.
		searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchInput.setOnEditorActionListener(new HotKeyActionListener(this));
		searchInput.addTextChangedListener(this);

		clearButton = (ImageView) rootView.findViewById(R.id.search_clear);
		clearButton.setOnClickListener(new PanelClearClickListener(this));

		rootView.findViewById(R.id.search_back).setOnClickListener(
				new ViewPagerClickListener(this));
	}

	/**
	 * The first call creates and attaches the adapter; later calls only ask it to rebind from
	 * hotKeyList.
	 */
	final void refreshAdapter() {
		if (hotKeyAdapter == null) {
			hotKeyAdapter = new HotKeyAdapter(this, activity);
			listView.setAdapter(hotKeyAdapter);
		} else {
			hotKeyAdapter.notifyDataSetChanged();
		}
	}

	public void unregister() {
		EventBus.getDefault().unregister(this);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * EventBus calls this for each posted KeyboardStateEvent while the panel is registered.
	 */
	public void onEvent(KeyboardStateEvent event) {
		if (event.keyboardShown) {
			AppUtils.showKeyboard(activity, searchInput);
		} else {
			AppUtils.hideKeyboard(activity, searchInput.getWindowToken());
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The whole field is read and trimmed, so whitespace-only input also hides the clear
		// button; the button is made visible only when it is not visible already.
		String beforeText = searchInput.getText().toString().trim();
		if (TextUtils.isEmpty(beforeText)) {
			clearButton.setVisibility(View.GONE);
		} else if ((clearButton.getVisibility() != View.VISIBLE)) {
			clearButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
