/*
 * Declares a holder of 470 int constants, each naming one Android resource id packed as a package
 * byte, a type byte and a 16-bit entry index. No state is kept and nothing runs at load time
 * beyond the constant values. Every field is static final with a literal initializer, so Java
 * treats it as a compile-time constant and copies the number into any class that reads it. The
 * values run without gaps from 0x7f0f0000 to 0x7f0f01d5 and rise by one per declaration, so every
 * name maps to a distinct id. No call order applies because nothing here is called or
 * instantiated.
 */
package com.daltato.app;

public final class R$mipmap {
	/**
	 * The private constructor, together with final on the class, stops other classes from creating
	 * or subclassing it. An instance would carry nothing, since every member is static.
	 */
	private R$mipmap() { }

	/**
	 * This is the first entry and the base of the range. 0x7f0f0000 splits into package byte 0x7f
	 * (id >>> 24), type byte 0x0f ((id >>> 16) & 0xff) and entry index 0x0000 (id & 0xffff), and
	 * it equals 2131689472 in decimal. The top byte 0x7f has its sign bit clear, so every value in
	 * this class is a positive int, and the ids compare and sort as ordinary positive numbers.
	 */
	public static final int app_ic_home_share_one = 0x7f0f0000;
	public static final int app_ic_home_share_two = 0x7f0f0001;
	public static final int app_ic_welfare_formal_bg = 0x7f0f0002;
	public static final int app_ic_welfare_temp_bg = 0x7f0f0003;
	public static final int app_ic_welfare_temp_new_bg = 0x7f0f0004;
	/**
	 * The index keeps counting from the entries above: 0x7f0f0005 is the base plus 5 because five
	 * fields precede it. Each declaration adds exactly one, which keeps all 470 values distinct.
	 * Two names sharing one value would make a lookup keyed by id unable to tell them apart.
	 */
	public static final int cms_connect_us_notice_close = 0x7f0f0005;
	public static final int cms_connect_us_notice_close_old = 0x7f0f0006;
	public static final int cms_ic_add_wx_group = 0x7f0f0007;
	public static final int cms_ic_service = 0x7f0f0008;
	/**
	 * The common_ names take indexes 0x0009 through 0x0055, which is 85 - 9 + 1 = 77 consecutive
	 * ids on lines in one unbroken run. As a worked check, common_ic_share_wx further down holds
	 * 0x7f0f0036, index 54, which is exactly its position counted from the first field at index 0.
	 */
	public static final int common_close_w = 0x7f0f0009;
	public static final int common_collect_black_star = 0x7f0f000a;
	public static final int common_collect_blue_star = 0x7f0f000b;
	public static final int common_collect_yellow_star = 0x7f0f000c;
	public static final int common_dialog_bg_invite_friends_earn = 0x7f0f000d;
	public static final int common_gray_close = 0x7f0f000e;
	public static final int common_ic_add_wx_group = 0x7f0f000f;
	public static final int common_ic_add_wx_group2 = 0x7f0f0010;
	public static final int common_ic_awhite_close = 0x7f0f0011;
	public static final int common_ic_back_black = 0x7f0f0012;
	/**
	 * These are compile-time constants, so a class that uses common_ic_bf holds the literal
	 * 0x7f0f0013 (2131689491) in its own bytecode, not a reference to this field. If a value here
	 * changes, callers see the new number only after they are recompiled as well.
	 */
	public static final int common_ic_bf = 0x7f0f0013;
	public static final int common_ic_bg_update_app = 0x7f0f0014;
	public static final int common_ic_customer_service = 0x7f0f0015;
	public static final int common_ic_download_white = 0x7f0f0016;
	public static final int common_ic_dz = 0x7f0f0017;
	public static final int common_ic_empty = 0x7f0f0018;
	public static final int common_ic_ensure = 0x7f0f0019;
	public static final int common_ic_factory_l = 0x7f0f001a;
	public static final int common_ic_factory_text = 0x7f0f001b;
	public static final int common_ic_factory_text_bg = 0x7f0f001c;
	public static final int common_ic_float_cancel = 0x7f0f001d;
	public static final int common_ic_float_free_points_to_give = 0x7f0f001e;
	public static final int common_ic_float_free_to_get_present = 0x7f0f001f;
	public static final int common_ic_float_invite_to_gain_points = 0x7f0f0020;
	public static final int common_ic_float_play_game_to_gain_points = 0x7f0f0021;
	public static final int common_ic_float_points_recharge = 0x7f0f0022;
	public static final int common_ic_float_share_to_gain_points = 0x7f0f0023;
	public static final int common_ic_float_share_to_group = 0x7f0f0024;
	public static final int common_ic_holder = 0x7f0f0025;
	public static final int common_ic_list_empty_v3 = 0x7f0f0026;
	public static final int common_ic_qr_frame = 0x7f0f0027;
	public static final int common_ic_safe_checked = 0x7f0f0028;
	public static final int common_ic_search_empty = 0x7f0f0029;
	public static final int common_ic_service = 0x7f0f002a;
	public static final int common_ic_share_head = 0x7f0f002b;
	public static final int common_ic_share_head2 = 0x7f0f002c;
	public static final int common_ic_share_head_cancel_pay = 0x7f0f002d;
	public static final int common_ic_share_head_red = 0x7f0f002e;
	public static final int common_ic_share_image = 0x7f0f002f;
	/**
	 * common_ic_share_qq (0x30) and common_ic_share_qq_zone (0x31) sit next to each other and
	 * differ by one. The compiler accepts either name, so only the spelling chosen at the call
	 * site decides which of the two ids is used.
	 */
	public static final int common_ic_share_qq = 0x7f0f0030;
	public static final int common_ic_share_qq_zone = 0x7f0f0031;
	public static final int common_ic_share_qr_code = 0x7f0f0032;
	public static final int common_ic_share_qr_code_blue = 0x7f0f0033;
	public static final int common_ic_share_speed = 0x7f0f0034;
	public static final int common_ic_share_turntable = 0x7f0f0035;
	public static final int common_ic_share_wx = 0x7f0f0036;
	public static final int common_ic_share_wx2 = 0x7f0f0037;
	public static final int common_ic_share_wx_zone = 0x7f0f0038;
	public static final int common_ic_share_wx_zone2 = 0x7f0f0039;
	public static final int common_ic_small_image_call_safe = 0x7f0f003a;
	public static final int common_ic_space_tip = 0x7f0f003b;
	public static final int common_ic_top1 = 0x7f0f003c;
	public static final int common_ic_upload_tips = 0x7f0f003d;
	public static final int common_ic_v = 0x7f0f003e;
	public static final int common_ic_virtual_bubble = 0x7f0f003f;
	public static final int common_ic_virtual_bubble_back_integral = 0x7f0f0040;
	public static final int common_ic_virtual_call_arrow = 0x7f0f0041;
	public static final int common_ic_virtual_call_bg1 = 0x7f0f0042;
	public static final int common_ic_virtual_call_bg2 = 0x7f0f0043;
	public static final int common_ic_virtual_call_close = 0x7f0f0044;
	public static final int common_ic_virtual_call_real_icon = 0x7f0f0045;
	public static final int common_ic_virtual_call_safe_icon = 0x7f0f0046;
	public static final int common_ic_virtual_safe_clip_bottom = 0x7f0f0047;
	public static final int common_ic_virtual_safe_clip_bottom2 = 0x7f0f0048;
	public static final int common_ic_word_of_mouth_bg = 0x7f0f0049;
	public static final int common_icon_sm_ques = 0x7f0f004a;
	public static final int common_image_call_safe = 0x7f0f004b;
	public static final int common_invite_ic_share_tb_pyq = 0x7f0f004c;
	public static final int common_invite_ic_share_tb_wechat = 0x7f0f004d;
	public static final int common_update_close_w = 0x7f0f004e;
	public static final int common_update_ic_pop_pic_rocket = 0x7f0f004f;
	public static final int common_virtual_add_phone_icon = 0x7f0f0050;
	public static final int common_virtual_bg_mask_icon = 0x7f0f0051;
	public static final int common_virtual_code_icon = 0x7f0f0052;
	public static final int common_virtual_modify_phone = 0x7f0f0053;
	public static final int common_virtual_phone_delete_icon = 0x7f0f0054;
	public static final int common_virtual_phone_icon = 0x7f0f0055;
	/**
	 * Ids follow declaration position, not the alphabetical order of the names. This field is the
	 * 87th in the class, so it takes index 0x56 (86), even though its prefix does not match the
	 * common_ and core_ runs on either side.
	 */
	public static final int melvevia_no_network_blue = 0x7f0f0056;
	/**
	 * The core_ entries occupy 0x57 through 0x5c, six ids. core_ic_add_wx_group (0x59) is a
	 * separate constant from cms_ic_add_wx_group (0x07) and common_ic_add_wx_group (0x0f). Sharing
	 * a suffix never makes two ids equal here.
	 */
	public static final int core_add_img = 0x7f0f0057;
	public static final int core_gray_close = 0x7f0f0058;
	public static final int core_ic_add_wx_group = 0x7f0f0059;
	public static final int core_ic_close_dark = 0x7f0f005a;
	public static final int core_ic_close_v1 = 0x7f0f005b;
	public static final int core_ic_upload_fail = 0x7f0f005c;
	/**
	 * default_icon is index 0x5d (93), equal to 2131689565 in decimal. Because it is a constant
	 * expression, it can appear in a switch case label alongside any other field of this class
	 * without a duplicate-label error, since no two values coincide.
	 */
	public static final int default_icon = 0x7f0f005d;
	/**
	 * The gcdkxj_ prefixed fields take four ids, 0x5e through 0x61. The ic_gcdkxj_ fields further
	 * down carry a different leading prefix and so form their own run, starting at 0x68.
	 */
	public static final int gcdkxj_ic_dialog_delete = 0x7f0f005e;
	public static final int gcdkxj_img_sqt_bg_bottom = 0x7f0f005f;
	public static final int gcdkxj_img_sqt_bg_top_right = 0x7f0f0060;
	public static final int gcdkxj_img_sqt_word = 0x7f0f0061;
	public static final int green_tips = 0x7f0f0062;
	/**
	 * The ic_ names run from index 0x63 to 0xda: 218 - 99 + 1 = 120 ids, matching the 120
	 * declarations in this stretch. They stay unbroken by any other prefix, so each id in that
	 * span belongs to a name beginning with ic_.
	 */
	public static final int ic_add_pic = 0x7f0f0063;
	public static final int ic_album_no_data = 0x7f0f0064;
	public static final int ic_authorization_centre = 0x7f0f0065;
	public static final int ic_core_dialog_net_error = 0x7f0f0066;
	public static final int ic_find_work_phone = 0x7f0f0067;
	/**
	 * Digits and letters in these names, such as 1080p, 540p and 720p, are only part of the
	 * identifier. They play no role in the value, which is still just the next index: 0x68, 0x69
	 * and 0x6a in declaration order.
	 */
	public static final int ic_gcdkxj_1080p = 0x7f0f0068;
	public static final int ic_gcdkxj_540p = 0x7f0f0069;
	public static final int ic_gcdkxj_720p = 0x7f0f006a;
	public static final int ic_gcdkxj_add = 0x7f0f006b;
	public static final int ic_gcdkxj_close = 0x7f0f006c;
	public static final int ic_gcdkxj_cx = 0x7f0f006d;
	public static final int ic_gcdkxj_delay_pic = 0x7f0f006e;
	public static final int ic_gcdkxj_filter_default = 0x7f0f006f;
	public static final int ic_gcdkxj_home_puzzle = 0x7f0f0070;
	public static final int ic_gcdkxj_invite_friend = 0x7f0f0071;
	public static final int ic_gcdkxj_kf_qrcode_with_border = 0x7f0f0072;
	public static final int ic_gcdkxj_kf_rq = 0x7f0f0073;
	public static final int ic_gcdkxj_persion = 0x7f0f0074;
	public static final int ic_gcdkxj_person_more = 0x7f0f0075;
	public static final int ic_gcdkxj_puzzle = 0x7f0f0076;
	public static final int ic_gcdkxj_puzzle_head = 0x7f0f0077;
	public static final int ic_gcdkxj_puzzle_head_mini = 0x7f0f0078;
	public static final int ic_gcdkxj_puzzle_report = 0x7f0f0079;
	public static final int ic_gcdkxj_puzzle_style_1 = 0x7f0f007a;
	public static final int ic_gcdkxj_puzzle_style_2 = 0x7f0f007b;
	public static final int ic_gcdkxj_puzzle_style_3 = 0x7f0f007c;
	public static final int ic_gcdkxj_puzzle_style_4 = 0x7f0f007d;
	public static final int ic_gcdkxj_qr_logo = 0x7f0f007e;
	/**
	 * The ratio pairs alternate: each plain name is followed directly by its _select partner. So
	 * ic_gcdkxj_ratio_1_1 is 0x7f, and ic_gcdkxj_ratio_1_1_select is 0x80, one higher. This holds
	 * for all four pairs down to ic_gcdkxj_ratio_full_select at 0x86.
	 */
	public static final int ic_gcdkxj_ratio_1_1 = 0x7f0f007f;
	public static final int ic_gcdkxj_ratio_1_1_select = 0x7f0f0080;
	public static final int ic_gcdkxj_ratio_3_4 = 0x7f0f0081;
	public static final int ic_gcdkxj_ratio_3_4_select = 0x7f0f0082;
	public static final int ic_gcdkxj_ratio_9_16 = 0x7f0f0083;
	public static final int ic_gcdkxj_ratio_9_16_select = 0x7f0f0084;
	public static final int ic_gcdkxj_ratio_full = 0x7f0f0085;
	public static final int ic_gcdkxj_ratio_full_select = 0x7f0f0086;
	public static final int ic_gcdkxj_reduce = 0x7f0f0087;
	public static final int ic_gcdkxj_resolution = 0x7f0f0088;
	public static final int ic_gcdkxj_welcome_bottom_icon = 0x7f0f0089;
	public static final int ic_gcdkxj_welcome_bottom_name = 0x7f0f008a;
	public static final int ic_gcdkxj_welcome_top_right = 0x7f0f008b;
	public static final int ic_gcdkxj_welcome_word = 0x7f0f008c;
	public static final int ic_gdjg_version = 0x7f0f008d;
	public static final int ic_gdjg_version_dialog_close = 0x7f0f008e;
	public static final int ic_gdjg_version_dialog_top = 0x7f0f008f;
	public static final int ic_gdjg_version_dialog_yd = 0x7f0f0090;
	public static final int ic_item_watermark_edit = 0x7f0f0091;
	public static final int ic_item_watermark_gcsy = 0x7f0f0092;
	public static final int ic_item_watermark_jgsy = 0x7f0f0093;
	public static final int ic_item_watermark_kaoqinsy = 0x7f0f0094;
	public static final int ic_item_watermark_sjsy = 0x7f0f0095;
	public static final int ic_item_watermark_wsy = 0x7f0f0096;
	public static final int ic_item_watermark_xianchangsy = 0x7f0f0097;
	/**
	 * Worked example: ic_launcher is 0x7f0f0098, or 2131689624. Masking with 0xffff gives 152,
	 * shifting right by 16 and masking with 0xff gives 15, and shifting right by 24 gives 127.
	 * Index 152 is also the count of fields declared before this one.
	 */
	public static final int ic_launcher = 0x7f0f0098;
	public static final int ic_launcher_round = 0x7f0f0099;
	public static final int ic_list_item_full = 0x7f0f009a;
	public static final int ic_list_item_topest = 0x7f0f009b;
	public static final int ic_mac_home_release = 0x7f0f009c;
	public static final int ic_main_add = 0x7f0f009d;
	public static final int ic_main_release_find_work = 0x7f0f009e;
	public static final int ic_main_release_find_work_card = 0x7f0f009f;
	public static final int ic_main_release_second_exchange = 0x7f0f00a0;
	public static final int ic_mark_project_check_in = 0x7f0f00a1;
	public static final int ic_mark_select_address_refresh = 0x7f0f00a2;
	public static final int ic_mb = 0x7f0f00a3;
	public static final int ic_mb_yc = 0x7f0f00a4;
	public static final int ic_new_back = 0x7f0f00a5;
	public static final int ic_notification_hint_top = 0x7f0f00a6;
	public static final int ic_placeholder_4x3 = 0x7f0f00a7;
	public static final int ic_share_qq = 0x7f0f00a8;
	public static final int ic_share_qq_zone = 0x7f0f00a9;
	public static final int ic_share_sms = 0x7f0f00aa;
	public static final int ic_share_wx = 0x7f0f00ab;
	public static final int ic_share_wx_zone = 0x7f0f00ac;
	/**
	 * ic_single_perview_return (0xad) and ic_single_preview_return two lines below (0xaf) are
	 * separate constants whose ids differ by two. Only the spelling used at a call site decides
	 * which value is read; the compiler flags neither choice.
	 */
	public static final int ic_single_perview_return = 0x7f0f00ad;
	public static final int ic_single_perview_use = 0x7f0f00ae;
	public static final int ic_single_preview_return = 0x7f0f00af;
	public static final int ic_take_perview_delete = 0x7f0f00b0;
	public static final int ic_take_perview_use = 0x7f0f00b1;
	public static final int ic_update_dialog_bottom_img = 0x7f0f00b2;
	public static final int ic_update_dialog_header_img = 0x7f0f00b3;
	public static final int ic_water_shoot_puzzle_guide = 0x7f0f00b4;
	public static final int ic_water_shoot_puzzle_hand = 0x7f0f00b5;
	public static final int ic_watermar_16x9 = 0x7f0f00b6;
	public static final int ic_watermar_4x3 = 0x7f0f00b7;
	public static final int ic_watermar_call_us = 0x7f0f00b8;
	/**
	 * ic_watermar_camera_setting is 0xb9 (185). The similarly named
	 * mark_ic_watermar_camera_setting lower down is 0xea (234), 49 entries later, so the two are
	 * never interchangeable.
	 */
	public static final int ic_watermar_camera_setting = 0x7f0f00b9;
	public static final int ic_watermar_change_camera = 0x7f0f00ba;
	public static final int ic_watermar_lists = 0x7f0f00bb;
	public static final int ic_watermar_lists_white = 0x7f0f00bc;
	public static final int ic_watermar_lj = 0x7f0f00bd;
	public static final int ic_watermar_location = 0x7f0f00be;
	public static final int ic_watermar_no_img = 0x7f0f00bf;
	public static final int ic_watermar_sgd_auto = 0x7f0f00c0;
	public static final int ic_watermar_sgd_night_dark = 0x7f0f00c1;
	public static final int ic_watermar_sgd_off = 0x7f0f00c2;
	public static final int ic_watermar_sgd_on = 0x7f0f00c3;
	public static final int ic_watermar_sgd_torch_dark = 0x7f0f00c4;
	public static final int ic_watermar_take_btn = 0x7f0f00c5;
	public static final int ic_watermar_take_btn_16x9 = 0x7f0f00c6;
	public static final int ic_watermar_take_btn_pressed = 0x7f0f00c7;
	public static final int ic_watermar_take_btn_pressed_16x9 = 0x7f0f00c8;
	public static final int ic_watermar_typeset = 0x7f0f00c9;
	public static final int ic_watermark_camera_tip = 0x7f0f00ca;
	public static final int ic_watermark_dialog_clock_close = 0x7f0f00cb;
	public static final int ic_watermark_preview_delete = 0x7f0f00cc;
	public static final int ic_watermark_preview_wechat = 0x7f0f00cd;
	public static final int ic_watermark_qrcode_ask = 0x7f0f00ce;
	public static final int ic_watermark_qrcode_fake = 0x7f0f00cf;
	public static final int ic_watermark_qrcode_guide_bg = 0x7f0f00d0;
	public static final int ic_watermark_qrcode_guide_row = 0x7f0f00d1;
	public static final int ic_watermark_return = 0x7f0f00d2;
	public static final int ic_watermark_save_pic_success = 0x7f0f00d3;
	public static final int ic_watermark_tip = 0x7f0f00d4;
	public static final int ic_watermark_wechat = 0x7f0f00d5;
	public static final int ic_watermark_wechat_circle = 0x7f0f00d6;
	public static final int ic_workandaccount_save_qrcode = 0x7f0f00d7;
	public static final int ic_wt_camera_change_pic_ratio_16x9_gray = 0x7f0f00d8;
	public static final int ic_wt_camera_change_pic_ratio_4x3_gray = 0x7f0f00d9;
	public static final int ic_xiangce_nor = 0x7f0f00da;
	/**
	 * The icon_ names take ten ids, 0xdb through 0xe4. icon_dw_grown_local and
	 * icon_dw_grown_no_local are adjacent values, 0xdb and 0xdc, and are unrelated to
	 * wt_icon_dw_grown at 0x176.
	 */
	public static final int icon_dw_grown_local = 0x7f0f00db;
	public static final int icon_dw_grown_no_local = 0x7f0f00dc;
	public static final int icon_play_video = 0x7f0f00dd;
	public static final int icon_video_action = 0x7f0f00de;
	public static final int icon_video_stop = 0x7f0f00df;
	public static final int icon_web_share = 0x7f0f00e0;
	public static final int icon_web_share_dialog_close = 0x7f0f00e1;
	public static final int icon_web_share_pyq = 0x7f0f00e2;
	public static final int icon_web_share_qq = 0x7f0f00e3;
	public static final int icon_web_share_wechat = 0x7f0f00e4;
	/**
	 * The im_ pair takes 0xe5 and 0xe6, then two img_ names follow at 0xe7 and 0xe8. Both runs
	 * continue the single counter, with no gap where the prefix changes.
	 */
	public static final int im_ic_xieyi_on = 0x7f0f00e5;
	public static final int im_ic_xieyi_un = 0x7f0f00e6;
	public static final int img_bg_pop_cs = 0x7f0f00e7;
	public static final int img_home_guide_dialog = 0x7f0f00e8;
	/**
	 * The mark_ and mcore_ entries fill 0xe9 through 0xeb. As everywhere in this class, a prefix
	 * change neither restarts nor skips the index.
	 */
	public static final int mark_ic_kf_close = 0x7f0f00e9;
	public static final int mark_ic_watermar_camera_setting = 0x7f0f00ea;
	public static final int mcore_ic_customer_head = 0x7f0f00eb;
	public static final int qrcode_default_grid_scan_line = 0x7f0f00ec;
	public static final int qrcode_default_scan_line = 0x7f0f00ed;
	/**
	 * resource_ic_service (0xee) is one of several *_ic_service names. The others are
	 * cms_ic_service (0x08), common_ic_service (0x2a) and ypcommon_ic_service (0x1d5), and each
	 * holds its own distinct id.
	 */
	public static final int resource_ic_service = 0x7f0f00ee;
	/**
	 * The water_camara_ and water_camera_ entries, two spellings as declared, form one run of 15
	 * ids from 0xef to 0xfd. They are followed by the two water_mark_ fields at 0xfe and 0xff.
	 */
	public static final int water_camara_ic_preview_photo_wx = 0x7f0f00ef;
	public static final int water_camera_ic_empty_photo = 0x7f0f00f0;
	public static final int water_camera_ic_focus_rect = 0x7f0f00f1;
	public static final int water_camera_ic_photo_save_white = 0x7f0f00f2;
	public static final int water_camera_ic_sun = 0x7f0f00f3;
	public static final int water_camera_ic_sync_fail_warm = 0x7f0f00f4;
	public static final int water_camera_ic_sync_list_empty = 0x7f0f00f5;
	public static final int water_camera_ic_sync_pic_tip = 0x7f0f00f6;
	public static final int water_camera_ic_watermark_after_construction = 0x7f0f00f7;
	public static final int water_camera_ic_watermark_before_construct = 0x7f0f00f8;
	public static final int water_camera_ic_watermark_constructing = 0x7f0f00f9;
	public static final int water_camera_ic_watermark_fix_up = 0x7f0f00fa;
	public static final int water_camera_ic_watermark_inspect = 0x7f0f00fb;
	public static final int water_camera_ic_watermark_material_into = 0x7f0f00fc;
	public static final int water_camera_ic_watermark_meeting_record = 0x7f0f00fd;
	public static final int water_mark_ic_delete_white = 0x7f0f00fe;
	public static final int water_mark_ic_wx_circle = 0x7f0f00ff;
	/**
	 * The wm_ run starts at index 0x100 (256), the first index that needs more than one byte. The
	 * entry field is 16 bits wide, so it carries on without touching the type byte 0x0f. That byte
	 * would only be reached after 0xffff, meaning 65536 entries in total. The run covers 0x100
	 * through 0x13c, which is 61 ids.
	 */
	public static final int wm_ic_punch_card = 0x7f0f0100;
	public static final int wm_icon_ai_append_detail = 0x7f0f0101;
	public static final int wm_icon_ai_rebar_cancel = 0x7f0f0102;
	public static final int wm_icon_ai_rebar_logo = 0x7f0f0103;
	public static final int wm_icon_ai_rebar_sure = 0x7f0f0104;
	public static final int wm_icon_ai_switch_close = 0x7f0f0105;
	public static final int wm_icon_ai_switch_enable = 0x7f0f0106;
	public static final int wm_icon_ai_switch_open = 0x7f0f0107;
	public static final int wm_icon_back = 0x7f0f0108;
	public static final int wm_icon_back_black = 0x7f0f0109;
	public static final int wm_icon_brand_album = 0x7f0f010a;
	public static final int wm_icon_brand_alpha = 0x7f0f010b;
	public static final int wm_icon_brand_big = 0x7f0f010c;
	public static final int wm_icon_brand_color = 0x7f0f010d;
	public static final int wm_icon_brand_color_reset = 0x7f0f010e;
	public static final int wm_icon_brand_cut = 0x7f0f010f;
	public static final int wm_icon_brand_location = 0x7f0f0110;
	public static final int wm_icon_brand_place_holder_h = 0x7f0f0111;
	public static final int wm_icon_brand_place_holder_v = 0x7f0f0112;
	public static final int wm_icon_brand_select = 0x7f0f0113;
	public static final int wm_icon_calendar = 0x7f0f0114;
	public static final int wm_icon_calendar_blue_go_right = 0x7f0f0115;
	/**
	 * wm_icon_check_no, 0x116 or 2131689750, continues the run with no gap after
	 * wm_icon_calendar_blue_go_right at 0x115.
	 */
	public static final int wm_icon_check_no = 0x7f0f0116;
	public static final int wm_icon_checking_info = 0x7f0f0117;
	public static final int wm_icon_dialog_close = 0x7f0f0118;
	public static final int wm_icon_empty_search_brand = 0x7f0f0119;
	public static final int wm_icon_epidemic_all = 0x7f0f011a;
	public static final int wm_icon_history_item_del = 0x7f0f011b;
	public static final int wm_icon_hotel_line = 0x7f0f011c;
	public static final int wm_icon_hotel_triangle = 0x7f0f011d;
	public static final int wm_icon_how_to_asc_bottom = 0x7f0f011e;
	public static final int wm_icon_how_to_asc_top = 0x7f0f011f;
	public static final int wm_icon_img_close = 0x7f0f0120;
	public static final int wm_icon_loading_water = 0x7f0f0121;
	public static final int wm_icon_location_blue = 0x7f0f0122;
	public static final int wm_icon_mark_address_search = 0x7f0f0123;
	public static final int wm_icon_mark_edit_alpha = 0x7f0f0124;
	public static final int wm_icon_mark_kg_disables = 0x7f0f0125;
	/**
	 * wm_icon_mark_kg_disables, wm_icon_mark_kg_off and wm_icon_mark_kg_on are three consecutive
	 * ids, 0x125 to 0x127. Their order comes only from declaration position, so nothing in the
	 * values links them beyond being adjacent.
	 */
	public static final int wm_icon_mark_kg_off = 0x7f0f0126;
	public static final int wm_icon_mark_kg_on = 0x7f0f0127;
	public static final int wm_icon_mark_scene_capture = 0x7f0f0128;
	public static final int wm_icon_mark_select_address_city = 0x7f0f0129;
	public static final int wm_icon_mark_select_address_down = 0x7f0f012a;
	public static final int wm_icon_mark_size = 0x7f0f012b;
	public static final int wm_icon_model_disinfection_record = 0x7f0f012c;
	public static final int wm_icon_model_fix_up = 0x7f0f012d;
	public static final int wm_icon_model_isolation_record = 0x7f0f012e;
	public static final int wm_icon_model_work_report_left = 0x7f0f012f;
	public static final int wm_icon_model_work_report_right = 0x7f0f0130;
	public static final int wm_icon_more_gray = 0x7f0f0131;
	public static final int wm_icon_no_mark = 0x7f0f0132;
	public static final int wm_icon_only_word_with_bg = 0x7f0f0133;
	public static final int wm_icon_question = 0x7f0f0134;
	public static final int wm_icon_rebar_logo = 0x7f0f0135;
	public static final int wm_icon_record_work_mark_title_bg = 0x7f0f0136;
	public static final int wm_icon_refresh_white = 0x7f0f0137;
	public static final int wm_icon_search_delete = 0x7f0f0138;
	public static final int wm_icon_search_gray = 0x7f0f0139;
	public static final int wm_icon_share_pyq = 0x7f0f013a;
	public static final int wm_icon_share_wechat = 0x7f0f013b;
	public static final int wm_icon_sx_nor = 0x7f0f013c;
	/**
	 * The work_ entries take five ids, 0x13d to 0x141. workandaccount_ and worknew_ follow at
	 * 0x142 to 0x144, before the wt_ run begins.
	 */
	public static final int work_box_down = 0x7f0f013d;
	public static final int work_box_up = 0x7f0f013e;
	public static final int work_ic_boss_history_release_close = 0x7f0f013f;
	public static final int work_ic_location = 0x7f0f0140;
	public static final int work_ic_yckdbq = 0x7f0f0141;
	public static final int workandaccount_ic_arrow_right_gray = 0x7f0f0142;
	public static final int workandaccount_ic_close_tag = 0x7f0f0143;
	public static final int worknew_ic_invite_friend_clear = 0x7f0f0144;
	/**
	 * The wt_ names form the largest run: 0x145 through 0x1d4, which is 468 - 325 + 1 = 144 ids.
	 * Any new field inserted in the middle of the class would need a value not already used, or
	 * the ids would stop being distinct.
	 */
	public static final int wt_calendar_blue_go_left = 0x7f0f0145;
	public static final int wt_calendar_close = 0x7f0f0146;
	/**
	 * The delay_capture fields differ only by colour word and digit suffix. Their ids, 0x147
	 * through 0x14b, are consecutive in the order written, not grouped by suffix: gray_10, gray_5,
	 * white, white_10, white_5.
	 */
	public static final int wt_camera_ic_delay_capture_gray_10 = 0x7f0f0147;
	public static final int wt_camera_ic_delay_capture_gray_5 = 0x7f0f0148;
	public static final int wt_camera_ic_delay_capture_white = 0x7f0f0149;
	public static final int wt_camera_ic_delay_capture_white_10 = 0x7f0f014a;
	public static final int wt_camera_ic_delay_capture_white_5 = 0x7f0f014b;
	public static final int wt_camera_ic_guide_dialog_close = 0x7f0f014c;
	public static final int wt_camera_ic_re_capture = 0x7f0f014d;
	public static final int wt_camera_ic_take_photo_use = 0x7f0f014e;
	public static final int wt_camera_ic_watermark_logo = 0x7f0f014f;
	public static final int wt_ic_add_word_lable = 0x7f0f0150;
	public static final int wt_ic_arrow_down_blue = 0x7f0f0151;
	public static final int wt_ic_change_camera_new = 0x7f0f0152;
	public static final int wt_ic_changge_camera_new_white = 0x7f0f0153;
	public static final int wt_ic_edit_photo_add_word = 0x7f0f0154;
	public static final int wt_ic_edit_photo_close = 0x7f0f0155;
	public static final int wt_ic_eye_close = 0x7f0f0156;
	public static final int wt_ic_eye_open = 0x7f0f0157;
	public static final int wt_ic_my_project_close = 0x7f0f0158;
	public static final int wt_ic_only_word_no_bg = 0x7f0f0159;
	public static final int wt_ic_project_mark = 0x7f0f015a;
	public static final int wt_ic_project_mark_only_arrow = 0x7f0f015b;
	public static final int wt_ic_sync_photo_center_img_white = 0x7f0f015c;
	public static final int wt_ic_white_back = 0x7f0f015d;
	public static final int wt_icon_add_word_edit = 0x7f0f015e;
	public static final int wt_icon_aisb = 0x7f0f015f;
	public static final int wt_icon_back_white = 0x7f0f0160;
	public static final int wt_icon_blue_checked = 0x7f0f0161;
	public static final int wt_icon_blue_edit = 0x7f0f0162;
	public static final int wt_icon_blue_location = 0x7f0f0163;
	public static final int wt_icon_call_us = 0x7f0f0164;
	public static final int wt_icon_close_gray = 0x7f0f0165;
	public static final int wt_icon_cloud = 0x7f0f0166;
	public static final int wt_icon_cloud_banner = 0x7f0f0167;
	public static final int wt_icon_cloud_calendar = 0x7f0f0168;
	public static final int wt_icon_cloud_calendar_close = 0x7f0f0169;
	public static final int wt_icon_cloud_local_arrow = 0x7f0f016a;
	public static final int wt_icon_cloud_more_black = 0x7f0f016b;
	public static final int wt_icon_cloud_more_gray = 0x7f0f016c;
	public static final int wt_icon_cloud_search = 0x7f0f016d;
	public static final int wt_icon_cloud_setting_blue = 0x7f0f016e;
	public static final int wt_icon_cloud_setting_gray = 0x7f0f016f;
	public static final int wt_icon_cloud_top = 0x7f0f0170;
	public static final int wt_icon_consumer_time = 0x7f0f0171;
	public static final int wt_icon_delay_five = 0x7f0f0172;
	public static final int wt_icon_delay_ten = 0x7f0f0173;
	public static final int wt_icon_delete = 0x7f0f0174;
	public static final int wt_icon_delete_gray = 0x7f0f0175;
	public static final int wt_icon_dw_grown = 0x7f0f0176;
	public static final int wt_icon_empty_people = 0x7f0f0177;
	public static final int wt_icon_equities_bg = 0x7f0f0178;
	public static final int wt_icon_equities_delete = 0x7f0f0179;
	public static final int wt_icon_equities_free = 0x7f0f017a;
	public static final int wt_icon_equities_picture = 0x7f0f017b;
	public static final int wt_icon_equities_save = 0x7f0f017c;
	public static final int wt_icon_filter_default = 0x7f0f017d;
	public static final int wt_icon_filter_long = 0x7f0f017e;
	public static final int wt_icon_go_down_blue = 0x7f0f017f;
	public static final int wt_icon_home_feed_back = 0x7f0f0180;
	public static final int wt_icon_home_water_mark = 0x7f0f0181;
	public static final int wt_icon_img_load_failed = 0x7f0f0182;
	public static final int wt_icon_invite_member_blue = 0x7f0f0183;
	public static final int wt_icon_join_group = 0x7f0f0184;
	public static final int wt_icon_join_group_photo = 0x7f0f0185;
	public static final int wt_icon_lawyer = 0x7f0f0186;
	public static final int wt_icon_location_fail = 0x7f0f0187;
	public static final int wt_icon_location_success = 0x7f0f0188;
	public static final int wt_icon_location_un_accurate = 0x7f0f0189;
	public static final int wt_icon_mic_permission = 0x7f0f018a;
	public static final int wt_icon_more_gray = 0x7f0f018b;
	public static final int wt_icon_no_photo_empty_state = 0x7f0f018c;
	public static final int wt_icon_permission_bg = 0x7f0f018d;
	public static final int wt_icon_permission_camera = 0x7f0f018e;
	public static final int wt_icon_permission_card = 0x7f0f018f;
	public static final int wt_icon_permission_location = 0x7f0f0190;
	public static final int wt_icon_permission_phone = 0x7f0f0191;
	public static final int wt_icon_permission_title = 0x7f0f0192;
	public static final int wt_icon_personal_cloud_album = 0x7f0f0193;
	public static final int wt_icon_pre = 0x7f0f0194;
	/**
	 * The project_*_false and project_*_true pairs alternate, so each _true id is its _false
	 * partner plus one. For example, wt_icon_project_all_photo_false is 0x195 and
	 * wt_icon_project_all_photo_true is 0x196.
	 */
	public static final int wt_icon_project_all_photo_false = 0x7f0f0195;
	public static final int wt_icon_project_all_photo_true = 0x7f0f0196;
	public static final int wt_icon_project_classify_photo_false = 0x7f0f0197;
	public static final int wt_icon_project_classify_photo_true = 0x7f0f0198;
	public static final int wt_icon_project_my_false = 0x7f0f0199;
	public static final int wt_icon_project_my_true = 0x7f0f019a;
	public static final int wt_icon_pyq = 0x7f0f019b;
	public static final int wt_icon_qrcode_invite_download = 0x7f0f019c;
	public static final int wt_icon_qrcode_invite_wechat = 0x7f0f019d;
	public static final int wt_icon_record_state_paused = 0x7f0f019e;
	public static final int wt_icon_record_state_start = 0x7f0f019f;
	public static final int wt_icon_sbwt = 0x7f0f01a0;
	public static final int wt_icon_score = 0x7f0f01a1;
	public static final int wt_icon_score_clock_finish = 0x7f0f01a2;
	public static final int wt_icon_score_clock_select = 0x7f0f01a3;
	public static final int wt_icon_score_clock_select_tip = 0x7f0f01a4;
	public static final int wt_icon_score_clock_start = 0x7f0f01a5;
	public static final int wt_icon_score_clock_unselect = 0x7f0f01a6;
	public static final int wt_icon_score_clock_unselect_tip = 0x7f0f01a7;
	public static final int wt_icon_search_gray_team = 0x7f0f01a8;
	public static final int wt_icon_share_blue = 0x7f0f01a9;
	public static final int wt_icon_share_gray = 0x7f0f01aa;
	public static final int wt_icon_solid_white_play = 0x7f0f01ab;
	public static final int wt_icon_sync_personal = 0x7f0f01ac;
	public static final int wt_icon_sync_personal_white = 0x7f0f01ad;
	public static final int wt_icon_team = 0x7f0f01ae;
	public static final int wt_icon_team_album = 0x7f0f01af;
	public static final int wt_icon_team_create = 0x7f0f01b0;
	public static final int wt_icon_team_home = 0x7f0f01b1;
	public static final int wt_icon_team_invite_hand = 0x7f0f01b2;
	public static final int wt_icon_team_invite_qrcode = 0x7f0f01b3;
	public static final int wt_icon_team_invite_wechat = 0x7f0f01b4;
	public static final int wt_icon_team_join = 0x7f0f01b5;
	public static final int wt_icon_team_manage = 0x7f0f01b6;
	public static final int wt_icon_team_member = 0x7f0f01b7;
	public static final int wt_icon_team_personal = 0x7f0f01b8;
	public static final int wt_icon_team_personal_cloud_album = 0x7f0f01b9;
	public static final int wt_icon_team_white = 0x7f0f01ba;
	public static final int wt_icon_top_close = 0x7f0f01bb;
	public static final int wt_icon_triangle_top_blue = 0x7f0f01bc;
	public static final int wt_icon_upload = 0x7f0f01bd;
	public static final int wt_icon_upload_cloud = 0x7f0f01be;
	public static final int wt_icon_upload_type_card = 0x7f0f01bf;
	public static final int wt_icon_upload_type_work = 0x7f0f01c0;
	public static final int wt_icon_wechat = 0x7f0f01c1;
	public static final int wt_icon_wmm_select = 0x7f0f01c2;
	public static final int wt_icon_wmm_unselect = 0x7f0f01c3;
	public static final int wt_mark_list_preview_epidemic = 0x7f0f01c4;
	public static final int wt_puzzle_check_default = 0x7f0f01c5;
	public static final int wt_security = 0x7f0f01c6;
	public static final int wt_sure_download = 0x7f0f01c7;
	/**
	 * The wt_sure_*_g and wt_sure_*_w pairs alternate in the same way: the _g name is even, and
	 * the _w name is the next odd value. For example, wt_sure_mark_g is 0x1c8 and wt_sure_mark_w
	 * is 0x1c9, up to wt_sure_wechat_w at 0x1cf.
	 */
	public static final int wt_sure_mark_g = 0x7f0f01c8;
	public static final int wt_sure_mark_w = 0x7f0f01c9;
	public static final int wt_sure_revert_g = 0x7f0f01ca;
	public static final int wt_sure_revert_w = 0x7f0f01cb;
	public static final int wt_sure_wechat_circle_g = 0x7f0f01cc;
	public static final int wt_sure_wechat_circle_w = 0x7f0f01cd;
	public static final int wt_sure_wechat_g = 0x7f0f01ce;
	public static final int wt_sure_wechat_w = 0x7f0f01cf;
	public static final int wt_upload_pic = 0x7f0f01d0;
	public static final int wt_welcome_bg = 0x7f0f01d1;
	public static final int wt_welcome_bottom = 0x7f0f01d2;
	public static final int wt_welcome_center = 0x7f0f01d3;
	public static final int wt_welcome_top = 0x7f0f01d4;
	/**
	 * This is the last entry, at index 0x1d5 = 469, or 2131689941 in decimal. Indexes start at 0
	 * with no gaps, so the field count is the last index plus one: 470. Every id in the class
	 * therefore lies between 0x7f0f0000 and 0x7f0f01d5 inclusive.
	 */
	public static final int ypcommon_ic_service = 0x7f0f01d5;
}
