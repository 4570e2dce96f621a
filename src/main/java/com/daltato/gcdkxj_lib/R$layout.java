/*
 * Maps each layout name to a fixed int identifier, held as public static final int fields on a
 * class that can be neither instantiated nor subclassed. Nothing here runs at call time. Callers
 * name a field, and because every initialiser is an int literal, the compiler copies that number
 * straight into the calling class. The 644 values rise with declaration order from 2131558400 to
 * 2131559065. They go up by one at each step except for three jumps among the ps_ entries, so no
 * two fields share a number. There is no mutable state and no call order to respect.
 */
package com.daltato.gcdkxj_lib;

/**
 * The class is final and has only a private constructor, so it acts purely as a namespace for
 * constants; no object of it is needed because every member is static. The dollar sign is an
 * ordinary legal character in a Java identifier, so R$layout is simply this class's name. It must
 * be written exactly, dollar included, wherever it is imported or used to qualify a field.
 */
public final class R$layout {
    /**
     * Holds the smallest value, 2131558400, which the rest of the table is measured from: every
     * field down to picture_title_bar equals this base plus its zero-based position. It is a
     * separate entry from layout_camera_facing, which holds 2131558620. The two names select
     * different numbers even though they differ only by a prefix, so neither can stand in for the
     * other.
     */
    public static final int _water_camera_layout_camera_facing = 2131558400;

    /**
     * The abc_ names run from here to abc_tooltip as 28 consecutive values, 2131558401 through
     * 2131558428. Worked example: this field sits at position 1, so 2131558400 + 1 = 2131558401,
     * and abc_tooltip at position 28 gives 2131558400 + 28 = 2131558428.
     */
    public static final int abc_action_bar_title_item = 2131558401;

    public static final int abc_action_bar_up_container = 2131558402;

    public static final int abc_action_menu_item_layout = 2131558403;

    public static final int abc_action_menu_layout = 2131558404;

    public static final int abc_action_mode_bar = 2131558405;

    public static final int abc_action_mode_close_item_material = 2131558406;

    public static final int abc_activity_chooser_view = 2131558407;

    public static final int abc_activity_chooser_view_list_item = 2131558408;

    public static final int abc_alert_dialog_button_bar_material = 2131558409;

    public static final int abc_alert_dialog_material = 2131558410;

    public static final int abc_alert_dialog_title_material = 2131558411;

    public static final int abc_cascading_menu_item_layout = 2131558412;

    public static final int abc_dialog_title_material = 2131558413;

    public static final int abc_expanded_menu_layout = 2131558414;

    public static final int abc_list_menu_item_checkbox = 2131558415;

    public static final int abc_list_menu_item_icon = 2131558416;

    public static final int abc_list_menu_item_layout = 2131558417;

    public static final int abc_list_menu_item_radio = 2131558418;

    public static final int abc_popup_menu_header_item_layout = 2131558419;

    public static final int abc_popup_menu_item_layout = 2131558420;

    public static final int abc_screen_content_include = 2131558421;

    public static final int abc_screen_simple = 2131558422;

    public static final int abc_screen_simple_overlay_action_mode = 2131558423;

    public static final int abc_screen_toolbar = 2131558424;

    public static final int abc_search_dropdown_item_icons_2line = 2131558425;

    public static final int abc_search_view = 2131558426;

    public static final int abc_select_dialog_material = 2131558427;

    public static final int abc_tooltip = 2131558428;

    /**
     * Every initialiser in the table is an int literal on a static final field, which makes each
     * field a compile-time constant. The compiler inlines the number at every use and accepts it
     * as a switch case label. A class compiled against an older copy of this table keeps the old
     * numbers until it is recompiled, so changing any value means rebuilding every class that uses
     * it. Here position 29 gives 2131558400 + 29 = 2131558429.
     */
    public static final int activity_authorization = 2131558429;

    public static final int activity_camera_setting = 2131558430;

    public static final int activity_common_novel = 2131558431;

    public static final int activity_logout_account = 2131558432;

    public static final int activity_logout_account_edit = 2131558433;

    public static final int activity_net_config = 2131558434;

    public static final int activity_not_toolbar_layout = 2131558435;

    public static final int activity_scan = 2131558436;

    public static final int activity_setting = 2131558437;

    public static final int activity_share_friend = 2131558438;

    public static final int activity_show_image_layout = 2131558439;

    public static final int activity_sync_photo_list = 2131558440;

    public static final int activity_take_photo = 2131558441;

    public static final int activity_take_video = 2131558442;

    public static final int activity_test = 2131558443;

    /**
     * Each number is written out literally rather than computed from its neighbours. Inserting or
     * removing a field above this one therefore leaves 2131558444 unchanged, and the
     * base-plus-position pattern would simply stop holding. Right now position 44 gives 2131558400
     * + 44 = 2131558444.
     */
    public static final int activity_welcome = 2131558444;

    public static final int activity_with_toolbar_layout = 2131558445;

    public static final int activity_wt_camera = 2131558446;

    public static final int activity_wt_edit_photo = 2131558447;

    public static final int activity_wt_gallery = 2131558448;

    public static final int activity_wt_take_photo_single_pre_view = 2131558449;

    public static final int activity_wt_vest_camera = 2131558450;

    public static final int activity_wt_web = 2131558451;

    public static final int agreement_dialog_fragment_bottom = 2131558452;

    public static final int app_dialog_privacy_policy_hint = 2131558453;

    public static final int applog_activity_simulate = 2131558454;

    public static final int auto_poll_banner = 2131558455;

    public static final int banner_fragment_for_fixed = 2131558456;

    public static final int banner_fragment_for_single_image = 2131558457;

    /**
     * Several fields carry toolbar-like names with different values. This one is 2131558458,
     * layout_toolbar is 2131558629, mvvm_view_toolbar is 2131558715 and wm_view_toolbar is
     * 2131558964. All are plain ints, so swapping one for another still compiles, and only the
     * number delivered at run time would differ.
     */
    public static final int baseui_view_toolbar = 2131558458;

    public static final int bubble_guide = 2131558459;

    public static final int camera_activity_video_preview = 2131558460;

    public static final int camera_activity_watermark_video_camera = 2131558461;

    public static final int camera_dialog_operate_progress = 2131558462;

