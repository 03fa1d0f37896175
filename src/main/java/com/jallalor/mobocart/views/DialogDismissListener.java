/*
 * Set by PlusOneDialog.showWithCallback; every dismissal of the dialog, including a back press,
 * reports onCancel to the caller's callback.
 */
package com.jallalor.mobocart.views;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
	final PlusOneDialog dialog;
	final DismissCallback callback;
	
	DialogDismissListener(PlusOneDialog dialog, DismissCallback callback){
		this.dialog = dialog;
		this.callback = callback;
	}
	
	@Override
	public void onDismiss(DialogInterface dialogInterface) {

		callback.onCancel();
	}
}
