/*
 * Maps each boolean resource name to an int identifier in the 0x7f03 range. Each field holds the
 * id, not a true or false value, and that value has to be read from the resources using the id.
 */
package com.daltato.wm;

public final class R$bool {

    public static final int abc_action_bar_embed_tabs = 0x7f030000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f030001;
    /**
     * The low part goes from 0x0001 to 0x0003 here, so ids skip a number and cannot be found by
     * counting on from the previous field.
     */
    public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f030003;
    public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f030004;
    public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f030005;
    public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f030006;
    public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f030007;
    public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f030008;
    public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f030009;
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f03000a;
    public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f03000b;
    public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f03000c;
    public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f03000d;
    public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f03000e;
    public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f03000f;
    public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f030010;
    public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f030011;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f030012;

    /**
     * The private constructor blocks instantiation of this class, which holds only constants.
     */
    private R$bool() {
    }
}
