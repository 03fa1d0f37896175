/*
 * Exercises MoboProvider through Robolectric's ContentResolver. A cache row is inserted, updated
 * and deleted by key; each step is read back with a query and must send one change notice on the
 * cache URI. An unmatched path must change nothing and notify no one, and ApiClient's table must
 * render its create statement in a fixed form.
 */
package com.jallalor.mobocart.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.jallalor.mobocart.db.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class MoboProviderTest {
	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	private static ContentValues row(String key, String value) {
		ContentValues values = new ContentValues();
		values.put("key", key);
		values.put("value", value);
		return values;
	}

	/**
	 * Reads one value by key, or null when no row matches. Try-with-resources closes the cursor.
	 */
	private String value(String key) {
		try (Cursor cursor = resolver.query(MoboProvider.CACHE_URI, new String[] {"value"}, "key = ?",
				new String[] {key}, null)) {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		}
	}

	/**
	 * Counts every notice recorded so far and fails if any went to another URI. The shadow keeps
	 * all notices, so the count grows by one per change.
	 */
	private int notified() {
		int count = 0;
		for (ShadowContentResolver.NotifiedUri n : shadowOf(resolver).getNotifiedUris()) {
			assertEquals(MoboProvider.CACHE_URI, n.uri);
			count++;
		}
		return count;
	}

	@Test
	public void cacheRowsGoInChangeAndGoEachNotifying() {
		Uri added = resolver.insert(MoboProvider.CACHE_URI, row("k", "v1"));
		// The inserted row's URI is the cache URI plus its row id, which is 1 in a fresh database.
		assertEquals(MoboProvider.CACHE_URI + "/1", added.toString());
		assertEquals("v1", value("k"));
		assertEquals(1, notified());

		assertEquals(1, resolver.update(MoboProvider.CACHE_URI, row("k", "v2"), "key = ?", new String[] {"k"}));
		assertEquals("v2", value("k"));
		assertEquals(2, notified());

		assertEquals(1, resolver.delete(MoboProvider.CACHE_URI, "key = ?", new String[] {"k"}));
		assertNull(value("k"));
		assertEquals(3, notified());
	}

	@Test
	public void unknownPathGivesNullOrZeroAndNoNotice() {
		// A path the provider does not match, so every operation returns null or 0.
		Uri other = Uri.parse("content://com.jallalor.mobodeals.provider/other");
		assertNull(resolver.query(other, null, null, null, null));
		assertNull(resolver.insert(other, row("k", "v")));
		assertEquals(0, resolver.update(other, row("k", "v"), null, null));
		assertEquals(0, resolver.delete(other, null, null));
		assertTrue(shadowOf(resolver).getNotifiedUris().isEmpty());
	}

	@Test
	public void createSqlListsColumnsThenConstraints() {
		assertEquals("CREATE TABLE IF NOT EXISTS cache (key TEXT, value TEXT, PRIMARY KEY(key));",
				ApiClient.getTable().getCreateSql());
	}
}
