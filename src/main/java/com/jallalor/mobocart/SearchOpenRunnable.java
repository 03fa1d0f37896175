package com.jallalor.mobocart;

import com.jallalor.mobocart.tools.search.KeyboardStateEvent;

import de.greenrobot.event.EventBus;

/** 发送搜索键盘状态事件 */
class SearchOpenRunnable implements Runnable {
	final MoboCartActivity activity;
	
	SearchOpenRunnable(MoboCartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Posts a KeyboardStateEvent carrying true through the default EventBus.
		EventBus.getDefault().post(new KeyboardStateEvent(true));
	}
}
