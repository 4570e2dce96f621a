/*
 * Holds drawable resource identifiers as int constants and nothing else: the class has no methods,
 * no mutable state and no instances, so callers only read these values and pass them on. Every
 * value shares the high half 0x7f08, and the constants appear in strictly ascending order of
 * value, from 0x7f080030 up to 0x7f0804aa, so no two names share an id. The order follows the
 * numbers rather than the names, which is why a few names sit outside alphabetical order.
 */
package com.daltato;

/**
 * Being final with a private constructor, the class can be neither extended nor instantiated. Each
 * field is a static final int with a constant initializer, so Java treats it as a compile-time
 * constant: callers get the number copied into their own compiled code, and it may appear as a
 * switch case label. Changing a value here therefore only reaches code compiled after the change.
 * The 496 constants cover a span of 1147 possible values (0x7f080030 to 0x7f0804aa), so 651 values
 * inside that span have no name here.
 */
public final class R$drawable {
  /**
   * Lowest value in the class, 0x7f080030, which is 2131230768 in decimal; its low half is 0x0030,
   * which is 48. The abc_ prefixed run that starts here is unbroken: 79 constants take every value
   * from 0x30 to 0x7e, since 0x7e minus 0x30 plus one is 79.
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
   * Closes the unbroken abc_ run at 0x7e; the next constant starts at 0x80, so nothing in this
   * class holds 0x7f08007f.
   */
  public static final int abc_vector_test = 0x7f08007e;

  /**
   * Value 0x80, decimal 2131230848, which is 0x7f080000 (2131230720) plus 128.
   */
  public static final int app_logo = 0x7f080080;

  /**
   * No constant in this class holds 0x7f080081, so the value here skips one step after app_logo.
   */
  public static final int arrow_down = 0x7f080082;

  public static final int arrow_up = 0x7f080083;

  /**
   * The two values 0x84 and 0x85 have no name in this class, so this entry jumps three steps past
   * arrow_up at 0x83.
   */
  public static final int audio_button_animation_bg = 0x7f080086;

  public static final int audio_shape_lightblue_bg_stroke_blue_r4 = 0x7f080087;

  /**
   * The password-visibility pair takes the neighbouring values 0x89 and 0x8a; 0x88 has no constant
   * here.
   */
  public static final int avd_hide_password = 0x7f080089;

  public static final int avd_show_password = 0x7f08008a;

  /**
   * Six values, 0x8b through 0x90, have no name here before this entry at 0x91.
   */
  public static final int bg_scan_border = 0x7f080091;

  /**
   * The five bottom_ic_ constants are unbroken from 0x95 to 0x99, so their low halves run 149,
   * 150, 151, 152, 153.
   */
  public static final int bottom_ic_f_woker_m_woker = 0x7f080095;

  public static final int bottom_ic_f_worker_f_resume = 0x7f080096;

  public static final int bottom_ic_f_worker_m_resume = 0x7f080097;

  public static final int bottom_ic_m_worker_f_resume = 0x7f080098;

  public static final int bottom_ic_m_worker_m_resume = 0x7f080099;

  public static final int bq_xsmf = 0x7f08009a;

  /**
   * Fourteen btn_ constants run unbroken from 0x9c to 0xa9; 0xa9 minus 0x9c plus one is 14, one
   * value per name with no spare slot between them.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08009c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009f;

  public static final int btn_left_bottom_selector = 0x7f0800a0;

  public static final int btn_left_false = 0x7f0800a1;

  public static final int btn_left_true = 0x7f0800a2;

  public static final int btn_radio_off_mtrl = 0x7f0800a3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a4;

  public static final int btn_radio_on_mtrl = 0x7f0800a5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a6;

  public static final int btn_right_bottom_selector = 0x7f0800a7;

  public static final int btn_right_false = 0x7f0800a8;

  public static final int btn_right_true = 0x7f0800a9;

  /**
   * Value 0xaa closes the unbroken run that started at 0x9c, making 15 consecutive values counting
   * this one.
   */
  public static final int buybuybuy = 0x7f0800aa;

  /**
   * Seventeen values, 0xab through 0xbb, carry no name in this class before the checkbox_ entries
   * begin at 0xbc.
   */
  public static final int checkbox_ic_green_close = 0x7f0800bc;

