package com.jallalor.mobodeals;

/**
 * Layout keys for inflating or setting content views. The 27 entries run in name order with
 * consecutive values, 2130903040 to 2130903066. Inflating with a number that is not a layout key
 * fails with a resources lookup error.
 */
public final class R$layout {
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
