package com.jallalor.mobodeals;

public final class R {
    /**
     * Animation keys for loading through the platform; the constant is a key, not an animation.
     */
    public static final class anim {
        public static final int dialog_enter_anim = 2130968576;
        public static final int dialog_exit_anim = 2130968577;
    }

    /**
     * Attribute keys for custom XML attributes. Fields are listed by name, not by value, so
     * neighbouring names need not hold neighbouring numbers.
     */
    public static final class attr {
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

    /**
     * Color keys. Each field is static final with a constant initializer, so the compiler copies the
     * number into every class that reads it. Changing a value here without rebuilding those classes
     * leaves them holding the old number.
     */
    public static final class color {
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

    /**
     * Dimension keys. Reading one through Resources gives a size scaled for the screen density; the
     * constant itself is only a key, never a size.
     */
    public static final class dimen {
        public static final int common_spacing = 2131165184;
        public static final int detail_buybtn_height = 2131165185;
        public static final int edit_text_clear_spacing = 2131165186;
        public static final int nav_background_height = 2131165187;
        public static final int nav_imgbutton_hor_padding = 2131165188;
        public static final int slide_menu_item_height = 2131165189;
        public static final int slide_menu_text_size = 2131165190;
        /**
         * The text_size_ keys run huge to title in name order, 2131165191 to 2131165196. That says
         * nothing about which size is larger.
         */
        public static final int text_size_huge = 2131165191;
        public static final int text_size_large = 2131165192;
        public static final int text_size_normal = 2131165193;
        public static final int text_size_small = 2131165194;
        public static final int text_size_sub = 2131165195;
        public static final int text_size_title = 2131165196;
        public static final int web_nav_height = 2131165197;
    }

    /**
     * Drawable keys, in name order with consecutive values from 2130837504 to 2130837606. Every
     * constant is inlined into callers at compile time, so changing a value here needs a full rebuild
     * of the classes that use it.
     */
    public static final class drawable {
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

