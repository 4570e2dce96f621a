package com.daltato.feature_block.common_dialog;

public final class R {

	public static final class drawable {

		private drawable() {}

		public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;

		public static final int abc_action_bar_item_background_material = 2131230769;

		public static final int abc_btn_borderless_material = 2131230770;

		public static final int abc_btn_check_material = 2131230771;

		public static final int abc_btn_check_material_anim = 2131230772;

		public static final int abc_btn_check_to_on_mtrl_000 = 2131230773;

		public static final int abc_btn_check_to_on_mtrl_015 = 2131230774;

		public static final int abc_btn_colored_material = 2131230775;

		public static final int abc_btn_default_mtrl_shape = 2131230776;

		public static final int abc_btn_radio_material = 2131230777;

		public static final int abc_btn_radio_material_anim = 2131230778;

		public static final int abc_btn_radio_to_on_mtrl_000 = 2131230779;

		public static final int abc_btn_radio_to_on_mtrl_015 = 2131230780;

		public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230781;

		public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230782;

		public static final int abc_cab_background_internal_bg = 2131230783;

		public static final int abc_cab_background_top_material = 2131230784;

		public static final int abc_cab_background_top_mtrl_alpha = 2131230785;

		public static final int abc_control_background_material = 2131230786;

		public static final int abc_dialog_material_background = 2131230787;

		public static final int abc_edit_text_material = 2131230788;

		public static final int abc_ic_ab_back_material = 2131230789;

		public static final int abc_ic_arrow_drop_right_black_24dp = 2131230790;

		public static final int abc_ic_clear_material = 2131230791;

		public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230792;

		public static final int abc_ic_go_search_api_material = 2131230793;

		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;

		public static final int abc_ic_menu_cut_mtrl_alpha = 2131230795;

		public static final int abc_ic_menu_overflow_material = 2131230796;

		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;

		public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230798;

		public static final int abc_ic_menu_share_mtrl_alpha = 2131230799;

		public static final int abc_ic_search_api_material = 2131230800;

		public static final int abc_ic_voice_search_api_material = 2131230801;

		public static final int abc_item_background_holo_dark = 2131230802;

		public static final int abc_item_background_holo_light = 2131230803;

		public static final int abc_list_divider_material = 2131230804;

		public static final int abc_list_divider_mtrl_alpha = 2131230805;

		public static final int abc_list_focused_holo = 2131230806;

		public static final int abc_list_longpressed_holo = 2131230807;

		public static final int abc_list_pressed_holo_dark = 2131230808;

		public static final int abc_list_pressed_holo_light = 2131230809;

		public static final int abc_list_selector_background_transition_holo_dark = 2131230810;

		public static final int abc_list_selector_background_transition_holo_light = 2131230811;

		public static final int abc_list_selector_disabled_holo_dark = 2131230812;

		public static final int abc_list_selector_disabled_holo_light = 2131230813;

		public static final int abc_list_selector_holo_dark = 2131230814;

		public static final int abc_list_selector_holo_light = 2131230815;

		public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230816;

		public static final int abc_popup_background_mtrl_mult = 2131230817;

		public static final int abc_ratingbar_indicator_material = 2131230818;

		public static final int abc_ratingbar_material = 2131230819;

		public static final int abc_ratingbar_small_material = 2131230820;

		public static final int abc_scrubber_control_off_mtrl_alpha = 2131230821;

		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;

		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;

		public static final int abc_scrubber_primary_mtrl_alpha = 2131230824;

		public static final int abc_scrubber_track_mtrl_alpha = 2131230825;

		public static final int abc_seekbar_thumb_material = 2131230826;

		public static final int abc_seekbar_tick_mark_material = 2131230827;

		public static final int abc_seekbar_track_material = 2131230828;

		public static final int abc_spinner_mtrl_am_alpha = 2131230829;

		public static final int abc_spinner_textfield_background_material = 2131230830;

		public static final int abc_star_black_48dp = 2131230831;

		public static final int abc_star_half_black_48dp = 2131230832;

		public static final int abc_switch_thumb_material = 2131230833;

		public static final int abc_switch_track_mtrl_alpha = 2131230834;

		public static final int abc_tab_indicator_material = 2131230835;

		public static final int abc_tab_indicator_mtrl_alpha = 2131230836;

		public static final int abc_text_cursor_material = 2131230837;

		public static final int abc_text_select_handle_left_mtrl = 2131230838;

		public static final int abc_text_select_handle_middle_mtrl = 2131230839;

		public static final int abc_text_select_handle_right_mtrl = 2131230840;