    public static final int camera_include_bottom_video_action = 2131558463;

    /**
     * Holds 2131558464 and is distinct from include_bottom_watermark, which holds 2131558595. The
     * longer name is not an alias of the shorter one: each has its own value, 131 apart.
     */
    public static final int camera_include_bottom_watermark = 2131558464;

    public static final int camera_include_dkxj_setting_menu = 2131558465;

    public static final int camera_include_top_video_preview = 2131558466;

    public static final int camera_item_question = 2131558467;

    public static final int cms_call_tel_float = 2131558468;

    public static final int cms_fill_banner = 2131558469;

    public static final int cms_float_image_item = 2131558470;

    public static final int cms_floating_top_window = 2131558471;

    public static final int cms_fragment_float_image_normal = 2131558472;

    public static final int cms_gallery_banner = 2131558473;

    public static final int cms_item_fill_banner = 2131558474;

    public static final int cms_item_gallery_banner = 2131558475;

    public static final int cms_new_calling_float = 2131558476;

    public static final int cms_reddot = 2131558477;

    public static final int cms_view_card_1 = 2131558478;

    public static final int cms_view_card_2 = 2131558479;

    public static final int cms_view_card_2_old = 2131558480;

    public static final int cms_view_card_3 = 2131558481;

    public static final int cms_view_card_4 = 2131558482;

    public static final int cms_view_card_4_old = 2131558483;

    public static final int cms_view_card_5 = 2131558484;

    public static final int cms_view_card_5_old = 2131558485;

    public static final int cms_view_common_video_control = 2131558486;

    public static final int cms_view_notice_looper = 2131558487;

    public static final int cms_view_video = 2131558488;

    public static final int cms_view_video_round = 2131558489;

    public static final int common_activity_capture_image_share = 2131558490;

    public static final int common_activity_web_view_layout = 2131558491;

    public static final int common_dailog_notifiction_hint = 2131558492;

    public static final int common_dialog2 = 2131558493;

    public static final int common_dialog_bottom_share = 2131558494;

    public static final int common_dialog_bottom_share_new = 2131558495;

    public static final int common_dialog_choose_bottom = 2131558496;

    /**
     * Holds 2131558497. Other general dialog names map elsewhere: core_dialog_common is
     * 2131558531, custom_dialog is 2131558535 and common_dialog2 is 2131558493. Code that picks
     * one by name gets only that number, with no fallback between them.
     */
    public static final int common_dialog_common = 2131558497;

    public static final int common_dialog_contract_share = 2131558498;

    public static final int common_dialog_factory_guide = 2131558499;

    public static final int common_dialog_filter = 2131558500;

    public static final int common_dialog_findwork_detail_share = 2131558501;

    public static final int common_dialog_findwork_share = 2131558502;

    public static final int common_dialog_formal_share = 2131558503;

    public static final int common_dialog_invitefriendsearncash_web = 2131558504;

    public static final int common_dialog_no_agent_permission = 2131558505;

    public static final int common_dialog_permission_optimization_tips = 2131558506;

    public static final int common_dialog_permission_reques = 2131558507;

    public static final int common_dialog_qr = 2131558508;

    public static final int common_dialog_temp_share = 2131558509;

    /**
     * Worked example of the position rule inside the common_ run: this field is at position 110,
     * so 2131558400 + 110 = 2131558510. The name is used exactly as spelled; a caller spelling it
     * any other way fails to compile rather than reaching a different value.
     */
    public static final int common_dialog_updata = 2131558510;

    public static final int common_dialog_virtual_call_new = 2131558511;

    public static final int common_dialog_we_chat_zone_share = 2131558512;

    public static final int common_dialog_word_of_mouth_share = 2131558513;

    public static final int common_fragment_nine_grid = 2131558514;

    public static final int common_fragment_photo = 2131558515;

    public static final int common_include_find_job_list_video_cover = 2131558516;

    public static final int common_item_choose_bottom = 2131558517;

    public static final int common_item_function = 2131558518;

    public static final int common_layout_divider_norm = 2131558519;

    public static final int common_layout_divider_stress = 2131558520;

    public static final int common_layout_empty_no_data = 2131558521;

    public static final int common_layout_empty_no_data_v2 = 2131558522;

    public static final int common_layout_empty_no_data_v3 = 2131558523;

    public static final int common_layout_loading = 2131558524;

    public static final int common_map_marker = 2131558525;

    public static final int common_multi_dialog = 2131558526;

    public static final int common_one_image_layout = 2131558527;

    public static final int common_photo_select = 2131558528;

    public static final int common_share_dialog_invite_hint = 2131558529;

    public static final int common_share_hint = 2131558530;

    public static final int core_dialog_common = 2131558531;

    public static final int core_dialog_welfare = 2131558532;

    public static final int core_load_more_view = 2131558533;

    public static final int core_net_error = 2131558534;

    public static final int custom_dialog = 2131558535;

    public static final int custom_player_control_view = 2131558536;

    public static final int cv_layout_calendar_view = 2131558537;

    public static final int cv_week_bar = 2131558538;

    public static final int dailog_botton_layout = 2131558539;

    public static final int dailog_notifiction_hint = 2131558540;

    /**
     * The design_ names form 15 consecutive values from here, 2131558541, to
     * design_text_input_start_icon at 2131558555. That is 15 fields for 15 numbers, so this
     * stretch has no gap.
     */
    public static final int design_bottom_navigation_item = 2131558541;

    public static final int design_bottom_sheet_dialog = 2131558542;

    public static final int design_layout_snackbar = 2131558543;

    public static final int design_layout_snackbar_include = 2131558544;

    public static final int design_layout_tab_icon = 2131558545;

    public static final int design_layout_tab_text = 2131558546;

    public static final int design_menu_item_action_area = 2131558547;

    public static final int design_navigation_item = 2131558548;

    public static final int design_navigation_item_header = 2131558549;

    public static final int design_navigation_item_separator = 2131558550;

    public static final int design_navigation_item_subheader = 2131558551;

    public static final int design_navigation_menu = 2131558552;

    public static final int design_navigation_menu_item = 2131558553;

    public static final int design_text_input_end_icon = 2131558554;

    public static final int design_text_input_start_icon = 2131558555;

    public static final int dialog_activity = 2131558556;

