package com.daltato.net.workandaccount;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.BoolRes;
import androidx.annotation.DrawableRes;

public final class R {
  private R() {}

  public static final class anim {
    @AnimRes
    public static final int abc_fade_in = 0x7f010002;

    @AnimRes
    public static final int abc_fade_out = 0x7f010003;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 0x7f010004;

    @AnimRes
    public static final int abc_popup_enter = 0x7f010005;

    @AnimRes
    public static final int abc_popup_exit = 0x7f010006;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010007;

    @AnimRes
    public static final int abc_slide_in_bottom = 0x7f010008;

    @AnimRes
    public static final int abc_slide_in_top = 0x7f010009;

    @AnimRes
    public static final int abc_slide_out_bottom = 0x7f01000a;

    @AnimRes
    public static final int abc_slide_out_top = 0x7f01000b;

    @AnimRes
    public static final int abc_tooltip_enter = 0x7f01000c;

    @AnimRes
    public static final int abc_tooltip_exit = 0x7f01000d;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001b;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001c;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001d;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001e;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001f;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010020;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010021;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010022;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010023;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010024;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010025;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010026;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 0x7f010035;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 0x7f010036;

    @AnimRes
    public static final int design_snackbar_in = 0x7f010037;

    @AnimRes
    public static final int design_snackbar_out = 0x7f010038;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 0x7f010042;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010049;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01004a;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 0x7f01004b;

    @AnimRes
    public static final int utils_anim_left_out = 0x7f010075;

    @AnimRes
    public static final int utils_anim_right_in = 0x7f010076;

    private anim() {}
  }

  public static final class animator {
    @AnimatorRes
    public static final int design_appbar_state_list_animator = 0x7f020000;

    @AnimatorRes
    public static final int design_fab_hide_motion_spec = 0x7f020001;

    @AnimatorRes
    public static final int design_fab_show_motion_spec = 0x7f020002;

    @AnimatorRes
    public static final int fragment_close_enter = 0x7f020003;

    @AnimatorRes
    public static final int fragment_close_exit = 0x7f020004;

    @AnimatorRes
    public static final int fragment_fade_enter = 0x7f020005;

    @AnimatorRes
    public static final int fragment_fade_exit = 0x7f020006;

    @AnimatorRes
    public static final int fragment_open_enter = 0x7f020007;

    @AnimatorRes
    public static final int fragment_open_exit = 0x7f020008;

    @AnimatorRes
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;

    @AnimatorRes
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000a;

    @AnimatorRes
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000b;

    @AnimatorRes
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000c;

    @AnimatorRes
    public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000d;

    @AnimatorRes
    public static final int m3_btn_state_list_anim = 0x7f02000e;

    @AnimatorRes
    public static final int m3_card_elevated_state_list_anim = 0x7f02000f;

    @AnimatorRes
    public static final int m3_card_state_list_anim = 0x7f020010;

    @AnimatorRes
    public static final int m3_chip_state_list_anim = 0x7f020011;

    @AnimatorRes
    public static final int m3_elevated_chip_state_list_anim = 0x7f020012;

    @AnimatorRes
    public static final int mtrl_btn_state_list_anim = 0x7f020013;

    @AnimatorRes
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020014;

    @AnimatorRes
    public static final int mtrl_card_state_list_anim = 0x7f020015;

    @AnimatorRes
    public static final int mtrl_chip_state_list_anim = 0x7f020016;

    @AnimatorRes
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020017;

    @AnimatorRes
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020018;

    @AnimatorRes
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020019;

    @AnimatorRes
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001a;

    @AnimatorRes
    public static final int mtrl_extended_fab_state_list_animator = 0x7f02001b;

    @AnimatorRes
    public static final int mtrl_fab_hide_motion_spec = 0x7f02001c;

    @AnimatorRes
    public static final int mtrl_fab_show_motion_spec = 0x7f02001d;

    @AnimatorRes
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001e;

    @AnimatorRes
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02001f;

    private animator() {}
  }

  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    @BoolRes
    public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f050003;

    @BoolRes
    public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f050004;

    @BoolRes
    public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f050005;

    @BoolRes
    public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f050006;

    @BoolRes
    public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f050007;

    @BoolRes
    public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f050008;

    @BoolRes
    public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f050009;

    @BoolRes
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f05000a;

    @BoolRes
    public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f05000b;

    @BoolRes
    public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f05000c;

    @BoolRes
    public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f05000d;

    @BoolRes
    public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f05000e;

    @BoolRes
    public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f05000f;

    @BoolRes
    public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f050010;

    @BoolRes
    public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f050011;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050012;