  public static final int checkbox_ic_green_open = 0x7f0800bd;

  public static final int checkbox_ic_green_shallow_close = 0x7f0800be;

  /**
   * The six checkbox_ constants fill 0xbc through 0xc1 without any break.
   */
  public static final int checkbox_selector = 0x7f0800bf;

  public static final int checkbox_selector_cb_green = 0x7f0800c0;

  public static final int checkbox_selector_cb_green_shallow = 0x7f0800c1;

  /**
   * Forty-seven values, 0xc2 through 0xf0, have no name here; the common_ group then begins at
   * 0xf1.
   */
  public static final int common_bg_free = 0x7f0800f1;

  public static final int common_bg_little_free = 0x7f0800f2;

  public static final int common_bg_little_free_fit = 0x7f0800f3;

  /**
   * Unlike the abc_ run, the common_ group is sparse: its 22 constants spread over a span of 131
   * values, from 0xf1 up to 0x173, so neighbouring names here often differ by more than one.
   */
  public static final int common_bg_toolbar = 0x7f0800f9;

  public static final int common_ic_back_black = 0x7f0800fe;

  public static final int common_ic_camera = 0x7f0800ff;

  public static final int common_ic_camera_video_play = 0x7f080100;

  public static final int common_ic_close_photo = 0x7f080102;

  public static final int common_ic_float_holder = 0x7f080105;

  public static final int common_ic_guide_allow_left = 0x7f080106;

  public static final int common_ic_guide_finger = 0x7f080107;

  public static final int common_ic_image = 0x7f080108;

  public static final int common_ic_light_allow_right = 0x7f08010a;

  public static final int common_ic_logo = 0x7f08010c;

  public static final int common_ic_service = 0x7f08010e;

  public static final int common_ic_upload_tips = 0x7f08011f;

  public static final int common_ic_video = 0x7f080120;

  public static final int common_ic_video_play = 0x7f080121;

  /**
   * Value 0x129, eight steps past common_ic_video_play at 0x121.
   */
  public static final int common_pop_bg_aqts = 0x7f080129;

  public static final int common_shape_btn_bg_stroke_blue_r4 = 0x7f08013d;

  /**
   * The two skeleton entries take adjacent values 0x172 and 0x173, the last pair of the common_
   * group.
   */
  public static final int common_skeleton_blue_bg = 0x7f080172;

  public static final int common_skeleton_gray_bg = 0x7f080173;

  /**
   * Twenty-four values, 0x174 through 0x18b, have no name here before this entry at 0x18c.
   */
  public static final int core_ic_close_v1 = 0x7f08018c;

  public static final int core_ic_upload_fail = 0x7f08018d;

  /**
   * From this value, 0x18f, through exo_controls_vr at 0x1a5, 23 constants fill every value
   * without a break, joining the def, design_, dialog_ and exo_controls_ names into one unbroken
   * block.
   */
  public static final int def = 0x7f08018f;

  public static final int def_qq = 0x7f080190;

  public static final int design_fab_background = 0x7f080191;

  public static final int design_ic_visibility = 0x7f080192;

  public static final int design_ic_visibility_off = 0x7f080193;

  public static final int design_password_eye = 0x7f080194;

  public static final int design_snackbar_background = 0x7f080195;

  public static final int dialog_custom_bg = 0x7f080196;

  public static final int dialog_shadow = 0x7f080197;

  /**
   * The fourteen exo_controls_ constants occupy 0x198 to 0x1a5; 0x1a5 minus 0x198 plus one is 14.
   */
  public static final int exo_controls_fastforward = 0x7f080198;

  public static final int exo_controls_fullscreen_enter = 0x7f080199;

  public static final int exo_controls_fullscreen_exit = 0x7f08019a;

  public static final int exo_controls_next = 0x7f08019b;

  public static final int exo_controls_pause = 0x7f08019c;

  public static final int exo_controls_play = 0x7f08019d;

  public static final int exo_controls_previous = 0x7f08019e;

  public static final int exo_controls_repeat_all = 0x7f08019f;

  public static final int exo_controls_repeat_off = 0x7f0801a0;

  public static final int exo_controls_repeat_one = 0x7f0801a1;

  public static final int exo_controls_rewind = 0x7f0801a2;

