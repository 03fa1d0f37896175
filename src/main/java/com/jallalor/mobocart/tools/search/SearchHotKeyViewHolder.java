/*
 * Holds the views of one hot-keyword row, kept with the adapter that owns it: a container and
 * three slots, each made of two text views, an image and a layout.
 */
package com.jallalor.mobocart.tools.search;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalor.mobocart.views.MNetImageView;

class SearchHotKeyViewHolder {

	LinearLayout container;

	TextView textOne,textTwo,textThree,
	hotOne,hotTwo,hotThree;
	
	MNetImageView imageOne, imageTwo, imageThree;
	
	RelativeLayout layoutOne,layoutTwo, layoutThree;
	
	final HotKeyAdapter adapter;
	
    SearchHotKeyViewHolder(HotKeyAdapter adapter){
    	this.adapter = adapter;
    }
    
}
