/*
 * Applies the uid response. Only status 1000 with non-null data stores the uid and the next deals
 * time, which is parsed from an "HH:MM" string.
 */
package com.jallalor.mobocart;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.jallalor.mobocart.bean.ConfigInfo;
import com.jallalor.mobocart.manager.ResponseListener;

class ConfigResponseListener implements ResponseListener {
	final AppInitializer initializer;
	ConfigResponseListener(AppInitializer initializer) {
		this.initializer = initializer;
	}
	
	public void applyConfig(ConfigInfo info) {
		if(info != null && info.status == 1000 && info.data != null) {
	  	initializer.settings.setUid(info.data.uid);
	  	
	  	try {
	  		if(!TextUtils.isEmpty(info.data.next_deals_time)) {
		    	// E.g. "09:30" stores hour 9 and minute 30; an empty value or a non-numeric part
		    	// falls back to 10:00.
		    	String[] toks = TextUtils.split(info.data.next_deals_time, ":");
		    	initializer.settings.setNextDealsHour(Integer.parseInt(toks[0]));
					initializer.settings.setNextDealsMinite(Integer.parseInt(toks[1]));
	    	}else {
	    		initializer.settings.setNextDealsHour(10);
					initializer.settings.setNextDealsMinite(0);
	    	}
		  } catch (NumberFormatException e) {
			  e.printStackTrace();
			  initializer.settings.setNextDealsHour(10);
				initializer.settings.setNextDealsMinite(0);
		  }
		}
	}

	@Override
	public void onError(VolleyError error) {}
	
	/**
	 * An empty hook reached through onResponseReceived; errors are ignored as well.
	 */
	public void onConfigLoaded(ConfigInfo info) {};

	@Override
	public void onResponseReceived(Object data) {
		onConfigLoaded((ConfigInfo)data);
	}
	
	@Override
	public void onResponse(Object data) {
		// The main-thread response is applied.
		applyConfig((ConfigInfo)data);
	}
}