    /**
     * This field precedes dialog_contact_us_mac and still takes the smaller value, 2131558557
     * against 2131558558, although its name would sort later alphabetically. Values follow
     * declaration order, not name order, so any search over the fields must not assume the names
     * are sorted.
     */
    public static final int dialog_melvevia = 2131558557;

    public static final int dialog_contact_us_mac = 2131558558;

    public static final int dialog_downloadimg = 2131558559;

    public static final int dialog_gdjg_check_version = 2131558560;

    public static final int dialog_helper_share = 2131558561;

    public static final int dialog_main_release = 2131558562;

    public static final int dialog_request_permission = 2131558563;

    public static final int dialog_share = 2131558564;

    public static final int dialog_single_select_picker = 2131558565;

    public static final int dialog_text = 2131558566;

    public static final int dialog_text_rp = 2131558567;

    public static final int dialog_watermark_permission_tip = 2131558568;

    public static final int dialog_wt_cloud_calendar_select = 2131558569;

    public static final int dialog_wt_map_select = 2131558570;

    public static final int dialog_wt_puzzle_more_function = 2131558571;

    public static final int dialog_wt_puzzle_pattern = 2131558572;

    public static final int dialog_wt_share_wechat = 2131558573;

    /**
     * The exo_ names take 11 consecutive values, 2131558574 through 2131558584. They are separate
     * from the ps_exo_player_view and ps_ styled player entries further down, which hold
     * 2131558760, 2131558772 and 2131558773.
     */
    public static final int exo_list_divider = 2131558574;

    public static final int exo_player_control_view = 2131558575;

    public static final int exo_player_view = 2131558576;

    public static final int exo_styled_player_control_ffwd_button = 2131558577;

    public static final int exo_styled_player_control_rewind_button = 2131558578;

    public static final int exo_styled_player_control_view = 2131558579;

    public static final int exo_styled_player_view = 2131558580;

    public static final int exo_styled_settings_list = 2131558581;

    public static final int exo_styled_settings_list_item = 2131558582;

    public static final int exo_styled_sub_settings_list_item = 2131558583;

    public static final int exo_track_selection_dialog = 2131558584;

    public static final int factory_dialog_virtual_call = 2131558585;

    public static final int factory_list_empty_view = 2131558586;

    /**
     * Holds 2131558587. A second field, widget_first_work_level_mulitple_pick_view_item, carries
     * the same name with a widget_ prefix but holds 2131558852, so the two are not
     * interchangeable.
     */
    public static final int first_work_level_mulitple_pick_view_item = 2131558587;

    public static final int fragment_camera_setting = 2131558588;

    public static final int fragment_cms_marquee = 2131558589;

    public static final int fragment_comment_dialog = 2131558590;

    public static final int fragment_comment_dialog_v2 = 2131558591;

    public static final int fragment_one_item_pick = 2131558592;

    public static final int fragment_scan = 2131558593;

    public static final int include_activity_my_work_contact = 2131558594;

    /**
     * Holds 2131558595, the counterpart of camera_include_bottom_watermark at 2131558464. Again, a
     * shared suffix does not mean a shared value.
     */
    public static final int include_bottom_watermark = 2131558595;

    public static final int include_line_view_layout = 2131558596;

    public static final int include_phone_number_info = 2131558597;

    public static final int include_phone_number_mac_info = 2131558598;

    public static final int include_pickerview_topbar = 2131558599;

    public static final int include_top_bar = 2131558600;

    public static final int item_choose_image = 2131558601;

    public static final int item_feedback_picture = 2131558602;

    public static final int item_grid_image = 2131558603;

    public static final int item_image_preview = 2131558604;

    public static final int item_in_multi_select = 2131558605;

    public static final int item_nine_grid = 2131558606;

    public static final int item_one_image_layout = 2131558607;

    public static final int item_one_text = 2131558608;

    public static final int item_pattern_layout = 2131558609;

    public static final int item_puzzle_more_function = 2131558610;

    public static final int item_selecte_image_add_image = 2131558611;

    public static final int item_selecte_image_show = 2131558612;

    public static final int item_single_text_layout = 2131558613;

    public static final int item_style_layout = 2131558614;

    public static final int item_use_watermark_model_list = 2131558615;

    public static final int item_watermark_album = 2131558616;

    public static final int item_watermark_preview_image = 2131558617;

    public static final int layout_add_picture_view = 2131558618;

    public static final int layout_basepickerview = 2131558619;

    /**
     * Four camera facing and ratio entries exist with separate numbers. This one is 2131558620,
     * layout_camera_ratio is 2131558621, _water_camera_layout_camera_facing is 2131558400 and
     * water_camera_layout_camera_ratio is 2131558834. Choosing the wrong one still compiles,
     * because all are ints.
     */
    public static final int layout_camera_facing = 2131558620;

    public static final int layout_camera_ratio = 2131558621;

    public static final int layout_daily_recommendation_skeleton = 2131558622;

    public static final int layout_main_work_detais_skeleton = 2131558623;

    public static final int layout_main_work_detais_skeleton_new = 2131558624;

    public static final int layout_more_progress = 2131558625;

    public static final int layout_nine_grid = 2131558626;

    public static final int layout_progress_recyclerview = 2131558627;

    public static final int layout_toast = 2131558628;

    public static final int layout_toolbar = 2131558629;

    public static final int layout_video_camera_menu = 2131558630;

    public static final int layout_work_detais_skeleton = 2131558631;

    /**
     * Empty-state names are spread through the table with unrelated values. This one is
     * 2131558632, list_mac_empty_layout is 2131558633, factory_list_empty_view is 2131558586, the
     * common_layout_empty_no_data variants are 2131558521 to 2131558523 and
     * water_camera_layout_empty_view is 2131558835.
     */
    public static final int list_empty_layout = 2131558632;

    public static final int list_mac_empty_layout = 2131558633;

    /**
     * Holds 2131558634. The loading names elsewhere each have their own number:
     * widget_loading_layout is 2131558858, recyclerview_loading_layout is 2131558788 and
     * mvvm_loading_layout_gd_new is 2131558710.
     */
    public static final int loading_layout = 2131558634;

    /**
     * The login_ names take 18 consecutive values, 2131558635 through 2131558652. The loginnew_
     * names follow straight on with five more, 2131558653 through 2131558657, so the two prefixes
     * share one unbroken run.
     */
    public static final int login_activity_login = 2131558635;

