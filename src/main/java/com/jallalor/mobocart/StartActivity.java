/*
 * Splash screen that shows the startup layout and sends message 1 to StartHandler after
 * splashDelayMillis, 1000 ms.
 */
package com.jallalor.mobocart;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.jallalor.mobocart.common.EFragmentActivity;

/*
 * startup activity
 */
public class StartActivity extends EFragmentActivity {
	
	Context context;
	
	long splashDelayMillis = 1000;
	Handler handler = new StartHandler(this);
	
	@Override
	public boolean shouldUseGesture() {
		return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = this;
		
		setContentView(R.layout.startup);

		handler.sendEmptyMessageDelayed(1, splashDelayMillis);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed so the splash cannot be dismissed before the handler runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
