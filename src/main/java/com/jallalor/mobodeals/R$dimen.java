package com.jallalor.mobodeals;

/**
 * Dimension keys. Reading one through Resources gives a size scaled for the screen density; the
 * constant itself is only a key, never a size.
 */
public final class R$dimen {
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
