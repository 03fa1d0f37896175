package com.jallalor.mobodeals;

/**
 * Attribute keys for custom XML attributes. Fields are listed by name, not by value, so
 * neighbouring names need not hold neighbouring numbers.
 */
public final class R$attr {
    public static final int adSize = 2130771968;
    public static final int adSizes = 2130771969;
    public static final int adUnitId = 2130771970;
    public static final int adapterViewBackground = 2130771985;
    /**
     * The buyButton group runs Height 2130772013, Width 2130772014, Text 2130772015, Appearance
     * 2130772016, so the name order does not match the value order.
     */
    public static final int buyButtonAppearance = 2130772016;
    public static final int buyButtonHeight = 2130772013;
    public static final int buyButtonText = 2130772015;
    public static final int buyButtonWidth = 2130772014;
    public static final int cameraBearing = 2130771972;
    public static final int cameraTargetLat = 2130771973;
    public static final int cameraTargetLng = 2130771974;
    public static final int cameraTilt = 2130771975;
    public static final int cameraZoom = 2130771976;
    /**
     * These three are separate keys: column_count 2130771989, portrait 2130771990, landscape
     * 2130771991. Landscape is listed before portrait only because of name order.
     */
    public static final int column_count = 2130771989;
    public static final int column_count_landscape = 2130771991;
    public static final int column_count_portrait = 2130771990;
    public static final int environment = 2130772010;
    public static final int fragmentMode = 2130772012;
    public static final int fragmentStyle = 2130772011;
    /**
     * The grid padding keys run Left 2130771993, Right 2130771994, Top 2130771995, Bottom
     * 2130771996, not in name order.
     */
    public static final int grid_paddingBottom = 2130771996;
    public static final int grid_paddingLeft = 2130771993;
    public static final int grid_paddingRight = 2130771994;
    public static final int grid_paddingTop = 2130771995;
    public static final int headerBackground = 2130771986;
    public static final int headerTextColor = 2130771987;
    public static final int item_margin = 2130771992;
    public static final int mapType = 2130771971;
    public static final int maskedWalletDetailsBackground = 2130772019;
    public static final int maskedWalletDetailsButtonBackground = 2130772021;
    public static final int maskedWalletDetailsButtonTextAppearance = 2130772020;
    public static final int maskedWalletDetailsHeaderTextAppearance = 2130772018;
    public static final int maskedWalletDetailsLogoImageType = 2130772023;
    public static final int maskedWalletDetailsLogoTextColor = 2130772022;
    public static final int maskedWalletDetailsTextAppearance = 2130772017;
    public static final int mode = 2130771988;
    /**
     * The swipe keys share a prefix but are numbered from 2130771997 to 2130772008 in an order
     * unrelated to their names.
     */
    public static final int swipeActionLeft = 2130772005;
    public static final int swipeActionRight = 2130772006;
    public static final int swipeAnimationTime = 2130771998;
    public static final int swipeBackView = 2130772003;
    public static final int swipeCloseAllItemsWhenMoveList = 2130772001;
    public static final int swipeDrawableChecked = 2130772007;
    public static final int swipeDrawableUnchecked = 2130772008;
    public static final int swipeFrontView = 2130772002;
    public static final int swipeMode = 2130772004;
    public static final int swipeOffsetLeft = 2130771999;
    public static final int swipeOffsetRight = 2130772000;
    public static final int swipeOpenOnLongPress = 2130771997;
    public static final int theme = 2130772009;
    public static final int uiCompass = 2130771977;
    public static final int uiRotateGestures = 2130771978;
    public static final int uiScrollGestures = 2130771979;
    public static final int uiTiltGestures = 2130771980;
    public static final int uiZoomControls = 2130771981;
    public static final int uiZoomGestures = 2130771982;
    public static final int useViewLifecycle = 2130771983;
    public static final int zOrderOnTop = 2130771984;
}