  public static final int exo_controls_shuffle_off = 0x7f0801a3;

  public static final int exo_controls_shuffle_on = 0x7f0801a4;

  public static final int exo_controls_vr = 0x7f0801a5;

  /**
   * Thirty-four values, 0x1a6 through 0x1c7, carry no name here; the exo_notification_ entries
   * then fill 0x1c8 to 0x1cf, eight in a row.
   */
  public static final int exo_notification_fastforward = 0x7f0801c8;

  public static final int exo_notification_next = 0x7f0801c9;

  public static final int exo_notification_pause = 0x7f0801ca;

  public static final int exo_notification_play = 0x7f0801cb;

  public static final int exo_notification_previous = 0x7f0801cc;

  public static final int exo_notification_rewind = 0x7f0801cd;

  public static final int exo_notification_small_icon = 0x7f0801ce;

  public static final int exo_notification_stop = 0x7f0801cf;

  /**
   * Value 0x1d1; 0x1d0 has no name here. The 22 exo_styled_controls_ constants that follow fill
   * 0x1d1 to 0x1e6 without a break.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0801d1;

  public static final int exo_styled_controls_check = 0x7f0801d2;

  public static final int exo_styled_controls_fastforward = 0x7f0801d3;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0801d4;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0801d5;

  public static final int exo_styled_controls_next = 0x7f0801d6;

  public static final int exo_styled_controls_overflow_hide = 0x7f0801d7;

  public static final int exo_styled_controls_overflow_show = 0x7f0801d8;

  public static final int exo_styled_controls_pause = 0x7f0801d9;

  public static final int exo_styled_controls_play = 0x7f0801da;

  public static final int exo_styled_controls_previous = 0x7f0801db;

  public static final int exo_styled_controls_repeat_all = 0x7f0801dc;

  public static final int exo_styled_controls_repeat_off = 0x7f0801dd;

  public static final int exo_styled_controls_repeat_one = 0x7f0801de;

  public static final int exo_styled_controls_rewind = 0x7f0801df;

  public static final int exo_styled_controls_settings = 0x7f0801e0;

  public static final int exo_styled_controls_shuffle_off = 0x7f0801e1;

  public static final int exo_styled_controls_shuffle_on = 0x7f0801e2;

  public static final int exo_styled_controls_speed = 0x7f0801e3;

  public static final int exo_styled_controls_subtitle_off = 0x7f0801e4;

  public static final int exo_styled_controls_subtitle_on = 0x7f0801e5;

  public static final int exo_styled_controls_vr = 0x7f0801e6;

  /**
   * The next three entries take 0x1e7, 0x1e8 and 0x1e9 in turn, one step apart.
   */
  public static final int factory_icon_list_empty = 0x7f0801e7;

  public static final int feature_page_ic_black_back = 0x7f0801e8;

  public static final int findjob_ic_audio_play = 0x7f0801e9;

  /**
   * Four values, 0x1ea through 0x1ed, have no name here before this entry at 0x1ee.
   */
  public static final int gif_button_animation = 0x7f0801ee;

  public static final int gif_tag = 0x7f0801ef;

  /**
   * The 34 ic_ prefixed constants spread over the 56 values from 0x1f2 to 0x229, so 22 values
   * inside that stretch have no name in this class.
   */
  public static final int ic_allow_right_offset = 0x7f0801f2;

  public static final int ic_black_allow_bottom = 0x7f0801f3;

  public static final int ic_blue_allow_top = 0x7f0801f4;

  public static final int ic_boss_is_busy = 0x7f0801f5;

  public static final int ic_camera = 0x7f0801f6;

  public static final int ic_check = 0x7f0801f7;

  public static final int ic_checked = 0x7f0801f8;

  /**
   * Value 0x1fa; 0x1f9 has no constant here, which breaks the one-step spacing of the entries just
   * above.
   */
  public static final int ic_clock_black_24dp = 0x7f0801fa;

  public static final int ic_delete_photo = 0x7f0801fd;

  public static final int ic_flash_light_close = 0x7f080201;

  public static final int ic_flash_light_open = 0x7f080202;

  public static final int ic_gray_allow_right_offset = 0x7f080203;

  public static final int ic_grey_location = 0x7f080204;

  public static final int ic_keyboard_black_24dp = 0x7f080205;

