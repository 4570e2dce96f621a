/*
 * Maps layout names to fixed int values in one flat table of public static final int fields,
 * ordered by nothing but the alphabetical order of the names. Most fields carry their value in the
 * declaration, so javac copies those numbers into every class that reads them. The fields left
 * blank at declaration get their values in the static initializer at the end, so reads of those go
 * to this class at run time and first trigger its initialization. Apart from that initializer and
 * an empty private constructor there is no code, so the numbers act as shared read-only state.
 */
package com.daltato.loginnew;

/**
 * Declared final with a private constructor and no instance members, so it exists only as a holder
 * of static ints. Java source names it with the dollar sign, as R$layout.abc_tooltip, because the
 * dollar sign is part of this top-level class name. javac would also give a member class layout
 * nested in a class R the binary name R$layout, so the two could not both be compiled into this
 * package.
 */
public final class R$layout {
    /**
     * Each field with an initializer like this one is a constant variable. javac writes its value,
     * 0x7f0d0001 or 2131558401 in decimal, straight into the bytecode of any class that reads it.
     * Changing the number here therefore has no effect on callers that are already compiled until
     * they are recompiled too. Callers may also use it in switch case labels and annotation
     * values.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0001;
    /**
     * Values rise in step with the alphabetical order of the names across the whole file.
     * abc_action_bar_up_container sorts after abc_action_bar_title_item and gets 0x7f0d0002, one
     * above it. A field added out of order would still compile, but the rising pattern would then
     * stop being a quick way to spot a duplicated value.
     */
    public static final int abc_action_bar_up_container = 0x7f0d0002;
    public static final int abc_action_menu_item_layout = 0x7f0d0003;
    public static final int abc_action_menu_layout = 0x7f0d0004;
    public static final int abc_action_mode_bar = 0x7f0d0005;
    public static final int abc_action_mode_close_item_material = 0x7f0d0006;
    public static final int abc_activity_chooser_view = 0x7f0d0007;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;
    public static final int abc_alert_dialog_material = 0x7f0d000a;
    public static final int abc_alert_dialog_title_material = 0x7f0d000b;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000c;
    public static final int abc_dialog_title_material = 0x7f0d000d;
    public static final int abc_expanded_menu_layout = 0x7f0d000e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000f;
    public static final int abc_list_menu_item_icon = 0x7f0d0010;
    public static final int abc_list_menu_item_layout = 0x7f0d0011;
    public static final int abc_list_menu_item_radio = 0x7f0d0012;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;
    public static final int abc_popup_menu_item_layout = 0x7f0d0014;
    /**
     * Every value in the class shares the high half 0x7f0d and differs only in the low 16 bits,
     * which run from 0x0001 up to 0x0297. This one is 0x0015, 21 in decimal.
     */
    public static final int abc_screen_content_include = 0x7f0d0015;
    public static final int abc_screen_simple = 0x7f0d0016;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;
    public static final int abc_screen_toolbar = 0x7f0d0018;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;
    public static final int abc_search_view = 0x7f0d001a;
    public static final int abc_select_dialog_material = 0x7f0d001b;
    public static final int abc_tooltip = 0x7f0d001c;
    /**
     * At 0x7f0d001f this sits three above abc_tooltip's 0x7f0d001c, because the numbering has
     * gaps. The distance between two adjacent fields carries no meaning, and no id can be worked
     * out by adding an offset to a neighbour's value.
     */
    public static final int activity_common_novel = 0x7f0d001f;
    /**
     * Blank final with no initializer, so it is not a constant expression. Its value, 0x7f0d0020,
     * is set once in the static block below, and every read compiles to a field load from this
     * class. It cannot appear as a switch case label or an annotation value. Reading it from
     * another class first runs this class's static initialization.
     */
    public static final int activity_logout_account;
    /**
     * Gets 0x7f0d0021 in the static block. That places it between activity_logout_account and
     * activity_not_toolbar_layout's 0x7f0d0023, so the rising order holds across the mix of blank
     * and initialized fields.
     */
    public static final int activity_logout_account_edit;
    /**
     * Initialized in place again, so from here on callers get the number copied in at compile
     * time. Moving a field between the two styles changes whether callers pick up a new value
     * without recompiling, and whether switch labels that use it still compile.
     */
    public static final int activity_not_toolbar_layout = 0x7f0d0023;
    public static final int activity_scan = 0x7f0d0024;
    public static final int activity_show_image_layout = 0x7f0d0027;
    public static final int activity_test = 0x7f0d002b;
    public static final int activity_with_toolbar_layout = 0x7f0d002d;
    public static final int agreement_dialog_fragment_bottom = 0x7f0d0034;
    public static final int auto_poll_banner = 0x7f0d0037;
    public static final int banner_fragment_for_fixed = 0x7f0d0038;
    public static final int banner_fragment_for_single_image = 0x7f0d0039;
    public static final int baseui_view_toolbar = 0x7f0d003a;
    public static final int bubble_guide = 0x7f0d003b;
    public static final int camera_activity_video_preview = 0x7f0d003c;
    public static final int camera_activity_watermark_video_camera = 0x7f0d003d;
    public static final int camera_dialog_operate_progress = 0x7f0d003e;
    public static final int camera_include_bottom_video_action = 0x7f0d003f;
    public static final int camera_include_bottom_watermark = 0x7f0d0040;
    public static final int camera_include_top_video_preview = 0x7f0d0042;
    public static final int camera_item_question = 0x7f0d0043;
    public static final int cms_call_tel_float = 0x7f0d0044;
    public static final int cms_fill_banner = 0x7f0d0045;
    public static final int cms_float_image_item = 0x7f0d0046;
    public static final int cms_floating_top_window = 0x7f0d0047;
    public static final int cms_fragment_float_image_normal = 0x7f0d0048;
    public static final int cms_gallery_banner = 0x7f0d0049;
    public static final int cms_item_fill_banner = 0x7f0d004a;
    public static final int cms_item_gallery_banner = 0x7f0d004b;
    public static final int cms_new_calling_float = 0x7f0d004c;
    public static final int cms_reddot = 0x7f0d004d;
    public static final int cms_view_card_1 = 0x7f0d004e;
    public static final int cms_view_card_2 = 0x7f0d004f;
    /**
     * Names that share a prefix are still separate entries. cms_view_card_2 is 0x7f0d004f and this
     * one is 0x7f0d0050, and only the name ties them together.
     */
    public static final int cms_view_card_2_old = 0x7f0d0050;
    public static final int cms_view_card_3 = 0x7f0d0051;
    public static final int cms_view_card_4 = 0x7f0d0052;
    public static final int cms_view_card_4_old = 0x7f0d0053;
    public static final int cms_view_card_5 = 0x7f0d0054;
    public static final int cms_view_card_5_old = 0x7f0d0055;
    public static final int cms_view_common_video_control = 0x7f0d0056;
    public static final int cms_view_notice_looper = 0x7f0d0057;
    public static final int cms_view_video = 0x7f0d0058;
    public static final int cms_view_video_round = 0x7f0d0059;
    public static final int common_activity_capture_image_share = 0x7f0d005a;
    public static final int common_activity_web_view_layout = 0x7f0d005b;
    public static final int common_dailog_notifiction_hint = 0x7f0d005c;
    /**
     * The digit 2 sorts before the underscore by character code. That is why common_dialog2
     * (0x7f0d005d) comes ahead of common_dialog_bottom_share (0x7f0d005e), so the ordering follows
     * character codes, not whole words.
     */
    public static final int common_dialog2 = 0x7f0d005d;
    public static final int common_dialog_bottom_share = 0x7f0d005e;
    public static final int common_dialog_bottom_share_new = 0x7f0d005f;
    public static final int common_dialog_choose_bottom = 0x7f0d0060;
    public static final int common_dialog_common = 0x7f0d0061;
    public static final int common_dialog_contract_share = 0x7f0d0062;
    public static final int common_dialog_factory_guide = 0x7f0d0063;
    public static final int common_dialog_filter = 0x7f0d0064;
    public static final int common_dialog_findwork_detail_share = 0x7f0d0065;
    public static final int common_dialog_findwork_share = 0x7f0d0066;
    public static final int common_dialog_formal_share = 0x7f0d0067;
    public static final int common_dialog_invitefriendsearncash_web = 0x7f0d0068;
    public static final int common_dialog_no_agent_permission = 0x7f0d0069;
    public static final int common_dialog_permission_optimization_tips = 0x7f0d006a;
    public static final int common_dialog_permission_reques = 0x7f0d006b;
    public static final int common_dialog_qr = 0x7f0d006c;
    public static final int common_dialog_temp_share = 0x7f0d006d;
    public static final int common_dialog_updata = 0x7f0d006e;
    public static final int common_dialog_virtual_call_new = 0x7f0d006f;
    public static final int common_dialog_we_chat_zone_share = 0x7f0d0070;
    public static final int common_dialog_word_of_mouth_share = 0x7f0d0071;
    public static final int common_fragment_nine_grid = 0x7f0d0072;
    public static final int common_fragment_photo = 0x7f0d0073;
    public static final int common_include_find_job_list_video_cover = 0x7f0d0074;
    public static final int common_item_choose_bottom = 0x7f0d0075;
    public static final int common_item_function = 0x7f0d0076;
    public static final int common_layout_divider_norm = 0x7f0d0077;
    public static final int common_layout_divider_stress = 0x7f0d0078;
    public static final int common_layout_empty_no_data = 0x7f0d0079;
    public static final int common_layout_empty_no_data_v2 = 0x7f0d007a;
    public static final int common_layout_empty_no_data_v3 = 0x7f0d007b;
    public static final int common_layout_loading = 0x7f0d007c;
    public static final int common_map_marker = 0x7f0d007d;
    public static final int common_multi_dialog = 0x7f0d007e;
    public static final int common_one_image_layout = 0x7f0d007f;
    public static final int common_photo_select = 0x7f0d0080;
    public static final int common_share_dialog_invite_hint = 0x7f0d0081;
    public static final int common_share_hint = 0x7f0d0082;
    public static final int core_dialog_common = 0x7f0d0083;
    public static final int core_dialog_welfare = 0x7f0d0084;
    public static final int core_load_more_view = 0x7f0d0085;
    public static final int core_net_error = 0x7f0d0086;
    public static final int custom_dialog = 0x7f0d0087;
    public static final int custom_player_control_view = 0x7f0d0088;
    /**
     * Looked up by its exact spelling. dailog_botton_layout (0x7f0d008b) and
     * dailog_notifiction_hint (0x7f0d008c) are distinct from the dialog_ fields further down,
     * which start at 0x7f0d009c.
     */
    public static final int dailog_botton_layout = 0x7f0d008b;
    public static final int dailog_notifiction_hint = 0x7f0d008c;
    public static final int design_bottom_navigation_item = 0x7f0d008d;
    public static final int design_bottom_sheet_dialog = 0x7f0d008e;
    public static final int design_layout_snackbar = 0x7f0d008f;
    public static final int design_layout_snackbar_include = 0x7f0d0090;
    public static final int design_layout_tab_icon = 0x7f0d0091;
    public static final int design_layout_tab_text = 0x7f0d0092;
    public static final int design_menu_item_action_area = 0x7f0d0093;
    public static final int design_navigation_item = 0x7f0d0094;
    public static final int design_navigation_item_header = 0x7f0d0095;
    public static final int design_navigation_item_separator = 0x7f0d0096;
    public static final int design_navigation_item_subheader = 0x7f0d0097;
    public static final int design_navigation_menu = 0x7f0d0098;
    public static final int design_navigation_menu_item = 0x7f0d0099;
    public static final int design_text_input_end_icon = 0x7f0d009a;
    public static final int design_text_input_start_icon = 0x7f0d009b;
    public static final int dialog_activity = 0x7f0d009c;
    public static final int dialog_contact_us_mac = 0x7f0d009e;
    public static final int dialog_downloadimg = 0x7f0d009f;
    public static final int dialog_main_release = 0x7f0d00a2;
    public static final int dialog_request_permission = 0x7f0d00a3;
    public static final int dialog_share = 0x7f0d00a4;
    public static final int dialog_single_select_picker = 0x7f0d00a5;
    public static final int dialog_text = 0x7f0d00a6;
    public static final int dialog_text_rp = 0x7f0d00a7;
    public static final int exo_list_divider = 0x7f0d00ae;
    public static final int exo_player_control_view = 0x7f0d00af;
    public static final int exo_player_view = 0x7f0d00b0;
    public static final int exo_styled_player_control_ffwd_button = 0x7f0d00b1;
    public static final int exo_styled_player_control_rewind_button = 0x7f0d00b2;
    public static final int exo_styled_player_control_view = 0x7f0d00b3;
    public static final int exo_styled_player_view = 0x7f0d00b4;
    public static final int exo_styled_settings_list = 0x7f0d00b5;
    public static final int exo_styled_settings_list_item = 0x7f0d00b6;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d00b7;
    public static final int exo_track_selection_dialog = 0x7f0d00b8;
    public static final int factory_dialog_virtual_call = 0x7f0d00b9;
    public static final int factory_list_empty_view = 0x7f0d00ba;
    /**
     * The same ending under the widget_ prefix, widget_first_work_level_mulitple_pick_view_item,
     * has its own value 0x7f0d01c4. The two names are not interchangeable even though their
     * endings match.
     */
    public static final int first_work_level_mulitple_pick_view_item = 0x7f0d00bb;
    public static final int fragment_cms_marquee = 0x7f0d00bd;
    public static final int fragment_comment_dialog = 0x7f0d00be;
    public static final int fragment_comment_dialog_v2 = 0x7f0d00bf;
    public static final int fragment_one_item_pick = 0x7f0d00c0;
    public static final int fragment_scan = 0x7f0d00c1;
    public static final int include_activity_my_work_contact = 0x7f0d00c2;
    public static final int include_bottom_watermark = 0x7f0d00c3;
    public static final int include_line_view_layout = 0x7f0d00c4;
    public static final int include_phone_number_info = 0x7f0d00c5;
    public static final int include_phone_number_mac_info = 0x7f0d00c6;
    public static final int include_pickerview_topbar = 0x7f0d00c7;
    public static final int include_top_bar = 0x7f0d00c8;
    public static final int item_grid_image = 0x7f0d00cb;
    public static final int item_image_preview = 0x7f0d00cc;
    public static final int item_in_multi_select = 0x7f0d00cd;
    public static final int item_nine_grid = 0x7f0d00ce;
    public static final int item_one_image_layout = 0x7f0d00cf;
    public static final int item_one_text = 0x7f0d00d0;
    public static final int item_selecte_image_add_image = 0x7f0d00d3;
    public static final int item_selecte_image_show = 0x7f0d00d4;
    public static final int item_single_text_layout = 0x7f0d00d5;
    public static final int layout_basepickerview = 0x7f0d00db;
    public static final int layout_daily_recommendation_skeleton = 0x7f0d00de;
    public static final int layout_main_work_detais_skeleton = 0x7f0d00df;
    public static final int layout_main_work_detais_skeleton_new = 0x7f0d00e0;
    public static final int layout_more_progress = 0x7f0d00e1;
    public static final int layout_nine_grid = 0x7f0d00e2;
    public static final int layout_progress_recyclerview = 0x7f0d00e3;
    public static final int layout_toast = 0x7f0d00e4;
    public static final int layout_toolbar = 0x7f0d00e5;
    public static final int layout_work_detais_skeleton = 0x7f0d00e7;
    public static final int list_empty_layout = 0x7f0d00e8;
    public static final int list_mac_empty_layout = 0x7f0d00e9;
    /**
     * loading_layout (0x7f0d00ea), recyclerview_loading_layout (0x7f0d0184) and the
     * widget_loading_layout family starting at 0x7f0d01ca are all separate ids. Code has to name
     * the exact field it means.
     */
    public static final int loading_layout = 0x7f0d00ea;
    /**
     * Starts a run of fourteen blank finals, login_activity_login through
     * login_fragment_login_home. The static block fills them with 0x7f0d00eb up to 0x7f0d00f8, one
     * apart in declaration order.
     */
    public static final int login_activity_login;
    public static final int login_activity_one_key_port_dialog;
    public static final int login_activity_one_key_port_page;
    public static final int login_dialog_activity_bottom_login;
    public static final int login_dialog_activity_login;
    public static final int login_dialog_center_fragment_login;
    public static final int login_dialog_fragment_bottom_login;
    public static final int login_dialog_login_phone_page_input;
    public static final int login_dialog_login_verify_code_page_input;
    public static final int login_dialog_show_read_device_info_tip;
    public static final int login_dialog_unreceive_verify_code;
    public static final int login_fragment_auth_code_login;
    public static final int login_fragment_bind_tel;
    public static final int login_fragment_login_home;
    /**
     * In-place constants resume at 0x7f0d00f9, directly after the 0x7f0d00f8 given to
     * login_fragment_login_home in the static block. The blank finals therefore sit inside the
     * sequence rather than at its end.
     */
    public static final int login_layout_one_key_port_dialog = 0x7f0d00f9;
    public static final int login_layout_one_key_port_page = 0x7f0d00fa;
    public static final int login_one_key_login_other_way = 0x7f0d00fb;
    public static final int login_one_key_login_wx_line = 0x7f0d00fc;
    /**
     * Five more blank finals, loginnew_activity_one_key_login to
     * loginnew_dialog_logout_account_integral, get 0x7f0d00fd to 0x7f0d0101 in the static block.
     * Along the way the low half carries from 0x00ff to 0x0100 while the high half 0x7f0d stays
     * unchanged.
     */
    public static final int loginnew_activity_one_key_login;
    public static final int loginnew_dialog_gdjg_agreement_guidance;
    public static final int loginnew_dialog_login_phone_input;
    public static final int loginnew_dialog_login_verify_code_input;
    public static final int loginnew_dialog_logout_account_integral;
    /**
     * m3 sorts before main because the digit 3 precedes the letter a. So m3_alert_dialog takes
     * 0x7f0d0102, right after the last loginnew value and ahead of main_app_fragment_app_config's
     * 0x7f0d0105.
     */
    public static final int m3_alert_dialog = 0x7f0d0102;
    public static final int m3_alert_dialog_actions = 0x7f0d0103;
    public static final int m3_alert_dialog_title = 0x7f0d0104;
    public static final int main_app_fragment_app_config = 0x7f0d0105;
    public static final int material_chip_input_combo = 0x7f0d0107;
    public static final int material_clock_display = 0x7f0d0108;
    public static final int material_clock_display_divider = 0x7f0d0109;
    public static final int material_clock_period_toggle = 0x7f0d010a;
    public static final int material_clock_period_toggle_land = 0x7f0d010b;
    public static final int material_clockface_textview = 0x7f0d010c;
    public static final int material_clockface_view = 0x7f0d010d;
    public static final int material_radial_view_group = 0x7f0d010e;
    public static final int material_textinput_timepicker = 0x7f0d010f;
    public static final int material_time_chip = 0x7f0d0110;
    public static final int material_time_input = 0x7f0d0111;
    public static final int material_timepicker = 0x7f0d0112;
    public static final int material_timepicker_dialog = 0x7f0d0113;
    public static final int material_timepicker_textinput_display = 0x7f0d0114;
    public static final int message_rl_fragment = 0x7f0d0115;
    public static final int msg_fragment_image_multi_text_banner = 0x7f0d0116;
    public static final int msg_fragment_image_multi_text_quick_link = 0x7f0d0117;
    public static final int msg_fragment_linear_quick_link = 0x7f0d0118;
    public static final int mtrl_alert_dialog = 0x7f0d0119;
    public static final int mtrl_alert_dialog_actions = 0x7f0d011a;
    public static final int mtrl_alert_dialog_title = 0x7f0d011b;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d011c;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d011d;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d011e;
    public static final int mtrl_calendar_day = 0x7f0d011f;
    public static final int mtrl_calendar_day_of_week = 0x7f0d0120;
    public static final int mtrl_calendar_days_of_week = 0x7f0d0121;
    public static final int mtrl_calendar_horizontal = 0x7f0d0122;
    public static final int mtrl_calendar_month = 0x7f0d0123;
    public static final int mtrl_calendar_month_labeled = 0x7f0d0124;
    public static final int mtrl_calendar_month_navigation = 0x7f0d0125;
    public static final int mtrl_calendar_months = 0x7f0d0126;
    public static final int mtrl_calendar_vertical = 0x7f0d0127;
    public static final int mtrl_calendar_year = 0x7f0d0128;
    public static final int mtrl_layout_snackbar = 0x7f0d0129;
    public static final int mtrl_layout_snackbar_include = 0x7f0d012a;
    public static final int mtrl_navigation_rail_item = 0x7f0d012b;
    public static final int mtrl_picker_actions = 0x7f0d012c;
    public static final int mtrl_picker_dialog = 0x7f0d012d;
    public static final int mtrl_picker_fullscreen = 0x7f0d012e;
    public static final int mtrl_picker_header_dialog = 0x7f0d012f;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d0130;
    public static final int mtrl_picker_header_selection_text = 0x7f0d0131;
    public static final int mtrl_picker_header_title_text = 0x7f0d0132;
    public static final int mtrl_picker_header_toggle = 0x7f0d0133;
    public static final int mtrl_picker_text_input_date = 0x7f0d0134;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d0135;
    public static final int mvvm_loading_layout_gd_new = 0x7f0d0136;
    public static final int mvvm_lottie_loading_view = 0x7f0d0137;
    public static final int mvvm_lottie_loading_view_gd = 0x7f0d0138;
    public static final int mvvm_view_divider_1 = 0x7f0d0139;
    public static final int mvvm_view_layout = 0x7f0d013a;
    public static final int mvvm_view_toolbar = 0x7f0d013b;
    public static final int notification_action = 0x7f0d013c;
    public static final int notification_action_tombstone = 0x7f0d013d;
    public static final int notification_media_action = 0x7f0d013e;
    public static final int notification_media_cancel_action = 0x7f0d013f;
    public static final int notification_template_big_media = 0x7f0d0140;
    public static final int notification_template_big_media_custom = 0x7f0d0141;
    public static final int notification_template_big_media_narrow = 0x7f0d0142;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d0143;
    public static final int notification_template_custom_big = 0x7f0d0144;
    public static final int notification_template_icon_group = 0x7f0d0145;
    public static final int notification_template_lines_media = 0x7f0d0146;
    public static final int notification_template_media = 0x7f0d0147;
    public static final int notification_template_media_custom = 0x7f0d0148;
    public static final int notification_template_part_chronometer = 0x7f0d0149;
    public static final int notification_template_part_time = 0x7f0d014a;
    public static final int permission_info_item = 0x7f0d014b;
    public static final int permissionx_default_dialog_layout = 0x7f0d014c;
    public static final int permissionx_permission_item = 0x7f0d014d;
    public static final int pickerview_custom_time = 0x7f0d014f;
    public static final int pickerview_options = 0x7f0d0150;
    public static final int pickerview_time = 0x7f0d0151;
    public static final int picture_activity_external_preview = 0x7f0d0152;
    public static final int picture_activity_simple_media_preview = 0x7f0d0153;
    public static final int picture_activity_video_play = 0x7f0d0154;
    public static final int picture_album_folder_item = 0x7f0d0155;
    public static final int picture_alert_dialog = 0x7f0d0156;
    public static final int picture_camera_pop_layout = 0x7f0d0157;
    public static final int picture_empty = 0x7f0d0158;
    public static final int picture_fragment_image_preview = 0x7f0d0159;
    public static final int picture_fragment_media_display = 0x7f0d015a;
    public static final int picture_fragment_video_preview = 0x7f0d015b;
    public static final int picture_image_preview = 0x7f0d015c;
    public static final int picture_item_camera = 0x7f0d015d;
    public static final int picture_title_bar = 0x7f0d015e;
    /**
     * Jumps from picture_title_bar's 0x7f0d015e to 0x7f0d0168, a step of 10, and then to
     * 0x7f0d0174 on the next line. A number inside those intervals does not name any field of this
     * class.
     */
    public static final int ps_exo_player_view = 0x7f0d0168;
    public static final int ps_styled_player_control_view = 0x7f0d0174;
    public static final int ps_styled_player_view = 0x7f0d0175;
    public static final int quick_link_fragment_single_image_multi_text = 0x7f0d0178;
    public static final int quick_link_fragment_single_image_text = 0x7f0d0179;
    public static final int quick_link_fragment_viewpager = 0x7f0d017a;
    public static final int quick_link_fragment_viewpager_adapter = 0x7f0d017b;
    public static final int quick_link_fragment_with_scroll = 0x7f0d017c;
    public static final int quick_link_fragment_with_title = 0x7f0d017d;
    public static final int quick_link_fragment_with_title_scroll = 0x7f0d017e;
    public static final int quick_link_recyclerview_item = 0x7f0d017f;
    public static final int quick_link_recyclerview_item_with_scroll = 0x7f0d0180;
    public static final int quick_link_recyclerview_item_without_scroll = 0x7f0d0181;
    public static final int quick_link_viewpager_item = 0x7f0d0182;
    public static final int quick_view_load_more = 0x7f0d0183;
    public static final int recyclerview_loading_layout = 0x7f0d0184;
    public static final int refresh_recyclerview = 0x7f0d0185;
    public static final int second_work_mulitple_pick_view_item = 0x7f0d0186;
    public static final int select_dialog_item_material = 0x7f0d0187;
    public static final int select_dialog_multichoice_material = 0x7f0d0188;
    public static final int select_dialog_singlechoice_material = 0x7f0d0189;
    public static final int simple_count_badge_layout = 0x7f0d018a;
    public static final int srl_classics_footer = 0x7f0d018b;
    public static final int srl_classics_header = 0x7f0d018c;
    public static final int status_ui_common_empty_view_daltato = 0x7f0d018d;
    public static final int status_ui_dialog_token_invalid = 0x7f0d018e;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d018f;
    public static final int switch_video_dialog = 0x7f0d0190;
    public static final int test_action_chip = 0x7f0d0191;
    public static final int test_chip_zero_corner_radius = 0x7f0d0192;
    public static final int test_design_checkbox = 0x7f0d0193;
    public static final int test_design_radiobutton = 0x7f0d0194;
    public static final int test_navigation_bar_item_layout = 0x7f0d0195;
    public static final int test_reflow_chipgroup = 0x7f0d0196;
    public static final int test_toolbar = 0x7f0d0197;
    public static final int test_toolbar_custom_background = 0x7f0d0198;
    public static final int test_toolbar_elevation = 0x7f0d0199;
    public static final int test_toolbar_surface = 0x7f0d019a;
    public static final int text_view_with_line_height_from_appearance = 0x7f0d019b;
    public static final int text_view_with_line_height_from_layout = 0x7f0d019c;
    public static final int text_view_with_line_height_from_style = 0x7f0d019d;
    public static final int text_view_with_theme_line_height = 0x7f0d019e;
    public static final int text_view_without_line_height = 0x7f0d019f;
    /**
     * 0x7f0d01a9 is 425 above the shared base 0x7f0d0000. The step from
     * text_view_without_line_height's 0x7f0d019f is 10, another gap in the numbering.
     */
    public static final int view_load_more = 0x7f0d01a9;
    public static final int view_search_cancel_banner_text = 0x7f0d01aa;
    public static final int view_search_cancel_text = 0x7f0d01ab;
    public static final int view_search_text = 0x7f0d01ac;
    /**
     * The widget_ group is the longest run, from 0x7f0d01bb to 0x7f0d01ef. It has small gaps of
     * its own, such as 0x7f0d01e2 to 0x7f0d01e5 before widget_view_image_text.
     */
    public static final int widget_area_first_level_pick_view = 0x7f0d01bb;
    public static final int widget_area_other_level_pick_view = 0x7f0d01bc;
    public static final int widget_bottom_level_area_header_view = 0x7f0d01bd;
    public static final int widget_bottom_pick_area_view = 0x7f0d01be;
    public static final int widget_bottom_pick_work_view_custom = 0x7f0d01bf;
    public static final int widget_brvah_quick_view_load_more = 0x7f0d01c0;
    public static final int widget_first_column_pick_area_view_item = 0x7f0d01c1;
    public static final int widget_first_column_work_level_mulitple_pick_view_item = 0x7f0d01c2;
    public static final int widget_first_column_work_mulitple_pick_view_item = 0x7f0d01c3;
    public static final int widget_first_work_level_mulitple_pick_view_item = 0x7f0d01c4;
    public static final int widget_item_text_banner_simple_home = 0x7f0d01c5;
    public static final int widget_item_text_banner_simple_other = 0x7f0d01c6;
    public static final int widget_layout_flex = 0x7f0d01c7;
    public static final int widget_layout_search_edit_text_view = 0x7f0d01c8;
    public static final int widget_load_more_view = 0x7f0d01c9;
    public static final int widget_loading_layout = 0x7f0d01ca;
    public static final int widget_loading_layout_gd = 0x7f0d01cb;
    public static final int widget_loading_layout_gd_new = 0x7f0d01cc;
    public static final int widget_loading_layout_gdjg = 0x7f0d01cd;
    public static final int widget_loading_layout_saas = 0x7f0d01ce;
    public static final int widget_mz_banner_effect_layout = 0x7f0d01cf;
    public static final int widget_mz_banner_normal_layout = 0x7f0d01d0;
    public static final int widget_pager_navigator_layout = 0x7f0d01d1;
    public static final int widget_pager_navigator_layout_no_scroll = 0x7f0d01d2;
    public static final int widget_pick_guidance_to_other_zone = 0x7f0d01d3;
    public static final int widget_pick_work_show_guidance_to_factory = 0x7f0d01d4;
    public static final int widget_pick_work_show_guidance_to_logistics = 0x7f0d01d5;
    public static final int widget_second_column_footer_modify_and_push_mulitple_pick_view = 0x7f0d01d6;
    public static final int widget_second_column_footer_only_modify_mulitple_pick_view = 0x7f0d01d7;
    public static final int widget_second_column_pick_area_view_item = 0x7f0d01d8;
    public static final int widget_second_column_work_level_mulitple_pick_view_item = 0x7f0d01d9;
    public static final int widget_second_column_work_mulitple_pick_view_item = 0x7f0d01da;
    public static final int widget_second_work_mulitple_pick_view_item = 0x7f0d01db;
    public static final int widget_single_column_pick_view_item = 0x7f0d01dc;
    public static final int widget_single_tap_pick_view = 0x7f0d01dd;
    public static final int widget_title_bar = 0x7f0d01de;
    public static final int widget_top_level_single_pick_gps_view = 0x7f0d01df;
    public static final int widget_user_head_image = 0x7f0d01e0;
    public static final int widget_verification_code = 0x7f0d01e1;
    public static final int widget_view_bottom_add_tab = 0x7f0d01e2;
    public static final int widget_view_image_text = 0x7f0d01e5;
    public static final int widget_view_line_normal_text = 0x7f0d01e6;
    public static final int widget_view_line_text = 0x7f0d01e7;
    public static final int widget_view_line_text_large = 0x7f0d01e8;
    public static final int widget_view_linear_normal_text = 0x7f0d01e9;
    /**
     * This is a different id from view_search_cancel_banner_text, which is 0x7f0d01aa. The two
     * names differ only by the widget_ prefix, so a wrong prefix silently selects the other entry.
     */
    public static final int widget_view_search_cancel_banner_text = 0x7f0d01ea;
    public static final int widget_view_search_cancel_text = 0x7f0d01eb;
    public static final int widget_view_search_text = 0x7f0d01ec;
    public static final int widget_view_simple_pager_title_layout = 0x7f0d01ed;
    public static final int widget_view_text_image_title = 0x7f0d01ee;
    public static final int widget_work_picked_item = 0x7f0d01ef;
    /**
     * The step here is the largest in the file: from widget_work_picked_item's 0x7f0d01ef (495 in
     * the low half) to 0x7f0d0235 (565), a difference of 70.
     */
    public static final int work_layout_marquee = 0x7f0d0235;
    /**
     * The low half 0x0293 is 659, which is 94 above work_layout_marquee.
     */
    public static final int wx_feature_dialog_contact_us = 0x7f0d0293;
    public static final int wx_feature_dialog_contact_us_for_findworker = 0x7f0d0294;
    public static final int xrecyclerview_layout = 0x7f0d0295;
    public static final int xrecyclerview_layout_not_white = 0x7f0d0296;
    /**
     * The last and largest value, 0x7f0d0297 or 2131559063 in decimal. It is still below
     * 0x7fffffff, so every value in the class is a positive Java int.
     */
    public static final int xrecyclerview_no_padding_no_white = 0x7f0d0297;

