package com.jallalor.mobodeals;

/**
 * View and item id keys. Names are not in value order, and numbered names do not give ordered
 * numbers. A lookup by an id absent from the current view hierarchy gives null, so each id must
 * belong to the layout being searched.
 */
public final class R$id {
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
