/*
 * Launches the app against the local deals server and collects the home products. It then waits
 * for the category tabs and prints the title, each product with its price, and the category list
 * to standard output.
 */
package com.jallalor.mobocart;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The start command (README): launches the app against the deals stand-in and prints what the
 * main screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreen {
	@Test
	public void show() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		View root = activity.getWindow().getDecorView();
		Map<String, String> products = AppRun.homeProducts(root);
		// Category titles fill in separately, so they are awaited after the products and before
		// printing.
		AppRun.waitFor(() -> !AppRun.texts(root, "category_tab_title").isEmpty());
		// Throws IndexOutOfBoundsException if no title view is visible.
		System.out.println("Title: " + AppRun.texts(root, "page_home_top_title").get(0));
		for (Map.Entry<String, String> product : products.entrySet()) {
			System.out.println("Product: " + product.getKey() + "  " + product.getValue());
		}
		System.out.println("Categories: " + AppRun.texts(root, "category_tab_title"));
	}
}
