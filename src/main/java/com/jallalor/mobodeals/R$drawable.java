package com.jallalor.mobodeals;

/**
 * Drawable keys, in name order with consecutive values from 2130837504 to 2130837606. Every
 * constant is inlined into callers at compile time, so changing a value here needs a full rebuild
 * of the classes that use it.
 */
public final class R$drawable {
    public static final int blank = 2130837504;
    public static final int bottom_bar_bg = 2130837505;
    public static final int btn_circle_bg = 2130837506;
    public static final int btn_circle_sel = 2130837507;
    /**
     * Each _bg and _sel pair sits on adjacent numbers, for example 2130837508 and 2130837509.
     * Never derive one from the other with arithmetic, because adding a drawable earlier in name
     * order shifts every later value by one.
     */
    public static final int button_normal_bg = 2130837508;
    public static final int button_normal_sel = 2130837509;
    public static final int button_orange_bg = 2130837510;
    public static final int button_orange_sel = 2130837511;
    public static final int button_red_bg = 2130837512;
    public static final int button_red_sel = 2130837513;
    public static final int card_item_bg = 2130837514;
    public static final int card_item_bg2 = 2130837515;
    public static final int card_white_bg = 2130837516;
    public static final int card_white_with_no_corners = 2130837517;
    public static final int cards_trans_bg = 2130837518;
    public static final int circle_black = 2130837519;
    public static final int circle_mobo_red = 2130837520;
    /**
     * The common_signin_btn_ icon and text drawables take the block 2130837521 to 2130837544.
     * Their dark and light variants are separate keys that must be chosen by name.
     */
    public static final int common_signin_btn_icon_dark = 2130837521;
    public static final int common_signin_btn_icon_disabled_dark = 2130837522;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837523;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837524;
    public static final int common_signin_btn_icon_disabled_light = 2130837525;
    public static final int common_signin_btn_icon_focus_dark = 2130837526;
    public static final int common_signin_btn_icon_focus_light = 2130837527;
    public static final int common_signin_btn_icon_light = 2130837528;
    public static final int common_signin_btn_icon_normal_dark = 2130837529;
    public static final int common_signin_btn_icon_normal_light = 2130837530;
    public static final int common_signin_btn_icon_pressed_dark = 2130837531;
    public static final int common_signin_btn_icon_pressed_light = 2130837532;
    public static final int common_signin_btn_text_dark = 2130837533;
    public static final int common_signin_btn_text_disabled_dark = 2130837534;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837535;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837536;
    public static final int common_signin_btn_text_disabled_light = 2130837537;
    public static final int common_signin_btn_text_focus_dark = 2130837538;
    public static final int common_signin_btn_text_focus_light = 2130837539;
    public static final int common_signin_btn_text_light = 2130837540;
    public static final int common_signin_btn_text_normal_dark = 2130837541;
    public static final int common_signin_btn_text_normal_light = 2130837542;
    public static final int common_signin_btn_text_pressed_dark = 2130837543;
    public static final int common_signin_btn_text_pressed_light = 2130837544;
    public static final int countdown_text_bg = 2130837545;
    public static final int details_comma_left = 2130837546;
    public static final int details_comma_right = 2130837547;
    /**
     * The _off and _on pairs are adjacent too: point 2130837548/2130837549 and stars
     * 2130837550/2130837551. Pick the state by field name, not by adding one.
     */
    public static final int details_point_off = 2130837548;
    public static final int details_point_on = 2130837549;
    public static final int details_stars_off = 2130837550;
    public static final int details_stars_on = 2130837551;
    public static final int dialog_praise = 2130837552;
    public static final int dialog_round_bg = 2130837553;
    public static final int ic_browse_hot = 2130837554;
    public static final int ic_browse_hot_s = 2130837555;
    public static final int ic_clock = 2130837556;
    public static final int ic_clock_hour = 2130837557;
    public static final int ic_clock_min = 2130837558;
    public static final int ic_input_search = 2130837559;
    public static final int ic_launcher = 2130837560;
    public static final int ic_plusone_medium_off_client = 2130837561;
    public static final int ic_plusone_small_off_client = 2130837562;
    public static final int ic_plusone_standard_off_client = 2130837563;
    public static final int ic_plusone_tall_off_client = 2130837564;
    public static final int ic_progress_loading = 2130837565;
    public static final int ic_remind_off = 2130837566;
    public static final int ic_remind_on = 2130837567;
    public static final int img_corner_cover = 2130837568;
    public static final int img_square_cover = 2130837569;
    public static final int img_top_corner = 2130837570;
    public static final int list_bg_sel = 2130837571;
    public static final int nav_bottom_shadow = 2130837572;
    public static final int nav_circle_bg = 2130837573;
    public static final int nav_ic_back = 2130837574;
    public static final int nav_ic_back_circle = 2130837575;
    public static final int nav_ic_close = 2130837576;
    public static final int nav_ic_forward = 2130837577;
    public static final int nav_ic_refresh = 2130837578;
    public static final int nav_ic_search = 2130837579;
    public static final int nav_ic_sidebar = 2130837580;
    /**
     * The noimg key is a plain constant like the others. Nothing here ties it to any load failure;
     * the code that shows it decides when it is used.
     */
    public static final int noimg = 2130837581;
    public static final int powered_by_google_dark = 2130837582;
    public static final int powered_by_google_light = 2130837583;
    public static final int progress_horizontal = 2130837584;
    public static final int progress_style = 2130837585;
    public static final int search_border = 2130837586;
    public static final int search_input_bg = 2130837587;
    public static final int search_input_clear = 2130837588;
    /**
     * The selector_ keys (2130837589 to 2130837596) are separate from the _bg and _sel keys above,
     * so changing a selector does not change the pair it may refer to.
     */
    public static final int selector_btn_circle = 2130837589;
    public static final int selector_btn_normal = 2130837590;
    public static final int selector_btn_orange = 2130837591;
    public static final int selector_btn_red = 2130837592;
    public static final int selector_cards_bg = 2130837593;
    public static final int selector_check_switch = 2130837594;
    public static final int selector_cut_off = 2130837595;
    public static final int selector_item_bg = 2130837596;
    public static final int sidebar_bg = 2130837597;
    public static final int sidebar_logo = 2130837598;
    public static final int sidebar_sel = 2130837599;
    public static final int slidebar_shadow = 2130837600;
    /**
     * The big and small variants are separate keys, 2130837601 and 2130837602. Both must exist for
     * callers that name either one.
     */
    public static final int tag_price_off_big = 2130837601;
    public static final int tag_price_off_small = 2130837602;
    public static final int tips_click = 2130837603;
    public static final int tips_nodata = 2130837604;
    public static final int white_cards_bg = 2130837605;
    public static final int white_cards_sel = 2130837606;
}
