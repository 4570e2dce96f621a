/*
 * Collects int identifiers for drawable resources, from widget backgrounds and icons to
 * notification backgrounds and toast shapes, all in the 0x7f08 range. Each field is a compile-time
 * constant, so callers get the number inlined when they compile and turn it into an image or shape
 * through Android resource lookups at run time. Fields run in ascending ID order, which usually
 * matches alphabetical order but not in every case. The private constructor makes the class a
 * namespace only.
 */
package com.daltato.data.wx_feature;

public final class R$drawable {
  /**
   * The first ID, 0x7f080030, is 2131230768 in decimal: 0x7f000000 (2130706432) plus 0x080000
   * (524288) plus 0x30 (48).
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080030;

  public static final int abc_action_bar_item_background_material = 0x7f080031;

  public static final int abc_btn_borderless_material = 0x7f080032;

  public static final int abc_btn_check_material = 0x7f080033;

  public static final int abc_btn_check_material_anim = 0x7f080034;

  /**
   * Paired frames such as _000 and _015 take the consecutive IDs 0x7f080035 and 0x7f080036. The
   * suffix numbers belong to the names and do not equal the ID offsets.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080035;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080036;

  public static final int abc_btn_colored_material = 0x7f080037;

  public static final int abc_btn_default_mtrl_shape = 0x7f080038;

  public static final int abc_btn_radio_material = 0x7f080039;

  public static final int abc_btn_radio_material_anim = 0x7f08003a;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003b;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003c;

  /**
   * Here too the suffixes 00001 and 00012 differ by 11 while the IDs 0x7f08003d and 0x7f08003e
   * differ by 1, so a frame's ID cannot be computed from its suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003d;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003e;

  public static final int abc_cab_background_internal_bg = 0x7f08003f;

  public static final int abc_cab_background_top_material = 0x7f080040;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080041;

  public static final int abc_control_background_material = 0x7f080042;

  public static final int abc_dialog_material_background = 0x7f080043;

  public static final int abc_edit_text_material = 0x7f080044;

  public static final int abc_ic_ab_back_material = 0x7f080045;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080046;

  public static final int abc_ic_clear_material = 0x7f080047;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_go_search_api_material = 0x7f080049;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004b;

  public static final int abc_ic_menu_overflow_material = 0x7f08004c;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004d;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004e;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_search_api_material = 0x7f080050;

  public static final int abc_ic_voice_search_api_material = 0x7f080051;

  /**
   * Dark and light variants of the same name sit next to each other with dark first, for example
   * 0x7f080052 and 0x7f080053. A caller choosing by theme must pick the field itself, since the ID
   * carries no dark or light flag.
   */
  public static final int abc_item_background_holo_dark = 0x7f080052;

  public static final int abc_item_background_holo_light = 0x7f080053;

  public static final int abc_list_divider_material = 0x7f080054;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080055;

  public static final int abc_list_focused_holo = 0x7f080056;

  public static final int abc_list_longpressed_holo = 0x7f080057;

  public static final int abc_list_pressed_holo_dark = 0x7f080058;

  public static final int abc_list_pressed_holo_light = 0x7f080059;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005d;

  public static final int abc_list_selector_holo_dark = 0x7f08005e;

  public static final int abc_list_selector_holo_light = 0x7f08005f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080060;

  public static final int abc_popup_background_mtrl_mult = 0x7f080061;

  public static final int abc_ratingbar_indicator_material = 0x7f080062;

  public static final int abc_ratingbar_material = 0x7f080063;

  public static final int abc_ratingbar_small_material = 0x7f080064;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080065;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080066;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080067;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080068;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080069;

  public static final int abc_seekbar_thumb_material = 0x7f08006a;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006b;

  public static final int abc_seekbar_track_material = 0x7f08006c;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006d;

  public static final int abc_spinner_textfield_background_material = 0x7f08006e;

  public static final int abc_star_black_48dp = 0x7f08006f;

  public static final int abc_star_half_black_48dp = 0x7f080070;

  public static final int abc_switch_thumb_material = 0x7f080071;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080072;

  public static final int abc_tab_indicator_material = 0x7f080073;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080074;

  public static final int abc_text_cursor_material = 0x7f080075;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080076;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080077;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080078;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080079;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007a;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_material = 0x7f08007d;

  /**
   * abc_vector_test ends one run at 0x7f08007e and the next field jumps to 0x7f080089, so the
   * number of fields and the span of IDs differ.
   */
  public static final int abc_vector_test = 0x7f08007e;

  public static final int avd_hide_password = 0x7f080089;

  public static final int avd_show_password = 0x7f08008a;

  /**
   * The checkbox and radio entries come in still and animated pairs, for example
   * btn_checkbox_checked_mtrl at 0x7f08009c and its checked_to_unchecked animation at 0x7f08009d.
   * These drawable IDs are distinct from the btn_checkbox_* IDs in R$anim starting at 0x7f01001b,
   * which share a name prefix but have a different type byte.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08009c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009f;

  public static final int btn_radio_off_mtrl = 0x7f0800a3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a4;

  public static final int btn_radio_on_mtrl = 0x7f0800a5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a6;

  /**
   * After btn_radio_on_to_off_mtrl_animation at 0x7f0800a6, the IDs jump by 235 to 0x7f080191, so
   * the highest ID says nothing about how many fields this class holds.
   */
  public static final int design_fab_background = 0x7f080191;

