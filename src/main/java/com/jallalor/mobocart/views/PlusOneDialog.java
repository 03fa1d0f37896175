/*
 * Builds a dialog in a custom style from one layout with three buttons and shows it with a
 * DismissCallback. Before showing, showWithCallback sets the dismiss listener and one click
 * listener per button, each given this dialog and the callback, so a dialog shown again gets new
 * listeners. Touching outside does not cancel it.
 */
package com.jallalor.mobocart.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;
import com.jallalor.mobocart.R;

public class PlusOneDialog {
	Dialog dialog;
	
	private TextView titleView;
	private ImageView imageView;
	private PlusOneButton plusOneButton;
	
	private Button firstButton,secondButton,thirdButton;
	
	private Context context;

	public PlusOneDialog(Context context) {
		this.context = context;

		dialog = new Dialog(this.context, R.style.CustomDialog);
		View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_plus_one, null);
		
		titleView=(TextView) view.findViewById(R.id.message2);
		imageView=(ImageView) view.findViewById(R.id.imageView1);
		
		firstButton = (Button) view.findViewById(R.id.again);
		secondButton = (Button) view.findViewById(R.id.ok);
		thirdButton = (Button) view.findViewById(R.id.cancel);
		
		dialog.setCanceledOnTouchOutside(false);
		
		// The content view is added at match-parent size, so it fills the window the style gives.
		dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void updatePlusOne() {
		if (plusOneButton != null)
			;
	}

	public void showWithCallback(DismissCallback callback) {
		// The dismiss listener calls onCancel on every dismissal, whatever caused it.
		dialog.setOnDismissListener(new DialogDismissListener(this,callback));
		firstButton.setOnClickListener(new FirstButtonClickListener(this,callback));
		secondButton.setOnClickListener(new SecondButtonClickListener(this,callback));
		thirdButton.setOnClickListener(new ThirdButtonClickListener(this,callback));
		dialog.show();
	}
	
	public void setLoading(boolean loading)
	{
	}
}