    private bool() {}
  }

  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080030;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f080031;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f080032;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f080033;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 0x7f080034;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080035;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080036;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f080037;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f080038;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f080039;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 0x7f08003a;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003b;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003c;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003d;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003e;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f08003f;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f080040;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080041;

    @DrawableRes
    public static final int abc_control_background_material = 0x7f080042;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f080043;

    @DrawableRes
    public static final int abc_edit_text_material = 0x7f080044;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f080045;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080046;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f080047;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080048;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f080049;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004a;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004b;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f08004c;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004d;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004e;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004f;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f080050;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f080051;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f080052;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f080053;

    @DrawableRes
    public static final int abc_list_divider_material = 0x7f080054;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f080055;

    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f080056;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f080057;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f080058;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f080059;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005a;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005b;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08005c;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f08005d;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f08005e;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f08005f;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080060;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f080061;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f080062;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f080063;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f080064;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080065;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080066;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080067;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080068;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080069;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f08006a;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f08006b;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f08006c;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08006d;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f08006e;

    @DrawableRes
    public static final int abc_star_black_48dp = 0x7f08006f;

    @DrawableRes
    public static final int abc_star_half_black_48dp = 0x7f080070;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f080071;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f080072;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f080073;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080074;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f080075;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 0x7f080076;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080077;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 0x7f080078;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080079;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08007a;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007b;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007c;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f08007d;

    @DrawableRes
    public static final int abc_vector_test = 0x7f08007e;

    @DrawableRes
    public static final int avd_hide_password = 0x7f080089;

    @DrawableRes
    public static final int avd_show_password = 0x7f08008a;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 0x7f08009c;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009d;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009e;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009f;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 0x7f0800a3;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a4;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 0x7f0800a5;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a6;

    @DrawableRes
    public static final int design_fab_background = 0x7f080191;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f080192;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f080193;

    @DrawableRes
    public static final int design_password_eye = 0x7f080194;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f080195;

    @DrawableRes
    public static final int ic_clock_black_24dp = 0x7f0801fa;

    @DrawableRes
    public static final int ic_keyboard_black_24dp = 0x7f080205;

    @DrawableRes
    public static final int ic_m3_chip_check = 0x7f08020f;

    @DrawableRes
    public static final int ic_m3_chip_checked_circle = 0x7f080210;

    @DrawableRes
    public static final int ic_m3_chip_close = 0x7f080211;

    @DrawableRes
    public static final int ic_mtrl_checked_circle = 0x7f080212;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 0x7f080213;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 0x7f080214;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 0x7f080215;

    @DrawableRes
    public static final int m3_appbar_background = 0x7f08027e;

    @DrawableRes
    public static final int m3_popupmenu_background_overlay = 0x7f08027f;

    @DrawableRes
    public static final int m3_radiobutton_ripple = 0x7f080280;

    @DrawableRes
    public static final int m3_selection_control_ripple = 0x7f080281;

    @DrawableRes
    public static final int m3_tabs_background = 0x7f080282;

    @DrawableRes
    public static final int m3_tabs_line_indicator = 0x7f080283;

    @DrawableRes
    public static final int m3_tabs_rounded_line_indicator = 0x7f080284;

    @DrawableRes
    public static final int m3_tabs_transparent_background = 0x7f080285;

    @DrawableRes
    public static final int material_cursor_drawable = 0x7f080297;

    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 0x7f080298;

    @DrawableRes
    public static final int material_ic_clear_black_24dp = 0x7f080299;

    @DrawableRes
    public static final int material_ic_edit_black_24dp = 0x7f08029a;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08029b;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08029c;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08029d;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08029e;

    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08029f;

    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802a0;

    @DrawableRes
    public static final int mtrl_dialog_background = 0x7f0802a2;

    @DrawableRes
    public static final int mtrl_dropdown_arrow = 0x7f0802a3;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 0x7f0802a4;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 0x7f0802a5;

    @DrawableRes
    public static final int mtrl_ic_cancel = 0x7f0802a6;

    @DrawableRes
    public static final int mtrl_ic_error = 0x7f0802a7;

    @DrawableRes
    public static final int mtrl_navigation_bar_item_background = 0x7f0802a8;

    @DrawableRes
    public static final int mtrl_popupmenu_background = 0x7f0802a9;

    @DrawableRes
    public static final int mtrl_popupmenu_background_overlay = 0x7f0802aa;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 0x7f0802ab;

    @DrawableRes
    public static final int navigation_empty_icon = 0x7f0802b1;

    @DrawableRes
    public static final int notification_action_background = 0x7f0802b4;

    @DrawableRes
    public static final int notification_bg = 0x7f0802b5;

    @DrawableRes
    public static final int notification_bg_low = 0x7f0802b6;

    @DrawableRes
    public static final int notification_bg_low_normal = 0x7f0802b7;

    @DrawableRes
    public static final int notification_bg_low_pressed = 0x7f0802b8;

    @DrawableRes
    public static final int notification_bg_normal = 0x7f0802b9;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 0x7f0802ba;

    @DrawableRes
    public static final int notification_icon_background = 0x7f0802bb;

    @DrawableRes
    public static final int notification_template_icon_bg = 0x7f0802bc;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 0x7f0802bd;

    @DrawableRes
    public static final int notification_tile_bg = 0x7f0802be;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 0x7f0802bf;

    @DrawableRes
    public static final int permissionx_default_dialog_bg = 0x7f0802c8;

    @DrawableRes
    public static final int permissionx_ic_alert = 0x7f0802c9;

    @DrawableRes
    public static final int permissionx_ic_install = 0x7f0802ca;

    @DrawableRes
    public static final int permissionx_ic_setting = 0x7f0802cc;

    @DrawableRes
    public static final int shape_bg_black65_r4 = 0x7f080372;

    @DrawableRes
    public static final int shape_bg_blue_radius100_trans = 0x7f080375;

    @DrawableRes
    public static final int shape_bg_gray_radius100_trans = 0x7f08037d;

    @DrawableRes
    public static final int shape_bg_gray_radius5_trans = 0x7f08037e;

    @DrawableRes
    public static final int shape_toast = 0x7f0803de;

    @DrawableRes
    public static final int shape_daltato_toast = 0x7f0803f4;

    @DrawableRes
    public static final int test_custom_background = 0x7f08040f;

    @DrawableRes
    public static final int test_level_drawable = 0x7f080410;

    @DrawableRes
    public static final int tooltip_frame_dark = 0x7f080411;

    @DrawableRes
    public static final int tooltip_frame_light = 0x7f080412;

    private drawable() {}
  }
}