    // Assigned here so these ids are not inlined as compile-time constants
    static {
        // Runs once, when the JVM initializes the class, and a read of any of these fields from
        // another class waits for it to finish. Each of the 21 blank finals declared above must be
        // assigned exactly once here. javac rejects the class if one is missed or assigned twice.
        // The assignments do not depend on each other, so their order does not matter.
        activity_logout_account = 0x7f0d0020;
        activity_logout_account_edit = 0x7f0d0021;
        // Assigns 0x7f0d00eb, which is loading_layout's 0x7f0d00ea plus one. This keeps the sorted
        // numbering intact even though the value is written far from its declaration.
        login_activity_login = 0x7f0d00eb;
        login_activity_one_key_port_dialog = 0x7f0d00ec;
        login_activity_one_key_port_page = 0x7f0d00ed;
        login_dialog_activity_bottom_login = 0x7f0d00ee;
        login_dialog_activity_login = 0x7f0d00ef;
        login_dialog_center_fragment_login = 0x7f0d00f0;
        login_dialog_fragment_bottom_login = 0x7f0d00f1;
        login_dialog_login_phone_page_input = 0x7f0d00f2;
        login_dialog_login_verify_code_page_input = 0x7f0d00f3;
        login_dialog_show_read_device_info_tip = 0x7f0d00f4;
        login_dialog_unreceive_verify_code = 0x7f0d00f5;
        login_fragment_auth_code_login = 0x7f0d00f6;
        login_fragment_bind_tel = 0x7f0d00f7;
        login_fragment_login_home = 0x7f0d00f8;
        // The loginnew values skip 0x7f0d00f9 to 0x7f0d00fc, which belong to the in-place
        // constants login_layout_one_key_port_dialog through login_one_key_login_wx_line. Reusing
        // one of those numbers here would give two names the same id.
        loginnew_activity_one_key_login = 0x7f0d00fd;
        loginnew_dialog_gdjg_agreement_guidance = 0x7f0d00fe;
        loginnew_dialog_login_phone_input = 0x7f0d00ff;
        loginnew_dialog_login_verify_code_input = 0x7f0d0100;
        // Final assignment, 0x7f0d0101. m3_alert_dialog's in-place 0x7f0d0102 follows it in the
        // overall sequence.
        loginnew_dialog_logout_account_integral = 0x7f0d0101;
    }

    /**
     * Private and empty, so no code outside the class can create an instance, and nothing inside
     * creates one. All access goes through the static fields.
     */
    private R$layout() {
    }
}
