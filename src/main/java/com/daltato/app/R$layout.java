/*
 * Maps 666 layout names to distinct int values, one public static final int field per name, and
 * has no methods or mutable state. All values share the upper half 0x7f0d, and their lower half
 * goes up by one with each declaration, from 0x0000 for the first field to 0x0299 for the last.
 * Declaration order and numeric order are therefore the same. Callers read a field by name and
 * pass the number on; nothing in the class reads or changes these fields. Because every field is a
 * compile-time constant, javac copies its value directly into any code that uses it.
 */
package com.daltato.app;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or instantiated
 * from outside, and all use goes through static access such as R$layout.wt_fragment_video. The
 * dollar sign is a legal Java identifier character, so source must spell the name exactly as
 * R$layout. Every field holds a different value, so a reverse lookup from a number to a field name
 * in this class finds at most one match.
 */
public final class R$layout {
  /**
   * This first field has lower half 0x0000, so it is the base of the numbering. In decimal it is
   * 0x7f × 0x1000000 + 0x0d × 0x10000 = 2130706432 + 851968 = 2131558400. Each later field equals
   * this base plus its zero-based position in the list, so the last field, at position 665, equals
   * 2131559065. The whole range is below Integer.MAX_VALUE (2147483647), so every value is a
   * positive int and none wraps. The leading underscore is part of the identifier.
   * layout_camera_facing, further down, is a separate field with its own value, 0x7f0d00dc.
   */
  public static final int _water_camera_layout_camera_facing = 0x7f0d0000;

  /**
   * The abc_ fields form one contiguous block from 0x7f0d0001 to 0x7f0d001c, which is 28 values. A
   * field's lower half equals the number of fields declared above it. For example, abc_tooltip has
   * lower half 0x001c = 28, and exactly 28 fields precede it: the underscore-prefixed field plus
   * the 27 abc_ fields before it.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0001;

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

  public static final int abc_screen_content_include = 0x7f0d0015;

  public static final int abc_screen_simple = 0x7f0d0016;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;

  public static final int abc_screen_toolbar = 0x7f0d0018;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;

  public static final int abc_search_view = 0x7f0d001a;

  public static final int abc_select_dialog_material = 0x7f0d001b;

  public static final int abc_tooltip = 0x7f0d001c;

  /**
   * The activity_ fields fill 0x7f0d001d through 0x7f0d0033, which is 23 consecutive values. For
   * example, activity_take_photo has lower half 0x0029 = 41, so it is the 42nd field counting from
   * the top. Its neighbour activity_take_video follows at 0x002a, exactly one higher, as the
   * one-step pattern requires.
   */
  public static final int activity_authorization = 0x7f0d001d;

  public static final int activity_camera_setting = 0x7f0d001e;

  public static final int activity_common_novel = 0x7f0d001f;

  public static final int activity_logout_account = 0x7f0d0020;

  public static final int activity_logout_account_edit = 0x7f0d0021;

  public static final int activity_net_config = 0x7f0d0022;

  public static final int activity_not_toolbar_layout = 0x7f0d0023;

  public static final int activity_scan = 0x7f0d0024;

  public static final int activity_setting = 0x7f0d0025;

  public static final int activity_share_friend = 0x7f0d0026;

  public static final int activity_show_image_layout = 0x7f0d0027;

  public static final int activity_sync_photo_list = 0x7f0d0028;

  public static final int activity_take_photo = 0x7f0d0029;

  public static final int activity_take_video = 0x7f0d002a;

  /**
   * If a field were inserted between two existing ones and the one-step pattern kept, every later
   * value would rise by one. Compiled callers that already hold the old numbers would then point
   * at different fields. Any number stored outside the program would also resolve to whichever
   * field now holds that value, not the one it was saved for.
   */
  public static final int activity_test = 0x7f0d002b;

  public static final int activity_welcome = 0x7f0d002c;

  public static final int activity_with_toolbar_layout = 0x7f0d002d;

  public static final int activity_wt_camera = 0x7f0d002e;

  public static final int activity_wt_edit_photo = 0x7f0d002f;

  public static final int activity_wt_gallery = 0x7f0d0030;

  public static final int activity_wt_take_photo_single_pre_view = 0x7f0d0031;

  public static final int activity_wt_vest_camera = 0x7f0d0032;

  public static final int activity_wt_web = 0x7f0d0033;

  public static final int agreement_dialog_fragment_bottom = 0x7f0d0034;

  public static final int app_dialog_privacy_policy_hint = 0x7f0d0035;

  public static final int applog_activity_simulate = 0x7f0d0036;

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

  public static final int camera_include_dkxj_setting_menu = 0x7f0d0041;

  public static final int camera_include_top_video_preview = 0x7f0d0042;

  public static final int camera_item_question = 0x7f0d0043;

  /**
   * The cms_ fields take 0x7f0d0044 through 0x7f0d0059, which is 22 values. Suffixed names such as
   * cms_view_card_2_old sit directly after their unsuffixed partners at the next value:
   * cms_view_card_2 is 0x004f and cms_view_card_2_old is 0x0050. So a suffix changes a field's
   * value by its place in the list and by nothing else.
   */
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