    public static final int login_activity_one_key_port_dialog = 2131558636;

    public static final int login_activity_one_key_port_page = 2131558637;

    public static final int login_dialog_activity_bottom_login = 2131558638;

    public static final int login_dialog_activity_login = 2131558639;

    public static final int login_dialog_center_fragment_login = 2131558640;

    public static final int login_dialog_fragment_bottom_login = 2131558641;

    public static final int login_dialog_login_phone_page_input = 2131558642;

    public static final int login_dialog_login_verify_code_page_input = 2131558643;

    public static final int login_dialog_show_read_device_info_tip = 2131558644;

    public static final int login_dialog_unreceive_verify_code = 2131558645;

    public static final int login_fragment_auth_code_login = 2131558646;

    public static final int login_fragment_bind_tel = 2131558647;

    public static final int login_fragment_login_home = 2131558648;

    public static final int login_layout_one_key_port_dialog = 2131558649;

    public static final int login_layout_one_key_port_page = 2131558650;

    public static final int login_one_key_login_other_way = 2131558651;

    public static final int login_one_key_login_wx_line = 2131558652;

    public static final int loginnew_activity_one_key_login = 2131558653;

    public static final int loginnew_dialog_gdjg_agreement_guidance = 2131558654;

    public static final int loginnew_dialog_login_phone_input = 2131558655;

    public static final int loginnew_dialog_login_verify_code_input = 2131558656;

    public static final int loginnew_dialog_logout_account_integral = 2131558657;

    /**
     * The m3_ names hold 2131558658 to 2131558660. The mtrl_ names further down hold 29
     * consecutive values, 2131558681 to 2131558709. Similar-looking alert dialog entries therefore
     * exist under three prefixes with six different numbers.
     */
    public static final int m3_alert_dialog = 2131558658;

    public static final int m3_alert_dialog_actions = 2131558659;

    public static final int m3_alert_dialog_title = 2131558660;

    public static final int main_app_fragment_app_config = 2131558661;

    /**
     * Holds 2131558662, while water_camera_main_drawer holds 2131558842. A caller that wants one
     * drawer layout must name the exact field, since nothing links the two.
     */
    public static final int main_drawer = 2131558662;

    /**
     * The material_ names run for 14 consecutive values, 2131558663 through 2131558676, ending at
     * material_timepicker_textinput_display. Then message_rl_fragment continues the count at
     * 2131558677.
     */
    public static final int material_chip_input_combo = 2131558663;

    public static final int material_clock_display = 2131558664;

    public static final int material_clock_display_divider = 2131558665;

    public static final int material_clock_period_toggle = 2131558666;

    public static final int material_clock_period_toggle_land = 2131558667;

    public static final int material_clockface_textview = 2131558668;

    public static final int material_clockface_view = 2131558669;

    public static final int material_radial_view_group = 2131558670;

    public static final int material_textinput_timepicker = 2131558671;

    public static final int material_time_chip = 2131558672;

    public static final int material_time_input = 2131558673;

    public static final int material_timepicker = 2131558674;

    public static final int material_timepicker_dialog = 2131558675;

    public static final int material_timepicker_textinput_display = 2131558676;

    public static final int message_rl_fragment = 2131558677;

    public static final int msg_fragment_image_multi_text_banner = 2131558678;

    public static final int msg_fragment_image_multi_text_quick_link = 2131558679;

    public static final int msg_fragment_linear_quick_link = 2131558680;

    public static final int mtrl_alert_dialog = 2131558681;

    public static final int mtrl_alert_dialog_actions = 2131558682;

    public static final int mtrl_alert_dialog_title = 2131558683;

    public static final int mtrl_alert_select_dialog_item = 2131558684;

    public static final int mtrl_alert_select_dialog_multichoice = 2131558685;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131558686;

    public static final int mtrl_calendar_day = 2131558687;

    public static final int mtrl_calendar_day_of_week = 2131558688;

    public static final int mtrl_calendar_days_of_week = 2131558689;

    public static final int mtrl_calendar_horizontal = 2131558690;

    public static final int mtrl_calendar_month = 2131558691;

    public static final int mtrl_calendar_month_labeled = 2131558692;

    public static final int mtrl_calendar_month_navigation = 2131558693;

    public static final int mtrl_calendar_months = 2131558694;

    public static final int mtrl_calendar_vertical = 2131558695;

    public static final int mtrl_calendar_year = 2131558696;

    public static final int mtrl_layout_snackbar = 2131558697;

    public static final int mtrl_layout_snackbar_include = 2131558698;

    public static final int mtrl_navigation_rail_item = 2131558699;

    public static final int mtrl_picker_actions = 2131558700;

    public static final int mtrl_picker_dialog = 2131558701;

    public static final int mtrl_picker_fullscreen = 2131558702;

    public static final int mtrl_picker_header_dialog = 2131558703;

    public static final int mtrl_picker_header_fullscreen = 2131558704;

    public static final int mtrl_picker_header_selection_text = 2131558705;

    public static final int mtrl_picker_header_title_text = 2131558706;

    public static final int mtrl_picker_header_toggle = 2131558707;

    public static final int mtrl_picker_text_input_date = 2131558708;

    public static final int mtrl_picker_text_input_date_range = 2131558709;

    public static final int mvvm_loading_layout_gd_new = 2131558710;

    public static final int mvvm_lottie_loading_view = 2131558711;

    public static final int mvvm_lottie_loading_view_gd = 2131558712;

    public static final int mvvm_view_divider_1 = 2131558713;

    public static final int mvvm_view_layout = 2131558714;

    public static final int mvvm_view_toolbar = 2131558715;

    /**
     * The notification_ names hold 15 consecutive values, 2131558716 to 2131558730, which again
     * equals the count of fields in the stretch.
     */
    public static final int notification_action = 2131558716;

    public static final int notification_action_tombstone = 2131558717;

    public static final int notification_media_action = 2131558718;

    public static final int notification_media_cancel_action = 2131558719;

    public static final int notification_template_big_media = 2131558720;

    public static final int notification_template_big_media_custom = 2131558721;

    public static final int notification_template_big_media_narrow = 2131558722;

