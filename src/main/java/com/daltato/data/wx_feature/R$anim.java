/*
 * Holds int identifiers for resources of the Android anim type as public static final constants,
 * which code passes to resource lookups in place of file names. All values share the upper half
 * 0x7f01, following the Android ID layout of a package byte, a type byte and a 16-bit entry index,
 * so 0x7f010002 is entry 2 of this type, or 2130771970 in decimal. The class is final and has a
 * private constructor, so it serves only as a namespace.
 */
package com.daltato.data.wx_feature;

public final class R$anim {
  /**
   * These fields are compile-time constants, so javac copies each value into every class that
   * reads it; changing a number here without recompiling those classes leaves them holding the old
   * one.
   */
  public static final int abc_fade_in = 0x7f010002;

  public static final int abc_fade_out = 0x7f010003;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010004;

  public static final int abc_popup_enter = 0x7f010005;

  public static final int abc_popup_exit = 0x7f010006;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010007;

  public static final int abc_slide_in_bottom = 0x7f010008;

  public static final int abc_slide_in_top = 0x7f010009;

  public static final int abc_slide_out_bottom = 0x7f01000a;

  public static final int abc_slide_out_top = 0x7f01000b;

  public static final int abc_tooltip_enter = 0x7f01000c;

  public static final int abc_tooltip_exit = 0x7f01000d;

  /**
   * IDs ascend but skip values, here jumping from 0x7f01000d to 0x7f01001b, so no code should
   * derive one ID from another by adding an offset.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001b;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001c;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001d;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001e;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001f;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010020;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010021;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010022;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010023;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010024;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010025;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010026;

  /**
   * The design_* entries sit at consecutive IDs 0x7f010035 through 0x7f010038, in the same order
   * as their names.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f010035;

  public static final int design_bottom_sheet_slide_out = 0x7f010036;

  public static final int design_snackbar_in = 0x7f010037;

  public static final int design_snackbar_out = 0x7f010038;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010042;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010049;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01004a;

  public static final int mtrl_card_lowers_interpolator = 0x7f01004b;

  public static final int utils_anim_left_out = 0x7f010075;

  public static final int utils_anim_right_in = 0x7f010076;

  private R$anim() {}
}
