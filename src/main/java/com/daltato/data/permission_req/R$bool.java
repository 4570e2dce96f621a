/*
 * Lists int IDs for boolean values, all sharing the upper half 0x7f05. A field holds only the ID,
 * not the flag itself, so getting true or false requires a lookup such as Resources.getBoolean
 * with this number. Any method that accepts a plain int will also accept an ID from another table,
 * and the type checker cannot catch that mix-up.
 */
package com.daltato.data.permission_req;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  /**
   * The values jump from 0x7f050001 to 0x7f050003, so no field here has 0x7f050002.
   */
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f050003;

  public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f050004;

  public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f050005;

  public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f050006;

  public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f050007;

  public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f050008;

  public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f050009;

  public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f05000a;

  public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f05000b;

  public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f05000c;

  public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f05000d;

  public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f05000e;

  public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f05000f;

  public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f050010;

  public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f050011;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050012;

  /**
   * The private constructor keeps this a constant holder with no instances.
   */
  private R$bool() {}
}