    public static final int notification_template_big_media_narrow_custom = 2131558723;

    public static final int notification_template_custom_big = 2131558724;

    public static final int notification_template_icon_group = 2131558725;

    public static final int notification_template_lines_media = 2131558726;

    public static final int notification_template_media = 2131558727;

    public static final int notification_template_media_custom = 2131558728;

    public static final int notification_template_part_chronometer = 2131558729;

    public static final int notification_template_part_time = 2131558730;

    /**
     * Every field is assigned here, and no value is zero or negative. Reading any field therefore
     * never yields the int default of 0, so a caller may keep 0 as a "nothing chosen" marker
     * without it matching any entry.
     */
    public static final int permission_info_item = 2131558731;

    public static final int permissionx_default_dialog_layout = 2131558732;

    public static final int permissionx_permission_item = 2131558733;

    public static final int permissionx_request_dialog_layout = 2131558734;

    public static final int pickerview_custom_time = 2131558735;

    public static final int pickerview_options = 2131558736;

    public static final int pickerview_time = 2131558737;

    public static final int picture_activity_external_preview = 2131558738;

    public static final int picture_activity_simple_media_preview = 2131558739;

    public static final int picture_activity_video_play = 2131558740;

    public static final int picture_album_folder_item = 2131558741;

    public static final int picture_alert_dialog = 2131558742;

    public static final int picture_camera_pop_layout = 2131558743;

    public static final int picture_empty = 2131558744;

    public static final int picture_fragment_image_preview = 2131558745;

    public static final int picture_fragment_media_display = 2131558746;

    public static final int picture_fragment_video_preview = 2131558747;

    public static final int picture_image_preview = 2131558748;

    public static final int picture_item_camera = 2131558749;

    /**
     * Last field of the unbroken run that starts at the top: position 350 gives 2131558400 + 350 =
     * 2131558750. From the next field on, the number can no longer be found from position alone.
     */
    public static final int picture_title_bar = 2131558750;

    /**
     * The sequence jumps here. The previous field holds 2131558750 and this one 2131558760, so the
     * nine numbers 2131558751 to 2131558759 belong to no field in this class. Position 351 plus
     * the base would give 2131558751, which is not the stored value.
     */
    public static final int ps_exo_player_view = 2131558760;

    /**
     * A second jump, from 2131558760 to 2131558772, leaves eleven numbers unassigned. That brings
     * the offset from position to 20: position 352 + 20 + 2131558400 = 2131558772.
     */
    public static final int ps_styled_player_control_view = 2131558772;

    /**
     * This step is a plain +1, from 2131558772 to 2131558773. The offset stays at 20 for position
     * 353.
     */
    public static final int ps_styled_player_view = 2131558773;

    /**
     * The third and last jump, from 2131558773 to 2131558776, skips two numbers, so 22 values are
     * skipped in total. From here to the end, each field equals 2131558400 + position + 22. For
     * this field at position 354, that gives 2131558776.
     */
    public static final int quick_link_fragment_single_image_multi_text = 2131558776;

    public static final int quick_link_fragment_single_image_text = 2131558777;

    public static final int quick_link_fragment_viewpager = 2131558778;

    public static final int quick_link_fragment_viewpager_adapter = 2131558779;

    public static final int quick_link_fragment_with_scroll = 2131558780;

    public static final int quick_link_fragment_with_title = 2131558781;

    public static final int quick_link_fragment_with_title_scroll = 2131558782;

    public static final int quick_link_recyclerview_item = 2131558783;

    public static final int quick_link_recyclerview_item_with_scroll = 2131558784;

    public static final int quick_link_recyclerview_item_without_scroll = 2131558785;

    public static final int quick_link_viewpager_item = 2131558786;

    public static final int quick_view_load_more = 2131558787;

    public static final int recyclerview_loading_layout = 2131558788;

    public static final int refresh_recyclerview = 2131558789;

    /**
     * Holds 2131558790 (position 368 + 22), while widget_second_work_mulitple_pick_view_item holds
     * 2131558875. Both names exist side by side with separate values.
     */
    public static final int second_work_mulitple_pick_view_item = 2131558790;

    public static final int select_dialog_item_material = 2131558791;

    public static final int select_dialog_multichoice_material = 2131558792;

    public static final int select_dialog_singlechoice_material = 2131558793;

    public static final int simple_count_badge_layout = 2131558794;

    public static final int srl_classics_footer = 2131558795;

    public static final int srl_classics_header = 2131558796;

    public static final int status_ui_common_empty_view_daltato = 2131558797;

    public static final int status_ui_dialog_token_invalid = 2131558798;

    public static final int support_simple_spinner_dropdown_item = 2131558799;

    public static final int switch_video_dialog = 2131558800;

    /**
     * The test_ names hold ten consecutive values, 2131558801 to 2131558810. The five text_view_
     * names after them continue with 2131558811 to 2131558815, so there is no break between the
     * two groups.
     */
    public static final int test_action_chip = 2131558801;

    public static final int test_chip_zero_corner_radius = 2131558802;

    public static final int test_design_checkbox = 2131558803;

    public static final int test_design_radiobutton = 2131558804;

    public static final int test_navigation_bar_item_layout = 2131558805;

    public static final int test_reflow_chipgroup = 2131558806;

    public static final int test_toolbar = 2131558807;

    public static final int test_toolbar_custom_background = 2131558808;

    public static final int test_toolbar_elevation = 2131558809;

    public static final int test_toolbar_surface = 2131558810;

    public static final int text_view_with_line_height_from_appearance = 2131558811;

    public static final int text_view_with_line_height_from_layout = 2131558812;

    public static final int text_view_with_line_height_from_style = 2131558813;

    public static final int text_view_with_theme_line_height = 2131558814;

    public static final int text_view_without_line_height = 2131558815;

    /**
     * The ucrop_ names take nine consecutive values, 2131558816 to 2131558824. Worked from the
     * rule above: position 394 + 22 + 2131558400 = 2131558816.
     */
    public static final int ucrop_activity_multiple = 2131558816;

    public static final int ucrop_activity_photobox = 2131558817;

    public static final int ucrop_aspect_ratio = 2131558818;

    public static final int ucrop_controls = 2131558819;

    public static final int ucrop_fragment_photobox = 2131558820;

