/*
 * Launches the app through the splash against the local deals server. It checks that the main
 * screen lists category 0's first-page products in the served order and shows the price text as
 * served.
 */
package com.jallalor.mobocart;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	@Test
	public void splashEndsInMainScreenWithTheServedProducts() throws Exception {
		MoboCartActivity activity = AppRun.launch();
		View root = activity.getWindow().getDecorView();
		Map<String, String> products = AppRun.homeProducts(root);

		// Category 0's first page: its top picks first, then the rest in catalog order.
		assertEquals(Arrays.asList("Smart Fitness Watch", "Canvas Sneakers", "Wireless Pocket Speaker",
				"Wireless Noise-Cancelling Headphones", "Wireless Charging Pad", "Portable Power Bank"),
				new ArrayList<>(products.keySet()));
		// Prices are compared as displayed text, including the currency sign and two decimals.
		assertEquals("$45.50", products.get("Smart Fitness Watch"));
	}
}
