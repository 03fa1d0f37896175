/*
 * Posts a Placeholder event when the menu closes, but only if the activity marked a refresh as
 * pending. The flag is then cleared, so one pending refresh fires once.
 */
package com.jallalor.mobocart;

import com.jallalor.mobocart.event.Placeholder;

import de.greenrobot.event.EventBus;

/** 监听菜单拖动，关闭时按需发送刷新事件 **/
class MoboCartDragListener implements MenuStateListener {
	final MoboCartActivity activity;

	MoboCartDragListener(MoboCartActivity activity) {
		this.activity = activity;
	}

  @Override
  public void onClosed() {
    if (activity.refreshPending) {
      EventBus.getDefault().post(new Placeholder());
      activity.refreshPending = false;
    }
  }

  @Override
  public void onDragging(float factor) {}

  @Override
  public void onOpened() {}
}