    public static final int ucrop_gallery_adapter_item = 2131558821;

    public static final int ucrop_layout_rotate_wheel = 2131558822;

    public static final int ucrop_layout_scale_wheel = 2131558823;

    public static final int ucrop_view = 2131558824;

    public static final int view_load_more = 2131558825;

    public static final int view_search_cancel_banner_text = 2131558826;

    public static final int view_search_cancel_text = 2131558827;

    /**
     * Holds 2131558828, while widget_view_search_text holds 2131558892. Likewise
     * view_search_cancel_text (2131558827) and widget_view_search_cancel_text (2131558891) are
     * separate, each pair 64 apart.
     */
    public static final int view_search_text = 2131558828;

    /**
     * This name and water_camera_activity_preview_photo, just below, differ in spelling and in
     * fragment versus activity. They hold neighbouring but distinct values, 2131558829 and
     * 2131558830.
     */
    public static final int water_camara_fragment_preview_photo = 2131558829;

    public static final int water_camera_activity_preview_photo = 2131558830;

    public static final int water_camera_fragment_camera = 2131558831;

    public static final int water_camera_item_sync_photo = 2131558832;

    public static final int water_camera_item_watermark_image = 2131558833;

    public static final int water_camera_layout_camera_ratio = 2131558834;

    public static final int water_camera_layout_empty_view = 2131558835;

    public static final int water_camera_layout_home_camera_fragment = 2131558836;

    public static final int water_camera_layout_item_cell = 2131558837;

    public static final int water_camera_layout_item_lens = 2131558838;

    public static final int water_camera_layout_item_my_project_photo = 2131558839;

    public static final int water_camera_layout_item_my_project_photo_section = 2131558840;

    public static final int water_camera_layout_mark_view = 2131558841;

    /**
     * Holds 2131558842 (position 420 + 22), the counterpart of main_drawer at 2131558662. The two
     * values are 180 apart and are not related by any rule in the code.
     */
    public static final int water_camera_main_drawer = 2131558842;

    public static final int widget_area_first_level_pick_view = 2131558843;

    public static final int widget_area_other_level_pick_view = 2131558844;

    public static final int widget_bottom_level_area_header_view = 2131558845;

    public static final int widget_bottom_pick_area_view = 2131558846;

    public static final int widget_bottom_pick_work_view_custom = 2131558847;

    public static final int widget_brvah_quick_view_load_more = 2131558848;

    public static final int widget_first_column_pick_area_view_item = 2131558849;

    public static final int widget_first_column_work_level_mulitple_pick_view_item = 2131558850;

    public static final int widget_first_column_work_mulitple_pick_view_item = 2131558851;

    public static final int widget_first_work_level_mulitple_pick_view_item = 2131558852;

    public static final int widget_item_text_banner_simple_home = 2131558853;

    public static final int widget_item_text_banner_simple_other = 2131558854;

    public static final int widget_layout_flex = 2131558855;

    public static final int widget_layout_search_edit_text_view = 2131558856;

    public static final int widget_load_more_view = 2131558857;

    /**
     * The widget_loading_layout family runs as five consecutive values, 2131558858 to 2131558862,
     * through the _gd, _gd_new, _gdjg and _saas variants. Code choosing a variant by name gets
     * exactly one of these five numbers.
     */
    public static final int widget_loading_layout = 2131558858;

    public static final int widget_loading_layout_gd = 2131558859;

    public static final int widget_loading_layout_gd_new = 2131558860;

    public static final int widget_loading_layout_gdjg = 2131558861;

    public static final int widget_loading_layout_saas = 2131558862;

    public static final int widget_mz_banner_effect_layout = 2131558863;

    public static final int widget_mz_banner_normal_layout = 2131558864;

    public static final int widget_pager_navigator_layout = 2131558865;

    public static final int widget_pager_navigator_layout_no_scroll = 2131558866;

    public static final int widget_pick_guidance_to_other_zone = 2131558867;

    public static final int widget_pick_work_show_guidance_to_factory = 2131558868;

    public static final int widget_pick_work_show_guidance_to_logistics = 2131558869;

    public static final int widget_second_column_footer_modify_and_push_mulitple_pick_view = 2131558870;

    public static final int widget_second_column_footer_only_modify_mulitple_pick_view = 2131558871;

    public static final int widget_second_column_pick_area_view_item = 2131558872;

    public static final int widget_second_column_work_level_mulitple_pick_view_item = 2131558873;

    public static final int widget_second_column_work_mulitple_pick_view_item = 2131558874;

    /**
     * Holds 2131558875 and is distinct from second_work_mulitple_pick_view_item at 2131558790. It
     * sits beside the other widget_second_ entries, which take 2131558870 through 2131558874.
     */
    public static final int widget_second_work_mulitple_pick_view_item = 2131558875;

    public static final int widget_single_column_pick_view_item = 2131558876;

    public static final int widget_single_tap_pick_view = 2131558877;

    public static final int widget_title_bar = 2131558878;

    public static final int widget_top_level_single_pick_gps_view = 2131558879;

    public static final int widget_user_head_image = 2131558880;

    public static final int widget_verification_code = 2131558881;

    public static final int widget_view_bottom_add_tab = 2131558882;

    public static final int widget_view_defalut_arrow_down_guide_layout = 2131558883;

    public static final int widget_view_defalut_arrow_up_guide_layout = 2131558884;

    public static final int widget_view_image_text = 2131558885;

    public static final int widget_view_line_normal_text = 2131558886;

    public static final int widget_view_line_text = 2131558887;

    public static final int widget_view_line_text_large = 2131558888;

    public static final int widget_view_linear_normal_text = 2131558889;

    public static final int widget_view_search_cancel_banner_text = 2131558890;

    public static final int widget_view_search_cancel_text = 2131558891;

    /**
     * Holds 2131558892: position 470 + 22 + 2131558400. The unprefixed view_search_text elsewhere
     * is 64 lower, at 2131558828.
     */
    public static final int widget_view_search_text = 2131558892;

    public static final int widget_view_simple_pager_title_layout = 2131558893;

    public static final int widget_view_text_image_title = 2131558894;

    public static final int widget_work_picked_item = 2131558895;

