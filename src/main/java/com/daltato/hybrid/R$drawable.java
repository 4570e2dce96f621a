/*
 * Holds one integer identifier for each named drawable resource, as public static final int
 * fields, and nothing else. Code elsewhere passes these numbers wherever a drawable identifier is
 * expected. Each field is set from a constant expression, so Java treats it as a compile-time
 * constant and copies the number into every class that uses it instead of reading this class at
 * run time. A changed value therefore reaches other classes only when they are recompiled as well.
 * The class keeps no other state, has no methods, and cannot be instantiated or subclassed.
 */
package com.daltato.hybrid;

/**
 * Declared final and given only a private constructor, so callers reach every field statically, as
 * in R$drawable.app_logo, and never through an instance.
 */
public final class R$drawable {
  /**
   * Every value here starts with 0x7f08 and differs only in its low bits. Each constant is larger
   * than the one above it, for example 0x7f080030 here and 0x7f080031 next. That strict rise means
   * no two fields share a value, so an int read back from a view can match at most one name in
   * this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080030;

  public static final int abc_action_bar_item_background_material=0x7f080031;

  public static final int abc_btn_borderless_material=0x7f080032;

  public static final int abc_btn_check_material=0x7f080033;

  public static final int abc_btn_check_material_anim=0x7f080034;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f080035;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f080036;

  public static final int abc_btn_colored_material=0x7f080037;

  public static final int abc_btn_default_mtrl_shape=0x7f080038;

  public static final int abc_btn_radio_material=0x7f080039;

  public static final int abc_btn_radio_material_anim=0x7f08003a;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f08003b;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f08003c;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08003d;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08003e;

  public static final int abc_cab_background_internal_bg=0x7f08003f;

  public static final int abc_cab_background_top_material=0x7f080040;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080041;

  public static final int abc_control_background_material=0x7f080042;

  public static final int abc_dialog_material_background=0x7f080043;

  public static final int abc_edit_text_material=0x7f080044;

  public static final int abc_ic_ab_back_material=0x7f080045;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080046;

  public static final int abc_ic_clear_material=0x7f080047;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080048;

  public static final int abc_ic_go_search_api_material=0x7f080049;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08004a;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08004b;

  public static final int abc_ic_menu_overflow_material=0x7f08004c;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08004d;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08004e;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f08004f;

  public static final int abc_ic_search_api_material=0x7f080050;

  public static final int abc_ic_voice_search_api_material=0x7f080051;

  public static final int abc_item_background_holo_dark=0x7f080052;

  public static final int abc_item_background_holo_light=0x7f080053;

  public static final int abc_list_divider_material=0x7f080054;

  public static final int abc_list_divider_mtrl_alpha=0x7f080055;

  public static final int abc_list_focused_holo=0x7f080056;

  public static final int abc_list_longpressed_holo=0x7f080057;

  public static final int abc_list_pressed_holo_dark=0x7f080058;

  public static final int abc_list_pressed_holo_light=0x7f080059;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f08005a;

  public static final int abc_list_selector_background_transition_holo_light=0x7f08005b;

  public static final int abc_list_selector_disabled_holo_dark=0x7f08005c;

  public static final int abc_list_selector_disabled_holo_light=0x7f08005d;

  public static final int abc_list_selector_holo_dark=0x7f08005e;

  public static final int abc_list_selector_holo_light=0x7f08005f;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080060;

  public static final int abc_popup_background_mtrl_mult=0x7f080061;

  public static final int abc_ratingbar_indicator_material=0x7f080062;

  public static final int abc_ratingbar_material=0x7f080063;

  public static final int abc_ratingbar_small_material=0x7f080064;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080065;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080066;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080067;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080068;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080069;

  public static final int abc_seekbar_thumb_material=0x7f08006a;

  public static final int abc_seekbar_tick_mark_material=0x7f08006b;

  public static final int abc_seekbar_track_material=0x7f08006c;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08006d;

  public static final int abc_spinner_textfield_background_material=0x7f08006e;

  public static final int abc_star_black_48dp=0x7f08006f;

  public static final int abc_star_half_black_48dp=0x7f080070;

  public static final int abc_switch_thumb_material=0x7f080071;

  public static final int abc_switch_track_mtrl_alpha=0x7f080072;

  public static final int abc_tab_indicator_material=0x7f080073;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f080074;

  public static final int abc_text_cursor_material=0x7f080075;

  public static final int abc_text_select_handle_left_mtrl=0x7f080076;

  public static final int abc_text_select_handle_middle_mtrl=0x7f080077;

  public static final int abc_text_select_handle_right_mtrl=0x7f080078;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080079;

  public static final int abc_textfield_default_mtrl_alpha=0x7f08007a;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08007b;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08007c;

  public static final int abc_textfield_search_material=0x7f08007d;

  public static final int abc_vector_test=0x7f08007e;

  public static final int add_circle=0x7f08007f;

  public static final int app_logo=0x7f080080;

  public static final int arrow=0x7f080081;

  public static final int arrow_down=0x7f080082;

  /**
   * arrow_up is 0x7f080083 but the next constant is 0x7f080086, a step of 3 rather than 1, so an
   * identifier cannot be worked out by adding one to its neighbour's value; always name the field
   * itself.
   */
  public static final int arrow_up=0x7f080083;

  public static final int audio_button_animation_bg=0x7f080086;

  public static final int audio_shape_lightblue_bg_stroke_blue_r4=0x7f080087;

  public static final int avd_hide_password=0x7f080089;

  public static final int avd_show_password=0x7f08008a;

  public static final int background_blue=0x7f08008b;

  public static final int bg_common_dark_gray=0x7f08008c;

  public static final int bg_common_low_gray=0x7f08008d;

  public static final int bg_common_very_gray=0x7f08008e;

  public static final int bg_point_text_orange=0x7f08008f;

  public static final int bg_point_text_red=0x7f080090;

  public static final int bg_scan_border=0x7f080091;

  public static final int bg_system_service_header=0x7f080092;

  public static final int bottom_ic_f_woker_m_woker=0x7f080095;

  public static final int bottom_ic_f_worker_f_resume=0x7f080096;

  public static final int bottom_ic_f_worker_m_resume=0x7f080097;

  public static final int bottom_ic_m_worker_f_resume=0x7f080098;

  public static final int bottom_ic_m_worker_m_resume=0x7f080099;

  public static final int bq_xsmf=0x7f08009a;

  public static final int btn_base_rect_selector=0x7f08009b;

  public static final int btn_checkbox_checked_mtrl=0x7f08009c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08009d;

  public static final int btn_checkbox_unchecked_mtrl=0x7f08009e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08009f;

  public static final int btn_left_bottom_selector=0x7f0800a0;

  public static final int btn_left_false=0x7f0800a1;

  public static final int btn_left_true=0x7f0800a2;

  public static final int btn_radio_off_mtrl=0x7f0800a3;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800a4;

  public static final int btn_radio_on_mtrl=0x7f0800a5;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800a6;

  public static final int btn_right_bottom_selector=0x7f0800a7;

  public static final int btn_right_false=0x7f0800a8;

  public static final int btn_right_true=0x7f0800a9;

  public static final int buybuybuy=0x7f0800aa;

  public static final int camera_ic_back=0x7f0800ab;

  public static final int camera_ic_image_error=0x7f0800ac;

