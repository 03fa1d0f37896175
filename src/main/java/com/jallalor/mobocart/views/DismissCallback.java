/*
 * Implemented by whoever shows PlusOneDialog; each button listener calls exactly one of the first
 * three.
 */
package com.jallalor.mobocart.views;

/**
 * Answers of PlusOneDialog: one per button, and onCancel whenever the dialog is dismissed.
 */
public interface DismissCallback {
	void onConfirm();

	void onLater();

	void onNever();

	void onCancel();
}