  /**
   * The common_ fields are the largest block in the first half of the class, 41 values from
   * 0x7f0d005a to 0x7f0d0082. common_dialog2, at 0x005d, lies between
   * common_dailog_notifiction_hint (0x005c) and common_dialog_bottom_share (0x005e). Each name
   * here must be copied exactly as declared, because a near-match identifier is a different field
   * or a compile error.
   */
  public static final int common_activity_capture_image_share = 0x7f0d005a;

  public static final int common_activity_web_view_layout = 0x7f0d005b;

  public static final int common_dailog_notifiction_hint = 0x7f0d005c;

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

  /**
   * The core_ fields are four consecutive values, 0x7f0d0083 to 0x7f0d0086. After them,
   * custom_dialog, custom_player_control_view, cv_layout_calendar_view, cv_week_bar,
   * dailog_botton_layout and dailog_notifiction_hint fill 0x0087 through 0x008c, just before the
   * design_ block begins.
   */
  public static final int core_dialog_common = 0x7f0d0083;

  public static final int core_dialog_welfare = 0x7f0d0084;

  public static final int core_load_more_view = 0x7f0d0085;

  public static final int core_net_error = 0x7f0d0086;

  public static final int custom_dialog = 0x7f0d0087;

  public static final int custom_player_control_view = 0x7f0d0088;

  public static final int cv_layout_calendar_view = 0x7f0d0089;

  public static final int cv_week_bar = 0x7f0d008a;

  public static final int dailog_botton_layout = 0x7f0d008b;

  public static final int dailog_notifiction_hint = 0x7f0d008c;

  /**
   * The design_ fields run from 0x7f0d008d to 0x7f0d009b, which is 15 values. For example,
   * design_navigation_item_header is 0x0095 = 149, so 149 fields are declared above it.
   */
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

  /**
   * The dialog_ fields span 0x7f0d009c to 0x7f0d00ad, which is 18 values. dialog_melvevia (0x009d)
   * comes before dialog_contact_us_mac (0x009e) even though it would sort after it alphabetically.
   * Only declared position decides a value, so a field's number cannot be predicted from its
   * name's sort order.
   */
  public static final int dialog_activity = 0x7f0d009c;

  public static final int dialog_melvevia = 0x7f0d009d;

  public static final int dialog_contact_us_mac = 0x7f0d009e;

  public static final int dialog_downloadimg = 0x7f0d009f;

  public static final int dialog_gdjg_check_version = 0x7f0d00a0;

  public static final int dialog_helper_share = 0x7f0d00a1;

  public static final int dialog_main_release = 0x7f0d00a2;

  public static final int dialog_request_permission = 0x7f0d00a3;

  public static final int dialog_share = 0x7f0d00a4;

  public static final int dialog_single_select_picker = 0x7f0d00a5;

  public static final int dialog_text = 0x7f0d00a6;

  public static final int dialog_text_rp = 0x7f0d00a7;

  public static final int dialog_watermark_permission_tip = 0x7f0d00a8;

  public static final int dialog_wt_cloud_calendar_select = 0x7f0d00a9;

  public static final int dialog_wt_map_select = 0x7f0d00aa;

  public static final int dialog_wt_puzzle_more_function = 0x7f0d00ab;

  public static final int dialog_wt_puzzle_pattern = 0x7f0d00ac;

  public static final int dialog_wt_share_wechat = 0x7f0d00ad;

  /**
   * The exo_ fields cover 0x7f0d00ae through 0x7f0d00b8, which is 11 values. exo_player_view
   * (0x00b0) and ps_exo_player_view (0x0168, further down) share a suffix but differ by 0xb8 = 184
   * positions. Choosing one where the other was meant passes a different number without any
   * compile-time warning.
   */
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

  /**
   * The next fields do not form one block. factory_dialog_virtual_call and factory_list_empty_view
   * are 0x00b9 and 0x00ba, and first_work_level_mulitple_pick_view_item is 0x00bb. The fragment_
   * fields then take 0x00bc to 0x00c1 and the include_ fields take 0x00c2 to 0x00c8.
   * first_work_level_mulitple_pick_view_item and widget_first_work_level_mulitple_pick_view_item
   * (0x01c4) are separate fields with different values.
   */
  public static final int factory_dialog_virtual_call = 0x7f0d00b9;

  public static final int factory_list_empty_view = 0x7f0d00ba;

  public static final int first_work_level_mulitple_pick_view_item = 0x7f0d00bb;

  public static final int fragment_camera_setting = 0x7f0d00bc;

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

  /**
   * The item_ fields run 0x7f0d00c9 to 0x7f0d00d9, which is 17 values. item_one_image_layout is
   * 0x00cf, while common_one_image_layout, declared earlier, is 0x007f. These are distinct ints
   * even though the endings of their names match.
   */
  public static final int item_choose_image = 0x7f0d00c9;

  public static final int item_feedback_picture = 0x7f0d00ca;