  public static final int camera_ic_pause=0x7f0800ad;

  public static final int camera_ic_play=0x7f0800ae;

  public static final int camera_ic_robot=0x7f0800af;

  public static final int camera_ic_scrubber=0x7f0800b0;

  public static final int camera_ic_select_album=0x7f0800b1;

  public static final int camera_ic_switch_camera=0x7f0800b2;

  public static final int camera_ic_video_play=0x7f0800b3;

  public static final int camera_ic_watermark_logo=0x7f0800b4;

  public static final int camera_ic_white_back=0x7f0800b5;

  public static final int camera_selector_start_record=0x7f0800b6;

  public static final int camera_shape_ic_start_record_normal=0x7f0800b7;

  public static final int camera_shape_ic_start_record_press=0x7f0800b8;

  public static final int camera_shape_red_stroke=0x7f0800b9;

  public static final int checkbox_ic_green_close=0x7f0800bc;

  public static final int checkbox_ic_green_open=0x7f0800bd;

  public static final int checkbox_ic_green_shallow_close=0x7f0800be;

  public static final int checkbox_selector=0x7f0800bf;

  public static final int checkbox_selector_cb_green=0x7f0800c0;

  public static final int checkbox_selector_cb_green_shallow=0x7f0800c1;

  public static final int cms_banner_fixed_item_bg=0x7f0800c2;

  public static final int cms_banner_indicatory_shape_selected=0x7f0800c3;

  public static final int cms_banner_indicatory_shape_unselected=0x7f0800c4;

  public static final int cms_banner_item_bg=0x7f0800c5;

  public static final int cms_bg_f7f2eb_2r=0x7f0800c6;

  public static final int cms_bg_join_group=0x7f0800c7;

  public static final int cms_bg_new_calling_float=0x7f0800c8;

  public static final int cms_bg_new_calling_float_content=0x7f0800c9;

  public static final int cms_circle_dark_orange=0x7f0800ca;

  public static final int cms_common_iv_bg=0x7f0800cb;

  public static final int cms_dialog_ic_close=0x7f0800cc;

  public static final int cms_ic_float_img_close=0x7f0800cd;

  public static final int cms_ic_float_img_tips_arrow=0x7f0800ce;

  public static final int cms_ic_kf_close=0x7f0800cf;

  public static final int cms_ic_kf_right_go=0x7f0800d0;

  public static final int cms_ic_svg_tel=0x7f0800d1;

  public static final int cms_ic_svg_tel_bg=0x7f0800d2;

  public static final int cms_icon_but_th_gd=0x7f0800d3;

  public static final int cms_icon_but_th_yyth=0x7f0800d4;

  public static final int cms_icon_close=0x7f0800d5;

  public static final int cms_icon_play_video=0x7f0800d6;

  public static final int cms_icon_video_action=0x7f0800d7;

  public static final int cms_icon_video_stop=0x7f0800d8;

  public static final int cms_img_bg_pop_cs=0x7f0800d9;

  public static final int cms_logo_image_48=0x7f0800da;

  public static final int cms_shape_0092ff_4=0x7f0800db;

  public static final int cms_shape_0092ff_8=0x7f0800dc;

  public static final int cms_shape_comment_dialog_sure=0x7f0800dd;

  public static final int cms_shape_dark_blue_card_r_4=0x7f0800de;

  public static final int cms_shape_e5f4ff_4=0x7f0800df;

  public static final int cms_shape_edf8ff_8=0x7f0800e0;

  public static final int cms_shape_function_indicator_container=0x7f0800e1;

  public static final int cms_shape_indicator_orange_thumb=0x7f0800e2;

  public static final int cms_shape_indicator_thumb=0x7f0800e3;

  public static final int cms_shape_text_tag_red=0x7f0800e4;

  public static final int cms_shape_video_control_bg=0x7f0800e5;

  /**
   * cms_shape_white_card_r_10 (0x7f0800e6), common_shape_white_card_r_10 (0x7f080163),
   * mark_shape_white_card_r_10 (0x7f080296) and shape_white_card_r_10 (0x7f0803ea) end the same
   * way but are four different numbers, so swapping one name for another changes which resource
   * the caller gets.
   */
  public static final int cms_shape_white_card_r_10=0x7f0800e6;

  public static final int cms_shape_white_card_r_5=0x7f0800e7;

  public static final int cms_shape_white_card_r_8=0x7f0800e8;

  public static final int cms_svg_close_w=0x7f0800e9;

  public static final int cms_svg_tjql_number=0x7f0800ea;

  public static final int cms_work_top_triangle=0x7f0800eb;

  public static final int common_app_home_share_bg=0x7f0800ec;

  public static final int common_banner_place_holder=0x7f0800ed;

  public static final int common_bg_common50_rd4=0x7f0800ee;

  public static final int common_bg_common_rd4=0x7f0800ef;

  public static final int common_bg_contact_us_notice=0x7f0800f0;

  public static final int common_bg_free=0x7f0800f1;

  public static final int common_bg_little_free=0x7f0800f2;

  public static final int common_bg_little_free_fit=0x7f0800f3;

  public static final int common_bg_shape_free_contact=0x7f0800f4;

  public static final int common_bg_share_close_timer=0x7f0800f5;

  public static final int common_bg_share_close_timer_stroke=0x7f0800f6;

  public static final int common_bg_share_close_timer_w=0x7f0800f7;

  public static final int common_bg_talk_shape_rd4=0x7f0800f8;

  public static final int common_bg_toolbar=0x7f0800f9;

  public static final int common_bg_white_rd4=0x7f0800fa;

  public static final int common_dialog_ic_gray2_close=0x7f0800fb;

  public static final int common_dialog_shape_stroke_blue_rd4=0x7f0800fc;

  public static final int common_dialog_shape_white_rd4=0x7f0800fd;

  public static final int common_ic_back_black=0x7f0800fe;

  public static final int common_ic_camera=0x7f0800ff;

  public static final int common_ic_camera_video_play=0x7f080100;

  public static final int common_ic_close_dialog=0x7f080101;

  public static final int common_ic_close_photo=0x7f080102;

  public static final int common_ic_connect_green_tag=0x7f080103;

  public static final int common_ic_connect_orange_tag=0x7f080104;

  public static final int common_ic_float_holder=0x7f080105;

  public static final int common_ic_guide_allow_left=0x7f080106;

  public static final int common_ic_guide_finger=0x7f080107;

  public static final int common_ic_image=0x7f080108;

  public static final int common_ic_kf_right_go=0x7f080109;

  public static final int common_ic_light_allow_right=0x7f08010a;

  public static final int common_ic_list_empty=0x7f08010b;

  public static final int common_ic_logo=0x7f08010c;

  public static final int common_ic_question=0x7f08010d;

  public static final int common_ic_service=0x7f08010e;

  public static final int common_ic_share=0x7f08010f;

  public static final int common_ic_share_boss=0x7f080110;

  public static final int common_ic_svg_add_virtual_phone=0x7f080111;

  public static final int common_ic_svg_blue_arrow=0x7f080112;

  public static final int common_ic_svg_del=0x7f080113;

  public static final int common_ic_svg_edit_virtual_phone=0x7f080114;

  public static final int common_ic_svg_factory_guide=0x7f080115;

  public static final int common_ic_svg_factory_l=0x7f080116;

  public static final int common_ic_svg_factory_r=0x7f080117;

