/*
 * Runs the app's startup sequence from an Activity: start records the screen size, requests
 * location, makes sure a device id is stored, updates the per-version launch count, builds a
 * PlusClient on one background thread, installs the shortcut if it is missing and requests a uid.
 * The client build ends by messaging InitHandler, which reads the launch count and the update
 * settings to decide whether to connect and show the update dialog. The dialog's buttons then
 * rewrite those settings through UpdateDialogListenerImpl. AppPreferences is the state these steps
 * share, and this instance also serves as the client's connection callbacks.
 */
package com.jallalor.mobocart;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.PlusClient;
import com.jallalor.mobocart.bean.ConfigInfo;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.common.LocationHelper;
import com.jallalor.mobocart.common.ShortcutInstaller;
import com.jallalor.mobocart.manager.RequestHelper;
import com.jallalor.mobocart.views.PlusOneDialog;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the startup steps and receives client callbacks through onConnected, onConnectionFailed and
 * onDisconnected.
 */
public class AppInitializer implements GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener {
	private Activity activity;
	Context context;
	AppPreferences settings;
	/**
	 * Created in a field initializer, so it is bound to the looper of the thread that constructs
	 * this object; message 200 from the background client build is handled on that thread.
	 */
	Handler handler = new InitHandler(this);
	/**
	 * Assigned on the executor thread by ClientConnectRunnable before message 200 is sent, so it
	 * is non-null when InitHandler uses it.
	 */
	PlusClient plusClient;

	private ExecutorService executor;
	
	public AppInitializer(Activity activity) {
		this.activity = activity;	
		this.context = activity.getApplicationContext();
		this.settings = AppPreferences.getInstance(context);
		// A single thread used only for the one client-building task; connectPlusClient shuts it
		// down, so start can run only once per instance.
		this.executor = Executors.newSingleThreadExecutor();
	}
	
	private void checkVersionCode() {
		// 记录版本号，如果出现新版本则进入初始状态
		try {
			int versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(),
					0).versionCode;
			// A changed version code resets launches to 1 and re-enables the update prompt; the
			// same version counts one more launch, e.g. 4 becomes 5.
			if(this.settings.getCurrentVersionCode() != versionCode) {
				this.settings.setCurrentVersionCode(versionCode);
				
				this.settings.setCurrentLaunches(1);
				this.settings.setFirstCrashCheck(true);

				this.settings.setGoogleUpdateEnabled(true);
			}else {
				int launches = this.settings.getCurrentLaunches();
				this.settings.setCurrentLaunches(launches + 1);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}		
	}
	
	private PlusOneDialog dialog;
	/**
	 * The dialog is created and prepared with updatePlusOne only on the first call; later calls
	 * reshow the same dialog with a fresh callback.
	 */
	final void showUpdateDialog() {
		if(dialog == null) {
			dialog = new PlusOneDialog(activity);
			dialog.updatePlusOne();
		}
		dialog.showWithCallback(new UpdateDialogListenerImpl(this));
	}
	
	private void connectPlusClient() {
		// 在独立线程中创建PlusClient
		executor.execute(new ClientConnectRunnable(this));
		// A task already submitted still runs after shutdown; a second execute on this executor
		// would be rejected.
		executor.shutdown();
	}
	
	private void ensureDeviceId() {
		String devId = settings.getDeviceId();
		if(TextUtils.isEmpty(devId)) {
			//imei
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			// Without a readable IMEI, a random 15-character id is built from the prefix 01 plus
			// 13 random digits.
			if(TextUtils.isEmpty(imei)) {
				Random random = new Random();
				imei = "01";
				for(int i = 0; i < 13; i++) {
					imei = imei + random.nextInt(10);
				}
			}
			String model = Build.MODEL;
			StringBuilder sb = new StringBuilder();
			// Spaces are removed from the model, e.g. the model "Nexus 5" gives the prefix
			// "Nexus5" before the IMEI digits.
			sb.append(model.replace(" ", ""));
			sb.append(imei);
			
			devId = sb.toString();
			// 更新缓存
			settings.setDeviceId(devId);
		}
	}
	
	private void requestUid() {
		RequestHelper.requestJson(context, "http://client.shop.example/deals/api/get_uid?", null, ConfigInfo.class, new ConfigResponseListener(this));
	}
	
	/**
	 * The device id and the launch count are written before the client build and the uid request,
	 * so the count InitHandler reads already includes this launch.
	 */
	public void start() {
    DisplayMetrics dm = activity.getResources().getDisplayMetrics();
    settings.setScreenSize(dm.widthPixels, dm.heightPixels, dm.density);
    
    // 请求定位
    LocationHelper.requestLocation(context);
  	// 确保deviceId
  	ensureDeviceId();
  	// 检查最新版本
  	checkVersionCode();
		// 创建PlusClient
		connectPlusClient();
		// 跟新快捷方式
		if(!settings.isShortcutInstalled()) {
    	ShortcutInstaller.installShortcut(context);
    }
		// 发送请求
		requestUid();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		if(this.dialog != null) {
			this.dialog.setLoading(true);
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		if(this.dialog != null) {
			this.dialog.setLoading(false);
		}
	}

	@Override
	public void onDisconnected() {}
}