		public static final int abc_textfield_activated_mtrl_alpha = 2131230841;

		public static final int abc_textfield_default_mtrl_alpha = 2131230842;

		public static final int abc_textfield_search_activated_mtrl_alpha = 2131230843;

		public static final int abc_textfield_search_default_mtrl_alpha = 2131230844;

		public static final int abc_textfield_search_material = 2131230845;

		public static final int abc_vector_test = 2131230846;

		public static final int app_logo = 2131230848;

		public static final int audio_button_animation_bg = 2131230854;

		public static final int avd_hide_password = 2131230857;

		public static final int avd_show_password = 2131230858;

		public static final int bottom_ic_f_woker_m_woker = 2131230869;

		public static final int bottom_ic_f_worker_f_resume = 2131230870;

		public static final int bottom_ic_f_worker_m_resume = 2131230871;

		public static final int bottom_ic_m_worker_f_resume = 2131230872;

		public static final int bottom_ic_m_worker_m_resume = 2131230873;

		public static final int bq_xsmf = 2131230874;

		public static final int btn_checkbox_checked_mtrl = 2131230876;

		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230877;

		public static final int btn_checkbox_unchecked_mtrl = 2131230878;

		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230879;

		public static final int btn_radio_off_mtrl = 2131230883;

		public static final int btn_radio_off_to_on_mtrl_animation = 2131230884;

		public static final int btn_radio_on_mtrl = 2131230885;

		public static final int btn_radio_on_to_off_mtrl_animation = 2131230886;

		public static final int checkbox_ic_green_close = 2131230908;

		public static final int checkbox_ic_green_open = 2131230909;

		public static final int checkbox_ic_green_shallow_close = 2131230910;

		public static final int checkbox_selector_cb_green = 2131230912;

		public static final int checkbox_selector_cb_green_shallow = 2131230913;

		public static final int common_bg_free = 2131230961;

		public static final int common_bg_little_free = 2131230962;

		public static final int common_bg_little_free_fit = 2131230963;

		public static final int common_bg_toolbar = 2131230969;

		public static final int common_dialog_ic_gray2_close = 2131230971;

		public static final int common_dialog_shape_stroke_blue_rd4 = 2131230972;

		public static final int common_dialog_shape_white_rd4 = 2131230973;

		public static final int common_ic_back_black = 2131230974;

		public static final int common_ic_light_allow_right = 2131230986;

		public static final int common_ic_logo = 2131230988;

		public static final int common_ic_service = 2131230990;

		public static final int common_ic_upload_tips = 2131231007;

		public static final int common_ic_video_play = 2131231009;

		public static final int core_ic_close_v1 = 2131231116;

		public static final int core_ic_upload_fail = 2131231117;

		public static final int design_fab_background = 2131231121;

		public static final int design_ic_visibility = 2131231122;

		public static final int design_ic_visibility_off = 2131231123;

		public static final int design_password_eye = 2131231124;

		public static final int design_snackbar_background = 2131231125;

		public static final int feature_page_ic_black_back = 2131231208;

		public static final int gif_button_animation = 2131231214;

		public static final int ic_allow_right_offset = 2131231218;

		public static final int ic_black_allow_bottom = 2131231219;

		public static final int ic_blue_allow_top = 2131231220;

		public static final int ic_boss_is_busy = 2131231221;

		public static final int ic_clock_black_24dp = 2131231226;

		public static final int ic_gray_allow_right_offset = 2131231235;

		public static final int ic_grey_location = 2131231236;

		public static final int ic_keyboard_black_24dp = 2131231237;

		public static final int ic_loading = 2131231244;

		public static final int ic_loading_1 = 2131231245;

		public static final int ic_m3_chip_check = 2131231247;

		public static final int ic_m3_chip_checked_circle = 2131231248;

		public static final int ic_m3_chip_close = 2131231249;

		public static final int ic_mtrl_checked_circle = 2131231250;

		public static final int ic_mtrl_chip_checked_black = 2131231251;

		public static final int ic_mtrl_chip_checked_circle = 2131231252;

		public static final int ic_mtrl_chip_close_circle = 2131231253;

		public static final int ic_red_allow_right_offset = 2131231257;

		public static final int ic_red_timer = 2131231258;

		public static final int ic_timer = 2131231267;

		public static final int ic_work_ic_commando = 2131231270;

		public static final int ic_work_ic_construction = 2131231271;

		public static final int ic_work_ic_svg_class_group = 2131231272;

		public static final int ic_work_ic_svg_personal = 2131231273;