  public static final int common_ic_svg_gray_close=0x7f080118;

  public static final int common_ic_svg_phone_binding_bg=0x7f080119;

  public static final int common_ic_svg_safe=0x7f08011a;

  public static final int common_ic_svg_sm_ques=0x7f08011b;

  public static final int common_ic_svg_white_back=0x7f08011c;

  public static final int common_ic_svg_white_call=0x7f08011d;

  public static final int common_ic_svg_white_close=0x7f08011e;

  public static final int common_ic_upload_tips=0x7f08011f;

  public static final int common_ic_video=0x7f080120;

  public static final int common_ic_video_play=0x7f080121;

  public static final int common_ic_virtual_safe=0x7f080122;

  public static final int common_image_add=0x7f080123;

  public static final int common_layer_blue_white_per20=0x7f080124;

  public static final int common_layer_blue_white_per60=0x7f080125;

  public static final int common_layer_stroke_blue_bg100=0x7f080126;

  public static final int common_layer_stroke_blue_white_per20=0x7f080127;

  public static final int common_layer_stroke_blue_white_per60=0x7f080128;

  public static final int common_pop_bg_aqts=0x7f080129;

  public static final int common_progressbar_animation=0x7f08012a;

  public static final int common_selector_btn_blue_r4=0x7f08012b;

  public static final int common_selector_btn_fg_r4=0x7f08012c;

  public static final int common_selector_btn_stroke_blue_r4=0x7f08012d;

  public static final int common_selector_btn_stroke_blue_r4_bg100=0x7f08012e;

  public static final int common_selector_rd4=0x7f08012f;

  public static final int common_selector_safe_call=0x7f080130;

  public static final int common_selector_safe_call_text=0x7f080131;

  public static final int common_selector_stroke_rd10=0x7f080132;

  public static final int common_shape_0092ff_7dp=0x7f080133;

  public static final int common_shape_bg_gray_r4=0x7f080134;

  public static final int common_shape_bg_r2=0x7f080135;

  public static final int common_shape_bg_r4=0x7f080136;

  public static final int common_shape_bg_white=0x7f080137;

  public static final int common_shape_blue_rd4=0x7f080138;

  public static final int common_shape_blue_rd6=0x7f080139;

  public static final int common_shape_btn_bg100_stroke_blue_r4=0x7f08013a;

  public static final int common_shape_btn_bg_blue_r4=0x7f08013b;

  public static final int common_shape_btn_bg_blue_translate=0x7f08013c;

  public static final int common_shape_btn_bg_stroke_blue_r4=0x7f08013d;

  public static final int common_shape_btn_bg_white_per20_r4=0x7f08013e;

  public static final int common_shape_btn_bg_white_per60_r4=0x7f08013f;

  public static final int common_shape_btn_blue=0x7f080140;

  public static final int common_shape_circle_20_blue_ff0092ff=0x7f080141;

  public static final int common_shape_circle_40=0x7f080142;

  public static final int common_shape_circle_gray_f6f=0x7f080143;

  public static final int common_shape_circle_white_40=0x7f080144;

  public static final int common_shape_colorprimary_top_r_4=0x7f080145;

  public static final int common_shape_comment_dialog_sure=0x7f080146;

  public static final int common_shape_dash_light_blue=0x7f080147;

  public static final int common_shape_e5f4ff_10=0x7f080148;

  public static final int common_shape_e5f4ff_4=0x7f080149;

  public static final int common_shape_f5f6fa_rd2=0x7f08014a;

  public static final int common_shape_function_indicator_container=0x7f08014b;

  public static final int common_shape_gradient_blue_bg=0x7f08014c;

  public static final int common_shape_gradient_lightblue_top_bg=0x7f08014d;

  public static final int common_shape_gray_card_top_r_5=0x7f08014e;

  public static final int common_shape_grey_card_top_r_10=0x7f08014f;

  public static final int common_shape_indicator_progress=0x7f080150;

  public static final int common_shape_indicator_thumb=0x7f080151;

  public static final int common_shape_light_blue_rd4=0x7f080152;

  public static final int common_shape_light_bluef0_rd4=0x7f080153;

  public static final int common_shape_realname_r4=0x7f080154;

  public static final int common_shape_share_bt_r4=0x7f080155;

  public static final int common_shape_state_back=0x7f080156;

  public static final int common_shape_stroke_blue_rd4=0x7f080157;

  public static final int common_shape_stroke_blue_rd6=0x7f080158;

  public static final int common_shape_stroke_light_blue_rd4=0x7f080159;

  public static final int common_shape_stroke_red_rd4=0x7f08015a;

  public static final int common_shape_tip_word_blue=0x7f08015b;

  public static final int common_shape_toolbar_bg=0x7f08015c;

  public static final int common_shape_top_rd8=0x7f08015d;

  public static final int common_shape_virtual_helper_head_bg=0x7f08015e;

  public static final int common_shape_white_card_bottom_r10=0x7f08015f;

  public static final int common_shape_white_card_bottom_r_4=0x7f080160;

  public static final int common_shape_white_card_bottom_r_5=0x7f080161;

  public static final int common_shape_white_card_bottom_rd4=0x7f080162;

  public static final int common_shape_white_card_r_10=0x7f080163;

  public static final int common_shape_white_card_r_4=0x7f080164;

  public static final int common_shape_white_card_r_5=0x7f080165;

  public static final int common_shape_white_card_r_8=0x7f080166;

  public static final int common_shape_white_card_top_r_10=0x7f080167;

  public static final int common_shape_white_card_top_r_4=0x7f080168;

  public static final int common_shape_white_card_top_r_5=0x7f080169;

  public static final int common_shape_white_rd4=0x7f08016a;

  public static final int common_shape_white_share_bottom_r10=0x7f08016b;

  public static final int common_shape_white_top_rd8=0x7f08016c;

  public static final int common_shape_white_top_shadow=0x7f08016d;

  public static final int common_shape_withe_21=0x7f08016e;

  public static final int common_share_dialog_check=0x7f08016f;

  public static final int common_share_dialog_close=0x7f080170;

  public static final int common_share_dialog_uncheck=0x7f080171;

  public static final int common_skeleton_blue_bg=0x7f080172;

  public static final int common_skeleton_gray_bg=0x7f080173;

  public static final int common_stroke_gray_rd10=0x7f080174;

  public static final int common_stroke_lightblue_rd10=0x7f080175;

  public static final int common_svg_back=0x7f080176;

  public static final int common_svg_collect=0x7f080177;

  public static final int common_svg_collect_nor=0x7f080178;

  public static final int common_svg_complain=0x7f080179;

  public static final int common_svg_copy=0x7f08017a;

  public static final int common_svg_icon_xf_pop_close=0x7f08017b;

  public static final int common_svg_icon_xf_pop_close_s=0x7f08017c;

  public static final int common_svg_no_name=0x7f08017d;

  public static final int common_svg_personal=0x7f08017e;

  public static final int common_svg_search_empty=0x7f08017f;

  public static final int common_svg_share=0x7f080180;

  public static final int common_svg_upload=0x7f080181;

  public static final int common_svg_voice=0x7f080182;

  public static final int common_svg_warning=0x7f080183;

  public static final int common_topbg_invite_hint=0x7f080184;

  public static final int common_update_bar=0x7f080185;

  public static final int common_update_progress=0x7f080186;