  public static final int item_grid_image = 0x7f0d00cb;

  public static final int item_image_preview = 0x7f0d00cc;

  public static final int item_in_multi_select = 0x7f0d00cd;

  public static final int item_nine_grid = 0x7f0d00ce;

  public static final int item_one_image_layout = 0x7f0d00cf;

  public static final int item_one_text = 0x7f0d00d0;

  public static final int item_pattern_layout = 0x7f0d00d1;

  public static final int item_puzzle_more_function = 0x7f0d00d2;

  public static final int item_selecte_image_add_image = 0x7f0d00d3;

  public static final int item_selecte_image_show = 0x7f0d00d4;

  public static final int item_single_text_layout = 0x7f0d00d5;

  public static final int item_style_layout = 0x7f0d00d6;

  public static final int item_use_watermark_model_list = 0x7f0d00d7;

  public static final int item_watermark_album = 0x7f0d00d8;

  public static final int item_watermark_preview_image = 0x7f0d00d9;

  /**
   * The layout_ fields fill 0x7f0d00da through 0x7f0d00e7, which is 14 values.
   * layout_camera_facing (0x00dc) and layout_camera_ratio (0x00dd) are not the same numbers as
   * _water_camera_layout_camera_facing (0x0000) and water_camera_layout_camera_ratio (0x01b2).
   * Each is its own field and its own value.
   */
  public static final int layout_add_picture_view = 0x7f0d00da;

  public static final int layout_basepickerview = 0x7f0d00db;

  public static final int layout_camera_facing = 0x7f0d00dc;

  public static final int layout_camera_ratio = 0x7f0d00dd;

  public static final int layout_daily_recommendation_skeleton = 0x7f0d00de;

  public static final int layout_main_work_detais_skeleton = 0x7f0d00df;

  public static final int layout_main_work_detais_skeleton_new = 0x7f0d00e0;

  public static final int layout_more_progress = 0x7f0d00e1;

  public static final int layout_nine_grid = 0x7f0d00e2;

  public static final int layout_progress_recyclerview = 0x7f0d00e3;

  public static final int layout_toast = 0x7f0d00e4;

  public static final int layout_toolbar = 0x7f0d00e5;

  public static final int layout_video_camera_menu = 0x7f0d00e6;

  public static final int layout_work_detais_skeleton = 0x7f0d00e7;

  public static final int list_empty_layout = 0x7f0d00e8;

  public static final int list_mac_empty_layout = 0x7f0d00e9;

  public static final int loading_layout = 0x7f0d00ea;

  /**
   * The login_ fields cover 0x7f0d00eb to 0x7f0d00fc (18 values), and the loginnew_ fields follow
   * from 0x00fd to 0x0101 (5 values). At the step from 0x00ff to 0x0100 the lower half carries
   * into its third hex digit, but the upper half stays 0x7f0d. That holds because the lower half
   * has 16 bits and its largest value here, 0x0299, is far below 0xffff.
   */
  public static final int login_activity_login = 0x7f0d00eb;

  public static final int login_activity_one_key_port_dialog = 0x7f0d00ec;

  public static final int login_activity_one_key_port_page = 0x7f0d00ed;

  public static final int login_dialog_activity_bottom_login = 0x7f0d00ee;

  public static final int login_dialog_activity_login = 0x7f0d00ef;

  public static final int login_dialog_center_fragment_login = 0x7f0d00f0;

  public static final int login_dialog_fragment_bottom_login = 0x7f0d00f1;

  public static final int login_dialog_login_phone_page_input = 0x7f0d00f2;

  public static final int login_dialog_login_verify_code_page_input = 0x7f0d00f3;

  public static final int login_dialog_show_read_device_info_tip = 0x7f0d00f4;

  public static final int login_dialog_unreceive_verify_code = 0x7f0d00f5;

  public static final int login_fragment_auth_code_login = 0x7f0d00f6;

  public static final int login_fragment_bind_tel = 0x7f0d00f7;

  public static final int login_fragment_login_home = 0x7f0d00f8;

  public static final int login_layout_one_key_port_dialog = 0x7f0d00f9;

  public static final int login_layout_one_key_port_page = 0x7f0d00fa;

  public static final int login_one_key_login_other_way = 0x7f0d00fb;

  public static final int login_one_key_login_wx_line = 0x7f0d00fc;

  public static final int loginnew_activity_one_key_login = 0x7f0d00fd;

  public static final int loginnew_dialog_gdjg_agreement_guidance = 0x7f0d00fe;

  public static final int loginnew_dialog_login_phone_input = 0x7f0d00ff;

  public static final int loginnew_dialog_login_verify_code_input = 0x7f0d0100;

  public static final int loginnew_dialog_logout_account_integral = 0x7f0d0101;

  /**
   * The m3_ fields are 0x0102 to 0x0104, main_app_fragment_app_config and main_drawer are 0x0105
   * and 0x0106, and the material_ fields run 0x0107 to 0x0114 (14 values). These fields are
   * constant expressions and all distinct, so any of them can appear as a switch case label, and
   * using several in one switch never causes a duplicate-label error.
   */
  public static final int m3_alert_dialog = 0x7f0d0102;