    /**
     * View and item id keys. Names are not in value order, and numbered names do not give ordered
     * numbers. A lookup by an id absent from the current view hierarchy gives null, so each id must
     * belong to the layout being searched.
     */
    public static final class id {
        public static final int ProgressBar_more = 2131099759;
        public static final int book_now = 2131099672;
        public static final int both = 2131099655;
        public static final int btn_backward = 2131099681;
        public static final int btn_buy = 2131099689;
        public static final int btn_close = 2131099685;
        public static final int btn_forward = 2131099682;
        public static final int btn_refresh = 2131099684;
        public static final int btn_shopping = 2131099700;
        /**
         * These count down as the suffix rises: _1 is 2131099787, _2 is 2131099786, _3 is 2131099785.
         * A loop that adds the index to btn_threeBtn_1 would reach the wrong views.
         */
        public static final int btn_threeBtn_1 = 2131099787;
        public static final int btn_threeBtn_2 = 2131099786;
        public static final int btn_threeBtn_3 = 2131099785;
        public static final int button_big = 2131099720;
        public static final int button_save = 2131099722;
        public static final int buyButton = 2131099666;
        public static final int buy_now = 2131099671;
        public static final int buy_with_google = 2131099670;
        public static final int check_alarm = 2131099776;
        public static final int choice = 2131099660;
        public static final int classic = 2131099673;
        public static final int container = 2131099707;
        public static final int content = 2131099706;
        public static final int cust_center = 2131099757;
        public static final int cust_desc = 2131099755;
        public static final int cust_left = 2131099756;
        public static final int cust_right = 2131099758;
        public static final int cust_title = 2131099754;
        public static final int dismiss = 2131099659;
        public static final int dl = 2131099704;
        public static final int et_search = 2131099710;
        public static final int ff_loading = 2131099714;
        public static final int flayout_header = 2131099680;
        public static final int flowr_home_item_bottom = 2131099753;
        public static final int flowr_home_item_content = 2131099752;
        public static final int frameLayout_root = 2131099716;
        public static final int grayscale = 2131099674;
        public static final int gridview = 2131099676;
        public static final int guide_viewpager = 2131099693;
        public static final int hint_alarm = 2131099781;
        public static final int holo_dark = 2131099661;
        public static final int holo_light = 2131099662;
        public static final int home_btn_logo = 2131099762;
        public static final int home_btn_search = 2131099764;
        public static final int home_header_content = 2131099805;
        public static final int home_imageView4 = 2131099767;
        public static final int home_ll_main = 2131099760;
        public static final int home_msg_view = 2131099766;
        public static final int home_pullToRefreshPictureWallView = 2131099765;
        public static final int home_rl_head = 2131099761;
        public static final int home_tv_search = 2131099763;
        /**
         * These three break the alphabetical listing: hybrid 2131099652, pullDownFromTop 2131099653,
         * pullUpFromBottom 2131099654. They sit among the lowest values, next to none, normal,
         * satellite and terrain.
         */
        public static final int hybrid = 2131099652;
        public static final int pullDownFromTop = 2131099653;
        public static final int pullUpFromBottom = 2131099654;
        /**
         * The imageView numbering is unrelated to the values: imageView1 is 2131099696, imageView10 is
         * 2131099804, imageView13 is 2131099724. Use each field by name.
         */
        public static final int imageView = 2131099791;
        public static final int imageView1 = 2131099696;
        public static final int imageView10 = 2131099804;
        public static final int imageView11 = 2131099819;
        public static final int imageView12 = 2131099824;
        public static final int imageView13 = 2131099724;
        public static final int imageView14 = 2131099812;
        public static final int imageView15 = 2131099815;
        public static final int imageView2 = 2131099697;
        public static final int imageView3 = 2131099698;
        public static final int imageView4 = 2131099699;
        public static final int imageView5 = 2131099727;
        public static final int imageView6 = 2131099737;
        public static final int imageView7 = 2131099742;
        public static final int imageView8 = 2131099747;
        public static final int imageView9 = 2131099803;
        public static final int imageView_threeBtn = 2131099788;
        public static final int img = 2131099725;
        public static final int img_refresh = 2131099778;
        public static final int imgv_clear = 2131099711;
        public static final int iv_back = 2131099691;
        public static final int iv_begin = 2131099797;
        public static final int iv_bottom = 2131099690;
        public static final int iv_cache = 2131099702;
        public static final int iv_cut_off = 2131099726;
        public static final int iv_end = 2131099799;
        /**
         * Each goods slot N takes a run of values in the order rl_goodsN, iv_goods_imgN,
         * tv_goods_nameN, tv_prizeN. For slot 1 that is 2131099817, 2131099818, 2131099820 and
         * 2131099821, with 2131099819 taken by imageView11.
         */
        public static final int iv_goods_img1 = 2131099818;
        public static final int iv_goods_img2 = 2131099823;
        public static final int iv_goods_img3 = 2131099828;
        public static final int iv_left = 2131099736;
        public static final int iv_loading = 2131099715;
        public static final int iv_login = 2131099808;
        public static final int iv_middle = 2131099741;
        public static final int iv_right = 2131099746;
        public static final int layout_alarm = 2131099780;
        public static final int layout_indicator = 2131099695;
        public static final int layout_refresh = 2131099777;
        public static final int left = 2131099657;
        public static final int linearLayout_imageViewer_bottomBar = 2131099719;
        public static final int linearLayout_imgvs = 2131099718;
        public static final int listview = 2131099712;
        public static final int ll_belowArea = 2131099694;
        public static final int ll_empty = 2131099814;
        public static final int ll_error = 2131099811;
        public static final int ll_indicator = 2131099793;
        public static final int ll_loading = 2131099809;
        public static final int ll_main = 2131099789;
        public static final int ll_parent = 2131099734;
        public static final int ll_save = 2131099732;
        public static final int loading = 2131099717;
        public static final int loading_process = 2131099810;
        public static final int loading_view = 2131099701;
        /**
         * match_parent and wrap_content are ordinary id keys here, 2131099668 and 2131099669. Do not
         * confuse them with the layout size values the platform defines under the same names.
         */
        public static final int match_parent = 2131099668;
        public static final int menu = 2131099705;
        public static final int monochrome = 2131099675;
        /**
         * msg_view, home_msg_view and search_msg_view are three distinct ids (2131099713, 2131099766,
         * 2131099770). Code looking one up must use the id placed in the layout it inflated.
         */
        public static final int msg_view = 2131099713;
        public static final int none = 2131099648;
        public static final int normal = 2131099649;
        public static final int plus_one_standard_ann_button1 = 2131099784;
        public static final int plus_one_standard_ann_button1linearLayout = 2131099783;
        public static final int product_detail = 2131099796;
        public static final int production = 2131099663;
        public static final int progressBar1 = 2131099686;
        public static final int pull_to_refresh_good_details = 2131099687;
        public static final int pull_to_refresh_text = 2131099779;
        public static final int relativeLayout_root = 2131099692;
        public static final int retry = 2131099703;
        public static final int reveal = 2131099658;
        public static final int right = 2131099656;
        public static final int rl_ads = 2131099790;
        public static final int rl_bottom = 2131099688;
        public static final int rl_content = 2131099723;
        public static final int rl_goods1 = 2131099817;
        public static final int rl_goods2 = 2131099822;
        public static final int rl_goods3 = 2131099827;
        public static final int rl_head = 2131099708;
        public static final int rl_left = 2131099735;
        public static final int rl_login_head = 2131099807;
        public static final int rl_middle = 2131099740;
        public static final int rl_right = 2131099745;
        public static final int rl_rmd = 2131099801;
        public static final int sandbox = 2131099664;
        public static final int satellite = 2131099650;
        public static final int scrollview = 2131099677;
        public static final int search_back = 2131099709;
        public static final int search_imageView4 = 2131099771;
        public static final int search_listview = 2131099769;
        public static final int search_msg_view = 2131099770;
        public static final int search_rl_head = 2131099768;
        public static final int selectionDetails = 2131099667;
        public static final int selector_address = 2131099831;
        public static final int strict_sandbox = 2131099665;
        public static final int terrain = 2131099651;
        public static final int textView = 2131099813;
        public static final int textView2 = 2131099816;
        public static final int textView_count = 2131099721;
        public static final int textView_threeBtn = 2131099782;
        /**
         * tv_currentPrize, tv_prize and tv_originalPrice are spelled as they stand, and renaming them
         * would break every reference. tv_original_price (2131099795) is a different id from
         * tv_originalPrice (2131099731).
         */
        public static final int tv_currentPrize = 2131099730;
        public static final int tv_cut_off = 2131099728;
        public static final int tv_goodsName = 2131099729;
        public static final int tv_goods_name1 = 2131099820;
        public static final int tv_goods_name2 = 2131099825;
        public static final int tv_goods_name3 = 2131099829;
        public static final int tv_goods_title_single = 2131099683;
        public static final int tv_hour = 2131099773;
        /**
         * The left, middle and right _key and _hot pairs are adjacent (2131099738/2131099739,
         * 2131099743/2131099744). The right pair is reversed: _key is 2131099748 and _hot is
         * 2131099749.
         */
        public static final int tv_left_hot = 2131099739;
        public static final int tv_left_key = 2131099738;
        public static final int tv_middle_hot = 2131099744;
        public static final int tv_middle_key = 2131099743;
        public static final int tv_minute = 2131099774;
        public static final int tv_originalPrice = 2131099731;
        public static final int tv_original_price = 2131099795;
        public static final int tv_prize = 2131099794;
        public static final int tv_prize1 = 2131099821;
        public static final int tv_prize2 = 2131099826;
        public static final int tv_prize3 = 2131099830;
        public static final int tv_product_details = 2131099798;
        public static final int tv_recommendTip = 2131099802;
        public static final int tv_right_hot = 2131099749;
        public static final int tv_right_key = 2131099748;
        public static final int tv_save_money = 2131099733;
        /**
         * This name is used exactly as spelled; callers must match it character for character.
         */
        public static final int tv_sencond = 2131099775;
        public static final int tv_tips = 2131099772;
        public static final int tv_title = 2131099750;
        public static final int tv_view_more = 2131099800;
        public static final int v_line = 2131099751;
        public static final int vp_ads = 2131099792;
        public static final int vp_content = 2131099806;
        public static final int water_flow_view_id = 2131099678;
        public static final int webview_current = 2131099679;
        public static final int wrap_content = 2131099669;
    }

