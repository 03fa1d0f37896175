/*
 * Builds and drives the home screen. It inflates a layout with a pull-to-refresh waterfall wall, a
 * header of top products and a loading footer, then loads the category's products through
 * HomeListPresenter into the shared homeBean. The constructor runs initViews before loadData
 * because the loader's PageLoadCallback and the package helpers (adapter, listeners,
 * CountdownTask) reach straight into the package-private views, loader, handler and homeBean. The
 * first getTopCount products go into the header, and HomeWaterfallAdapter shows the rest. EventBus
 * registration in the constructor pairs with release, which also cancels the countdown.
 */
package com.jallalor.mobocart.tools.home;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.event.KeyValue;
import com.jallalor.mobocart.event.Placeholder;
import com.jallalor.mobocart.bean.HomeListBean;
import com.jallalor.mobocart.bean.ProductBean;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.common.Logger;
import com.jallalor.mobocart.loader.HomeListPresenter;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.manager.MoboKartApplication;
import com.jallalor.mobocart.manager.ReminderScheduler;
import com.jallalor.mobocart.views.MNetImageView;
import com.jallalor.mobocart.views.MSGView;
import com.jallalor.mobocart.views.pull.PullStateListener;
import com.jallalor.mobocart.views.waterfallview.PictureWallContainerScrollView;
import com.jallalor.mobocart.views.waterfallview.PullToRefreshPictureWallView;
import com.jallalor.mobocart.views.waterfallview.WaterfallConfig;

import java.util.Calendar;

import de.greenrobot.event.EventBus;

public class HomePage implements View.OnClickListener, PullStateListener {

	private ViewGroup rootView;
	private ImageButton slideButton;
	private ImageButton searchButton;
	private LinearLayout productContainer;
	TextView titleView;
	MSGView messageView;
	HomeWaterfallAdapter adapter;

	/**
	 * Screen width minus 12dp on each side, used to size header images; e.g. 1080 px at density 3
	 * gives 1080 - 72 = 1008.
	 */
	private int contentWidth;

	PullToRefreshPictureWallView refreshView;
	PictureWallContainerScrollView wallView;
	ViewGroup footerView;
	HomeListPresenter loader;
	/**
	 * HomeListPresenter fills this instance, and the adapter, the scroll listener and the click
	 * listeners read it.
	 */
	HomeListBean homeBean = new HomeListBean();
	WaterfallConfig gridConfig;
	/**
	 * Runs countdownTask once per second.
	 */
	Handler handler = new Handler();
	Runnable countdownTask = new CountdownTask(this);
	Activity activity;
	private LayoutInflater inflater;

	public HomePage(Activity activity) {
		super();
		this.activity = activity;
		inflater = LayoutInflater.from(activity);

		// Computed before initViews so it is set by the time load callbacks call renderProducts.
		contentWidth = AppPreferences
            .getInstance(activity).getScreenWidth()
                - AppUtils.dpToPx(activity, 12 * 2);

		initViews();
		loadData();

		ReminderScheduler.restoreReminder(activity);
		// Registered last, after the views and loader exist, because onEvent uses titleView and
		// loader.
		EventBus.getDefault().register(this);
	}

	/**
	 * format to two digits
	 */
	private String formatTwoDigits(long number) {
		String newNum;
		// Values under 10 get a leading zero, e.g. 7 becomes "07" and 0 becomes "00", while 42
		// stays "42".
		if (number == 0) {
			newNum = "00";
		} else {
			if (number < 10) {
				newNum = "0" + String.valueOf(number);
			} else {
				newNum = String.valueOf(number);
			}
		}
		return newNum;
	}

	/**
	 * load data
	 */
	private void loadData() {
		// The loader is created here, so it must exist before the first load request.
		initLoader();
		loader.load(getCurrentId(), 1, false, true);
	}