  public static final int m3_alert_dialog_actions = 0x7f0d0103;

  public static final int m3_alert_dialog_title = 0x7f0d0104;

  public static final int main_app_fragment_app_config = 0x7f0d0105;

  public static final int main_drawer = 0x7f0d0106;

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

  /**
   * message_rl_fragment is 0x7f0d0115, and the three msg_ fields follow at 0x0116, 0x0117 and
   * 0x0118. msg_fragment_linear_quick_link (0x0118) is a separate value from the quick_link_ block
   * that starts at 0x0178.
   */
  public static final int message_rl_fragment = 0x7f0d0115;

  public static final int msg_fragment_image_multi_text_banner = 0x7f0d0116;

  public static final int msg_fragment_image_multi_text_quick_link = 0x7f0d0117;

  public static final int msg_fragment_linear_quick_link = 0x7f0d0118;

  /**
   * The mtrl_ fields are 29 consecutive values, 0x7f0d0119 through 0x7f0d0135. For example,
   * mtrl_calendar_month is 0x0123 = 291, so in decimal it equals 2131558400 + 291 = 2131558691.
   */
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

  /**
   * The mvvm_ fields take six values, 0x7f0d0136 to 0x7f0d013b. mvvm_loading_layout_gd_new
   * (0x0136) and widget_loading_layout_gd_new (0x01cc) share an ending but are 150 positions
   * apart.
   */
  public static final int mvvm_loading_layout_gd_new = 0x7f0d0136;

  public static final int mvvm_lottie_loading_view = 0x7f0d0137;

  public static final int mvvm_lottie_loading_view_gd = 0x7f0d0138;

  public static final int mvvm_view_divider_1 = 0x7f0d0139;

  public static final int mvvm_view_layout = 0x7f0d013a;

  public static final int mvvm_view_toolbar = 0x7f0d013b;

  /**
   * The notification_ fields run 0x7f0d013c to 0x7f0d014a, which is 15 values.
   * notification_template_part_time, at 0x014a = 330, is the last of them and has 330 fields above
   * it.
   */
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

  /**
   * permission_info_item stands alone at 0x7f0d014b. The three permissionx_ fields follow at
   * 0x014c to 0x014e, and then the three pickerview_ fields at 0x014f to 0x0151.
   * pickerview_custom_time and pickerview_time are different values, 0x014f and 0x0151.
   */
  public static final int permission_info_item = 0x7f0d014b;

  public static final int permissionx_default_dialog_layout = 0x7f0d014c;

  public static final int permissionx_permission_item = 0x7f0d014d;

  public static final int permissionx_request_dialog_layout = 0x7f0d014e;

  public static final int pickerview_custom_time = 0x7f0d014f;

  public static final int pickerview_options = 0x7f0d0150;

  public static final int pickerview_time = 0x7f0d0151;

  /**
   * The picture_ fields occupy 0x7f0d0152 through 0x7f0d015e, which is 13 values. picture_empty
   * (0x0158) and ps_empty (0x0167) are separate fields, as are picture_alert_dialog (0x0156) and
   * ps_alert_dialog (0x0161).
   */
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
   * The ps_ fields span 0x7f0d015f to 0x7f0d0177, which is 25 values. ps_item_grid_image (0x016d),
   * item_grid_image (0x00cb) and picture_image_preview (0x015c) are three unrelated numbers, so a
   * caller must pick the exact identifier it means.
   */
  public static final int ps_activity_container = 0x7f0d015f;

  public static final int ps_album_folder_item = 0x7f0d0160;

  public static final int ps_alert_dialog = 0x7f0d0161;

  public static final int ps_bottom_nav_bar = 0x7f0d0162;

  public static final int ps_common_dialog = 0x7f0d0163;

  public static final int ps_complete_selected_layout = 0x7f0d0164;

  public static final int ps_custom_preview_image = 0x7f0d0165;

  public static final int ps_dialog_camera_selected = 0x7f0d0166;

  public static final int ps_empty = 0x7f0d0167;

  public static final int ps_exo_player_view = 0x7f0d0168;

  public static final int ps_fragment_preview = 0x7f0d0169;

  public static final int ps_fragment_selector = 0x7f0d016a;

  public static final int ps_item_grid_audio = 0x7f0d016b;

  public static final int ps_item_grid_camera = 0x7f0d016c;

  public static final int ps_item_grid_image = 0x7f0d016d;

  public static final int ps_item_grid_video = 0x7f0d016e;

  public static final int ps_preview_audio = 0x7f0d016f;

  public static final int ps_preview_gallery_item = 0x7f0d0170;

  public static final int ps_preview_image = 0x7f0d0171;

  public static final int ps_preview_video = 0x7f0d0172;

  public static final int ps_remind_dialog = 0x7f0d0173;

  public static final int ps_styled_player_control_view = 0x7f0d0174;