  /**
   * Six values, 0x206 through 0x20b, have no name here before this entry at 0x20c.
   */
  public static final int ic_loading = 0x7f08020c;

  public static final int ic_loading_1 = 0x7f08020d;

  /**
   * From this entry at 0x20f through ic_mtrl_chip_close_circle at 0x215, seven constants sit on
   * consecutive values.
   */
  public static final int ic_m3_chip_check = 0x7f08020f;

  public static final int ic_m3_chip_checked_circle = 0x7f080210;

  public static final int ic_m3_chip_close = 0x7f080211;

  public static final int ic_mtrl_checked_circle = 0x7f080212;

  public static final int ic_mtrl_chip_checked_black = 0x7f080213;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080214;

  public static final int ic_mtrl_chip_close_circle = 0x7f080215;

  public static final int ic_picture_lib_return = 0x7f080217;

  public static final int ic_placeholder = 0x7f080218;

  public static final int ic_red_allow_right_offset = 0x7f080219;

  public static final int ic_red_timer = 0x7f08021a;

  public static final int ic_scan_back = 0x7f08021c;

  /**
   * Value 0x223; the six values 0x21d through 0x222 have no name here.
   */
  public static final int ic_timer = 0x7f080223;

  public static final int ic_video_play = 0x7f080225;

  public static final int ic_work_ic_commando = 0x7f080226;

  public static final int ic_work_ic_construction = 0x7f080227;

  public static final int ic_work_ic_svg_class_group = 0x7f080228;

  public static final int ic_work_ic_svg_personal = 0x7f080229;

  /**
   * The 19 icon_ constants spread over the 29 values from 0x22b to 0x247, so ten values in that
   * stretch carry no name.
   */
  public static final int icon_afresh = 0x7f08022b;

  public static final int icon_audio_triangle = 0x7f08022c;

  public static final int icon_blue_close = 0x7f08022d;

  /**
   * Seven values, 0x22e through 0x234, have no constant here before this entry at 0x235.
   */
  public static final int icon_mbx = 0x7f080235;

  public static final int icon_microphone = 0x7f080236;

  public static final int icon_pay_n = 0x7f080237;

  public static final int icon_pay_none_12px = 0x7f080238;

  public static final int icon_pay_y = 0x7f080239;

  public static final int icon_pay_y_12px = 0x7f08023a;

  public static final int icon_sign_xieyi_n = 0x7f08023d;

  public static final int icon_sign_xieyi_y = 0x7f08023e;

  public static final int icon_voice = 0x7f080240;

  public static final int icon_yuyin_jiant = 0x7f080241;

  public static final int icon_yuyin_paly = 0x7f080242;

  public static final int icon_yuyin_paly_white = 0x7f080243;

  public static final int icon_yuyin_return = 0x7f080244;

  public static final int icon_yuyin_suspend = 0x7f080245;

  public static final int icon_yuyin_suspend_white = 0x7f080246;

  public static final int icon_yuyin_voiceprint_bg = 0x7f080247;

  /**
   * The image_, img_ entries take 0x248 through 0x24c in order; 0x24d and 0x24e then have no name
   * before item_select_bg at 0x24f.
   */
  public static final int image_placeholder = 0x7f080248;

  public static final int img_cursor = 0x7f080249;

  public static final int img_voice_print_gray = 0x7f08024a;

  public static final int img_voice_print_white = 0x7f08024b;

  public static final int img_worker_jiant = 0x7f08024c;

  public static final int item_select_bg = 0x7f08024f;

  public static final int kprogresshud_spinner = 0x7f080250;

  /**
   * Forty-two values, 0x251 through 0x27a, have no name in this class before this entry at 0x27b.
   */
  public static final int logistics_ic_countdown = 0x7f08027b;

  public static final int logistics_ic_join_membership = 0x7f08027c;

  public static final int logistics_svg_looked = 0x7f08027d;

  /**
   * The eight m3_ constants fill 0x27e to 0x285 without a break.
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
   * Seventeen values, 0x286 through 0x296, have no name here. The ten material_ constants then
   * fill 0x297 to 0x2a0, and more_1x, the ten mtrl_ entries, the five mvvm_ entries and
   * navigation_empty_icon continue the block without a break up to 0x2b1.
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

  public static final int more_1x = 0x7f0802a1;

  /**
   * The mtrl_ constants take the ten values 0x2a2 through 0x2ab; 0x2ab minus 0x2a2 plus one is 10.
   */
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

