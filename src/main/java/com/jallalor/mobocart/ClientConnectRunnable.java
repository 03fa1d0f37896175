package com.jallalor.mobocart;

import com.google.android.gms.plus.b_2;

class ClientConnectRunnable implements Runnable {
	final AppInitializer initializer;
	ClientConnectRunnable(AppInitializer initializer) {
		this.initializer = initializer;
	}
	@Override
	public void run() {
		// The client is built on the executor thread. Message 200 then continues on the thread of
		// the handler.
		initializer.plusClient = new b_2(initializer.context, initializer, initializer).a().b();
		// 通知PlusClient已创建
		initializer.handler.sendEmptyMessage(200);
	}
}