  public static final int commone_ic_svg_factory_rockets=0x7f08018a;

  public static final int core_bg_contact_us_notice=0x7f08018b;

  public static final int core_ic_close_v1=0x7f08018c;

  public static final int core_ic_upload_fail=0x7f08018d;

  /**
   * Because these fields are compile-time constants that are all distinct, they may serve as case
   * labels in a switch on an int without duplicate-label errors. This holds only while each value
   * stays unique and constant.
   */
  public static final int def=0x7f08018f;

  public static final int def_qq=0x7f080190;

  public static final int design_fab_background=0x7f080191;

  public static final int design_ic_visibility=0x7f080192;

  public static final int design_ic_visibility_off=0x7f080193;

  public static final int design_password_eye=0x7f080194;

  public static final int design_snackbar_background=0x7f080195;

  public static final int dialog_custom_bg=0x7f080196;

  public static final int dialog_shadow=0x7f080197;

  public static final int exo_controls_fastforward=0x7f080198;

  public static final int exo_controls_fullscreen_enter=0x7f080199;

  public static final int exo_controls_fullscreen_exit=0x7f08019a;

  public static final int exo_controls_next=0x7f08019b;

  public static final int exo_controls_pause=0x7f08019c;

  public static final int exo_controls_play=0x7f08019d;

  public static final int exo_controls_previous=0x7f08019e;

  public static final int exo_controls_repeat_all=0x7f08019f;

  public static final int exo_controls_repeat_off=0x7f0801a0;

  public static final int exo_controls_repeat_one=0x7f0801a1;

  public static final int exo_controls_rewind=0x7f0801a2;

  public static final int exo_controls_shuffle_off=0x7f0801a3;

  public static final int exo_controls_shuffle_on=0x7f0801a4;

  public static final int exo_controls_vr=0x7f0801a5;

  public static final int exo_edit_mode_logo=0x7f0801a6;

  public static final int exo_ic_audiotrack=0x7f0801a7;

  public static final int exo_ic_check=0x7f0801a8;

  public static final int exo_ic_chevron_left=0x7f0801a9;

  public static final int exo_ic_chevron_right=0x7f0801aa;

  public static final int exo_ic_default_album_image=0x7f0801ab;

  public static final int exo_ic_forward=0x7f0801ac;

  public static final int exo_ic_fullscreen_enter=0x7f0801ad;

  public static final int exo_ic_fullscreen_exit=0x7f0801ae;

  public static final int exo_ic_pause_circle_filled=0x7f0801af;

  public static final int exo_ic_play_circle_filled=0x7f0801b0;

  public static final int exo_ic_rewind=0x7f0801b1;

  public static final int exo_ic_settings=0x7f0801b2;

  public static final int exo_ic_skip_next=0x7f0801b3;

  public static final int exo_ic_skip_previous=0x7f0801b4;

  public static final int exo_ic_speed=0x7f0801b5;

  public static final int exo_ic_subtitle_off=0x7f0801b6;

  public static final int exo_ic_subtitle_on=0x7f0801b7;

  public static final int exo_icon_circular_play=0x7f0801b8;

  public static final int exo_icon_fastforward=0x7f0801b9;

  public static final int exo_icon_fullscreen_enter=0x7f0801ba;

  public static final int exo_icon_fullscreen_exit=0x7f0801bb;

  public static final int exo_icon_next=0x7f0801bc;

  public static final int exo_icon_pause=0x7f0801bd;

  public static final int exo_icon_play=0x7f0801be;

  public static final int exo_icon_previous=0x7f0801bf;

  public static final int exo_icon_repeat_all=0x7f0801c0;

  public static final int exo_icon_repeat_off=0x7f0801c1;

  public static final int exo_icon_repeat_one=0x7f0801c2;

  public static final int exo_icon_rewind=0x7f0801c3;

  public static final int exo_icon_shuffle_off=0x7f0801c4;

  public static final int exo_icon_shuffle_on=0x7f0801c5;

  public static final int exo_icon_stop=0x7f0801c6;

  public static final int exo_icon_vr=0x7f0801c7;

  public static final int exo_notification_fastforward=0x7f0801c8;

  public static final int exo_notification_next=0x7f0801c9;

  public static final int exo_notification_pause=0x7f0801ca;

  public static final int exo_notification_play=0x7f0801cb;

  public static final int exo_notification_previous=0x7f0801cc;

  public static final int exo_notification_rewind=0x7f0801cd;

  public static final int exo_notification_small_icon=0x7f0801ce;

  public static final int exo_notification_stop=0x7f0801cf;

  public static final int exo_rounded_rectangle=0x7f0801d0;

  public static final int exo_styled_controls_audiotrack=0x7f0801d1;

  public static final int exo_styled_controls_check=0x7f0801d2;

  public static final int exo_styled_controls_fastforward=0x7f0801d3;

  public static final int exo_styled_controls_fullscreen_enter=0x7f0801d4;

  public static final int exo_styled_controls_fullscreen_exit=0x7f0801d5;

  public static final int exo_styled_controls_next=0x7f0801d6;

  public static final int exo_styled_controls_overflow_hide=0x7f0801d7;

  public static final int exo_styled_controls_overflow_show=0x7f0801d8;

  public static final int exo_styled_controls_pause=0x7f0801d9;

  public static final int exo_styled_controls_play=0x7f0801da;

  public static final int exo_styled_controls_previous=0x7f0801db;

  public static final int exo_styled_controls_repeat_all=0x7f0801dc;

  public static final int exo_styled_controls_repeat_off=0x7f0801dd;

  public static final int exo_styled_controls_repeat_one=0x7f0801de;

  public static final int exo_styled_controls_rewind=0x7f0801df;

  public static final int exo_styled_controls_settings=0x7f0801e0;

  public static final int exo_styled_controls_shuffle_off=0x7f0801e1;

  public static final int exo_styled_controls_shuffle_on=0x7f0801e2;

  public static final int exo_styled_controls_speed=0x7f0801e3;

  public static final int exo_styled_controls_subtitle_off=0x7f0801e4;

  public static final int exo_styled_controls_subtitle_on=0x7f0801e5;

  public static final int exo_styled_controls_vr=0x7f0801e6;

  public static final int factory_icon_list_empty=0x7f0801e7;

  public static final int feature_page_ic_black_back=0x7f0801e8;

  public static final int findjob_ic_audio_play=0x7f0801e9;

  public static final int gif_button_animation=0x7f0801ee;

  public static final int gif_tag=0x7f0801ef;

  public static final int home_logo_image_48=0x7f0801f0;

  public static final int ic_add=0x7f0801f1;

  public static final int ic_allow_right_offset=0x7f0801f2;

  public static final int ic_black_allow_bottom=0x7f0801f3;

  public static final int ic_blue_allow_top=0x7f0801f4;

  public static final int ic_boss_is_busy=0x7f0801f5;

  public static final int ic_camera=0x7f0801f6;

  public static final int ic_check=0x7f0801f7;

  public static final int ic_checked=0x7f0801f8;

  public static final int ic_choosed=0x7f0801f9;

  public static final int ic_clock_black_24dp=0x7f0801fa;

  public static final int ic_common_collect_yellow_star=0x7f0801fb;

  public static final int ic_delete=0x7f0801fc;

  public static final int ic_delete_photo=0x7f0801fd;