  public static final int mvvm_shape_bg_corner_3 = 0x7f0802ac;

  public static final int mvvm_shape_bg_gray = 0x7f0802ad;

  public static final int mvvm_shape_bg_loading = 0x7f0802ae;

  public static final int mvvm_svg_share = 0x7f0802af;

  public static final int mvvm_svg_share_s = 0x7f0802b0;

  public static final int navigation_empty_icon = 0x7f0802b1;

  /**
   * Value 0x2b3; 0x2b2 has no name here.
   */
  public static final int nine_progressbar_color = 0x7f0802b3;

  /**
   * The twelve notification_ and notify_ constants fill 0x2b4 to 0x2bf without a break, and the
   * two oval entries continue to 0x2c1.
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

  public static final int num_oval = 0x7f0802c0;

  public static final int orange_oval = 0x7f0802c1;

  /**
   * Six values, 0x2c2 through 0x2c7, have no name here. The permissionx_, picture_ and progress_
   * entries then run unbroken from 0x2c8 to 0x2d1.
   */
  public static final int permissionx_default_dialog_bg = 0x7f0802c8;

  public static final int permissionx_ic_alert = 0x7f0802c9;

  public static final int permissionx_ic_install = 0x7f0802ca;

  public static final int permissionx_ic_notification = 0x7f0802cb;

  public static final int permissionx_ic_setting = 0x7f0802cc;

  public static final int picture_back = 0x7f0802cd;

  public static final int picture_loading = 0x7f0802ce;

  public static final int picture_shape_black70_stroke1_radius8 = 0x7f0802cf;

  public static final int picture_warning = 0x7f0802d0;

  public static final int progress_bar_ct = 0x7f0802d1;

  /**
   * Forty-four values, 0x2d2 through 0x2fd, carry no name here before this entry at 0x2fe.
   */
  public static final int ps_image_placeholder = 0x7f0802fe;

  /**
   * The resource_ group is the largest unbroken block after the abc_ run: 64 constants fill 0x311
   * to 0x350, since 0x350 minus 0x311 plus one is 64. The last entry of that block is spelled
   * resourse_ but still sits inside the run.
   */
  public static final int resource_btn_blue_rd6 = 0x7f080311;

  public static final int resource_collect_yellow_star = 0x7f080312;

  public static final int resource_find_team_icon = 0x7f080313;

  public static final int resource_gray_rarrow = 0x7f080314;

  public static final int resource_ic_contact_new = 0x7f080315;

  public static final int resource_ic_contact_record = 0x7f080316;

  public static final int resource_ic_contact_service = 0x7f080317;

  public static final int resource_ic_high_connection_rate = 0x7f080318;

  public static final int resource_ic_icon_sucsese = 0x7f080319;

  public static final int resource_ic_liaoliao = 0x7f08031a;

  public static final int resource_ic_list_item_topest = 0x7f08031b;

  public static final int resource_ic_no_answer = 0x7f08031c;

  public static final int resource_ic_record_bg = 0x7f08031d;

  public static final int resource_ic_record_vip = 0x7f08031e;

  public static final int resource_ic_share = 0x7f08031f;

  public static final int resource_ic_svg_black_collect = 0x7f080320;

  public static final int resource_ic_svg_black_down_arrow = 0x7f080321;

  public static final int resource_ic_svg_call = 0x7f080322;

  public static final int resource_ic_svg_call_phone = 0x7f080323;

  public static final int resource_ic_svg_company = 0x7f080324;

  public static final int resource_ic_svg_location1 = 0x7f080325;

  public static final int resource_ic_svg_merchant = 0x7f080326;

  public static final int resource_ic_svg_sm = 0x7f080327;

  public static final int resource_ic_warning = 0x7f080328;

  public static final int resource_ic_work_vip_bg = 0x7f080329;

  public static final int resource_icon_auth = 0x7f08032a;

  public static final int resource_icon_company = 0x7f08032b;

  public static final int resource_icon_person_company = 0x7f08032c;

  public static final int resource_layer_blue_rd6_white_per20 = 0x7f08032d;

