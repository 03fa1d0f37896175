/*
 * A plain RelativeLayout type for the menu pane, required as DragLayout's first child for its cast
 * in onFinishInflate.
 */
package com.jallalor.mobocart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MenuLayout extends RelativeLayout {

	public MenuLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MenuLayout(Context context) {
		super(context);
	}
	
}
