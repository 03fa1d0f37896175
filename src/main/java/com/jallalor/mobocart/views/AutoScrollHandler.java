/*
 * Handles CustomAdView's messages on the thread that owns the handler. An auto-scroll message
 * moves the ad view one screen forward, wrapping to the first, and a screen-change message passes
 * the new index to the view's listener.
 */
package com.jallalor.mobocart.views;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler 
{
		AutoScrollHandler(CustomAdView adView){
			this.adView = adView;
		}
		
		final CustomAdView adView;
		
    	@Override
    	public void handleMessage(Message msg) 
    	{
           switch (msg.what) 
           {
                 case CustomAdView.autoScrollMessage:
                	 if (adView.adapter!=null)
                	 {
                		int next=adView.currentScreen+1;
            			
            			// With 4 items, screen 3 gives next 4, which exceeds 3 and wraps to 0.
            			if (next>adView.adapter.getCount()-1)
            			{
            				next=0;
            			}

            			adView.scrollToScreen(next);
                	 }
                     break;
                 case CustomAdView.screenChangeMessage:
                	 if (adView.screenChangeListener!=null)
                 	 {
                		 adView.screenChangeListener.onScreenChanged(msg.arg2); 
                 	 }
                	break;
           }
    	}
}
