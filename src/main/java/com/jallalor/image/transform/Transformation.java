package com.jallalor.image.transform;

import android.graphics.Bitmap;

/**
 * Transformates source {@linkplain Bitmap bitmap}.
 */
public interface Transformation {
	/** Returns unique identifier of transformation. */
	String getKey();

	/** Transorms source {@linkplain Bitmap bitmap} and returns result. */
	Bitmap transform(Bitmap source);
}