		public static final int icon_afresh = 2131231275;

		public static final int icon_audio_triangle = 2131231276;

		public static final int icon_blue_close = 2131231277;

		public static final int icon_mbx = 2131231285;

		public static final int icon_microphone = 2131231286;

		public static final int icon_pay_n = 2131231287;

		public static final int icon_pay_none_12px = 2131231288;

		public static final int icon_pay_y = 2131231289;

		public static final int icon_pay_y_12px = 2131231290;

		public static final int icon_sign_xieyi_n = 2131231293;

		public static final int icon_sign_xieyi_y = 2131231294;

		public static final int icon_voice = 2131231296;

		public static final int icon_yuyin_jiant = 2131231297;

		public static final int icon_yuyin_paly = 2131231298;

		public static final int icon_yuyin_paly_white = 2131231299;

		public static final int icon_yuyin_return = 2131231300;

		public static final int icon_yuyin_suspend = 2131231301;

		public static final int icon_yuyin_suspend_white = 2131231302;

		public static final int icon_yuyin_voiceprint_bg = 2131231303;

		public static final int img_cursor = 2131231305;

		public static final int img_voice_print_gray = 2131231306;

		public static final int img_voice_print_white = 2131231307;

		public static final int logistics_svg_looked = 2131231357;

		public static final int m3_appbar_background = 2131231358;

		public static final int m3_popupmenu_background_overlay = 2131231359;

		public static final int m3_radiobutton_ripple = 2131231360;

		public static final int m3_selection_control_ripple = 2131231361;

		public static final int m3_tabs_background = 2131231362;

		public static final int m3_tabs_line_indicator = 2131231363;

		public static final int m3_tabs_rounded_line_indicator = 2131231364;

		public static final int m3_tabs_transparent_background = 2131231365;

		public static final int material_cursor_drawable = 2131231383;

		public static final int material_ic_calendar_black_24dp = 2131231384;

		public static final int material_ic_clear_black_24dp = 2131231385;

		public static final int material_ic_edit_black_24dp = 2131231386;

		public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231387;

		public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231388;

		public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231389;

		public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231390;

		public static final int material_ic_menu_arrow_down_black_24dp = 2131231391;

		public static final int material_ic_menu_arrow_up_black_24dp = 2131231392;

		public static final int mtrl_dialog_background = 2131231394;

		public static final int mtrl_dropdown_arrow = 2131231395;

		public static final int mtrl_ic_arrow_drop_down = 2131231396;

		public static final int mtrl_ic_arrow_drop_up = 2131231397;

		public static final int mtrl_ic_cancel = 2131231398;

		public static final int mtrl_ic_error = 2131231399;

		public static final int mtrl_navigation_bar_item_background = 2131231400;

		public static final int mtrl_popupmenu_background = 2131231401;

		public static final int mtrl_popupmenu_background_overlay = 2131231402;

		public static final int mtrl_tabs_default_indicator = 2131231403;

		public static final int mvvm_shape_bg_corner_3 = 2131231404;

		public static final int mvvm_shape_bg_gray = 2131231405;

		public static final int mvvm_shape_bg_loading = 2131231406;

		public static final int mvvm_svg_share = 2131231407;

		public static final int mvvm_svg_share_s = 2131231408;

		public static final int navigation_empty_icon = 2131231409;

		public static final int nine_progressbar_color = 2131231411;

		public static final int notification_action_background = 2131231412;

		public static final int notification_bg = 2131231413;

		public static final int notification_bg_low = 2131231414;

		public static final int notification_bg_low_normal = 2131231415;

		public static final int notification_bg_low_pressed = 2131231416;

		public static final int notification_bg_normal = 2131231417;

		public static final int notification_bg_normal_pressed = 2131231418;

		public static final int notification_icon_background = 2131231419;

		public static final int notification_template_icon_bg = 2131231420;

		public static final int notification_template_icon_low_bg = 2131231421;

		public static final int notification_tile_bg = 2131231422;

		public static final int notify_panel_notification_icon_bg = 2131231423;

		public static final int permissionx_default_dialog_bg = 2131231432;

		public static final int permissionx_ic_alert = 2131231433;

		public static final int permissionx_ic_install = 2131231434;

		public static final int permissionx_ic_notification = 2131231435;

		public static final int permissionx_ic_setting = 2131231436;

		public static final int progress_bar_ct = 2131231441;

		public static final int resource_btn_blue_rd6 = 2131231505;

		public static final int resource_collect_yellow_star = 2131231506;