  public static final int ps_styled_player_view = 0x7f0d0175;

  public static final int ps_title_bar = 0x7f0d0176;

  public static final int ps_window_folder = 0x7f0d0177;

  /**
   * The quick_link_ fields cover 0x7f0d0178 to 0x7f0d0182, which is 11 values.
   * quick_view_load_more at 0x0183 sits outside that block. It is also distinct from
   * view_load_more (0x01a9), widget_load_more_view (0x01c9) and widget_brvah_quick_view_load_more
   * (0x01c0).
   */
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

  /**
   * The test_ fields run 0x7f0d0191 to 0x7f0d019a (10 values), and the five text_view_ fields
   * follow from 0x019b to 0x019f. test_toolbar (0x0197) is a different value from layout_toolbar
   * (0x00e5), wm_view_toolbar (0x0234) and mvvm_view_toolbar (0x013b).
   */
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
   * The ucrop_ fields are nine consecutive values, 0x7f0d01a0 through 0x7f0d01a8. ucrop_view, at
   * 0x01a8 = 424, closes the block.
   */
  public static final int ucrop_activity_multiple = 0x7f0d01a0;

  public static final int ucrop_activity_photobox = 0x7f0d01a1;

  public static final int ucrop_aspect_ratio = 0x7f0d01a2;

  public static final int ucrop_controls = 0x7f0d01a3;

  public static final int ucrop_fragment_photobox = 0x7f0d01a4;

  public static final int ucrop_gallery_adapter_item = 0x7f0d01a5;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d01a6;

  public static final int ucrop_layout_scale_wheel = 0x7f0d01a7;

  public static final int ucrop_view = 0x7f0d01a8;

  /**
   * The four view_ fields take 0x01a9 to 0x01ac. widget_view_search_cancel_banner_text,
   * widget_view_search_cancel_text and widget_view_search_text, declared later at 0x01ea to
   * 0x01ec, end with the same words but hold values 65 higher. So a reference to one set instead
   * of the other passes a different number.
   */
  public static final int view_load_more = 0x7f0d01a9;

  public static final int view_search_cancel_banner_text = 0x7f0d01aa;

  public static final int view_search_cancel_text = 0x7f0d01ab;

  public static final int view_search_text = 0x7f0d01ac;

  /**
   * water_camara_fragment_preview_photo and the water_camera_ fields together fill 0x7f0d01ad
   * through 0x7f0d01ba, which is 14 values. The underscore-prefixed
   * _water_camera_layout_camera_facing is not part of this block; it holds 0x0000 at the very top
   * of the class.
   */
  public static final int water_camara_fragment_preview_photo = 0x7f0d01ad;

  public static final int water_camera_activity_preview_photo = 0x7f0d01ae;

  public static final int water_camera_fragment_camera = 0x7f0d01af;

  public static final int water_camera_item_sync_photo = 0x7f0d01b0;

  public static final int water_camera_item_watermark_image = 0x7f0d01b1;

  public static final int water_camera_layout_camera_ratio = 0x7f0d01b2;

  public static final int water_camera_layout_empty_view = 0x7f0d01b3;

  public static final int water_camera_layout_home_camera_fragment = 0x7f0d01b4;

  public static final int water_camera_layout_item_cell = 0x7f0d01b5;

  public static final int water_camera_layout_item_lens = 0x7f0d01b6;

  public static final int water_camera_layout_item_my_project_photo = 0x7f0d01b7;

  public static final int water_camera_layout_item_my_project_photo_section = 0x7f0d01b8;

  public static final int water_camera_layout_mark_view = 0x7f0d01b9;

  public static final int water_camera_main_drawer = 0x7f0d01ba;

  /**
   * The widget_ fields are 53 consecutive values, 0x7f0d01bb to 0x7f0d01ef. The
   * widget_loading_layout variants (0x01ca to 0x01ce) are five separate values. They are not
   * numerically related to loading_layout (0x00ea) or recyclerview_loading_layout (0x0184).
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

  public static final int widget_view_defalut_arrow_down_guide_layout = 0x7f0d01e3;

  public static final int widget_view_defalut_arrow_up_guide_layout = 0x7f0d01e4;

  public static final int widget_view_image_text = 0x7f0d01e5;

  public static final int widget_view_line_normal_text = 0x7f0d01e6;

  public static final int widget_view_line_text = 0x7f0d01e7;

  public static final int widget_view_line_text_large = 0x7f0d01e8;

  public static final int widget_view_linear_normal_text = 0x7f0d01e9;

  public static final int widget_view_search_cancel_banner_text = 0x7f0d01ea;

  public static final int widget_view_search_cancel_text = 0x7f0d01eb;

  public static final int widget_view_search_text = 0x7f0d01ec;

  public static final int widget_view_simple_pager_title_layout = 0x7f0d01ed;

  public static final int widget_view_text_image_title = 0x7f0d01ee;

  public static final int widget_work_picked_item = 0x7f0d01ef;

  /**
   * The wm_ fields take 69 values, 0x7f0d01f0 through 0x7f0d0234.
   * wm_layout_dialog_edit_brand_change_alpha, at lower half 0x0200 = 512, is preceded by exactly
   * 512 fields and is another point where the lower half carries to a new hex digit.
   */
  public static final int wm_layout_activity_ai_rebar_scan_result = 0x7f0d01f0;

