/*
 * Main screen hosting a content pager and a category menu inside a DragLayout. It receives
 * EventBus KeyValue events to toggle the menu or jump to search, and reports create, resume and
 * destroy to ActivityTracker. The back key unwinds in order: return to the first tab, close the
 * menu, then exit only on a second press within two seconds.
 */
package com.jallalor.mobocart;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.jallalor.mobocart.common.ActivityTracker;
import com.jallalor.mobocart.common.EFragmentActivity;
import com.jallalor.mobocart.event.KeyValue;
import com.jallalor.mobocart.manager.AppUtils;
import com.jallalor.mobocart.manager.MoboKartApplication;

import de.greenrobot.event.EventBus;

public class MoboCartActivity extends EFragmentActivity {
	private Handler handler = new Handler();
	private MoboCartContentView contentView;
	private MoboCartMenuView menuView;	
	private DragLayout dragLayout;
	
	private void initDragLayout() {
		dragLayout = (DragLayout)findViewById(R.id.drag_layout);
		dragLayout.setDragListener(new MoboCartDragListener(this));
	}
	
	@Override
	public boolean shouldUseGesture() {
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below or they return null.
		setContentView(R.layout.activity_mobocart);
		
		MoboKartApplication moboKartApplication = (MoboKartApplication) getApplication();
		moboKartApplication.categoryId = 305419896L;
		
		new AppInitializer(this).start();

		contentView = (MoboCartContentView)findViewById(R.id.content_view);
		menuView = (MoboCartMenuView)findViewById(R.id.menu_view);
		contentView.attach(this);
		menuView.attach(this);
		
		initDragLayout();		
		
		// Registered after the views are attached so onEvent never sees null fields; onDestroy
		// unregisters it.
		EventBus.getDefault().register(this);
		
		ActivityTracker.getInstance(this).onActivityCreate(this);
	}	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		EventBus.getDefault().unregister(this);	
		contentView.release();
		
		ActivityTracker.getInstance(this).onActivityDestroy(this);
	}
	
	boolean refreshPending = false;
	
	public void onEvent(KeyValue event) {
		String action = event.getKey();
		// Toggles the menu only when it is at rest; while it is mid-drag the event is ignored.
		if (action.equals("sliding_control_action")) {
			if (dragLayout.getStatus() == DragState.Close) {
				dragLayout.open();
			} else if (dragLayout.getStatus() == DragState.Open) {
				String refrushType = (String) event.getValue();
				// The "refrush_deals" value only sets the flag when the menu is closing from Open.
				if ("refrush_deals".equals(refrushType)) {
					refreshPending = true;
				}
				dragLayout.close();
			}
		} else if (action.equals("jump_to_search_action")) {
			// Switches to tab 1 first, then posts SearchOpenRunnable after 100 ms.
			contentView.setTabPositon(1);
			handler.postDelayed(new SearchOpenRunnable(this), 100);
		}
	}	
		
	private long lastBackPressTime = 0L;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// The first back press on a tab other than 0 only returns to tab 0.
			if (contentView != null && contentView.resetTab()) {
				return true;
			}
			
			if (dragLayout.getStatus() == DragState.Open) {
				dragLayout.close();
				return true;
			}			
			final long currentTimeMillis = System.currentTimeMillis();
			// A press at t=0 shows the toast; another at t=1500 is within 2000 ms and exits, while
			// one at t=2500 shows the toast again.
			if (currentTimeMillis - lastBackPressTime > 2000) {
				AppUtils.showToastRes(this, R.string.common_txt_confirm_exit);
				lastBackPressTime = currentTimeMillis;
			} else {
				app.exitApp();
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}		
		return handled;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		ActivityTracker.getInstance(this).onActivityResume(this);
	}
}