		public static final int resource_find_team_icon = 2131231507;

		public static final int resource_gray_rarrow = 2131231508;

		public static final int resource_ic_contact_new = 2131231509;

		public static final int resource_ic_contact_record = 2131231510;

		public static final int resource_ic_contact_service = 2131231511;

		public static final int resource_ic_high_connection_rate = 2131231512;

		public static final int resource_ic_icon_sucsese = 2131231513;

		public static final int resource_ic_liaoliao = 2131231514;

		public static final int resource_ic_list_item_topest = 2131231515;

		public static final int resource_ic_no_answer = 2131231516;

		public static final int resource_ic_record_bg = 2131231517;

		public static final int resource_ic_record_vip = 2131231518;

		public static final int resource_ic_share = 2131231519;

		public static final int resource_ic_svg_black_collect = 2131231520;

		public static final int resource_ic_svg_black_down_arrow = 2131231521;

		public static final int resource_ic_svg_call = 2131231522;

		public static final int resource_ic_svg_call_phone = 2131231523;

		public static final int resource_ic_svg_company = 2131231524;

		public static final int resource_ic_svg_location1 = 2131231525;

		public static final int resource_ic_svg_merchant = 2131231526;

		public static final int resource_ic_svg_sm = 2131231527;

		public static final int resource_ic_warning = 2131231528;

		public static final int resource_ic_work_vip_bg = 2131231529;

		public static final int resource_icon_auth = 2131231530;

		public static final int resource_icon_company = 2131231531;

		public static final int resource_icon_person_company = 2131231532;

		public static final int resource_layer_blue_rd6_white_per20 = 2131231533;

		public static final int resource_layer_blue_rd6_white_per60 = 2131231534;

		public static final int resource_layer_stroke_blue_white_per20 = 2131231535;

		public static final int resource_layer_stroke_blue_white_per60 = 2131231536;

		public static final int resource_selector_btn_blue_r4 = 2131231537;

		public static final int resource_selector_btn_stroke_blue_r4 = 2131231538;

		public static final int resource_shape_bg_light_blue_4 = 2131231539;

		public static final int resource_shape_blue_rd6 = 2131231540;

		public static final int resource_shape_btn_bg_blue_r4 = 2131231541;

		public static final int resource_shape_btn_bg_stroke_blue_r4 = 2131231542;

		public static final int resource_shape_btn_bg_white_per20_r4 = 2131231543;

		public static final int resource_shape_btn_bg_white_per20_rd6 = 2131231544;

		public static final int resource_shape_btn_bg_white_per60_r4 = 2131231545;

		public static final int resource_shape_btn_bg_white_per60_rd6 = 2131231546;

		public static final int resource_shape_btn_light_red_rd4 = 2131231547;

		public static final int resource_shape_details_btn_compalin_yet = 2131231548;

		public static final int resource_shape_f5f6fa_rd2 = 2131231549;

		public static final int resource_shape_white_rd4 = 2131231550;

		public static final int resource_shape_withe_eff1f6_2 = 2131231551;

		public static final int resource_svg_blue_go = 2131231552;

		public static final int resource_svg_call_phone = 2131231553;

		public static final int resource_svg_collect_s = 2131231554;

		public static final int resource_svg_failure_hint = 2131231555;

		public static final int resource_svg_filled = 2131231556;

		public static final int resource_svg_finger_bottom = 2131231557;

		public static final int resource_svg_grzg_top = 2131231558;

		public static final int resource_svg_home_default_head = 2131231559;

		public static final int resource_svg_map_location = 2131231560;

		public static final int resource_svg_no_name = 2131231561;

		public static final int resource_svg_oder_top_hint = 2131231562;

		public static final int resource_svg_personal = 2131231563;

		public static final int resource_svg_refresh = 2131231564;

		public static final int resource_svg_top_in = 2131231565;

		public static final int resource_svg_with_right_arrow = 2131231566;

		public static final int resource_view_shadow_5 = 2131231567;

		public static final int resourse_svg_finger_pointer_top = 2131231568;

		public static final int sample_footer_loading = 2131231569;

		public static final int sample_footer_loading_progress = 2131231570;

		public static final int selector_pickerview_btn = 2131231578;

		public static final int shape_bg_black65_r4 = 2131231602;

		public static final int shape_bg_blue_radius100_trans = 2131231605;

		public static final int shape_bg_gray = 2131231611;

		public static final int shape_bg_gray_radius100_trans = 2131231613;

		public static final int shape_bg_gray_radius5_trans = 2131231614;

