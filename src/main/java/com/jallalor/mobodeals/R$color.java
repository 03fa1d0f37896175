package com.jallalor.mobodeals;

/**
 * Color keys. Each field is static final with a constant initializer, so the compiler copies the
 * number into every class that reads it. Changing a value here without rebuilding those classes
 * leaves them holding the old number.
 */
public final class R$color {
    public static final int black = 2131034112;
    public static final int black_trans = 2131034113;
    public static final int blue = 2131034114;
    public static final int blue_bg = 2131034115;
    public static final int brown = 2131034116;
    public static final int cart_backgroud = 2131034117;
    public static final int cart_half_trans_bg = 2131034118;
    public static final int common_action_bar_splitter = 2131034119;
    public static final int common_signin_btn_dark_text_default = 2131034120;
    public static final int common_signin_btn_dark_text_disabled = 2131034121;
    public static final int common_signin_btn_dark_text_focused = 2131034122;
    public static final int common_signin_btn_dark_text_pressed = 2131034123;
    public static final int common_signin_btn_default_background = 2131034124;
    public static final int common_signin_btn_light_text_default = 2131034125;
    public static final int common_signin_btn_light_text_disabled = 2131034126;
    public static final int common_signin_btn_light_text_focused = 2131034127;
    public static final int common_signin_btn_light_text_pressed = 2131034128;
    /**
     * These two hold 2131034167 and 2131034168, well above their neighbours 2131034128 and
     * 2131034129. Values do not follow the listing order.
     */
    public static final int common_signin_btn_text_dark = 2131034167;
    public static final int common_signin_btn_text_light = 2131034168;
    public static final int gray = 2131034129;
    public static final int green = 2131034130;
    public static final int half_tran = 2131034131;
    public static final int light_gray = 2131034132;
    /**
     * The mobo_ colors form one named group, numbered 2131034133 to 2131034142 in name order.
     */
    public static final int mobo_10p_black = 2131034133;
    public static final int mobo_10p_white = 2131034134;
    public static final int mobo_20p_black = 2131034135;
    public static final int mobo_black = 2131034136;
    public static final int mobo_green = 2131034137;
    public static final int mobo_half_black = 2131034138;
    public static final int mobo_half_white = 2131034139;
    public static final int mobo_orange = 2131034140;
    public static final int mobo_red = 2131034141;
    public static final int mobo_white = 2131034142;
    public static final int orange = 2131034143;
    public static final int red = 2131034144;
    /**
     * swipe_color1 to swipe_color4 are consecutive, 2131034145 to 2131034148. Code should still
     * name each field rather than add an offset to the first, because a rebuild can renumber them.
     */
    public static final int swipe_color1 = 2131034145;
    public static final int swipe_color2 = 2131034146;
    public static final int swipe_color3 = 2131034147;
    public static final int swipe_color4 = 2131034148;
    public static final int trans = 2131034149;
    public static final int trans_gray = 2131034150;
    public static final int trans_white = 2131034151;
    public static final int wallet_bright_foreground_disabled_holo_light = 2131034152;
    public static final int wallet_bright_foreground_holo_dark = 2131034153;
    public static final int wallet_bright_foreground_holo_light = 2131034154;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131034155;
    public static final int wallet_dim_foreground_holo_dark = 2131034156;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131034157;
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131034158;
    public static final int wallet_highlighted_text_holo_dark = 2131034159;
    public static final int wallet_highlighted_text_holo_light = 2131034160;
    public static final int wallet_hint_foreground_holo_dark = 2131034161;
    public static final int wallet_hint_foreground_holo_light = 2131034162;
    public static final int wallet_holo_blue_light = 2131034163;
    public static final int wallet_link_text_light = 2131034164;
    public static final int white = 2131034165;
    public static final int whole_bg_color = 2131034166;
    /**
     * The last two fields break alphabetical order and hold the top values, 2131034169 and
     * 2131034170. Do not treat the final entry as the largest name or the smallest number.
     */
    public static final int wallet_primary_text_holo_light = 2131034169;
    public static final int wallet_secondary_text_holo_dark = 2131034170;
}
