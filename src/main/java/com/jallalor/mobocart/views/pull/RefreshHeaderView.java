/*
 * Header of a pull-to-refresh widget that inflates a layout holding two panels: a pull panel with
 * an arrow and a status label, and an alarm panel with a check box and title, subtitle and detail
 * text. setAlarmModel shows one panel at a time. The show*State methods change the label text and
 * turn the arrow: pull and release use setRotate to turn it between 0 and 180 degrees, and
 * refreshing spins it until resetState clears it. setRotate and RotateAnimationListener share the
 * animating flag, so a new turn is skipped until the current 300 ms turn has finished. Alarm taps
 * go to AlarmCheckBoxListener, which calls back through alarmListener.
 */
package com.jallalor.mobocart.views.pull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.common.AppPreferences;
import com.jallalor.mobocart.common.Logger;

public class RefreshHeaderView extends FrameLayout {
	private CheckBox alarmCheckBox;
	/**
	 * True when the alarm panel is shown in place of the pull panel.
	 */
	private boolean alarmModel;
	/**
	 * Read by AlarmCheckBoxListener after each tap; if it is null, nobody is told.
	 */
	public RefreshRequestListener alarmListener;

	private Animation rotateAnimation;
	private final TextView pullLabelView; // 提示性信息，展现状况信息
	private TextView titleView;
	private TextView subtitleView;
	private TextView detailView;

	private ImageView arrowView;
	private Context context;

	private String releaseLabel;
	private String pullLabel;
	private String refreshingLabel;

	private RelativeLayout pullLayout;
	private RelativeLayout alarmLayout;

	/**
	 * Angle the arrow was last sent to; the label is turned to this value divided by 6.
	 */
	private float currentRotation = 0;
	/**
	 * Set while a setRotate turn runs. RotateAnimationListener clears it when the label animation
	 * ends, and resetState also clears it.
	 */
	boolean animating = false;

	public RefreshHeaderView(Context context, int state, String releaseLabel,
			String pullLabel, String refreshingLabel) {
		super(context);
		rotateAnimation = null;
		alarmModel = false;
		this.context = context;
		ViewGroup headerView = (ViewGroup) LayoutInflater.from(context)
				.inflate(R.layout.pull_to_refresh_header, this);

		pullLabelView = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_text);

		pullLayout = (RelativeLayout) headerView
				.findViewById(R.id.pull_to_refresh_head_contentLayout);
		alarmLayout = (RelativeLayout) headerView
				.findViewById(R.id.pull_to_refresh_head_alarm_layout);

		titleView = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_head_title_text);
		subtitleView = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_head_subtitle_text);
		detailView = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_head_checkbox_text);
		arrowView = (ImageView) headerView
				.findViewById(R.id.pull_to_refresh_image);

		// Spins the arrow about its centre from 180 to 540 degrees, one full turn per second,
		// repeating until it is cleared.
		rotateAnimation = new RotateAnimation(180, 540,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(1000);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setStartOffset(-1);
		alarmCheckBox = (CheckBox) headerView
				.findViewById(R.id.pull_to_refresh_head_checkbox);
		// alarmModel was just set to false, so the header starts with the pull panel visible and
		// the alarm panel hidden.
		this.setAlarmModel(alarmModel);
		// The check state comes from the saved preference, so each new header matches the current
		// reminder setting.
		alarmCheckBox.setChecked(AppPreferences.getInstance(context).isAlarmEnabled());

		alarmCheckBox.setOnClickListener(new AlarmCheckBoxListener(this,
				context));

		this.releaseLabel = releaseLabel;
		this.pullLabel = pullLabel;
		this.refreshingLabel = refreshingLabel;

		// State 2 selects the from-bottom pull text and any other value the standard text. This
		// sets only the first label shown; the pullLabel field is left as passed, so showPullLabel
		// later shows the constructor's pullLabel.
		switch (state) {
		case 2:
			pullLabelView
					.setText(context.getString(R.string.pull_to_refresh_from_bottom_pull_label));
			break;
		default:
			pullLabelView
					.setText(context.getString(R.string.pull_to_refresh_pull_label));
			break;
		}
	}

	private void startArrowAnimation() {
		arrowView.startAnimation(rotateAnimation);
	}

	public void showPullLabel() {
		pullLabelView.setText(pullLabel);
	}

	public void setLabels(String title, String content, String detail) {
		titleView.setText(title);
		subtitleView.setText(content);
		detailView.setText(detail);
	}

	/**
	 * Turns the arrow back to 0 degrees. If a turn is still running, setRotate drops this request,
	 * so the label changes but the arrow can stay at 180.
	 */
	public void showPullState() {
		pullLabelView.setText(pullLabel);
		setRotate(0.0f);
		Logger.logVerboseValues();
	}

	/**
	 * Turns the arrow to 180 degrees and the label to 30 degrees.
	 */
	public void showReleaseState() {
		pullLabelView.setText(releaseLabel);
		setRotate(180.0f);
		Logger.logVerboseValues();
	}

	/**
	 * Starts the endless spin on the arrow; nothing in this class stops it except resetState.
	 */
	public void showRefreshingState() {
		pullLabelView.setText(refreshingLabel);
		startArrowAnimation();
		Logger.logVerboseValues();
	}

	/**
	 * Also resets the label's turn, currentRotation and animating, so the next setRotate starts
	 * from 0 and is not ignored.
	 */
	public void resetState() {
		arrowView.clearAnimation();
		pullLabelView.clearAnimation();
		currentRotation = 0;
		animating = false;
	}

	public void setAlarmListener(RefreshRequestListener alarmListener) {
		this.alarmListener = alarmListener;
	}

	public void setAlarmModel(boolean alarmModel) {
		this.alarmModel = alarmModel;
		// INVISIBLE rather than GONE, so both panels still take up space in the layout.
		pullLayout.setVisibility(alarmModel ? View.INVISIBLE : View.VISIBLE);
		alarmLayout.setVisibility(alarmModel ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Unlike the other two label setters, this one also updates the visible text at once.
	 */
	public void setPullLabel(String pullLabel) {
		this.pullLabel = pullLabel;
		this.pullLabelView.setText(pullLabel);
	}

	public void setRefreshingLabel(String refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	public void setRotate(float angle) {
		// Skips the call while a turn is running or when the arrow is already at this angle.
		// Example: showReleaseState sets 180; a showPullState within 300 ms is dropped, and
		// currentRotation stays 180.
		if (!animating && angle != currentRotation) {
			final RotateAnimation rotateAnimationArrow = new RotateAnimation(
					currentRotation, angle, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimationArrow.setDuration(300L);
			// FillAfter keeps the arrow drawn at the end angle, because the view itself is never
			// rotated.
			rotateAnimationArrow.setFillAfter(true);

			arrowView.startAnimation(rotateAnimationArrow);

			// The label turns one sixth as far: the arrow's 0 to 180 becomes 0 to 30 for the
			// label.
			final RotateAnimation rotateAnimationText = new RotateAnimation(
					currentRotation / 6.0f, angle / 6.0f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimationText.setDuration(300L);
			rotateAnimationText.setFillAfter(true);
			rotateAnimationText
					.setAnimationListener(new RotateAnimationListener(this));
			pullLabelView.startAnimation(rotateAnimationText);

			// Set when the turn starts rather than when it ends, so the next turn begins from this
			// angle.
			currentRotation = angle;
			animating = true;
		}
	}

	public void setTextColor(int color) {
		pullLabelView.setTextColor(color);
	}
}