    /**
     * A key to an integer resource; 2131230720 is not the version number itself.
     */
    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    /**
     * Layout keys for inflating or setting content views. The 27 entries run in name order with
     * consecutive values, 2130903040 to 2130903066. Inflating with a number that is not a layout key
     * fails with a resources lookup error.
     */
    public static final class layout {
        public static final int activity_detail_web = 2130903040;
        public static final int activity_good_detail = 2130903041;
        public static final int activity_guide = 2130903042;
        public static final int activity_image_viewer = 2130903043;
        public static final int activity_mobo_kart = 2130903044;
        public static final int activity_search = 2130903045;
        public static final int activity_search_result_layout = 2130903046;
        public static final int activity_start_layout = 2130903047;
        public static final int adapter_image_viewer = 2130903048;
        public static final int adapter_search_result = 2130903049;
        public static final int adapter_to_searchhot_layout = 2130903050;
        public static final int adapter_to_slidemenu_layout = 2130903051;
        public static final int adapter_waterfall_item_view = 2130903052;
        /**
         * The dialog_custom and three_btn_dialog layouts are separate keys; the dialog anim keys are
         * separate again and do not pair with them by number.
         */
        public static final int dialog_custom = 2130903053;
        public static final int footer_public = 2130903054;
        public static final int fragment_home = 2130903055;
        public static final int fragment_search = 2130903056;
        public static final int header_home = 2130903057;
        public static final int pull_to_refresh_header = 2130903058;
        public static final int three_btn_dialog = 2130903059;
        public static final int view_detail_header = 2130903060;
        public static final int view_home_frag_header = 2130903061;
        public static final int view_home_frag_header_item = 2130903062;
        public static final int view_mobo_kart_content = 2130903063;
        public static final int view_mobo_kart_menu = 2130903064;
        public static final int view_msg_layout = 2130903065;
        public static final int view_three_goods = 2130903066;
    }
}