  public static final int ic_dialog_error=0x7f0801fe;

  public static final int ic_dialog_hint=0x7f0801ff;

  public static final int ic_dialog_succeed=0x7f080200;

  public static final int ic_flash_light_close=0x7f080201;

  public static final int ic_flash_light_open=0x7f080202;

  public static final int ic_gray_allow_right_offset=0x7f080203;

  public static final int ic_grey_location=0x7f080204;

  public static final int ic_keyboard_black_24dp=0x7f080205;

  public static final int ic_kf_close=0x7f080206;

  public static final int ic_kf_right_go=0x7f080207;

  public static final int ic_launcher_background=0x7f080208;

  public static final int ic_list_empty=0x7f08020a;

  public static final int ic_list_empty_mac=0x7f08020b;

  public static final int ic_loading=0x7f08020c;

  public static final int ic_loading_1=0x7f08020d;

  public static final int ic_m3_chip_check=0x7f08020f;

  public static final int ic_m3_chip_checked_circle=0x7f080210;

  public static final int ic_m3_chip_close=0x7f080211;

  public static final int ic_mtrl_checked_circle=0x7f080212;

  public static final int ic_mtrl_chip_checked_black=0x7f080213;

  public static final int ic_mtrl_chip_checked_circle=0x7f080214;

  public static final int ic_mtrl_chip_close_circle=0x7f080215;

  public static final int ic_no_choose=0x7f080216;

  public static final int ic_picture_lib_return=0x7f080217;

  public static final int ic_placeholder=0x7f080218;

  public static final int ic_red_allow_right_offset=0x7f080219;

  public static final int ic_red_timer=0x7f08021a;

  public static final int ic_refresh_ok=0x7f08021b;

  public static final int ic_scan_back=0x7f08021c;

  public static final int ic_search=0x7f08021d;

  public static final int ic_search_history_delete=0x7f08021e;

  public static final int ic_shutter=0x7f08021f;

  public static final int ic_shutter_button=0x7f080220;

  public static final int ic_shutter_pressed=0x7f080221;

  public static final int ic_system_service_rocket=0x7f080222;

  public static final int ic_timer=0x7f080223;

  public static final int ic_title=0x7f080224;

  public static final int ic_video_play=0x7f080225;

  public static final int ic_work_ic_commando=0x7f080226;

  public static final int ic_work_ic_construction=0x7f080227;

  public static final int ic_work_ic_svg_class_group=0x7f080228;

  public static final int ic_work_ic_svg_personal=0x7f080229;

  public static final int icon_afresh=0x7f08022b;

  public static final int icon_audio_triangle=0x7f08022c;

  public static final int icon_blue_close=0x7f08022d;

  public static final int icon_blue_oval=0x7f08022e;

  public static final int icon_but_th_gd=0x7f08022f;

  public static final int icon_but_th_shpt=0x7f080230;

  public static final int icon_but_th_yyth=0x7f080231;

  public static final int icon_close=0x7f080232;

  public static final int icon_find_worker_red_bg=0x7f080233;

  public static final int icon_hyzx_smrz=0x7f080234;

  public static final int icon_mbx=0x7f080235;

  public static final int icon_microphone=0x7f080236;

  public static final int icon_pay_n=0x7f080237;

  public static final int icon_pay_none_12px=0x7f080238;

  public static final int icon_pay_y=0x7f080239;

  public static final int icon_pay_y_12px=0x7f08023a;

  public static final int icon_share_tb_pyq=0x7f08023b;

  public static final int icon_share_tb_wechat=0x7f08023c;

  public static final int icon_sign_xieyi_n=0x7f08023d;

  public static final int icon_sign_xieyi_y=0x7f08023e;

  public static final int icon_user_head_1=0x7f08023f;

  public static final int icon_voice=0x7f080240;

  public static final int icon_yuyin_jiant=0x7f080241;

  public static final int icon_yuyin_paly=0x7f080242;

  public static final int icon_yuyin_paly_white=0x7f080243;

  public static final int icon_yuyin_return=0x7f080244;

  public static final int icon_yuyin_suspend=0x7f080245;

  public static final int icon_yuyin_suspend_white=0x7f080246;

  public static final int icon_yuyin_voiceprint_bg=0x7f080247;

  public static final int image_placeholder=0x7f080248;

  public static final int img_cursor=0x7f080249;

  public static final int img_voice_print_gray=0x7f08024a;

  public static final int img_voice_print_white=0x7f08024b;

  public static final int img_worker_jiant=0x7f08024c;

  public static final int indicator_normal=0x7f08024d;

  public static final int indicator_selected=0x7f08024e;

  public static final int item_select_bg=0x7f08024f;

  public static final int kprogresshud_spinner=0x7f080250;

  public static final int layer_bg_home_bottom=0x7f080251;

  public static final int login_svg_black_back=0x7f08026d;

  public static final int login_svg_black_back_s=0x7f08026e;

  public static final int logistics_ic_countdown=0x7f08027b;

  public static final int logistics_ic_join_membership=0x7f08027c;

  public static final int logistics_svg_looked=0x7f08027d;

  public static final int m3_appbar_background=0x7f08027e;

  public static final int m3_popupmenu_background_overlay=0x7f08027f;

  public static final int m3_radiobutton_ripple=0x7f080280;

  public static final int m3_selection_control_ripple=0x7f080281;

  public static final int m3_tabs_background=0x7f080282;

  public static final int m3_tabs_line_indicator=0x7f080283;

  public static final int m3_tabs_rounded_line_indicator=0x7f080284;

  public static final int m3_tabs_transparent_background=0x7f080285;

  public static final int mark_shape_white_card_r_10=0x7f080296;

  public static final int material_cursor_drawable=0x7f080297;

  public static final int material_ic_calendar_black_24dp=0x7f080298;

  public static final int material_ic_clear_black_24dp=0x7f080299;

  public static final int material_ic_edit_black_24dp=0x7f08029a;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08029b;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08029c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08029d;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08029e;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08029f;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0802a0;

  public static final int more_1x=0x7f0802a1;

  public static final int mtrl_dialog_background=0x7f0802a2;

  public static final int mtrl_dropdown_arrow=0x7f0802a3;

  public static final int mtrl_ic_arrow_drop_down=0x7f0802a4;

  public static final int mtrl_ic_arrow_drop_up=0x7f0802a5;

  public static final int mtrl_ic_cancel=0x7f0802a6;

  public static final int mtrl_ic_error=0x7f0802a7;

  public static final int mtrl_navigation_bar_item_background=0x7f0802a8;

  public static final int mtrl_popupmenu_background=0x7f0802a9;

  public static final int mtrl_popupmenu_background_overlay=0x7f0802aa;

  public static final int mtrl_tabs_default_indicator=0x7f0802ab;

  public static final int mvvm_shape_bg_corner_3=0x7f0802ac;

  public static final int mvvm_shape_bg_gray=0x7f0802ad;

  public static final int mvvm_shape_bg_loading=0x7f0802ae;

  public static final int mvvm_svg_share=0x7f0802af;

  public static final int mvvm_svg_share_s=0x7f0802b0;

  public static final int navigation_empty_icon=0x7f0802b1;

  public static final int nearby_worker_selector_text_color=0x7f0802b2;

  public static final int nine_progressbar_color=0x7f0802b3;

  public static final int notification_action_background=0x7f0802b4;

