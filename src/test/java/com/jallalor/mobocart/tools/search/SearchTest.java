/*
 * Robolectric tests of the search flow: the hot-word panel on the main screen, the results screen
 * that a tap or a typed search opens, paging of the results, the no-data view, a retry after a
 * failed load, and the hot-word grid adapter. Each test starts the app, or a bare Activity with a
 * SearchPanel or SearchResultActivity, and then waits with AppRun.waitFor until the asynchronous
 * loads show up in the views. Only then does it assert on the shown texts, list counts or
 * visibilities. Robolectric never starts the results screen itself: results() builds it from the
 * Intent the earlier screen fired, so each test must trigger a start before calling it. The
 * expected words and product names depend on the data the app loads.
 */
package com.jallalor.mobocart.tools.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jallalor.mobocart.AppRun;
import com.jallalor.mobocart.MoboCartActivity;
import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.SearchHotKeyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/** Builds the results screen from the Intent the app started. */
	private static SearchResultActivity results(Activity from) {
		// getNextStartedActivity removes and returns the oldest recorded start, or null if nothing
		// was started since the last call, so each results() call needs its own earlier start.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// setup() runs create, start, post-create, resume and visible, so the screen has gone
		// through its whole start-up before the test reads its views.
		return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
	}

	@Test
	public void hotWordsFillThePanelAndATapOpensTheirResults() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		View root = activity.getWindow().getDecorView();
		// The panel fills asynchronously. Two first-column texts mean two grid rows are bound, and
		// at three cells a row that covers the six words checked next.
		AppRun.waitFor(() -> AppRun.texts(root, "hotkey_text_one").size() == 2);
		// Each list is one column read top to bottom, so the words run row by row: speaker,
		// headphones, watch, then jacket, sneakers, backpack.
		assertEquals(Arrays.asList("speaker", "jacket"), AppRun.texts(root, "hotkey_text_one"));
		assertEquals(Arrays.asList("headphones", "sneakers"), AppRun.texts(root, "hotkey_text_two"));
		assertEquals(Arrays.asList("watch", "backpack"), AppRun.texts(root, "hotkey_text_three"));

		// findViewById returns the first match, so this taps the second cell of the first row,
		// "headphones". The one product name asserted below is the only check of which search it
		// started.
		root.findViewById(R.id.hotkey_layout_two).performClick();
		View shown = results(activity).getWindow().getDecorView();
		AppRun.waitFor(() -> !AppRun.texts(shown, "name").isEmpty());
		assertEquals(Arrays.asList("Wireless Noise-Cancelling Headphones"), AppRun.texts(shown, "name"));
	}

	@Test
	public void aSearchShowsItsFirstPageAndAppendsTheSecondAtTheEnd() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		EditText input = (EditText) activity.findViewById(R.id.search_input);
		input.setText("wireless");
		// Sending IME_ACTION_SEARCH acts like the keyboard's search key; the test relies on that
		// action starting the results screen, which results() then picks up.
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		SearchResultActivity screen = results(activity);
		View shown = screen.getWindow().getDecorView();
		AppRun.waitFor(() -> !AppRun.texts(shown, "name").isEmpty());
		// The first shown row must be the first product of page 1.
		assertEquals("Wireless Pocket Speaker", AppRun.texts(shown, "name").get(0));
		// Six rows and the loading footer while page 2 remains.
		assertEquals(7, screen.listView.getCount());
		assertEquals(1, screen.listView.getFooterViewsCount());

		// Scrolling to the last position, which is the footer, is what makes the list ask for page
		// 2; the footer's removal marks that page as arrived and no page after it.
		screen.listView.smoothScrollToPosition(screen.listView.getCount() - 1);
		AppRun.waitFor(() -> screen.listView.getFooterViewsCount() == 0);
		// 7 again, now with no footer: the six rows of page 1 plus the single row of page 2.
		assertEquals(7, screen.listView.getCount());
		// Bringing position 6, the appended row, into view makes its item view bound, so its name
		// can be found among the shown texts.
		screen.listView.setSelection(6);
		AppRun.waitFor(() -> AppRun.texts(shown, "name").contains("Wireless Video Doorbell"));
	}

	@Test
	public void aSearchWithNoMatchShowsTheNoDataView() throws Exception {
		AppRun.startServer();
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		// start() fires the Intent that results() takes on the next line; no AppRun.launch happens
		// here, hence the explicit startServer above.
		SearchResultActivity.start(from, "unicorn");
		SearchResultActivity screen = results(from);
		// This is the no-data tip, a different view from the error tip used in the retry test.
		View noData = screen.msgView.findViewById(R.id.network_error_page_tip_wrap);
		AppRun.waitFor(() -> noData.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, screen.msgView.getVisibility());
		// The list is made INVISIBLE, not GONE; a change to that would fail here.
		assertEquals(View.INVISIBLE, screen.listView.getVisibility());
		// A count of 0 also means no loading footer was added for a search with no results.
		assertEquals(0, screen.listView.getCount());
	}

	@Test
	public void aRetryAfterAFailedFirstLoadAsksForTheFirstPage() throws Exception {
		AppRun.startServer();
		String api = System.getProperty("mobocart.api");
		// Binding port 0 takes a free port; closing it straight away leaves an address that most
		// likely refuses connections, so the panel's first load fails.
		java.net.ServerSocket closed = new java.net.ServerSocket(0);
		System.setProperty("mobocart.api", "http://127.0.0.1:" + closed.getLocalPort() + "/deals/api/");
		closed.close();
		SearchPanel panel;
		try {
			// The panel starts its first hot-word load when it is built, with no further call, so
			// the bad address must be set before this line.
			panel = new SearchPanel(Robolectric.buildActivity(Activity.class).setup().get());
			View error = panel.msgView.findViewById(R.id.error_page_tip_wrap);
			AppRun.waitFor(() -> error.getVisibility() == View.VISIBLE);
		} finally {
			// Restored in finally, so the retry below, and later tests, reach the working address
			// even if the wait times out.
			System.setProperty("mobocart.api", api);
		}
		// Tapping the error view retries. A first word of "speaker", the first word of page 1,
		// shows that the retry asked for the first page again rather than the next one.
		panel.msgView.findViewById(R.id.error_page_tip_wrap).performClick();
		AppRun.waitFor(() -> !panel.hotKeyList.data.isEmpty());
		assertEquals("speaker", panel.hotKeyList.data.get(0).hot_key_word);
	}

	/** Three words a row; cells past the last word are invisible and open nothing. */
	@Test
	public void hotKeyAdapterRowsAndHiddenCells() throws Exception {
		AppRun.startServer();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The adapter reads the panel's hotKeyList.data directly, so words added to that list
		// change getCount with no notify call.
		SearchPanel panel = new SearchPanel(activity);
		HotKeyAdapter adapter = new HotKeyAdapter(panel, activity);
		assertEquals(0, adapter.getCount());
		for (int i = 1; i <= 7; i++) {
			SearchHotKeyBean word = new SearchHotKeyBean();
			word.hot_key_word = "w" + i;
			panel.hotKeyList.data.add(word);
		}
		// Seven words at three a row need (7 + 2) / 3 = 3 rows.
		assertEquals(3, adapter.getCount());

		// Row 2 holds only w7 (words 7 to 9 would belong there), so its second and third cells are
		// hidden.
		View row = adapter.getView(2, null, null);
		assertEquals("w7", ((android.widget.TextView) row.findViewById(R.id.hotkey_text_one)).getText().toString());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.hotkey_layout_two).getVisibility());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.hotkey_layout_three).getVisibility());
		row.findViewById(R.id.hotkey_layout_three).performClick();
		assertEquals(null, shadowOf(activity).getNextStartedActivity());

		// The same row view reused for row 1 shows its three cells again.
		assertTrue(row == adapter.getView(1, row, null));
		// Binding row 1 into the same view has to undo the INVISIBLE set for row 2; otherwise
		// recycled rows would keep hidden cells.
		assertEquals(View.VISIBLE, row.findViewById(R.id.hotkey_layout_three).getVisibility());
		row.findViewById(R.id.hotkey_layout_three).performClick();
		// Row 1 holds words 4 to 6, so its third cell is w6, and the Intent carries it as the
		// "keywords" extra.
		assertEquals("w6", shadowOf(activity).getNextStartedActivity().getStringExtra("keywords"));
	}
}