  public static final int resource_layer_blue_rd6_white_per60 = 0x7f08032e;

  public static final int resource_layer_stroke_blue_white_per20 = 0x7f08032f;

  public static final int resource_layer_stroke_blue_white_per60 = 0x7f080330;

  public static final int resource_selector_btn_blue_r4 = 0x7f080331;

  public static final int resource_selector_btn_stroke_blue_r4 = 0x7f080332;

  public static final int resource_shape_bg_light_blue_4 = 0x7f080333;

  public static final int resource_shape_blue_rd6 = 0x7f080334;

  public static final int resource_shape_btn_bg_blue_r4 = 0x7f080335;

  public static final int resource_shape_btn_bg_stroke_blue_r4 = 0x7f080336;

  public static final int resource_shape_btn_bg_white_per20_r4 = 0x7f080337;

  public static final int resource_shape_btn_bg_white_per20_rd6 = 0x7f080338;

  public static final int resource_shape_btn_bg_white_per60_r4 = 0x7f080339;

  public static final int resource_shape_btn_bg_white_per60_rd6 = 0x7f08033a;

  public static final int resource_shape_btn_light_red_rd4 = 0x7f08033b;

  public static final int resource_shape_details_btn_compalin_yet = 0x7f08033c;

  public static final int resource_shape_f5f6fa_rd2 = 0x7f08033d;

  public static final int resource_shape_white_rd4 = 0x7f08033e;

  public static final int resource_shape_withe_eff1f6_2 = 0x7f08033f;

  public static final int resource_svg_blue_go = 0x7f080340;

  public static final int resource_svg_call_phone = 0x7f080341;

  public static final int resource_svg_collect_s = 0x7f080342;

  public static final int resource_svg_failure_hint = 0x7f080343;

  public static final int resource_svg_filled = 0x7f080344;

  public static final int resource_svg_finger_bottom = 0x7f080345;

  public static final int resource_svg_grzg_top = 0x7f080346;

  public static final int resource_svg_home_default_head = 0x7f080347;

  public static final int resource_svg_map_location = 0x7f080348;

  public static final int resource_svg_no_name = 0x7f080349;

  public static final int resource_svg_oder_top_hint = 0x7f08034a;

  public static final int resource_svg_personal = 0x7f08034b;

  public static final int resource_svg_refresh = 0x7f08034c;

  public static final int resource_svg_top_in = 0x7f08034d;

  public static final int resource_svg_with_right_arrow = 0x7f08034e;

  public static final int resource_view_shadow_5 = 0x7f08034f;

  public static final int resourse_svg_finger_pointer_top = 0x7f080350;

  /**
   * The two sample_footer_ entries and the two sel entries take 0x351 through 0x354, continuing
   * one step past the resource_ block.
   */
  public static final int sample_footer_loading = 0x7f080351;

  public static final int sample_footer_loading_progress = 0x7f080352;

  public static final int sel = 0x7f080353;

  public static final int sel_qq = 0x7f080354;

  /**
   * Four values, 0x355 through 0x358, have no name here before this entry at 0x359.
   */
  public static final int selector_phone_login_privacy = 0x7f080359;

  public static final int selector_pickerview_btn = 0x7f08035a;

  /**
   * Twenty-two values, 0x35b through 0x370, have no name here. The 16 shape_ constants that follow
   * spread thinly over 0x371 to 0x3f2.
   */
  public static final int shape_bg_add_wechat = 0x7f080371;

  public static final int shape_bg_black65_r4 = 0x7f080372;

  public static final int shape_bg_blue_radius100_trans = 0x7f080375;

  public static final int shape_bg_gray = 0x7f08037b;

  public static final int shape_bg_gray_radius100_trans = 0x7f08037d;

  public static final int shape_bg_gray_radius5_trans = 0x7f08037e;

  public static final int shape_blue_rd4 = 0x7f080395;

  public static final int shape_border_primary_rd4 = 0x7f08039a;

  /**
   * Value 0x3c8, a jump of 46 from shape_border_primary_rd4 at 0x39a.
   */
  public static final int shape_flexbox_divider = 0x7f0803c8;

  public static final int shape_flexbox_divider_8 = 0x7f0803c9;

  public static final int shape_half_transparent_rd4 = 0x7f0803d0;