  public static final int notification_bg=0x7f0802b5;

  public static final int notification_bg_low=0x7f0802b6;

  public static final int notification_bg_low_normal=0x7f0802b7;

  public static final int notification_bg_low_pressed=0x7f0802b8;

  public static final int notification_bg_normal=0x7f0802b9;

  public static final int notification_bg_normal_pressed=0x7f0802ba;

  public static final int notification_icon_background=0x7f0802bb;

  public static final int notification_template_icon_bg=0x7f0802bc;

  public static final int notification_template_icon_low_bg=0x7f0802bd;

  public static final int notification_tile_bg=0x7f0802be;

  public static final int notify_panel_notification_icon_bg=0x7f0802bf;

  public static final int num_oval=0x7f0802c0;

  public static final int orange_oval=0x7f0802c1;

  public static final int oval_translate_sk_white=0x7f0802c2;

  public static final int permission_card1=0x7f0802c3;

  public static final int permission_ic_camera=0x7f0802c4;

  public static final int permission_ic_location=0x7f0802c5;

  public static final int permission_ic_phone=0x7f0802c6;

  public static final int permission_ic_storage=0x7f0802c7;

  public static final int permissionx_default_dialog_bg=0x7f0802c8;

  public static final int permissionx_ic_alert=0x7f0802c9;

  public static final int permissionx_ic_install=0x7f0802ca;

  public static final int permissionx_ic_notification=0x7f0802cb;

  public static final int permissionx_ic_setting=0x7f0802cc;

  public static final int picture_back=0x7f0802cd;

  public static final int picture_loading=0x7f0802ce;

  public static final int picture_shape_black70_stroke1_radius8=0x7f0802cf;

  public static final int picture_warning=0x7f0802d0;

  public static final int progress_bar_ct=0x7f0802d1;

  /**
   * ps_image_placeholder jumps from 0x7f0802d1 on the line above to 0x7f0802fe, a step of 45,
   * another place where neighbouring fields are far apart in value.
   */
  public static final int ps_image_placeholder=0x7f0802fe;

  public static final int quick_link_round_8=0x7f080310;

  public static final int resource_btn_blue_rd6=0x7f080311;

  public static final int resource_collect_yellow_star=0x7f080312;

  public static final int resource_find_team_icon=0x7f080313;

  public static final int resource_gray_rarrow=0x7f080314;

  public static final int resource_ic_contact_new=0x7f080315;

  public static final int resource_ic_contact_record=0x7f080316;

  public static final int resource_ic_contact_service=0x7f080317;

  public static final int resource_ic_high_connection_rate=0x7f080318;

  public static final int resource_ic_icon_sucsese=0x7f080319;

  public static final int resource_ic_liaoliao=0x7f08031a;

  public static final int resource_ic_list_item_topest=0x7f08031b;

  public static final int resource_ic_no_answer=0x7f08031c;

  public static final int resource_ic_record_bg=0x7f08031d;

  public static final int resource_ic_record_vip=0x7f08031e;

  public static final int resource_ic_share=0x7f08031f;

  public static final int resource_ic_svg_black_collect=0x7f080320;

  public static final int resource_ic_svg_black_down_arrow=0x7f080321;

  public static final int resource_ic_svg_call=0x7f080322;

  public static final int resource_ic_svg_call_phone=0x7f080323;

  public static final int resource_ic_svg_company=0x7f080324;

  public static final int resource_ic_svg_location1=0x7f080325;

  public static final int resource_ic_svg_merchant=0x7f080326;

  public static final int resource_ic_svg_sm=0x7f080327;

  public static final int resource_ic_warning=0x7f080328;

  public static final int resource_ic_work_vip_bg=0x7f080329;

  public static final int resource_icon_auth=0x7f08032a;

  public static final int resource_icon_company=0x7f08032b;

  public static final int resource_icon_person_company=0x7f08032c;

  public static final int resource_layer_blue_rd6_white_per20=0x7f08032d;

  public static final int resource_layer_blue_rd6_white_per60=0x7f08032e;

  public static final int resource_layer_stroke_blue_white_per20=0x7f08032f;

  public static final int resource_layer_stroke_blue_white_per60=0x7f080330;

  public static final int resource_selector_btn_blue_r4=0x7f080331;

  public static final int resource_selector_btn_stroke_blue_r4=0x7f080332;

  public static final int resource_shape_bg_light_blue_4=0x7f080333;

  public static final int resource_shape_blue_rd6=0x7f080334;

  public static final int resource_shape_btn_bg_blue_r4=0x7f080335;

  public static final int resource_shape_btn_bg_stroke_blue_r4=0x7f080336;

  public static final int resource_shape_btn_bg_white_per20_r4=0x7f080337;

  public static final int resource_shape_btn_bg_white_per20_rd6=0x7f080338;

  public static final int resource_shape_btn_bg_white_per60_r4=0x7f080339;

  public static final int resource_shape_btn_bg_white_per60_rd6=0x7f08033a;

  public static final int resource_shape_btn_light_red_rd4=0x7f08033b;

  public static final int resource_shape_details_btn_compalin_yet=0x7f08033c;

  public static final int resource_shape_f5f6fa_rd2=0x7f08033d;

  public static final int resource_shape_white_rd4=0x7f08033e;

  public static final int resource_shape_withe_eff1f6_2=0x7f08033f;

  public static final int resource_svg_blue_go=0x7f080340;

  public static final int resource_svg_call_phone=0x7f080341;

  public static final int resource_svg_collect_s=0x7f080342;

  public static final int resource_svg_failure_hint=0x7f080343;

  public static final int resource_svg_filled=0x7f080344;

  public static final int resource_svg_finger_bottom=0x7f080345;

  public static final int resource_svg_grzg_top=0x7f080346;

  public static final int resource_svg_home_default_head=0x7f080347;

  public static final int resource_svg_map_location=0x7f080348;

  public static final int resource_svg_no_name=0x7f080349;

  public static final int resource_svg_oder_top_hint=0x7f08034a;

  public static final int resource_svg_personal=0x7f08034b;

  public static final int resource_svg_refresh=0x7f08034c;

  public static final int resource_svg_top_in=0x7f08034d;

  public static final int resource_svg_with_right_arrow=0x7f08034e;

  public static final int resource_view_shadow_5=0x7f08034f;

  public static final int resourse_svg_finger_pointer_top=0x7f080350;

  public static final int sample_footer_loading=0x7f080351;

  public static final int sample_footer_loading_progress=0x7f080352;

  public static final int sel=0x7f080353;

  public static final int sel_qq=0x7f080354;

  public static final int selector_bg_cancel_btn=0x7f080355;

  public static final int selector_bg_lightblue_to_translate=0x7f080356;

  public static final int selector_bg_white_to_translate=0x7f080357;

  public static final int selector_phone_login_privacy=0x7f080359;

  public static final int selector_pickerview_btn=0x7f08035a;

  public static final int shape_activity_dialog_bg=0x7f080363;

  public static final int shape_activity_dialog_bg_img=0x7f080364;

  public static final int shape_activity_dialog_bg_video=0x7f080365;

  public static final int shape_activity_dialog_bg_video_full=0x7f080366;

  public static final int shape_activity_dialog_left_btn=0x7f080367;

  public static final int shape_activity_dialog_right_btn=0x7f080368;

