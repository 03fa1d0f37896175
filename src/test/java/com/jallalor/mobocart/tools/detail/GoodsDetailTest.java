/*
 * Runs the product detail, buy web page and image viewer end to end under Robolectric on a tall
 * screen. Most tests launch the app through AppRun, wait for the home list, tap a product by its
 * shown name and build the activity that the tap started. Others launch from a blank activity.
 * Touches are dispatched as raw MotionEvents, and AppRun.waitFor polls until the main thread
 * delivers the awaited state.
 */
package com.jallalor.mobocart.tools.detail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jallalor.mobocart.AppRun;
import com.jallalor.mobocart.MoboCartActivity;
import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.GoodDetailBean;
import com.jallalor.mobocart.bean.ProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The detail, buy and image viewer screens, opened from a product tapped on the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GoodsDetailTest {
	/** Taps the named home product and builds the screen it starts. */
	static GoodsDetailActivity openFromHome(String name) throws Exception {
		MoboCartActivity home = AppRun.launch();
		View root = home.getWindow().getDecorView();
		// The home list fills asynchronously, so the tap waits until the name appears among the
		// product_name texts.
		AppRun.waitFor(() -> AppRun.texts(root, "product_name").contains(name));
		click(root, name);
		return build(GoodsDetailActivity.class, home);
	}

	static <T extends Activity> T build(Class<T> type, Activity from) {
		// Takes the intent from the shadow's queue of started activities, checks its target class,
		// then builds and sets up that activity with the same intent.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks the clickable holder of the text shown in root. */
	static boolean click(View v, String text) {
		// On a match, it climbs parents until one has a click listener, so a label's text reaches
		// the row that handles it. It returns that click's result.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			while (!v.hasOnClickListeners()) {
				v = (View) v.getParent();
			}
			return v.performClick();
		}
		// Otherwise it searches the children depth-first and stops at the first match. A plain
		// view has no children, so the loop does not run.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (click(((ViewGroup) v).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	static GoodsDetailActivity loaded(GoodsDetailActivity detail) throws Exception {
		AppRun.waitFor(() -> detail.statusView.getVisibility() == View.GONE);
		return detail;
	}

	@Test
	public void detailShowsTheServedProduct() throws Exception {
		GoodsDetailActivity detail = loaded(openFromHome("Smart Fitness Watch"));
		View root = detail.getWindow().getDecorView();
		// Waiting for three related rows ensures the related list has bound before anything is
		// read.
		AppRun.waitFor(() -> AppRun.texts(root, "goods_name_1").size() == 3);
		assertEquals(Arrays.asList("Smart Fitness Watch"), AppRun.texts(root, "page_good_detail_name"));
		assertEquals(Arrays.asList("$45.50"), AppRun.texts(root, "page_good_detail_price"));
		// The original price text carries two spaces on each side.
		assertEquals(Arrays.asList("  $70.00  "), AppRun.texts(root, "page_good_detail_original"));
		assertEquals(Arrays.asList("35%"), AppRun.texts(root, "page_good_detail_discount"));
		// The URL prefix depends on the running server, so it is taken from the first URL and only
		// the file names are checked, in order.
		String base = detail.imageUrls.get(0).replace("103-1.png", "");
		assertEquals(Arrays.asList(base + "103-1.png", base + "103-2.png", base + "103-3.png"), detail.imageUrls);
		assertEquals(3, ((ViewGroup) detail.findViewById(R.id.page_good_detail_indicator_layout)).getChildCount());
		// The other 8 electronics, three a row.
		assertEquals(Arrays.asList("Wireless Pocket Speaker", "Portable Power Bank", "Action Camera Kit"),
				AppRun.texts(root, "goods_name_1"));
		// Eight products at three per row give three rows. goods_name_1 appears in all three, but
		// goods_name_3 appears only in the first two because the last row holds two.
		assertEquals(Arrays.asList("Wireless Charging Pad", "USB-C Travel Hub"), AppRun.texts(root, "goods_name_3"));
		assertEquals(Arrays.asList("A week of battery and a bright screen."),
				AppRun.texts(root, "page_good_detail_recommend_reason__"));
		assertEquals(Arrays.asList("Buy at Corner Mart"), AppRun.texts(root, "page_good_detail_buynow"));
		assertTrue(detail.findViewById(R.id.page_good_detail_buynow).isClickable());
		// The pager moves to the second image by itself, with no touch from the test.
		AppRun.waitFor(() -> detail.imagePager.getCurrentItem() == 1);
		click(root, "Wireless Earbuds");
		// The tapped related product opens another detail, carrying its id as the product_id
		// extra.
		assertEquals("106", shadowOf(detail).getNextStartedActivity().getStringExtra("product_id"));
	}

	@Test
	public void unknownProductShowsTheErrorView() throws Exception {
		// Product 999 is unknown to the server, so the load ends in a toast and the error tip, and
		// the buy button is not clickable.
		GoodsDetailActivity detail = unknown("");
		assertEquals("This deal is no longer available.", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, detail.statusView.getVisibility());
		assertEquals(View.VISIBLE, detail.statusView.findViewById(R.id.error_page_tip_wrap).getVisibility());
		assertFalse(detail.findViewById(R.id.page_good_detail_buynow).isClickable());
	}

	@Test
	public void buyOpensTheWebScreenWithTheUserInfo() throws Exception {
		GoodsDetailActivity detail = loaded(openFromHome("Smart Fitness Watch"));
		detail.findViewById(R.id.page_good_detail_buynow).performClick();
		WebDetailActivity web = build(WebDetailActivity.class, detail);
		String url = shadowOf(web.webView).getLastLoadedUrl();
		// The buy URL points to the local server for product 103, with device_id, uid, lat and lng
		// query parameters. lat and lng may be empty.
		assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/deals/buy/103\\?device_id=[^&]+&uid=\\d+&lat=[^&]*&lng=[^&]*"));
	}

	@Test
	public void imageViewerOpensAtTheTappedImageAndCounts() throws Exception {
		GoodsDetailActivity detail = loaded(openFromHome("Smart Fitness Watch"));
		// No frames run here, so the swipe ends at once.
		detail.imagePager.setCurrentItem(1, false);
		// The tap is sent through the root view at the pager's centre, so it is dispatched as a
		// real touch would be.
		tap(detail.imagePager);
		AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		ImageViewer viewer = build(ImageViewer.class, detail);
		// The viewer opens on the tapped image, the second of three, shown 1-based as 2/3.
		assertEquals("2/3", viewer.pageCounterView.getText().toString());
		assertEquals(1, viewer.photoPager.getCurrentItem());
		viewer.photoPager.setCurrentItem(2);
		AppRun.waitFor(() -> "3/3".equals(viewer.pageCounterView.getText().toString()));
		// The pager cannot scroll without frames: tap the photo itself.
		touch(viewer.photoViews.get(2), MotionEvent.ACTION_DOWN, 5, 5);
		// This up follows the down at the same point, which completes a tap on the photo and
		// finishes the viewer.
		touch(viewer.photoViews.get(2), MotionEvent.ACTION_UP, 5, 5);
		assertTrue(viewer.isFinishing());
	}

	static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** Taps the middle of target through its window. */
	static void tap(View target) {
		int[] at = new int[2];
		target.getLocationInWindow(at);
		// The centre is in window coordinates because the events are dispatched from the root
		// view.
		float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
		touch(target.getRootView(), MotionEvent.ACTION_DOWN, x, y);
		touch(target.getRootView(), MotionEvent.ACTION_UP, x, y);
	}

	/** Drags across the screen from x 10 by the given share of its width. */
	static void swipe(Activity a, float share) throws Exception {
		View decor = a.getWindow().getDecorView();
		// The drag starts at x 10, 70 % of the way down, and each of ten moves covers a tenth of
		// the distance.
		float y = decor.getHeight() * 0.7f, x = 10;
		touch(decor, MotionEvent.ACTION_DOWN, x, y);
		for (int i = 0; i < 10; i++) {
			touch(decor, MotionEvent.ACTION_MOVE, x += decor.getWidth() * share / 10, y);
		}
		touch(decor, MotionEvent.ACTION_UP, x, y);
		// The first child of the content's first child is the layer that slides. It must have
		// moved right during the drag, and afterwards either the activity finishes or the layer
		// returns to 0.
		View moved = ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		assertTrue(moved.getTranslationX() > 0);
		AppRun.waitFor(() -> a.isFinishing() || moved.getTranslationX() == 0);
	}

	@Test
	public void longRightSwipeFinishesTheDetailAndAShortOneDoesNot() throws Exception {
		GoodsDetailActivity detail = loaded(openFromHome("Smart Fitness Watch"));
		// A fifth of the width springs back, while three fifths finishes the detail.
		swipe(detail, 0.2f);
		assertFalse(detail.isFinishing());
		swipe(detail, 0.6f);
		assertTrue(detail.isFinishing());
	}

	/** The detail of a product the stand-in does not know, once its error is in. */
	static GoodsDetailActivity unknown(String image) throws Exception {
		AppRun.startServer();
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		ProductBean gone = new ProductBean();
		gone.product_id = 999;
		gone.image = image;
		// launch starts the detail from the blank activity, and build picks up the queued intent.
		GoodsDetailActivity.launch(gone, from);
		GoodsDetailActivity detail = build(GoodsDetailActivity.class, from);
		// The unknown product's error is signalled by a toast, so the wait ends on any toast.
		AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return detail;
	}

	static GoodDetailBean served(String image, String... imgs) {
		GoodDetailBean bean = new GoodDetailBean();
		// Sets a fixed buy URL and a product image, plus one ImageBean per given URL, in order.
		bean.data.buy_url = "http://b/";
		bean.data.product.image = image;
		for (String url : imgs) {
			bean.data.imgs.add(new GoodDetailBean.ImageBean());
			bean.data.imgs.get(bean.data.imgs.size() - 1).image = url;
		}
		return bean;
	}

	@Test
	public void loadImagesRotatesAndSkipsTheShownImage() throws Exception {
		ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
		GoodsDetailActivity detail = unknown("a");
		// rotateImages moves the first entry to the end, in place: a, b, c becomes b, c, a.
		detail.rotateImages(list);
		assertEquals(Arrays.asList("b", "c", "a"), list);
		View dots = detail.findViewById(R.id.page_good_detail_indicator_layout);
		// The lone server image is the one shown: one page, no dots.
		detail.detailBean = served("x", "a");
		// The shown image, a (set by unknown), always leads the list, and other images are added
		// only when they differ from it. So an imgs list of just a gives one page and hidden dots.
		// With no imgs, a product image b is added after a, but a product image a is not repeated.
		detail.bindDetail();
		assertEquals(Arrays.asList("a"), detail.imageUrls);
		assertEquals(View.GONE, dots.getVisibility());
		// No imgs: the product image, unless shown.
		detail.detailBean = served("a");
		detail.bindDetail();
		assertEquals(Arrays.asList("a"), detail.imageUrls);
		detail.detailBean = served("b");
		detail.bindDetail();
		assertEquals(Arrays.asList("a", "b"), detail.imageUrls);
	}

	@Test
	public void youMayLikeHasThreeProductsARow() {
		GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class).get();
		YouMayLikeAdapter adapter = new YouMayLikeAdapter(detail);
		// Expected row counts as products are added one at a time: 0 for none, 1 for up to 3, 2
		// for up to 6 and 3 for 7. That is the product count rounded up to whole rows of three.
		int[] rows = { 0, 1, 1, 1, 2, 2, 2, 3 };
		for (int n = 0; n < rows.length; n++) {
			assertEquals(rows[n], adapter.getCount());
			detail.detailBean.data.you_may_like.add(new ProductBean());
		}
	}

	@Test
	public void webButtonsWalkTheHistoryReloadAndClose() throws Exception {
		AppRun.startServer();
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		// Two history entries are pushed by hand, so back and forward have somewhere to go.
		WebDetailActivity.launch(from, "http://b/1");
		WebDetailActivity web = build(WebDetailActivity.class, from);
		var page = shadowOf((WebView) web.webView);
		page.pushEntryToHistory("http://b/1");
		page.pushEntryToHistory("http://b/2");
		// A followed link is loaded once, by the web view's own client.
		assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://b/2"));
		assertEquals("http://b/2", page.getLastLoadedUrl());
		web.findViewById(R.id.page_web_detail_back).performClick();
		assertEquals(1, page.getGoBackInvocations());
		// After one step back, forward becomes visible, and stepping forward hides it again.
		assertEquals(View.VISIBLE, web.forwardButton.getVisibility());
		web.findViewById(R.id.page_web_detail_forward).performClick();
		assertEquals(1, page.getGoForwardInvocations());
		assertEquals(View.GONE, web.forwardButton.getVisibility());
		// Reload waits for 80 % or the end of the page.
		for (int end = 0; end < 2; end++) {
			web.reloadButton.performClick();
			page.getWebChromeClient().onProgressChanged(web.webView, 50);
			assertEquals(View.VISIBLE, web.progressBar.getVisibility());
			assertFalse(web.reloadButton.isClickable());
			if (end == 0) {
				page.getWebChromeClient().onProgressChanged(web.webView, 80);
			} else {
				page.getWebViewClient().onPageFinished(web.webView, "http://b/2");
			}
			assertEquals(View.INVISIBLE, web.progressBar.getVisibility());
			assertTrue(web.reloadButton.isClickable());
		}
		assertEquals(2, page.getReloadInvocations());
		// The back key walks back, then closes; so does the stop button.
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(2, page.getGoBackInvocations());
		assertFalse(web.isFinishing());
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(web.isFinishing());
		WebDetailActivity.launch(from, "http://b/1");
		web = build(WebDetailActivity.class, from);
		web.findViewById(R.id.page_web_detail_stop).performClick();
		assertTrue(web.isFinishing());
	}
}
