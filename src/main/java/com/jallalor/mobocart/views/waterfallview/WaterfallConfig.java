package com.jallalor.mobocart.views.waterfallview;

/**
 * columnCount must be at least one, otherwise the min and max column lookups run on an empty list
 * and throw.
 */
public class WaterfallConfig {

    /** Columns count of the picture wall */
    public int columnCount = 3;
    /** The horizontal spacing between each view */
    public float horizontalSpacing = 8f;
    /** The vertical spacing between each view */
    public float verticalSpacing = 8f;
    
    /* The padding of the WaterfallView */
    public float paddingLeft = 8f;
    public float paddingRight = 8f;

}
