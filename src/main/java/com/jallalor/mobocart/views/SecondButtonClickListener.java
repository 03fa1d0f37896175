/*
 * Listens for clicks on one of PlusOneDialog's buttons, closing the dialog through its dialog
 * field before telling the callback.
 */
package com.jallalor.mobocart.views;

import android.view.View;

/**
 * The "ok" button: dismisses the dialog, then calls onConfirm.
 */
class SecondButtonClickListener implements View.OnClickListener {
	final PlusOneDialog dialog;
	final DismissCallback callback;

	SecondButtonClickListener(PlusOneDialog dialog, DismissCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// The dialog is closed before the callback runs, so the callback sees it already gone.
		dialog.dialog.dismiss();
		callback.onConfirm();
	}
}