  public static final int wm_layout_activity_brand_edit = 0x7f0d01f1;

  public static final int wm_layout_activity_brand_library = 0x7f0d01f2;

  public static final int wm_layout_activity_crop_image = 0x7f0d01f3;

  public static final int wm_layout_activity_how_to_asc = 0x7f0d01f4;

  public static final int wm_layout_activity_mark_edit_remark = 0x7f0d01f5;

  public static final int wm_layout_activity_share_mark = 0x7f0d01f6;

  public static final int wm_layout_activity_watermark_edit = 0x7f0d01f7;

  public static final int wm_layout_activity_watermark_select_address = 0x7f0d01f8;

  public static final int wm_layout_add_custom_address_view = 0x7f0d01f9;

  public static final int wm_layout_clip_layout_view_group = 0x7f0d01fa;

  public static final int wm_layout_dialog_ai_rebar_append_details = 0x7f0d01fb;

  public static final int wm_layout_dialog_ai_rebar_identifying = 0x7f0d01fc;

  public static final int wm_layout_dialog_ai_rebar_list = 0x7f0d01fd;

  public static final int wm_layout_dialog_ai_rebar_tips = 0x7f0d01fe;

  public static final int wm_layout_dialog_district_select = 0x7f0d01ff;

  public static final int wm_layout_dialog_edit_brand_change_alpha = 0x7f0d0200;

  public static final int wm_layout_dialog_edit_brand_change_location = 0x7f0d0201;

  public static final int wm_layout_dialog_edit_brand_change_size = 0x7f0d0202;

  public static final int wm_layout_dialog_edit_mark_title = 0x7f0d0203;

  public static final int wm_layout_dialog_mark_alpha = 0x7f0d0204;

  public static final int wm_layout_dialog_mark_size = 0x7f0d0205;

  public static final int wm_layout_dialog_share_mark = 0x7f0d0206;

  public static final int wm_layout_dialog_watermark_list = 0x7f0d0207;

  public static final int wm_layout_emptyview_brand = 0x7f0d0208;

  public static final int wm_layout_footer_brand = 0x7f0d0209;

  public static final int wm_layout_footer_watermark_edit = 0x7f0d020a;

  public static final int wm_layout_footer_watermark_list_dialog_bottom_call_us = 0x7f0d020b;

  public static final int wm_layout_fragment_mark_list = 0x7f0d020c;

  public static final int wm_layout_item_ai_mark_edit_list_content = 0x7f0d020d;

  public static final int wm_layout_item_ai_rebar_append_detail = 0x7f0d020e;

  public static final int wm_layout_item_ai_rebar_append_detail_single = 0x7f0d020f;

  public static final int wm_layout_item_ai_rebar_mark = 0x7f0d0210;

  public static final int wm_layout_item_brand_library = 0x7f0d0211;

  public static final int wm_layout_item_district_select = 0x7f0d0212;

  public static final int wm_layout_item_history_remark = 0x7f0d0213;

  public static final int wm_layout_item_select_address = 0x7f0d0214;

  public static final int wm_layout_item_select_custom_address = 0x7f0d0215;

  public static final int wm_layout_item_watermark_classify = 0x7f0d0216;

  public static final int wm_layout_item_watermark_edit = 0x7f0d0217;

  public static final int wm_layout_item_watermark_list = 0x7f0d0218;

  public static final int wm_layout_mark_view_group = 0x7f0d0219;

  /**
   * Within the wm_ block, the 21 wm_layout_model_ fields run 0x7f0d021a to 0x7f0d022e. For
   * example, wm_layout_model_weather is 0x022d = 557, which in decimal is 2131558400 + 557 =
   * 2131558957.
   */
  public static final int wm_layout_model_attendance = 0x7f0d021a;

  public static final int wm_layout_model_check = 0x7f0d021b;

  public static final int wm_layout_model_clock = 0x7f0d021c;

  public static final int wm_layout_model_consumer = 0x7f0d021d;

  public static final int wm_layout_model_decorate = 0x7f0d021e;

  public static final int wm_layout_model_disinfection_record = 0x7f0d021f;

  public static final int wm_layout_model_environment = 0x7f0d0220;

  public static final int wm_layout_model_epidemic = 0x7f0d0221;

  public static final int wm_layout_model_guard = 0x7f0d0222;

  public static final int wm_layout_model_hotel = 0x7f0d0223;

  public static final int wm_layout_model_isolation_record = 0x7f0d0224;

  public static final int wm_layout_model_location = 0x7f0d0225;

  public static final int wm_layout_model_project = 0x7f0d0226;

  public static final int wm_layout_model_public_security = 0x7f0d0227;

  public static final int wm_layout_model_record_work = 0x7f0d0228;

  public static final int wm_layout_model_sanitation = 0x7f0d0229;