  public static final int shape_background_share_dialog=0x7f080369;

  public static final int shape_base_dialog_left_btn=0x7f08036e;

  public static final int shape_base_dialog_right_btn=0x7f08036f;

  public static final int shape_bg_add_wechat=0x7f080371;

  public static final int shape_bg_black65_r4=0x7f080372;

  public static final int shape_bg_blue=0x7f080373;

  public static final int shape_bg_blue_dis=0x7f080374;

  public static final int shape_bg_blue_radius100_trans=0x7f080375;

  public static final int shape_bg_corner_10=0x7f080377;

  public static final int shape_bg_corner_20_solid_white=0x7f080378;

  public static final int shape_bg_corner_3=0x7f080379;

  public static final int shape_bg_corner_8=0x7f08037a;

  public static final int shape_bg_gray=0x7f08037b;

  public static final int shape_bg_gray_no_stroke_10=0x7f08037c;

  public static final int shape_bg_gray_radius100_trans=0x7f08037d;

  public static final int shape_bg_gray_radius5_trans=0x7f08037e;

  public static final int shape_bg_orange_radius100_trans=0x7f08037f;

  public static final int shape_bg_recharge_select=0x7f080380;

  public static final int shape_bg_search_edit=0x7f080381;

  public static final int shape_bg_transparent_stroke_border=0x7f080382;

  public static final int shape_bg_white=0x7f080383;

  public static final int shape_bg_white_8dp=0x7f080384;

  public static final int shape_bg_white_black_stroke=0x7f080386;

  public static final int shape_bg_white_no_stroke=0x7f080387;

  public static final int shape_bg_white_no_stroke_10=0x7f080388;

  public static final int shape_bg_white_transparent_no_stroke=0x7f080389;

  public static final int shape_bg_white_transparent_stroke_radius3=0x7f08038a;

  public static final int shape_black70_stroke1_radius8=0x7f08038d;

  public static final int shape_blue_0092ff_rd4=0x7f08038f;

  public static final int shape_blue_btn_r_19=0x7f080392;

  public static final int shape_blue_e5f4ff_100_rd2=0x7f080393;

  public static final int shape_blue_f2f3f7_100_rd2=0x7f080394;

  public static final int shape_blue_rd4=0x7f080395;

  public static final int shape_border_primary_rd4=0x7f08039a;

  public static final int shape_btn_blue=0x7f08039f;

  public static final int shape_btn_blue_r_3=0x7f0803a0;

  public static final int shape_btn_blue_r_6=0x7f0803a2;

  public static final int shape_btn_blue_r_8=0x7f0803a3;

  public static final int shape_btn_blue_radius_2=0x7f0803a4;

  public static final int shape_btn_border_gray=0x7f0803a6;

  public static final int shape_btn_border_gray_fill_gray=0x7f0803a7;

  public static final int shape_btn_border_white=0x7f0803a8;

  public static final int shape_btn_gray=0x7f0803a9;

  public static final int shape_btn_green=0x7f0803aa;

  public static final int shape_btn_green_light=0x7f0803ab;

  public static final int shape_btn_low_gray=0x7f0803ac;

  public static final int shape_btn_next=0x7f0803ad;

  public static final int shape_btn_orange=0x7f0803ae;

  public static final int shape_btn_red=0x7f0803af;

  public static final int shape_btn_red10=0x7f0803b0;

  public static final int shape_btn_wathet_r_8=0x7f0803b1;

  public static final int shape_cir_shadow_card=0x7f0803b3;

  public static final int shape_cir_shadow_card_blue=0x7f0803b4;

  public static final int shape_circle_white=0x7f0803b8;

  public static final int shape_comment_dialog_sure=0x7f0803bb;

  public static final int shape_dash_gray_line=0x7f0803bc;

  public static final int shape_dialog_bg_white_4dp=0x7f0803bd;

  public static final int shape_flexbox_divider=0x7f0803c8;

  public static final int shape_flexbox_divider_8=0x7f0803c9;

  public static final int shape_gray_100_rd4=0x7f0803cd;

  public static final int shape_gray_bg_corner_5=0x7f0803ce;

  public static final int shape_gray_btn_radius_left_bottom=0x7f0803cf;

  public static final int shape_half_transparent_rd4=0x7f0803d0;

  public static final int shape_light_blue_100_rd2=0x7f0803d1;

  public static final int shape_light_blue_100_rd4=0x7f0803d2;

  public static final int shape_light_blue_100f0_rd2=0x7f0803d3;

  public static final int shape_light_green_100_rd2=0x7f0803d4;

  public static final int shape_primary8_rd4=0x7f0803d5;

  public static final int shape_solid_f7f7f7_radius_15=0x7f0803d7;

  public static final int shape_theme_btn_radius_right_end=0x7f0803dd;

  public static final int shape_toast=0x7f0803de;

  public static final int shape_video_control_bg=0x7f0803e0;

  public static final int shape_white_card=0x7f0803e9;

  public static final int shape_white_card_r_10=0x7f0803ea;

  public static final int shape_white_card_r_6=0x7f0803eb;

  public static final int shape_white_radius_lt4_rt4=0x7f0803ee;

  public static final int shape_white_rd4=0x7f0803f1;

  public static final int shape_white_rd8=0x7f0803f2;

  public static final int shape_daltato_toast=0x7f0803f4;

  public static final int simple_count_badge_bg=0x7f0803f7;

  public static final int simple_splitter=0x7f0803f8;

  public static final int spacer_30=0x7f0803f9;

  /**
   * These status_ui_ fields repeat the suffixes of the common_layer_ and common_shape_ fields
   * above, but each holds its own value, e.g. 0x7f0803fa here against 0x7f080124 for
   * common_layer_blue_white_per20, so they are not aliases of each other.
   */
  public static final int status_ui_layer_blue_white_per20=0x7f0803fa;

  public static final int status_ui_layer_blue_white_per60=0x7f0803fb;

  public static final int status_ui_layer_stroke_blue_bg100=0x7f0803fc;

  public static final int status_ui_layer_stroke_blue_white_per20=0x7f0803fd;

  public static final int status_ui_layer_stroke_blue_white_per60=0x7f0803fe;

  public static final int status_ui_selector_btn_blue_r4=0x7f0803ff;

  public static final int status_ui_selector_btn_stroke_blue_r4_bg100=0x7f080400;

  public static final int status_ui_shape_btn_bg100_stroke_blue_r4=0x7f080401;

  public static final int status_ui_shape_btn_bg_blue_r4=0x7f080402;

  public static final int status_ui_shape_btn_bg_stroke_blue_r4=0x7f080403;

  public static final int status_ui_shape_btn_bg_white_per20_r4=0x7f080404;

  public static final int status_ui_shape_btn_bg_white_per60_r4=0x7f080405;

  public static final int svg_back=0x7f080406;

  public static final int svg_back_black=0x7f080407;

  public static final int svg_back_black_s=0x7f080408;

  public static final int svg_close_w=0x7f080409;

  public static final int svg_search_gray=0x7f08040a;

  public static final int svg_select=0x7f08040b;

  public static final int svg_select_not=0x7f08040c;

  public static final int svg_white_back=0x7f08040d;

  public static final int svg_white_close=0x7f08040e;

  public static final int test_custom_background=0x7f08040f;

  public static final int test_level_drawable=0x7f080410;

  public static final int tooltip_frame_dark=0x7f080411;

