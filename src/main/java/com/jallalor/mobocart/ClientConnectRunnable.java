/*
 * Builds the PlusClient off the main thread, with the initializer as both callback listeners, then
 * sends message 200 so that InitHandler continues on its own thread.
 */
package com.jallalor.mobocart;

import com.google.android.gms.plus.PlusClient;

class ClientConnectRunnable implements Runnable {
	final AppInitializer initializer;
	ClientConnectRunnable(AppInitializer initializer) {
		this.initializer = initializer;
	}
	@Override
	public void run() {
		initializer.plusClient = new PlusClient.Builder(initializer.context, initializer, initializer).clearScopes().build();
		// 通知PlusClient已创建
		initializer.handler.sendEmptyMessage(200);
	}
}
