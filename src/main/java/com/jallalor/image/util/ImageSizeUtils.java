package com.jallalor.image.util;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

/**
 * Provides calculation of approptiate sample size for given target sizes.<br />
 * Also computes the scale of an image and the target size of an {@link ImageView}.
 */
public final class ImageSizeUtils {
 
	/** 
	 * Computes sample size for downscaling images<br />
	 * <b>Note:</b> Power-of-2 values are used for the sample size when <code>powerOf2</code> is set.
	 */
	public static int calculateInSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType stype,
			boolean powerOf2) {
		int width = srcSize.getWidth();
		int height = srcSize.getHeight();
		int targetWidth = targetSize.getWidth();
		int targetHeight = targetSize.getHeight();
		// Integer division: target sizes must be non-zero or this throws ArithmeticException.
		int widthRatio = width / targetWidth;
		int heightRatio = height / targetHeight;
		
		int sample = 1;
		
		int tmp = 0;
		// Example: source 1000x800, target 300x300. FIT_INSIDE gives 2 with powerOf2, else
		// max(3,2)=3. CROP gives 2 with powerOf2, else min(3,2)=2.
		switch (stype) {
		case FIT_INSIDE:
			if (powerOf2) {
				// Halves while either half-size still reaches its target, so neither side drops
				// below the target.
				while (true) {
					if ((width / 2 < targetWidth) && (height / 2 < targetHeight)) {
						break;
					} else {
						width = width / 2;
						height = height / 2;
						sample = sample * 2;
					}
				}
			} else {
				tmp = Math.max(widthRatio, heightRatio);
				sample = tmp;
			}
			break;
		case CROP:
			if (powerOf2) {
				// Stops as soon as either half-size would fall below its target, so both sides
				// stay at least target size.
				while (true) {
					if ((width / 2 < targetWidth) || (height / 2 < targetHeight)) {
						break;
					} else {
						width = width / 2;
						height = height / 2;
						sample = sample * 2;
					}
				}
			} else {
				tmp = Math.min(widthRatio, heightRatio);
				sample = tmp;
			}
			break;
		}
		// A source smaller than the target gives a ratio of 0, so the sample is raised to 1.
		sample = sample < 1 ? 1 : sample;

		return sample;
	}
	
	/**  Computes scale rate of image which will fit in container (ImageView) */
	public static float calculateScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType stype, boolean powerOf2) {
		int width = srcSize.getWidth();
		int height = srcSize.getHeight();
		int targetWidth = targetSize.getWidth();
		int targetHeight = targetSize.getHeight();

		final float widthScale = (float) width / targetWidth;
		final float heightScale = (float) height / targetHeight;

		float baseScale = -1;
		// Fits the side with the larger ratio for FIT_INSIDE, or the smaller one for CROP, and
		// scales the other side to keep the aspect ratio. Example: 1000x800 into 500x500
		// FIT_INSIDE gives a base of 2, so the size becomes 500x400.
		if (stype == ViewScaleType.FIT_INSIDE && widthScale >= heightScale || stype == ViewScaleType.CROP
				&& widthScale < heightScale) {
			baseScale = widthScale;
			targetHeight = (int) (height / baseScale);
		} else {
			baseScale = heightScale;
			targetWidth = (int) (width / baseScale);
		}

		// Without powerOf2 only a shrink of both sides counts, so it never upscales (1000x800 to
		// 500x400 returns 0.5). With powerOf2 any change of both sides counts, so the result may
		// exceed 1.
		if (!powerOf2 && targetWidth < width && targetHeight < height || powerOf2 && targetWidth != width
				&& targetHeight != height) {
			return (float) targetWidth / width;
		}
		return 1;
	}

	/**
	 * @return Target size taken from the {@linkplain ViewGroup.LayoutParams layout params} of the view. Missing
	 *         values fall back to the view's current size, its max width/height fields, the given defaults and
	 *         finally the screen size.
	 */
	public static ImageSize getTargetSize(ImageView imageView, int defaultWidth,int defaultHeight) {
		DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();

		// Layout params must be set, or this throws a NullPointerException. WRAP_CONTENT ignores
		// the current size. MATCH_PARENT and other negative values fall through to the next
		// source.
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		int width = params.width == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : imageView.getWidth(); // Get layout width parameter
		int height = params.height == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : imageView.getHeight(); // Get layout height parameter

		if (width <= 0) width = params.width;
		if (width <= 0) width = getMaxDimension(imageView, "mMaxWidth");
		if (width <= 0) width = defaultWidth;
		if (width <= 0) width = displayMetrics.widthPixels;
		if (height <= 0) height = params.height;
		if (height <= 0) height = getMaxDimension(imageView, "mMaxHeight");
		if (height <= 0) height = defaultHeight;
		if (height <= 0) height = displayMetrics.heightPixels;
		
		return new ImageSize(width, height);
	}
	
	/**
	 * Reads a private ImageView field by reflection. Integer.MAX_VALUE means "no maximum" and is
	 * treated like 0, and any failure is logged and gives 0.
	 */
	private static int getMaxDimension(Object object, String fieldName){
		int value = 0;
		try {
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(object);
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		return value;
	}
}