    /**
     * The wm_layout_ names form the longest single-prefix run in this stretch: 68 consecutive
     * values from 2131558896 to 2131558963. Then wm_view_toolbar follows at 2131558964.
     */
    public static final int wm_layout_activity_ai_rebar_scan_result = 2131558896;

    public static final int wm_layout_activity_brand_edit = 2131558897;

    public static final int wm_layout_activity_brand_library = 2131558898;

    public static final int wm_layout_activity_crop_image = 2131558899;

    public static final int wm_layout_activity_how_to_asc = 2131558900;

    public static final int wm_layout_activity_mark_edit_remark = 2131558901;

    public static final int wm_layout_activity_share_mark = 2131558902;

    /**
     * Holds 2131558903, while wt_activity_watermark_edit holds 2131558981. The two watermark edit
     * layouts under different prefixes keep separate numbers, 78 apart.
     */
    public static final int wm_layout_activity_watermark_edit = 2131558903;

    public static final int wm_layout_activity_watermark_select_address = 2131558904;

    public static final int wm_layout_add_custom_address_view = 2131558905;

    public static final int wm_layout_clip_layout_view_group = 2131558906;

    public static final int wm_layout_dialog_ai_rebar_append_details = 2131558907;

    public static final int wm_layout_dialog_ai_rebar_identifying = 2131558908;

    public static final int wm_layout_dialog_ai_rebar_list = 2131558909;

    public static final int wm_layout_dialog_ai_rebar_tips = 2131558910;

    public static final int wm_layout_dialog_district_select = 2131558911;

    public static final int wm_layout_dialog_edit_brand_change_alpha = 2131558912;

    public static final int wm_layout_dialog_edit_brand_change_location = 2131558913;

    public static final int wm_layout_dialog_edit_brand_change_size = 2131558914;

    public static final int wm_layout_dialog_edit_mark_title = 2131558915;

    public static final int wm_layout_dialog_mark_alpha = 2131558916;

    public static final int wm_layout_dialog_mark_size = 2131558917;

    public static final int wm_layout_dialog_share_mark = 2131558918;

    public static final int wm_layout_dialog_watermark_list = 2131558919;

    public static final int wm_layout_emptyview_brand = 2131558920;

    public static final int wm_layout_footer_brand = 2131558921;

    public static final int wm_layout_footer_watermark_edit = 2131558922;

    public static final int wm_layout_footer_watermark_list_dialog_bottom_call_us = 2131558923;

    public static final int wm_layout_fragment_mark_list = 2131558924;

    public static final int wm_layout_item_ai_mark_edit_list_content = 2131558925;

    public static final int wm_layout_item_ai_rebar_append_detail = 2131558926;

    public static final int wm_layout_item_ai_rebar_append_detail_single = 2131558927;

    public static final int wm_layout_item_ai_rebar_mark = 2131558928;

    public static final int wm_layout_item_brand_library = 2131558929;

    public static final int wm_layout_item_district_select = 2131558930;

    public static final int wm_layout_item_history_remark = 2131558931;

    public static final int wm_layout_item_select_address = 2131558932;

    public static final int wm_layout_item_select_custom_address = 2131558933;

    public static final int wm_layout_item_watermark_classify = 2131558934;

    public static final int wm_layout_item_watermark_edit = 2131558935;

    public static final int wm_layout_item_watermark_list = 2131558936;

    public static final int wm_layout_mark_view_group = 2131558937;

    /**
     * The wm_layout_model_ names take 21 consecutive values, 2131558938 through 2131558958. Worked
     * check: this field is at position 516, and 516 + 22 + 2131558400 = 2131558938.
     */
    public static final int wm_layout_model_attendance = 2131558938;

    public static final int wm_layout_model_check = 2131558939;

    public static final int wm_layout_model_clock = 2131558940;

    public static final int wm_layout_model_consumer = 2131558941;

    public static final int wm_layout_model_decorate = 2131558942;

    public static final int wm_layout_model_disinfection_record = 2131558943;

    public static final int wm_layout_model_environment = 2131558944;

    public static final int wm_layout_model_epidemic = 2131558945;

    public static final int wm_layout_model_guard = 2131558946;

    public static final int wm_layout_model_hotel = 2131558947;

    public static final int wm_layout_model_isolation_record = 2131558948;

    public static final int wm_layout_model_location = 2131558949;

    public static final int wm_layout_model_project = 2131558950;

    public static final int wm_layout_model_public_security = 2131558951;

    public static final int wm_layout_model_record_work = 2131558952;

    public static final int wm_layout_model_sanitation = 2131558953;

    public static final int wm_layout_model_scene_camera = 2131558954;

    public static final int wm_layout_model_time_calendar = 2131558955;

    public static final int wm_layout_model_time_location = 2131558956;

    public static final int wm_layout_model_weather = 2131558957;

    public static final int wm_layout_model_work_report = 2131558958;

    public static final int wm_layout_puzzle_complete_guide = 2131558959;

    public static final int wm_layout_water_mark_layout = 2131558960;

    public static final int wm_layout_water_qrcode_guide = 2131558961;

    public static final int wm_layout_water_qrcode_layout = 2131558962;

    public static final int wm_layout_water_qrcode_layouts = 2131558963;

    public static final int wm_view_toolbar = 2131558964;

    public static final int work_layout_marquee = 2131558965;

    /**
     * The wt_ names run as 93 consecutive values, 2131558966 through 2131559058. Because each
     * value is a separate literal, adding a wt_ entry here would not renumber the ones after it.
     */
    public static final int wt_activity_bridge_web = 2131558966;

    public static final int wt_activity_jgjz_web = 2131558967;

    public static final int wt_activity_join_group = 2131558968;

    public static final int wt_activity_member_photo_detail = 2131558969;

    public static final int wt_activity_modify_member_remark = 2131558970;

    public static final int wt_activity_modify_name = 2131558971;

    public static final int wt_activity_modify_password = 2131558972;

    public static final int wt_activity_modify_phone = 2131558973;

    public static final int wt_activity_my_cloud_photo_album = 2131558974;

    public static final int wt_activity_picture_quality = 2131558975;

    public static final int wt_activity_see_single_photo = 2131558976;

    public static final int wt_activity_team = 2131558977;

    public static final int wt_activity_team_member_detai = 2131558978;

    public static final int wt_activity_team_member_photo = 2131558979;