  public static final int shape_primary8_rd4 = 0x7f0803d5;

  public static final int shape_toast = 0x7f0803de;

  public static final int shape_white_radius_lt4_rt4 = 0x7f0803ee;

  public static final int shape_white_rd4 = 0x7f0803f1;

  public static final int shape_white_rd8 = 0x7f0803f2;

  /**
   * Placed after shape_white_rd8 because its value 0x3f4 is higher, even though its name would
   * sort earlier; the order in this class follows values, not names.
   */
  public static final int shape_daltato_toast = 0x7f0803f4;

  public static final int simple_count_badge_bg = 0x7f0803f7;

  /**
   * Fifteen values, 0x3f8 through 0x406, have no name here before this entry at 0x407.
   */
  public static final int svg_back_black = 0x7f080407;

  public static final int svg_back_black_s = 0x7f080408;

  /**
   * The test_ and tooltip_ entries fill 0x40f through 0x412 in a row.
   */
  public static final int test_custom_background = 0x7f08040f;

  public static final int test_level_drawable = 0x7f080410;

  public static final int tooltip_frame_dark = 0x7f080411;

  public static final int tooltip_frame_light = 0x7f080412;

  /**
   * Twenty-three values, 0x413 through 0x429, carry no name here before this entry at 0x42a.
   */
  public static final int util_ic_scan_album = 0x7f08042a;

  public static final int utils_scan_line_bg = 0x7f08042b;

  public static final int video_icon = 0x7f08042d;

  /**
   * The 61 widget_ constants spread over the 65 values from 0x43b to 0x47b, so four values in that
   * stretch have no name here: 0x43e, 0x451, 0x452 and 0x45f.
   */
  public static final int widget_bg_common_dark_gray = 0x7f08043b;

  public static final int widget_bg_verification_code = 0x7f08043c;

  public static final int widget_blue_check_selector = 0x7f08043d;

  /**
   * Value 0x43f; 0x43e has no name here, so this entry sits two steps past
   * widget_blue_check_selector.
   */
  public static final int widget_ic_blue_close = 0x7f08043f;

  public static final int widget_ic_blue_dot_6dp = 0x7f080440;

  public static final int widget_ic_blue_dot_8dp = 0x7f080441;

  public static final int widget_ic_clean = 0x7f080442;

  public static final int widget_ic_error = 0x7f080443;

  public static final int widget_ic_image_agin = 0x7f080444;

  public static final int widget_ic_launcher = 0x7f080445;

  public static final int widget_ic_location_v2 = 0x7f080446;

  public static final int widget_ic_mac_home_release = 0x7f080447;

  public static final int widget_ic_main_add = 0x7f080448;

  public static final int widget_ic_nine_again = 0x7f080449;

  public static final int widget_ic_re_gps = 0x7f08044a;

  public static final int widget_ic_red_dot_12dp = 0x7f08044b;

  public static final int widget_ic_red_dot_8dp = 0x7f08044c;

  public static final int widget_ic_search = 0x7f08044d;

  public static final int widget_ic_search_history_delete = 0x7f08044e;

  public static final int widget_id_svg_blue_loading = 0x7f08044f;

  public static final int widget_id_svg_blue_loading_s = 0x7f080450;

  /**
   * Value 0x453; neither 0x451 nor 0x452 has a constant here, so this entry sits three steps past
   * the entry at 0x450.
   */
  public static final int widget_layer_bg_home_bottom = 0x7f080453;

  public static final int widget_layer_bg_white_bottom_line = 0x7f080454;

  public static final int widget_shape_bg_blue_5dp = 0x7f080455;

  public static final int widget_shape_bg_color_primary_5dp = 0x7f080456;

  public static final int widget_shape_bg_gray = 0x7f080457;

  public static final int widget_shape_bg_gray_5dp = 0x7f080458;

  public static final int widget_shape_bg_loading = 0x7f080459;

  public static final int widget_shape_bg_manage_my_work_push = 0x7f08045a;

  public static final int widget_shape_bg_modify_my_work = 0x7f08045b;

  public static final int widget_shape_bg_search_edit = 0x7f08045c;

  public static final int widget_shape_bg_white_5dp = 0x7f08045d;

  public static final int widget_shape_black40_4 = 0x7f08045e;

