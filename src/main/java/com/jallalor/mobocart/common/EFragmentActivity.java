/*
 * Abstract base activity that registers each instance with the application object in onCreate and
 * removes it in onDestroy. It also sends tracking calls: AppsFlyerLib on create, MobclickAgent on
 * pause and resume, and on start a screen view named after the runtime class. setContentView(int)
 * wraps the inflated layout in a MyGestureView when shouldUseGesture() returns true. The wrapper's
 * GestureFinisher calls finishActivity(), which runs onFinishing() before finish(). The app field
 * is set in onCreate and read by onStart and onDestroy.
 */
package com.jallalor.mobocart.common;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jallalor.mobocart.manager.MoboKartApplication;
import com.jallalor.mobocart.manager.TrackerId;
import com.umeng.analytics.MobclickAgent;

public abstract class EFragmentActivity extends FragmentActivity {

	protected MoboKartApplication app = null;

	protected boolean active = true;

	protected MyGestureView gestureView;
	
	/**
	 * Empty hook that finishActivity() runs just before finish().
	 */
	protected void onFinishing(){
		
	}
	/**
	 * Has no effect unless setContentView(int) built a gesture wrapper.
	 */
	public void setGestureEnabled(boolean enabled){
		if(gestureView != null){
			gestureView.setGestureViewEnable(enabled);
		}
	}
	
	public boolean shouldUseGesture(){
		return true;
	}
	protected void finishActivity(){
		onFinishing();
		this.finish();
	}
	
	public int getGestureScale(){
		return 1;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		active = true;

		app = (MoboKartApplication)getApplication();// 使用全局的Context类，同时使用addActivity和removeActivity完成对所有Activity的管理
		app.addActivity(this);

		AppsFlyerLib.sendTracking(getApplicationContext());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		active = false;
		app.removeActivity(this);
	}

	@Override
	protected void onPause() {

		//友盟统计
		MobclickAgent.onPause(this);

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		//友盟统计
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		Tracker tracker = app.getTracker(TrackerId.APP_TRACKER);
		tracker.setScreenName(this.getClass().getName());

		// Send a screen view.
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void setContentView(int layoutResID) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if(shouldUseGesture()){
			gestureView = new MyGestureView(this);
			gestureView.setMyGestureViewChanged(new GestureFinisher(this));
			View source = LayoutInflater.from(EFragmentActivity.this).inflate(layoutResID, null);
			gestureView.setContent(source);
			gestureView.setAsGestureViewScale(getGestureScale());
			// This goes to the View overload, which this class does not override, so it does not
			// recurse into this method.
			setContentView(gestureView);
		}else{
			super.setContentView(layoutResID);
		}
	}
}
