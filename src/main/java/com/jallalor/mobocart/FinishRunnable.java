/*
 * Finishes the StartActivity and logs that it closed; StartHandler posts this 100 ms after
 * starting MoboCartActivity.
 */
package com.jallalor.mobocart;

import com.jallalor.mobocart.common.Logger;

class FinishRunnable implements Runnable {
	final StartHandler startHandler;
	
	FinishRunnable(StartHandler startHandler) {
		this.startHandler = startHandler;
	}
	
	@Override
	public void run() {
		startHandler.activity.finish();
    Logger.logDebug("首页关闭");
	}
}