  public static final int wm_layout_model_scene_camera = 0x7f0d022a;

  public static final int wm_layout_model_time_calendar = 0x7f0d022b;

  public static final int wm_layout_model_time_location = 0x7f0d022c;

  public static final int wm_layout_model_weather = 0x7f0d022d;

  public static final int wm_layout_model_work_report = 0x7f0d022e;

  public static final int wm_layout_puzzle_complete_guide = 0x7f0d022f;

  public static final int wm_layout_water_mark_layout = 0x7f0d0230;

  public static final int wm_layout_water_qrcode_guide = 0x7f0d0231;

  public static final int wm_layout_water_qrcode_layout = 0x7f0d0232;

  public static final int wm_layout_water_qrcode_layouts = 0x7f0d0233;

  public static final int wm_view_toolbar = 0x7f0d0234;

  /**
   * work_layout_marquee, at 0x7f0d0235, separates the end of the wm_ fields from the start of the
   * wt_ fields. It is distinct from fragment_cms_marquee (0x00bd).
   */
  public static final int work_layout_marquee = 0x7f0d0235;

  /**
   * The wt_ fields are the longest run sharing one prefix in the class: 93 values from 0x7f0d0236
   * to 0x7f0d0292. wt_activity_watermark_edit (0x0245) and wm_layout_activity_watermark_edit
   * (0x01f7) are separate fields 78 positions apart.
   */
  public static final int wt_activity_bridge_web = 0x7f0d0236;

  public static final int wt_activity_jgjz_web = 0x7f0d0237;

  public static final int wt_activity_join_group = 0x7f0d0238;

  public static final int wt_activity_member_photo_detail = 0x7f0d0239;

  public static final int wt_activity_modify_member_remark = 0x7f0d023a;

  public static final int wt_activity_modify_name = 0x7f0d023b;

  public static final int wt_activity_modify_password = 0x7f0d023c;

  public static final int wt_activity_modify_phone = 0x7f0d023d;

  public static final int wt_activity_my_cloud_photo_album = 0x7f0d023e;

  public static final int wt_activity_picture_quality = 0x7f0d023f;

  public static final int wt_activity_see_single_photo = 0x7f0d0240;

  public static final int wt_activity_team = 0x7f0d0241;

  public static final int wt_activity_team_member_detai = 0x7f0d0242;

  public static final int wt_activity_team_member_photo = 0x7f0d0243;

  public static final int wt_activity_watermark_album = 0x7f0d0244;

  public static final int wt_activity_watermark_edit = 0x7f0d0245;

  public static final int wt_activity_watermark_preview = 0x7f0d0246;

  public static final int wt_activity_watermark_preview_only_video = 0x7f0d0247;

  public static final int wt_camera_fragment_take_photo = 0x7f0d0248;

  public static final int wt_camera_fragment_take_video = 0x7f0d0249;

  public static final int wt_camera_include_camera_menu = 0x7f0d024a;

  public static final int wt_camera_item_test = 0x7f0d024b;

  public static final int wt_camera_layout_camera_menu = 0x7f0d024c;

  public static final int wt_camera_layout_dialog_guide = 0x7f0d024d;

  public static final int wt_dialog_add_word = 0x7f0d024e;

  public static final int wt_dialog_edit_photo_success = 0x7f0d024f;

  public static final int wt_dialog_filter = 0x7f0d0250;

  public static final int wt_dialog_first_camera = 0x7f0d0251;

  public static final int wt_dialog_water_camera_shoot_puzzle = 0x7f0d0252;

  public static final int wt_dialog_watermark_image_del = 0x7f0d0253;

  public static final int wt_emptyview_all_photo = 0x7f0d0254;

  public static final int wt_folder_popup_window = 0x7f0d0255;

  public static final int wt_footer_all_photo = 0x7f0d0256;

  public static final int wt_fragment_all_photo = 0x7f0d0257;

  public static final int wt_fragment_classify_album = 0x7f0d0258;

  public static final int wt_fragment_classify_photo = 0x7f0d0259;

  public static final int wt_fragment_drawer_menu = 0x7f0d025a;

  public static final int wt_fragment_mydata = 0x7f0d025b;

  public static final int wt_fragment_team_home = 0x7f0d025c;

  public static final int wt_fragment_team_manage = 0x7f0d025d;

  public static final int wt_fragment_team_member = 0x7f0d025e;

  public static final int wt_fragment_video = 0x7f0d025f;

  public static final int wt_item_classify_photo = 0x7f0d0260;

  public static final int wt_item_everyday_photo_address = 0x7f0d0261;

  public static final int wt_item_everyday_photo_type_images = 0x7f0d0262;

  public static final int wt_item_everyday_photo_type_title = 0x7f0d0263;

  public static final int wt_item_filter = 0x7f0d0264;

  public static final int wt_item_home_botton_menu = 0x7f0d0265;

  public static final int wt_item_query_team_member = 0x7f0d0266;

  public static final int wt_item_team_list = 0x7f0d0267;