    public static final int wt_activity_watermark_album = 2131558980;

    /**
     * Holds 2131558981 (position 559 + 22). Its near namesake wm_layout_activity_watermark_edit
     * holds 2131558903.
     */
    public static final int wt_activity_watermark_edit = 2131558981;

    public static final int wt_activity_watermark_preview = 2131558982;

    public static final int wt_activity_watermark_preview_only_video = 2131558983;

    public static final int wt_camera_fragment_take_photo = 2131558984;

    public static final int wt_camera_fragment_take_video = 2131558985;

    public static final int wt_camera_include_camera_menu = 2131558986;

    public static final int wt_camera_item_test = 2131558987;

    public static final int wt_camera_layout_camera_menu = 2131558988;

    public static final int wt_camera_layout_dialog_guide = 2131558989;

    public static final int wt_dialog_add_word = 2131558990;

    public static final int wt_dialog_edit_photo_success = 2131558991;

    public static final int wt_dialog_filter = 2131558992;

    public static final int wt_dialog_first_camera = 2131558993;

    public static final int wt_dialog_water_camera_shoot_puzzle = 2131558994;

    public static final int wt_dialog_watermark_image_del = 2131558995;

    public static final int wt_emptyview_all_photo = 2131558996;

    public static final int wt_folder_popup_window = 2131558997;

    public static final int wt_footer_all_photo = 2131558998;

    public static final int wt_fragment_all_photo = 2131558999;

    public static final int wt_fragment_classify_album = 2131559000;

    public static final int wt_fragment_classify_photo = 2131559001;

    public static final int wt_fragment_drawer_menu = 2131559002;

    public static final int wt_fragment_mydata = 2131559003;

    public static final int wt_fragment_team_home = 2131559004;

    public static final int wt_fragment_team_manage = 2131559005;

    public static final int wt_fragment_team_member = 2131559006;

    public static final int wt_fragment_video = 2131559007;

    public static final int wt_item_classify_photo = 2131559008;

    public static final int wt_item_everyday_photo_address = 2131559009;

    public static final int wt_item_everyday_photo_type_images = 2131559010;

    public static final int wt_item_everyday_photo_type_title = 2131559011;

    public static final int wt_item_filter = 2131559012;

    public static final int wt_item_home_botton_menu = 2131559013;

    public static final int wt_item_query_team_member = 2131559014;

    public static final int wt_item_team_list = 2131559015;

    public static final int wt_item_team_media_list = 2131559016;

    public static final int wt_item_team_member = 2131559017;

    public static final int wt_item_team_member_photo = 2131559018;

    public static final int wt_item_water_mark_classify = 2131559019;

    /**
     * All values strictly increase down the class, so no two fields hold the same number. A
     * reverse map from value to field name, built by reading the public static fields through
     * reflection, is therefore one-to-one with no collisions.
     */
    public static final int wt_layout_ac_all_photo = 2131559020;

    public static final int wt_layout_ac_find_photo = 2131559021;

    public static final int wt_layout_ac_find_photo_result = 2131559022;

    public static final int wt_layout_ac_take_sure = 2131559023;

    public static final int wt_layout_ac_use_water_model_list = 2131559024;

    public static final int wt_layout_ac_water_mark_classify = 2131559025;

    public static final int wt_layout_ac_water_mark_photo_detail = 2131559026;

    public static final int wt_layout_ad_team_select_sync_team_dialog = 2131559027;

    public static final int wt_layout_add_common_address_view = 2131559028;

    public static final int wt_layout_add_label_view = 2131559029;

    public static final int wt_layout_add_project_mark_view = 2131559030;

    public static final int wt_layout_cell = 2131559031;

    public static final int wt_layout_dialog_score_clock = 2131559032;

    public static final int wt_layout_dialog_score_retain = 2131559033;

    public static final int wt_layout_download_video = 2131559034;

    public static final int wt_layout_item_add_word_menu = 2131559035;

    public static final int wt_layout_item_folder_list = 2131559036;

    public static final int wt_layout_item_galley = 2131559037;

    public static final int wt_layout_item_team_switch = 2131559038;

    public static final int wt_layout_item_team_switch_ad = 2131559039;

    public static final int wt_layout_lens = 2131559040;

    public static final int wt_layout_only_word_view = 2131559041;

    public static final int wt_layout_only_word_with_bg_view = 2131559042;

    public static final int wt_layout_team_create_team = 2131559043;

    public static final int wt_layout_team_edit_data = 2131559044;

    public static final int wt_layout_team_hand_invite_ac = 2131559045;

    public static final int wt_layout_team_home_list = 2131559046;

    public static final int wt_layout_team_invite_member_ac = 2131559047;

    public static final int wt_layout_team_join_team = 2131559048;

    public static final int wt_layout_team_no_photo = 2131559049;

    public static final int wt_layout_team_qrcode_invite_ac = 2131559050;

    public static final int wt_layout_team_select_sync_team_dialog = 2131559051;

    public static final int wt_layout_team_share_join_team_dialog = 2131559052;

    public static final int wt_layout_team_update_name = 2131559053;

    public static final int wt_picture_quality_item = 2131559054;

    public static final int wt_vest_layout_camera_video_menu = 2131559055;

    public static final int wt_water_camera_fragment_watermark_camera = 2131559056;

    public static final int wt_water_camera_layout_sync_photo_view = 2131559057;

    public static final int wt_water_camera_layout_watermark_my_list = 2131559058;

    public static final int wx_feature_dialog_contact_us = 2131559059;

    public static final int wx_feature_dialog_contact_us_for_findworker = 2131559060;

    public static final int xrecyclerview_layout = 2131559061;

    public static final int xrecyclerview_layout_not_white = 2131559062;

    public static final int xrecyclerview_no_padding_no_white = 2131559063;

    /**
     * The zxing_ names close the table with 2131559064 and 2131559065. Worked check on the last
     * one: position 643 + 22 + 2131558400 = 2131559065, which matches the 644 fields plus 22
     * skipped numbers spanning 665 steps from the first value.
     */
    public static final int zxing_barcode_scanner = 2131559064;

    public static final int zxing_capture = 2131559065;

    /**
     * Private and empty, so no other class can create an instance. Since every field is static,
     * nothing in the class depends on an object existing.
     */
    private R$layout() {
    }
}
