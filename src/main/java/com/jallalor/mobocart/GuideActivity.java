/*
 * Shows a four-page introduction in a ViewPager with four dot indicators and a start button that
 * finishes the activity. Only the first page is built and added during setup; GuidePagesLoader is
 * posted 100 ms later on a Handler. The adapter, page change listener and loader receive this
 * activity and read its package-level fields pageViews, dots and adapter.
 */
package com.jallalor.mobocart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jallalor.mobocart.common.EFragmentActivity;

import java.util.ArrayList;

public class GuideActivity extends EFragmentActivity implements View.OnClickListener {
	
	private Button startButton;
	GuidePagerAdapter adapter;
	private Context context;
	ArrayList<View> pageViews = new ArrayList<View>();

	private ViewPager viewPager;
	/**
	 * Sized to match the four dot views and the four entries in pageImages.
	 */
	ImageView[] dots = new ImageView[4];

	private final int[] pageImages = { R.drawable.guide_page_0, R.drawable.guide_page_1,
			R.drawable.guide_page_2, R.drawable.guide_page_3 };

	/**
	 * i must be 0 to 3, the range of pageImages; each call builds a new ImageView stretched to
	 * fill the page.
	 */
	View getPageView(int i) {
		ImageView page = new ImageView(this);
		page.setScaleType(ImageView.ScaleType.FIT_XY);
		page.setImageResource(pageImages[i]);
		return page;
	}

	void setStartButtonVisible(boolean visible) {
		startButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void initViews() {
		dots[0] = (ImageView) findViewById(R.id.guide_dot_0);
		// The first dot starts in the pressed state because the pager opens on page 0.
		dots[0].setImageResource(R.drawable.guide_dot_pressed);
		
		dots[1] = (ImageView) findViewById(R.id.guide_dot_1);
		dots[1].setImageResource(R.drawable.guide_dot);
		
		dots[2] = (ImageView) findViewById(R.id.guide_dot_2);
		dots[2].setImageResource(R.drawable.guide_dot);
		
		dots[3] = (ImageView) findViewById(R.id.guide_dot_3);
		dots[3].setImageResource(R.drawable.guide_dot);
		
		startButton = (Button) findViewById(R.id.guide_startButton);
		startButton.setOnClickListener(this);
		
		viewPager = (ViewPager)findViewById(R.id.guide_viewPager);
		
		 // The adapter is created only once, so calling initViews again reuses it.
		 if (adapter == null) {
	            adapter = new GuidePagerAdapter(this);
	        }
		 viewPager.setAdapter(adapter);
		 
		 // Only page 0 is added now, and the adapter is notified so the pager shows it
		 // immediately.
		 View guidePage = getPageView(0);
		 pageViews.add(guidePage);
		 adapter.notifyDataSetChanged();

        final Handler handler = new Handler();
        handler.postDelayed(new  GuidePagesLoader(this), 100);
		
        // Set without animation so the guide opens directly on the first page.
        viewPager.setCurrentItem(0, false);
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));		
	}
	
	@Override
	protected void onFinishing() {
		super.onFinishing();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onClick(View v) {
		if (v == startButton) {
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;			
		setContentView(R.layout.guide);
		
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
		}
		return super.onKeyDown(keyCode, event);
	}
}