  public static final int wt_item_team_media_list = 0x7f0d0268;

  public static final int wt_item_team_member = 0x7f0d0269;

  public static final int wt_item_team_member_photo = 0x7f0d026a;

  public static final int wt_item_water_mark_classify = 0x7f0d026b;

  /**
   * The wt_layout_ fields inside the wt_ block run 0x7f0d026c through 0x7f0d028d, which is 34
   * values. wt_layout_team_select_sync_team_dialog (0x028b) and
   * wt_layout_ad_team_select_sync_team_dialog (0x0273) differ only by the ad_ segment but are 24
   * values apart.
   */
  public static final int wt_layout_ac_all_photo = 0x7f0d026c;

  public static final int wt_layout_ac_find_photo = 0x7f0d026d;

  public static final int wt_layout_ac_find_photo_result = 0x7f0d026e;

  public static final int wt_layout_ac_take_sure = 0x7f0d026f;

  public static final int wt_layout_ac_use_water_model_list = 0x7f0d0270;

  public static final int wt_layout_ac_water_mark_classify = 0x7f0d0271;

  public static final int wt_layout_ac_water_mark_photo_detail = 0x7f0d0272;

  public static final int wt_layout_ad_team_select_sync_team_dialog = 0x7f0d0273;

  public static final int wt_layout_add_common_address_view = 0x7f0d0274;

  public static final int wt_layout_add_label_view = 0x7f0d0275;

  public static final int wt_layout_add_project_mark_view = 0x7f0d0276;

  public static final int wt_layout_cell = 0x7f0d0277;

  public static final int wt_layout_dialog_score_clock = 0x7f0d0278;

  public static final int wt_layout_dialog_score_retain = 0x7f0d0279;

  public static final int wt_layout_download_video = 0x7f0d027a;

  public static final int wt_layout_item_add_word_menu = 0x7f0d027b;

  public static final int wt_layout_item_folder_list = 0x7f0d027c;

  public static final int wt_layout_item_galley = 0x7f0d027d;

  public static final int wt_layout_item_team_switch = 0x7f0d027e;

  public static final int wt_layout_item_team_switch_ad = 0x7f0d027f;

  public static final int wt_layout_lens = 0x7f0d0280;

  public static final int wt_layout_only_word_view = 0x7f0d0281;

  public static final int wt_layout_only_word_with_bg_view = 0x7f0d0282;

  public static final int wt_layout_team_create_team = 0x7f0d0283;

  public static final int wt_layout_team_edit_data = 0x7f0d0284;

  public static final int wt_layout_team_hand_invite_ac = 0x7f0d0285;

  public static final int wt_layout_team_home_list = 0x7f0d0286;

  public static final int wt_layout_team_invite_member_ac = 0x7f0d0287;

  public static final int wt_layout_team_join_team = 0x7f0d0288;

  public static final int wt_layout_team_no_photo = 0x7f0d0289;

  public static final int wt_layout_team_qrcode_invite_ac = 0x7f0d028a;

  public static final int wt_layout_team_select_sync_team_dialog = 0x7f0d028b;

  public static final int wt_layout_team_share_join_team_dialog = 0x7f0d028c;

  public static final int wt_layout_team_update_name = 0x7f0d028d;

  public static final int wt_picture_quality_item = 0x7f0d028e;

  public static final int wt_vest_layout_camera_video_menu = 0x7f0d028f;

  public static final int wt_water_camera_fragment_watermark_camera = 0x7f0d0290;

  public static final int wt_water_camera_layout_sync_photo_view = 0x7f0d0291;

  public static final int wt_water_camera_layout_watermark_my_list = 0x7f0d0292;

  /**
   * The two wx_feature_ fields hold 0x7f0d0293 and 0x7f0d0294. wx_feature_dialog_contact_us is a
   * different value from dialog_contact_us_mac (0x009e).
   */
  public static final int wx_feature_dialog_contact_us = 0x7f0d0293;

  public static final int wx_feature_dialog_contact_us_for_findworker = 0x7f0d0294;

  /**
   * The three xrecyclerview_ fields take 0x0295 to 0x0297. The first two share the prefix
   * xrecyclerview_layout, and the third starts with xrecyclerview_no_padding, yet all three are
   * independent values.
   */
  public static final int xrecyclerview_layout = 0x7f0d0295;

  public static final int xrecyclerview_layout_not_white = 0x7f0d0296;

  public static final int xrecyclerview_no_padding_no_white = 0x7f0d0297;

  public static final int zxing_barcode_scanner = 0x7f0d0298;

  /**
   * zxing_capture, at 0x7f0d0299 = 2131559065, is the highest value in the class, and its lower
   * half, 665, equals the number of fields above it. A new field added after it under the same
   * pattern would take 0x7f0d029a.
   */
  public static final int zxing_capture = 0x7f0d0299;

  /**
   * The private no-argument constructor stops code outside the class from writing new R$layout().
   * The class has no instance fields or methods, so an instance would carry nothing; every value
   * is read through the class name instead.
   */
  private R$layout() {}
}
