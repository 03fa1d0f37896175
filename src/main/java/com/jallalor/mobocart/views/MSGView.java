/*
 * Overlay with three states, loading, error and network error, inflated from one layout into this
 * frame. Each show method makes the overlay visible and leaves exactly one state layout visible.
 * hide makes only the whole overlay invisible and leaves the state layouts as they are. While the
 * overlay is visible it consumes every touch, so views under it get no clicks.
 */
package com.jallalor.mobocart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jallalor.mobocart.R;

/**
 * For show loading view , error view or network error view.
 */
public class MSGView extends FrameLayout {
	
	private LinearLayout loadingLayout;			//Loading layout
	private LinearLayout errorLayout;			//Error layout
	private LinearLayout networkErrorLayout;	//Network error layout
	private View contentView;					//From R.layout.progressbar
	
	public MSGView(Context context) {
		super(context);
		initView();
	}

	public MSGView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MSGView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	private void initView(){
		// Inflated with this frame as root, so the layout is attached and the returned view is the
		// frame itself.
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.progressbar, this);
		loadingLayout = (LinearLayout)contentView.findViewById(R.id.load_rl);
		errorLayout = (LinearLayout)contentView.findViewById(R.id.error_page_tip_wrap);
		networkErrorLayout = (LinearLayout)contentView.findViewById(R.id.network_error_page_tip_wrap);
		// All three start GONE, so the overlay is blank until a show method runs.
		loadingLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		networkErrorLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Hide the view.Show visibility to INVISIBLE.
	 */
	public void hide() {
		// INVISIBLE rather than GONE, so the overlay keeps its space in the layout.
		this.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Show loading view.
	 */
	public void showLoading() {
		this.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		networkErrorLayout.setVisibility(View.GONE);
	}

	/**
	 * Show network error view.
	 */
	public void showNetworkError() {
		this.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		networkErrorLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Show error view.
	 */
	public void showError() {
		this.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		networkErrorLayout.setVisibility(View.GONE);
	}

	/**
	 * Don't allow click event through the view.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
	
	/**
	 * It's used to do some job when user click the error layout
	 * @param clickListener
	 */
	public void setErrorClick(View.OnClickListener clickListener){
		// Null keeps the listener set before; one listener, such as a retry, serves both error
		// layouts.
		if(clickListener != null){
			errorLayout.setOnClickListener(clickListener);
			networkErrorLayout.setOnClickListener(clickListener);
		}
	}
	
	public void setErrorImage(int imageId){
		// Only the error layout's background changes; the network error layout keeps its own.
		errorLayout.setBackgroundResource(imageId);
	}
}