	/**
	 * initialize the layout with the code
	 */
	@SuppressWarnings("deprecation")
	private void initViews() {
		rootView = (ViewGroup) inflater.inflate(
				R.layout.page_front_home, null);

		// catch touch event
		rootView.setOnTouchListener(new TouchBlocker(this));
		messageView = (MSGView) rootView.findViewById(R.id.msg_view);
		messageView.setErrorClick(new ErrorRetryListener(this));
		refreshView = (PullToRefreshPictureWallView)
				rootView.findViewById(R.id.pull_refresh_grid);

		// waterfall grid settings
		gridConfig = new WaterfallConfig();
        // Spacing and padding are 12 times the density, e.g. 36 at density 3.
        final AppPreferences
            preferences = AppPreferences.getInstance(activity);
		gridConfig.columnCount = 2;
		gridConfig.horizontalSpacing = preferences.getDensity() * 12;
		gridConfig.verticalSpacing = preferences.getDensity() * 12;
		gridConfig.paddingLeft = preferences.getDensity() * 12;
		gridConfig.paddingRight = preferences.getDensity() * 12;

		final int width = preferences.getScreenWidth();
		final int height = preferences.getScreenHeight();

		refreshView.setDisableScrollingWhileRefreshing(false);
		refreshView.setOnRefreshListener(this);

		wallView = (PictureWallContainerScrollView) refreshView.getRefreshableView();
		// The last argument is 12dp converted to whole pixels.
		wallView.initWall(gridConfig,
				width,
				height,
				(int) (12 * preferences.getDensity()));

		// Inflated without a parent; renderProducts fills it and hands it to the wall as its
		// header.
		productContainer = (LinearLayout) inflater.inflate(R.layout.header_grid_waterfall, null);

		// PageLoadCallback attaches or clears this footer depending on whether homeBean.page is
		// below homeBean.total.
		footerView = (ViewGroup) inflater.inflate(R.layout.page_loading_more, null);

		titleView = (TextView) rootView.findViewById(R.id.page_home_top_title);
		slideButton = (ImageButton) rootView.findViewById(R.id.page_home_top_slide);
		searchButton = (ImageButton) rootView.findViewById(
				R.id.page_home_top_search);
		searchButton.setOnClickListener(this);
		slideButton.setOnClickListener(this);

		// add the scroll listener
		wallView.setOnScrollListener(new BottomScrollListener(this));
		adapter = new HomeWaterfallAdapter(this);
		wallView.setAdapter(adapter);

	}

	/**
	 * get current id, 0x12345678 means none
	 */
	final long getCurrentId() {
		long id = ((MoboKartApplication)activity.getApplication()).categoryId;
		// Every load call in this package goes through this method, so the loader gets 0 rather
		// than the sentinel.
		if (id == 0x12345678) {
			id = 0;
		}
		return id;
	}

	/**
	 * get application title
	 */
	private String getAppTitle() {
		return ((MoboKartApplication) activity.getApplication()).categoryName;
	}

	/**
	 * is countdown enabled, 1 is enabled
	 */
	final boolean isCountdownEnabled() {
		// Assumes homeBean.data is already set; both CountdownTask and PageLoadCallback call this.
		return homeBean.data.show_next_deals_time == 1;
	}

	/**
	 * Shows the time left until the next occurrence of the preference hour and minute, updated
	 * once a second by CountdownTask.
	 */
	final void updateCountdown() {
		final Calendar
            now = Calendar.getInstance();
		now.setTimeInMillis(System.currentTimeMillis());
		final int
            year = now.get(Calendar.YEAR),
            month = now.get(Calendar.MONTH) + 1,
            day = now.get(Calendar.DAY_OF_MONTH);

		final Calendar
            calendar = Calendar.getInstance();
        final AppPreferences prefs = AppPreferences.getInstance(activity);
		// Today's date at the preference time; month - 1 undoes the +1 above because Calendar
		// months start at 0.
		calendar.set(year,
				month - 1,
				day,
				prefs.getHour(),
				prefs.getMinute(),
				0);
		// Once today's target has passed, the countdown moves to tomorrow; e.g. at 21:30:15 with
		// target 09:00 the gap is 11h 29m 45s, shown as "11", "29", "45".
		if (now.after(calendar)) {
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		}

		final long
            timeInMiliSecond = calendar.getTimeInMillis()
				- now.getTimeInMillis();

		// Hours are taken modulo one day, so a gap of exactly 24 hours would show as 00.
		final long
            hour = (timeInMiliSecond % (24 * 3600 * 1000)) / (3600 * 1000),
            minute = (timeInMiliSecond % (3600 * 1000)) / (60 * 1000),
            second = (timeInMiliSecond % (60 * 1000)) / 1000;

		final String
            hh = formatTwoDigits(hour),
            mm = formatTwoDigits(minute),
            ss = formatTwoDigits(second);
		refreshView.setCountdownText(hh, mm, ss);
	}

