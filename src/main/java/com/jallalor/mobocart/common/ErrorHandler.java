/*
 * Shows one short toast for a failed request, choosing between the server's own alert text and the
 * generic network failure string.
 */
package com.jallalor.mobocart.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jallalor.mobocart.R;
import com.jallalor.mobocart.bean.RespStatusResultBean;

public class ErrorHandler {
	/**
	 * A response bean with an alert shows that alert. Anything else, a Volley error, null or a
	 * bean without an alert, shows the network failure text.
	 */
	public static void handle(Context context, Object error) {
		// The instanceof check also fails on null, so a null error falls through to the generic
		// text.
		if (error instanceof RespStatusResultBean
				&& !TextUtils.isEmpty(((RespStatusResultBean) error).alert)) {
			Toast.makeText(context, ((RespStatusResultBean) error).alert, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, R.string.network_failed, Toast.LENGTH_SHORT).show();
		}
	}
}