		public static final int shape_flexbox_divider = 2131231688;

		public static final int shape_flexbox_divider_8 = 2131231689;

		public static final int shape_half_transparent_rd4 = 2131231696;

		public static final int shape_toast = 2131231710;

		public static final int shape_daltato_toast = 2131231732;

		public static final int simple_count_badge_bg = 2131231735;

		public static final int svg_back_black = 2131231751;

		public static final int svg_back_black_s = 2131231752;

		public static final int test_custom_background = 2131231759;

		public static final int test_level_drawable = 2131231760;

		public static final int tooltip_frame_dark = 2131231761;

		public static final int tooltip_frame_light = 2131231762;

		public static final int widget_bg_common_dark_gray = 2131231803;

		public static final int widget_blue_check_selector = 2131231805;

		public static final int widget_ic_blue_close = 2131231807;

		public static final int widget_ic_blue_dot_6dp = 2131231808;

		public static final int widget_ic_blue_dot_8dp = 2131231809;

		public static final int widget_ic_error = 2131231811;

		public static final int widget_ic_image_agin = 2131231812;

		public static final int widget_ic_launcher = 2131231813;

		public static final int widget_ic_location_v2 = 2131231814;

		public static final int widget_ic_mac_home_release = 2131231815;

		public static final int widget_ic_main_add = 2131231816;

		public static final int widget_ic_nine_again = 2131231817;

		public static final int widget_ic_re_gps = 2131231818;

		public static final int widget_ic_red_dot_12dp = 2131231819;

		public static final int widget_ic_red_dot_8dp = 2131231820;

		public static final int widget_id_svg_blue_loading = 2131231823;

		public static final int widget_id_svg_blue_loading_s = 2131231824;

		public static final int widget_layer_bg_home_bottom = 2131231827;

		public static final int widget_layer_bg_white_bottom_line = 2131231828;

		public static final int widget_shape_bg_blue_5dp = 2131231829;

		public static final int widget_shape_bg_color_primary_5dp = 2131231830;

		public static final int widget_shape_bg_gray = 2131231831;

		public static final int widget_shape_bg_gray_5dp = 2131231832;

		public static final int widget_shape_bg_loading = 2131231833;

		public static final int widget_shape_bg_manage_my_work_push = 2131231834;

		public static final int widget_shape_bg_modify_my_work = 2131231835;

		public static final int widget_shape_bg_white_5dp = 2131231837;

		public static final int widget_shape_black40_4 = 2131231838;

		public static final int widget_shape_btn_gray_r_4 = 2131231840;

		public static final int widget_shape_btn_orange = 2131231841;

		public static final int widget_shape_circle_pointer_theme = 2131231842;

		public static final int widget_shape_ffb446_rd9 = 2131231845;

		public static final int widget_shape_solid_blue_oval = 2131231847;

		public static final int widget_shape_storke_blue_oval = 2131231848;

		public static final int widget_shape_storke_blue_rd4 = 2131231849;

		public static final int widget_shape_stroke_blue_round = 2131231850;

		public static final int widget_shape_white_r3 = 2131231851;

		public static final int widget_shape_white_r4 = 2131231852;

		public static final int widget_show_guidance_to_factory = 2131231853;

		public static final int widget_svg_back = 2131231854;

		public static final int widget_svg_back_black_s = 2131231855;

		public static final int widget_svg_back_s = 2131231856;

		public static final int widget_svg_black_back = 2131231857;

		public static final int widget_svg_checked = 2131231858;

		public static final int widget_svg_checked_alpha_s = 2131231859;

		public static final int widget_svg_checked_disable = 2131231860;

		public static final int widget_svg_checked_disable_s = 2131231861;

		public static final int widget_svg_checked_s = 2131231862;

		public static final int widget_svg_ic_icon_video = 2131231863;

		public static final int widget_svg_set = 2131231865;

		public static final int widget_svg_unchecked = 2131231866;

		public static final int widget_svg_unchecked_s = 2131231867;

		public static final int work_ic_blue_allow_right = 2131231871;

		public static final int work_ic_commando_blue = 2131231872;

		public static final int work_ic_construction_blue = 2131231873;

		public static final int work_ic_logistics_free = 2131231875;

		public static final int work_ic_svg_class_group_blue = 2131231876;

		public static final int work_ic_svg_personal_blue = 2131231877;

		public static final int worknew_shape_black70_radius2 = 2131231889;

		public static final int worknew_shape_type_of_job_tag = 2131231890;

		public static final int worknew_shape_type_of_work_tag = 2131231891;
	}
}