	/**
	 * Render the top products into the header
	 */
	final void renderProducts() {
		Logger.logError("处理头部");
		// Clears the cards from any earlier load so repeated loads do not stack header cards.
		productContainer.removeAllViewsInLayout();
		// Indices 0 to getTopCount()-1 are the header products; the adapter skips exactly this
		// many, so the header and the wall never overlap.
		for (int i = 0; i < getTopCount(); i++) {
			final ProductBean
                productBean = homeBean.data.products.get(i);
			// A null entry still uses up its index, so the header can show fewer cards than
			// getTopCount.
			if (productBean != null) {
				View child = inflater.inflate(
						R.layout.item_index_grid, null);
				MNetImageView
                    productImage = (MNetImageView) child
						.findViewById(R.id.product_image);
				productImage.setImageUrlWithPlaceholder(productBean.image,
						R.drawable.default_image);
				android.view.ViewGroup.LayoutParams params = productImage
						.getLayoutParams();
				int productImgHeight = AppUtils.clampScale(
							productBean.img_height,
							productBean.img_width,
							contentWidth,
                            0.75);
				params.height = productImgHeight;
				params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
				productImage.setLayoutParams(params);

				TextView
                    productName = (TextView) child
						.findViewById(R.id.product_name);
                TextView
                    productPrice = (TextView) child
						.findViewById(R.id.product_price);
                TextView
                    productOldPrice = (TextView) child
						.findViewById(R.id.product_old_price);
                TextView
                    productSavePrice = (TextView) child
						.findViewById(R.id.product_save_price);
                TextView
                    discount = (TextView) child
						.findViewById(R.id.product_discount);
                ImageView discountImage = (ImageView) child
						.findViewById(R.id.product_discount_img);
                LinearLayout savePriceLayout = (LinearLayout) child
                        .findViewById(R.id.product_save_price_layout);
				productName.setText(productBean.name);

				productPrice.setText(productBean.display_price);

				// The old price is struck through only when it is positive and above the current
				// price.
				if (productBean.original_price > 0
						&& productBean.original_price > productBean.price) {
					productOldPrice.setVisibility(View.VISIBLE);
					productOldPrice
							.setText(" " + productBean.display_original_price + " ");
					productOldPrice.getPaint().setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG
									| Paint.ANTI_ALIAS_FLAG);
				} else {
					productOldPrice.setVisibility(View.GONE);
				}

				if (productBean.original_price - productBean.price > 0) {
					savePriceLayout.setVisibility(View.VISIBLE);
					productSavePrice
							.setText(productBean.display_save_money );
				} else {
					savePriceLayout.setVisibility(View.GONE);
				}

				if (productBean.discount > 0) {
					discountImage.setVisibility(View.VISIBLE);
					discount.setText(productBean.discount
							+ "%");
				} else {
					discountImage.setVisibility(View.GONE);
				}

				View clickArea = child.findViewById(R.id.index_grid_item);
				// The click listener keeps the list index, not the bean, and reads homeBean again
				// when clicked.
				clickArea.setOnClickListener(new ListItemClickListener(this,i));

				productContainer.addView(child);
				// The cast relies on addView having given the child LinearLayout params; the
				// margins are 12dp on the left, top and right, with no bottom margin.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    child.getLayoutParams();
				int margin = AppUtils.dpToPx(activity, 12);
				layoutParams.setMargins(margin, margin, margin, 0);
				child.setLayoutParams(layoutParams);
			}
		}
		productContainer.requestLayout();
		productContainer.invalidate();
		wallView.setHeaderView(productContainer);
	}

	@Override
	public void onRefresh() {}

	@Override
	public void onReset() {
		// Reloads page 1; it differs from loadData only in its two boolean flags.
		loader.load(getCurrentId(), 1, true, false);
	}

	public void initLoader() {
		// The presenter gets the same homeBean instance and reports its results through
		// PageLoadCallback.
		loader = new HomeListPresenter(activity, homeBean);
		loader.setView(new PageLoadCallback(this));
	}

	/**
	 * get top must-see count
	 */
	public int getTopCount() {
		int count = 0;
		// Null bean or data, or an empty list, gives 0; this relies on data.products being
		// non-null.
		if (homeBean != null && homeBean.data != null
				&& homeBean.data.products.size() > 0) {
			// With more than four products, only the run of leading non-null items with is_top ==
			// 1 counts, e.g. flags 1,1,1,0,1 give 3; if the first item is not top, the header
			// still takes 1.
			if (homeBean.data.products.size() > 4) {
				for (int i = 0; i < homeBean.data.products
						.size(); i++) {
					final ProductBean
                        tmp = homeBean.data.products.get(i);
					if (tmp != null && tmp.is_top==1) {
						count++;
					} else {
						break;
					}
				}
				return count == 0 ? 1:count;
			} else {
				// With one to four products, all of them go to the header and the adapter's count
				// becomes 0.
				count = homeBean.data.products
						.size();
			}
		}
		return count;
	}

	/**
	 * unregister from events and stop the countdown
	 */
	public void release() {
		EventBus.getDefault().unregister(this);
		// Without this, CountdownTask would keep reposting itself on the handler.
		handler.removeCallbacks(countdownTask);
	}

	public View getRootView() {
		return rootView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//点击菜单按钮，发出点击菜单事件
            case R.id.page_home_top_slide:
                EventBus.getDefault().post(
                        new KeyValue("sliding_control_action"));
                break;
            //点击搜索，发出显示搜索事件
            case R.id.page_home_top_search:
                EventBus.getDefault().post(new KeyValue("jump_to_search_action"));
                break;
        }

	}

	/**
	 * Takes the title from categoryName and reloads page 1 for the current id.
	 */
	public void onEvent(Placeholder event) {
		// EventBus delivers Placeholder events here only between registration in the constructor
		// and release.
		long id = getCurrentId();
		titleView.setText(getAppTitle());
		loader.load(id, 1, false, true);
	}

}