  /**
   * Value 0x460; 0x45f has no name here.
   */
  public static final int widget_shape_btn_gray_r_4 = 0x7f080460;

  public static final int widget_shape_btn_orange = 0x7f080461;

  public static final int widget_shape_circle_pointer_theme = 0x7f080462;

  public static final int widget_shape_contact_search_input_bg = 0x7f080463;

  public static final int widget_shape_dash_gray_line = 0x7f080464;

  public static final int widget_shape_ffb446_rd9 = 0x7f080465;

  public static final int widget_shape_round_vertical_line = 0x7f080466;

  public static final int widget_shape_solid_blue_oval = 0x7f080467;

  public static final int widget_shape_storke_blue_oval = 0x7f080468;

  public static final int widget_shape_storke_blue_rd4 = 0x7f080469;

  public static final int widget_shape_stroke_blue_round = 0x7f08046a;

  public static final int widget_shape_white_r3 = 0x7f08046b;

  public static final int widget_shape_white_r4 = 0x7f08046c;

  public static final int widget_show_guidance_to_factory = 0x7f08046d;

  public static final int widget_svg_back = 0x7f08046e;

  public static final int widget_svg_back_black_s = 0x7f08046f;

  public static final int widget_svg_back_s = 0x7f080470;

  public static final int widget_svg_black_back = 0x7f080471;

  public static final int widget_svg_checked = 0x7f080472;

  public static final int widget_svg_checked_alpha_s = 0x7f080473;

  public static final int widget_svg_checked_disable = 0x7f080474;

  public static final int widget_svg_checked_disable_s = 0x7f080475;

  public static final int widget_svg_checked_s = 0x7f080476;

  public static final int widget_svg_ic_icon_video = 0x7f080477;

  public static final int widget_svg_search_gray = 0x7f080478;

  public static final int widget_svg_set = 0x7f080479;

  public static final int widget_svg_unchecked = 0x7f08047a;

  public static final int widget_svg_unchecked_s = 0x7f08047b;

  /**
   * The work_ entries run unbroken from 0x47d to 0x485, nine values in a row; 0x47c has no name
   * here.
   */
  public static final int work_bg_blue_point_text = 0x7f08047d;

  public static final int work_box_selected = 0x7f08047e;

  public static final int work_ic_blue_allow_right = 0x7f08047f;

  public static final int work_ic_commando_blue = 0x7f080480;

  public static final int work_ic_construction_blue = 0x7f080481;

  public static final int work_ic_location = 0x7f080482;

  public static final int work_ic_logistics_free = 0x7f080483;

  public static final int work_ic_svg_class_group_blue = 0x7f080484;

  public static final int work_ic_svg_personal_blue = 0x7f080485;

  /**
   * Five values, 0x486 through 0x48a, have no name here before this entry at 0x48b.
   */
  public static final int work_shape_btn_contact_boss = 0x7f08048b;

  public static final int work_svg_looked = 0x7f08048c;

  /**
   * Four values, 0x48d through 0x490, have no name here. The worknew_ entries then take 0x491,
   * 0x492, 0x493 and, after two values without names, 0x496.
   */
  public static final int worknew_shape_black70_radius2 = 0x7f080491;

  public static final int worknew_shape_type_of_job_tag = 0x7f080492;

  public static final int worknew_shape_type_of_work_tag = 0x7f080493;

  public static final int worknew_svg_mbx = 0x7f080496;

  /**
   * Seventeen values, 0x497 through 0x4a7, have no name here before this entry at 0x4a8.
   */
  public static final int ypcommon_shape_e5f4ff_4 = 0x7f0804a8;

  public static final int ypcommon_svg_tjql_number = 0x7f0804a9;

  /**
   * Highest value in the class, 0x7f0804aa, which is 2131231914 in decimal, or 2131230720 plus
   * 1194. It sits last, out of alphabetical order, because the constants are ordered by value.
   * Keeping that ascending order when a constant is added lets a reader confirm that no two names
   * share an id by comparing only neighbouring lines.
   */
  public static final int daltato_common_gif_voice_wave = 0x7f0804aa;

  /**
   * Private and empty, so no code outside the class can create an instance; every member is a
   * static constant, and an instance would hold nothing.
   */
  private R$drawable() {}
}
