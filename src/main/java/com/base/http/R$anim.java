/*
 * Holds integer identifiers for animation resources as public static final int constants, one per
 * name, with no behaviour of its own. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it, and a changed value only takes effect in callers that are
 * recompiled. Code reaches the fields statically, as in R$anim.fade_in, because the final class
 * cannot be instantiated.
 */
package com.base.http;

public final class R$anim {
  /**
   * Every value here is distinct, and the values rise in the same order as the names run
   * alphabetically. A new entry keeps that order only if its value falls between its neighbours.
   * Giving two names the same value would make both resolve to one resource.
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
   * Names without a shared prefix sit among the prefixed ones by alphabetical order alone. For
   * example, anim_bottom_in at 0x7f01000e follows abc_tooltip_exit at 0x7f01000d because anim
   * sorts after abc.
   */
  public static final int anim_bottom_in = 0x7f01000e;

  public static final int anim_bottom_out = 0x7f01000f;

  public static final int anim_left_in = 0x7f010012;

  public static final int anim_right_out = 0x7f010015;

  public static final int baseres_anim_bottom_in = 0x7f010018;

  public static final int baseres_anim_bottom_out = 0x7f010019;

  public static final int baseres_rotate_anim = 0x7f01001a;

  /**
   * The btn_ group takes consecutive values, 0x7f01001b through 0x7f010026, which is twelve names
   * in sorted order.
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

  public static final int core_anim_left_out = 0x7f010031;

  public static final int core_anim_right_in = 0x7f010032;

  public static final int default_dialog_in = 0x7f010033;

  public static final int default_dialog_out = 0x7f010034;

  public static final int design_bottom_sheet_slide_in = 0x7f010035;

  public static final int design_bottom_sheet_slide_out = 0x7f010036;

  public static final int design_snackbar_in = 0x7f010037;

  public static final int design_snackbar_out = 0x7f010038;

  public static final int dialog_anim_bottom_in = 0x7f010039;

  public static final int dialog_anim_bottom_out = 0x7f01003a;

  public static final int dialog_anim_center_in = 0x7f01003b;

  public static final int dialog_anim_center_out = 0x7f01003c;

  public static final int dialog_anim_right_in = 0x7f01003d;

  public static final int dialog_anim_right_out = 0x7f01003e;

  /**
   * Paired entries such as fade_in and fade_out get adjacent values, 0x7f010040 and 0x7f010041,
   * because in sorts directly before out when the prefix is the same.
   */
  public static final int fade_in = 0x7f010040;

  public static final int fade_out = 0x7f010041;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010042;

  public static final int in_fade = 0x7f010043;

  public static final int left_in = 0x7f010044;

  public static final int left_out = 0x7f010045;

  public static final int modal_in = 0x7f010047;

  public static final int modal_out = 0x7f010048;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010049;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f01004a;

  public static final int mtrl_card_lowers_interpolator = 0x7f01004b;

  public static final int out_fade = 0x7f01004c;

  public static final int pickerview_dialog_scale_in = 0x7f010051;

  public static final int pickerview_dialog_scale_out = 0x7f010052;

  public static final int pickerview_slide_in_bottom = 0x7f010053;

  public static final int pickerview_slide_out_bottom = 0x7f010054;

  public static final int right_in = 0x7f010065;

  public static final int right_out = 0x7f010066;

  public static final int scale_in = 0x7f01006a;

  public static final int scale_out = 0x7f01006b;

  public static final int single_dialog_anim_top_in = 0x7f01006c;

  public static final int single_dialog_anim_top_out = 0x7f01006d;

  public static final int utils_anim_left_out = 0x7f010075;

  public static final int utils_anim_right_in = 0x7f010076;

  public static final int widget_anim_bottom_in = 0x7f010077;

  public static final int widget_anim_bottom_out = 0x7f010078;

  /**
   * A private constructor on a final class means no instance can be made and nothing can extend
   * it, so the class only serves as a holder of static values.
   */
  private R$anim() {
  }
}