  public static final int design_ic_visibility = 0x7f080192;

  public static final int design_ic_visibility_off = 0x7f080193;

  public static final int design_password_eye = 0x7f080194;

  public static final int design_snackbar_background = 0x7f080195;

  /**
   * The ic_* entries sit far apart (0x7f0801fa, 0x7f080205, 0x7f080208), which is another place
   * where neighbouring fields do not have neighbouring IDs.
   */
  public static final int ic_clock_black_24dp = 0x7f0801fa;

  public static final int ic_keyboard_black_24dp = 0x7f080205;

  public static final int ic_launcher_background = 0x7f080208;

  public static final int ic_m3_chip_check = 0x7f08020f;

  public static final int ic_m3_chip_checked_circle = 0x7f080210;

  public static final int ic_m3_chip_close = 0x7f080211;

  public static final int ic_mtrl_checked_circle = 0x7f080212;

  public static final int ic_mtrl_chip_checked_black = 0x7f080213;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080214;

  public static final int ic_mtrl_chip_close_circle = 0x7f080215;

  /**
   * The eight m3_* fields take the consecutive IDs 0x7f08027e through 0x7f080285.
   */
  public static final int m3_appbar_background = 0x7f08027e;

  public static final int m3_popupmenu_background_overlay = 0x7f08027f;

  public static final int m3_radiobutton_ripple = 0x7f080280;

  public static final int m3_selection_control_ripple = 0x7f080281;

  public static final int m3_tabs_background = 0x7f080282;

  public static final int m3_tabs_line_indicator = 0x7f080283;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080284;

  public static final int m3_tabs_transparent_background = 0x7f080285;

  /**
   * The ten material_* fields run without gaps from 0x7f080297 to 0x7f0802a0.
   */
  public static final int material_cursor_drawable = 0x7f080297;

  public static final int material_ic_calendar_black_24dp = 0x7f080298;

  public static final int material_ic_clear_black_24dp = 0x7f080299;

  public static final int material_ic_edit_black_24dp = 0x7f08029a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08029b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08029c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08029d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08029e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08029f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802a0;

  public static final int mtrl_dialog_background = 0x7f0802a2;

  public static final int mtrl_dropdown_arrow = 0x7f0802a3;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802a4;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802a5;

  public static final int mtrl_ic_cancel = 0x7f0802a6;

  public static final int mtrl_ic_error = 0x7f0802a7;

  public static final int mtrl_navigation_bar_item_background = 0x7f0802a8;

  public static final int mtrl_popupmenu_background = 0x7f0802a9;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0802aa;

  public static final int mtrl_tabs_default_indicator = 0x7f0802ab;

  public static final int navigation_empty_icon = 0x7f0802b1;

  /**
   * The twelve notification_* and notify_* fields fill 0x7f0802b4 through 0x7f0802bf, one ID each.
   */
  public static final int notification_action_background = 0x7f0802b4;

  public static final int notification_bg = 0x7f0802b5;

  public static final int notification_bg_low = 0x7f0802b6;

  public static final int notification_bg_low_normal = 0x7f0802b7;

  public static final int notification_bg_low_pressed = 0x7f0802b8;

  public static final int notification_bg_normal = 0x7f0802b9;

  public static final int notification_bg_normal_pressed = 0x7f0802ba;

  public static final int notification_icon_background = 0x7f0802bb;

  public static final int notification_template_icon_bg = 0x7f0802bc;

  public static final int notification_template_icon_low_bg = 0x7f0802bd;

  public static final int notification_tile_bg = 0x7f0802be;

  public static final int notify_panel_notification_icon_bg = 0x7f0802bf;

  public static final int permissionx_default_dialog_bg = 0x7f0802c8;

  public static final int permissionx_ic_alert = 0x7f0802c9;

  public static final int permissionx_ic_install = 0x7f0802ca;

  /**
   * permissionx_ic_setting at 0x7f0802cc follows permissionx_ic_install at 0x7f0802ca, skipping
   * 0x7f0802cb.
   */
  public static final int permissionx_ic_setting = 0x7f0802cc;

  public static final int shape_bg_black65_r4 = 0x7f080372;

  public static final int shape_bg_blue_radius100_trans = 0x7f080375;

  public static final int shape_bg_gray_radius100_trans = 0x7f08037d;

  public static final int shape_bg_gray_radius5_trans = 0x7f08037e;

  /**
   * Order follows IDs, not names: shape_toast at 0x7f0803de comes before shape_daltato_toast at
   * 0x7f0803f4, even though the latter sorts first alphabetically.
   */
  public static final int shape_toast = 0x7f0803de;

  public static final int shape_daltato_toast = 0x7f0803f4;

  public static final int test_custom_background = 0x7f08040f;

  public static final int test_level_drawable = 0x7f080410;

  /**
   * tooltip_frame_light at 0x7f080412 is the highest ID here, so every drawable ID in this class
   * lies between 0x7f080030 and this value, and none is 0, the value Android treats as no
   * resource.
   */
  public static final int tooltip_frame_dark = 0x7f080411;

  public static final int tooltip_frame_light = 0x7f080412;

  private R$drawable() {}
}