  public static final int tooltip_frame_light=0x7f080412;

  public static final int user_center_get_score_hot_hint=0x7f080428;

  public static final int usercenter_selector_blue=0x7f080429;

  public static final int util_ic_scan_album=0x7f08042a;

  public static final int utils_scan_line_bg=0x7f08042b;

  public static final int video_icon=0x7f08042d;

  public static final int widget_bg_common_dark_gray=0x7f08043b;

  public static final int widget_bg_verification_code=0x7f08043c;

  public static final int widget_blue_check_selector=0x7f08043d;

  public static final int widget_ic_blue_close=0x7f08043f;

  public static final int widget_ic_blue_dot_6dp=0x7f080440;

  public static final int widget_ic_blue_dot_8dp=0x7f080441;

  public static final int widget_ic_clean=0x7f080442;

  public static final int widget_ic_error=0x7f080443;

  public static final int widget_ic_image_agin=0x7f080444;

  public static final int widget_ic_launcher=0x7f080445;

  public static final int widget_ic_location_v2=0x7f080446;

  public static final int widget_ic_mac_home_release=0x7f080447;

  public static final int widget_ic_main_add=0x7f080448;

  public static final int widget_ic_nine_again=0x7f080449;

  public static final int widget_ic_re_gps=0x7f08044a;

  public static final int widget_ic_red_dot_12dp=0x7f08044b;

  public static final int widget_ic_red_dot_8dp=0x7f08044c;

  public static final int widget_ic_search=0x7f08044d;

  public static final int widget_ic_search_history_delete=0x7f08044e;

  public static final int widget_id_svg_blue_loading=0x7f08044f;

  public static final int widget_id_svg_blue_loading_s=0x7f080450;

  public static final int widget_indicator_normal=0x7f080451;

  public static final int widget_indicator_selected=0x7f080452;

  public static final int widget_layer_bg_home_bottom=0x7f080453;

  public static final int widget_layer_bg_white_bottom_line=0x7f080454;

  public static final int widget_shape_bg_blue_5dp=0x7f080455;

  public static final int widget_shape_bg_color_primary_5dp=0x7f080456;

  public static final int widget_shape_bg_gray=0x7f080457;

  public static final int widget_shape_bg_gray_5dp=0x7f080458;

  public static final int widget_shape_bg_loading=0x7f080459;

  public static final int widget_shape_bg_manage_my_work_push=0x7f08045a;

  public static final int widget_shape_bg_modify_my_work=0x7f08045b;

  public static final int widget_shape_bg_search_edit=0x7f08045c;

  public static final int widget_shape_bg_white_5dp=0x7f08045d;

  public static final int widget_shape_black40_4=0x7f08045e;

  public static final int widget_shape_btn_gray_r_4=0x7f080460;

  public static final int widget_shape_btn_orange=0x7f080461;

  public static final int widget_shape_circle_pointer_theme=0x7f080462;

  public static final int widget_shape_contact_search_input_bg=0x7f080463;

  public static final int widget_shape_dash_gray_line=0x7f080464;

  public static final int widget_shape_ffb446_rd9=0x7f080465;

  public static final int widget_shape_round_vertical_line=0x7f080466;

  public static final int widget_shape_solid_blue_oval=0x7f080467;

  public static final int widget_shape_storke_blue_oval=0x7f080468;

  public static final int widget_shape_storke_blue_rd4=0x7f080469;

  public static final int widget_shape_stroke_blue_round=0x7f08046a;

  public static final int widget_shape_white_r3=0x7f08046b;

  public static final int widget_shape_white_r4=0x7f08046c;

  public static final int widget_show_guidance_to_factory=0x7f08046d;

  public static final int widget_svg_back=0x7f08046e;

  public static final int widget_svg_back_black_s=0x7f08046f;

  public static final int widget_svg_back_s=0x7f080470;

  public static final int widget_svg_black_back=0x7f080471;

  public static final int widget_svg_checked=0x7f080472;

  public static final int widget_svg_checked_alpha_s=0x7f080473;

  public static final int widget_svg_checked_disable=0x7f080474;

  public static final int widget_svg_checked_disable_s=0x7f080475;

  public static final int widget_svg_checked_s=0x7f080476;

  public static final int widget_svg_ic_icon_video=0x7f080477;

  public static final int widget_svg_search_gray=0x7f080478;

  public static final int widget_svg_set=0x7f080479;

  public static final int widget_svg_unchecked=0x7f08047a;

  public static final int widget_svg_unchecked_s=0x7f08047b;

  public static final int work_app_icon_close=0x7f08047c;

  public static final int work_bg_blue_point_text=0x7f08047d;

  public static final int work_box_selected=0x7f08047e;

  public static final int work_ic_blue_allow_right=0x7f08047f;

  public static final int work_ic_commando_blue=0x7f080480;

  public static final int work_ic_construction_blue=0x7f080481;

  public static final int work_ic_location=0x7f080482;

  public static final int work_ic_logistics_free=0x7f080483;

  public static final int work_ic_svg_class_group_blue=0x7f080484;

  public static final int work_ic_svg_personal_blue=0x7f080485;

  public static final int work_icon_close_blue=0x7f080486;

  public static final int work_icon_ding_white=0x7f080487;

  public static final int work_shape_add_wx_group=0x7f080488;

  public static final int work_shape_bg_dialog_copy_tel=0x7f080489;

  public static final int work_shape_blue_100_rd4=0x7f08048a;

  public static final int work_shape_btn_contact_boss=0x7f08048b;

  public static final int work_svg_looked=0x7f08048c;

  public static final int work_user_notice=0x7f08048d;

  public static final int worknew_shape_black70_radius2=0x7f080491;

  public static final int worknew_shape_type_of_job_tag=0x7f080492;

  public static final int worknew_shape_type_of_work_tag=0x7f080493;

  public static final int worknew_svg_icon_xf_pop_close=0x7f080494;

  public static final int worknew_svg_icon_xf_pop_close_s=0x7f080495;

  public static final int worknew_svg_mbx=0x7f080496;

  public static final int worknew_svg_tjql_number=0x7f080497;

  /**
   * wx_feature_ic_kf_close (0x7f0804a3) is a separate number from cms_ic_kf_close (0x7f0800cf) and
   * ic_kf_close (0x7f080206), even though all three names end in kf_close.
   */
  public static final int wx_feature_ic_kf_close=0x7f0804a3;

  public static final int wx_feature_ic_kf_right_go=0x7f0804a4;

  public static final int wx_feature_shape_dark_blue_card_r_4=0x7f0804a5;

  public static final int wx_feature_shape_light_blue_card_r_19=0x7f0804a6;

  public static final int wx_feature_shape_white_card_r_5=0x7f0804a7;

  public static final int ypcommon_shape_e5f4ff_4=0x7f0804a8;

  public static final int ypcommon_svg_tjql_number=0x7f0804a9;

  /**
   * This is the largest value in the class, 0x7f0804aa. It is still below Integer.MAX_VALUE, so
   * every constant here is a positive int and can be compared with == without any sign trouble.
   */
  public static final int daltato_common_gif_voice_wave=0x7f0804aa;

  /**
   * The constructor is private and empty, so no code outside this class can create an instance.
   * Since no member here calls it, no instance is ever made and all access stays static.
   */
  private R$drawable() {
  }
}
