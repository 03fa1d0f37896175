/*
 * Self-rescheduling runnable that sends the ad view an auto-scroll message, then posts itself
 * again after the view's current delay.
 */
package com.jallalor.mobocart.views;

class AutoScrollTask implements Runnable 
{
	final CustomAdView adView;
	
	AutoScrollTask(CustomAdView adView)
	{
		this.adView = adView;
	}
	
	@Override
	public void run() {
		adView.handler.sendEmptyMessage(CustomAdView.autoScrollMessage);
		adView.handler.postDelayed(this, adView.autoScrollDelay);
	}
}
