/*
 * Holds drawable resource IDs, the int keys that Android calls such as Resources.getDrawable take
 * to load an image or shape from the app's resources. Every field is a fixed int beginning 0x7f08,
 * and the values climb strictly from the first line to the last. The byte after 0x7f sets these
 * IDs apart from the anim (0x7f01), animator (0x7f02) and bool (0x7f05) IDs in the same package.
 * The class has no state, no methods beyond a private constructor and no order of use: a caller
 * reads a field and passes it on.
 */
package com.daltato.hybrid.api;

/**
 * Final with a private constructor, so the 0x7f08 values are reached only as static fields and
 * never through an object.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, 0x7f080030. From here each field is one above the last through
   * abc_vector_test: 0x7f08007e - 0x7f080030 = 0x4e, or 78 steps across 79 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080030;

  public static final int abc_action_bar_item_background_material = 0x7f080031;

  public static final int abc_btn_borderless_material = 0x7f080032;

  public static final int abc_btn_check_material = 0x7f080033;

  public static final int abc_btn_check_material_anim = 0x7f080034;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080035;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080036;

  public static final int abc_btn_colored_material = 0x7f080037;

  public static final int abc_btn_default_mtrl_shape = 0x7f080038;

  public static final int abc_btn_radio_material = 0x7f080039;

  public static final int abc_btn_radio_material_anim = 0x7f08003a;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003b;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003c;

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
   * End of the unbroken run that starts at the top; the next field, avd_hide_password, is
   * 0x7f080089, eleven above this 0x7f08007e.
   */
  public static final int abc_vector_test = 0x7f08007e;

  /**
   * This and avd_show_password are consecutive, 0x7f080089 and 0x7f08008a, but that holds only for
   * these literals as written, not as a rule other code can rely on.
   */
  public static final int avd_hide_password = 0x7f080089;

  public static final int avd_show_password = 0x7f08008a;

  /**
   * Its value, 0x7f08009a, sits between the avd_ pair and the btn_checkbox_ group and keeps the
   * ascending order of the class.
   */
  public static final int bq_xsmf = 0x7f08009a;

  /**
   * Four btn_checkbox_ IDs run in a row from 0x7f08009c to 0x7f08009f, and the btn_radio_ group
   * below them starts three higher, at 0x7f0800a3.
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
   * Jump from 0x7f0800a6 to 0x7f08011f, a gap of 0x79 or 121 and the widest so far; treat the
   * numbers only as keys, since distance between them tells nothing about the drawables.
   */
  public static final int common_ic_upload_tips = 0x7f08011f;

  /**
   * 0x7f08018c follows 0x7f08011f after a gap of 0x6d, and the two core_ entries, this one and the
   * next, are one apart.
   */
  public static final int core_ic_close_v1 = 0x7f08018c;

  public static final int core_ic_upload_fail = 0x7f08018d;

  /**
   * Five design_ entries fill 0x7f080191 to 0x7f080195 with no hole, from design_fab_background
   * down to design_snackbar_background.
   */
  public static final int design_fab_background = 0x7f080191;

  public static final int design_ic_visibility = 0x7f080192;

  public static final int design_ic_visibility_off = 0x7f080193;

  public static final int design_password_eye = 0x7f080194;

  public static final int design_snackbar_background = 0x7f080195;

  public static final int ic_clock_black_24dp = 0x7f0801fa;

  public static final int ic_keyboard_black_24dp = 0x7f080205;

  /**
   * ic_loading and ic_loading_1 sit at 0x7f08020c and 0x7f08020d; the suffix in the name has no
   * bearing on the value, which comes only from the literal.
   */
  public static final int ic_loading = 0x7f08020c;

  public static final int ic_loading_1 = 0x7f08020d;

  /**
   * From here, 0x7f08020f to 0x7f080215 is a run of seven, three ic_m3_chip IDs followed by four
   * ic_mtrl IDs, with no value used twice.
   */
  public static final int ic_m3_chip_check = 0x7f08020f;

  public static final int ic_m3_chip_checked_circle = 0x7f080210;

  public static final int ic_m3_chip_close = 0x7f080211;

  public static final int ic_mtrl_checked_circle = 0x7f080212;

  public static final int ic_mtrl_chip_checked_black = 0x7f080213;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080214;

  public static final int ic_mtrl_chip_close_circle = 0x7f080215;

  /**
   * The two icon_pay IDs are 0x7f080238 and 0x7f08023a, two apart, so a loop stepping by one from
   * the first would reach 0x7f080239, which no field in this class names.
   */
  public static final int icon_pay_none_12px = 0x7f080238;

  public static final int icon_pay_y_12px = 0x7f08023a;

  /**
   * Eight m3_ IDs run from 0x7f08027e through 0x7f080285; because they are compile-time constants,
   * each can be a case label in a switch over a drawable ID.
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
   * The material_ run covers ten values, 0x7f080297 to 0x7f0802a0, and the mtrl_ run after it
   * starts two higher, at 0x7f0802a2.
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

  /**
   * Five mvvm_ IDs carry on directly from mtrl_tabs_default_indicator at 0x7f0802ab, filling
   * 0x7f0802ac to 0x7f0802b0.
   */
  public static final int mvvm_shape_bg_corner_3 = 0x7f0802ac;

  public static final int mvvm_shape_bg_gray = 0x7f0802ad;

  public static final int mvvm_shape_bg_loading = 0x7f0802ae;

  public static final int mvvm_svg_share = 0x7f0802af;

  public static final int mvvm_svg_share_s = 0x7f0802b0;

  public static final int navigation_empty_icon = 0x7f0802b1;

  /**
   * 0x7f0802b3 skips one value after navigation_empty_icon at 0x7f0802b1, and the twelve
   * notification and notify entries that follow run unbroken to 0x7f0802bf.
   */
  public static final int nine_progressbar_color = 0x7f0802b3;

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

  /**
   * The permissionx_ IDs go 0x7f0802c8, 0x7f0802c9 and 0x7f0802ca, then 0x7f0802cc; no field names
   * 0x7f0802cb, so lines next to each other in the file need not be one apart in value.
   */
  public static final int permissionx_default_dialog_bg = 0x7f0802c8;

  public static final int permissionx_ic_alert = 0x7f0802c9;

  public static final int permissionx_ic_install = 0x7f0802ca;

  public static final int permissionx_ic_setting = 0x7f0802cc;

  public static final int progress_bar_ct = 0x7f0802d1;

  /**
   * Widest jump in the class: from progress_bar_ct at 0x7f0802d1 to 0x7f080351 here is 0x80, or
   * 128.
   */
  public static final int sample_footer_loading = 0x7f080351;

  public static final int sample_footer_loading_progress = 0x7f080352;

  public static final int selector_pickerview_btn = 0x7f08035a;

  /**
   * The shape_ entries spread from 0x7f080372 to 0x7f0803de in steps of 3, 6, 2, 1, 74, 1, 7 and
   * 14, so they do not form a block that can be indexed.
   */
  public static final int shape_bg_black65_r4 = 0x7f080372;

  public static final int shape_bg_blue_radius100_trans = 0x7f080375;

  public static final int shape_bg_gray = 0x7f08037b;

  public static final int shape_bg_gray_radius100_trans = 0x7f08037d;

  public static final int shape_bg_gray_radius5_trans = 0x7f08037e;

  public static final int shape_flexbox_divider = 0x7f0803c8;

  public static final int shape_flexbox_divider_8 = 0x7f0803c9;

  public static final int shape_half_transparent_rd4 = 0x7f0803d0;

  public static final int shape_toast = 0x7f0803de;

  /**
   * Out of name order but still in value order: 0x7f0803f4 comes after shape_toast at 0x7f0803de,
   * because the file is sorted by ID and not by name.
   */
  public static final int shape_daltato_toast = 0x7f0803f4;

  public static final int simple_count_badge_bg = 0x7f0803f7;

  public static final int svg_back_black = 0x7f080407;

  public static final int svg_back_black_s = 0x7f080408;

  /**
   * test_custom_background, test_level_drawable and the two tooltip_frame IDs fill 0x7f08040f to
   * 0x7f080412 without a gap.
   */
  public static final int test_custom_background = 0x7f08040f;

  public static final int test_level_drawable = 0x7f080410;

  public static final int tooltip_frame_dark = 0x7f080411;

  public static final int tooltip_frame_light = 0x7f080412;

  /**
   * The widget_ block opens at 0x7f08043b, 0x29 or 41 above tooltip_frame_light, and runs to
   * 0x7f080477 with small holes; for example, no field holds 0x7f08043c or 0x7f08043e.
   */
  public static final int widget_bg_common_dark_gray = 0x7f08043b;

  public static final int widget_blue_check_selector = 0x7f08043d;

  public static final int widget_ic_blue_close = 0x7f08043f;

  public static final int widget_ic_blue_dot_6dp = 0x7f080440;

  public static final int widget_ic_blue_dot_8dp = 0x7f080441;

  public static final int widget_ic_image_agin = 0x7f080444;

  public static final int widget_ic_launcher = 0x7f080445;

  public static final int widget_ic_location_v2 = 0x7f080446;

  public static final int widget_ic_mac_home_release = 0x7f080447;

  public static final int widget_ic_main_add = 0x7f080448;

  public static final int widget_ic_nine_again = 0x7f080449;

  public static final int widget_ic_re_gps = 0x7f08044a;

  public static final int widget_ic_red_dot_12dp = 0x7f08044b;

  public static final int widget_ic_red_dot_8dp = 0x7f08044c;

  public static final int widget_id_svg_blue_loading = 0x7f08044f;

  public static final int widget_id_svg_blue_loading_s = 0x7f080450;

  public static final int widget_layer_bg_home_bottom = 0x7f080453;

  public static final int widget_layer_bg_white_bottom_line = 0x7f080454;

  public static final int widget_shape_bg_blue_5dp = 0x7f080455;

  public static final int widget_shape_bg_color_primary_5dp = 0x7f080456;

  public static final int widget_shape_bg_gray = 0x7f080457;

  public static final int widget_shape_bg_gray_5dp = 0x7f080458;

  /**
   * Every ID here is positive as an int, because 0x7f08.... stays below 0x80000000, and none is
   * zero; Android reads an ID of 0 as no resource, so an int field left at its default of 0 is
   * never mistaken for one of these.
   */
  public static final int widget_shape_bg_loading = 0x7f080459;

  public static final int widget_shape_bg_manage_my_work_push = 0x7f08045a;

  public static final int widget_shape_bg_modify_my_work = 0x7f08045b;

  public static final int widget_shape_bg_white_5dp = 0x7f08045d;

  public static final int widget_shape_black40_4 = 0x7f08045e;

  public static final int widget_shape_btn_gray_r_4 = 0x7f080460;

  public static final int widget_shape_btn_orange = 0x7f080461;

  /**
   * Because each field is a static final int set from a literal, Java copies the number, here
   * 0x7f080462, into every class that reads it; an edited value does not reach classes that are
   * not recompiled.
   */
  public static final int widget_shape_circle_pointer_theme = 0x7f080462;

  public static final int widget_shape_ffb446_rd9 = 0x7f080465;

  public static final int widget_shape_solid_blue_oval = 0x7f080467;

  public static final int widget_shape_storke_blue_oval = 0x7f080468;

  public static final int widget_shape_storke_blue_rd4 = 0x7f080469;

  public static final int widget_shape_stroke_blue_round = 0x7f08046a;

  public static final int widget_shape_white_r3 = 0x7f08046b;

  public static final int widget_shape_white_r4 = 0x7f08046c;

  /**
   * Resources.getDrawable throws Resources.NotFoundException for an ID the app's resource table
   * does not hold, so a value edited here must still match a drawable the app contains.
   */
  public static final int widget_show_guidance_to_factory = 0x7f08046d;

  public static final int widget_svg_back = 0x7f08046e;

  public static final int widget_svg_back_black_s = 0x7f08046f;

  public static final int widget_svg_back_s = 0x7f080470;

  public static final int widget_svg_black_back = 0x7f080471;

  /**
   * widget_svg_checked_alpha_s at 0x7f080473, followed by widget_svg_ic_icon_video at 0x7f080477,
   * leaves a step of four before the last entry of the widget_ block.
   */
  public static final int widget_svg_checked_alpha_s = 0x7f080473;

  public static final int widget_svg_ic_icon_video = 0x7f080477;

  /**
   * 0x7f080483 is twelve above the last widget_ ID; work_ and worknew_ are separate prefixes, and
   * the two worknew_ IDs below are consecutive.
   */
  public static final int work_ic_logistics_free = 0x7f080483;

  public static final int worknew_shape_type_of_job_tag = 0x7f080492;

  /**
   * Highest value in the class, 0x7f080493, so all drawable IDs here lie from 0x7f080030 to
   * 0x7f080493 inclusive, a span of 1124 values, far more than the fields declared.
   */
  public static final int worknew_shape_type_of_work_tag = 0x7f080493;

  /**
   * Private and empty, so no instance can be made from outside, and none is needed to read the
   * constants.
   */
  private R$drawable() {
  }
}
