/*
 * Maps mipmap image resource names to the integer identifiers that Android resource lookups use.
 * Every value shares the high half 0x7f0f and differs only in its low 16 bits, which rise strictly
 * in the order the fields are declared. The class holds no state and cannot be instantiated, so
 * callers read the fields statically. Each field is a static final int initialized by a constant,
 * so the Java compiler copies its value into every caller; a changed value reaches a caller only
 * when that caller is recompiled.
 */
package com.sellano.camera;

public final class R$mipmap {
  /**
   * The lowest value, 0x7f0f0000, has a low half of zero, and every later field is larger than the
   * one before, so sorting the fields by value gives their declaration order.
   */
  public static final int app_ic_home_share_one = 0x7f0f0000;

  public static final int app_ic_home_share_two = 0x7f0f0001;

  public static final int app_ic_welfare_formal_bg = 0x7f0f0002;

  public static final int app_ic_welfare_temp_bg = 0x7f0f0003;

  public static final int app_ic_welfare_temp_new_bg = 0x7f0f0004;

  public static final int cms_connect_us_notice_close = 0x7f0f0005;

  public static final int cms_connect_us_notice_close_old = 0x7f0f0006;

  /**
   * Similar names under other prefixes each get their own value: 0x7f0f0007 here, 0x7f0f000f and
   * 0x7f0f0010 under common, and 0x7f0f0059 under core. Because the values strictly increase, no
   * two fields share one, and swapping one name for a look-alike selects a different image.
   */
  public static final int cms_ic_add_wx_group = 0x7f0f0007;

  public static final int cms_ic_service = 0x7f0f0008;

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
   * The low half jumps from 0x0055 to 0x0057 here and skips 0x0056, so a field's value cannot be
   * derived by adding one to its neighbour's value.
   */
  public static final int core_add_img = 0x7f0f0057;

  public static final int core_gray_close = 0x7f0f0058;

  public static final int core_ic_add_wx_group = 0x7f0f0059;

  public static final int core_ic_close_dark = 0x7f0f005a;

  public static final int core_ic_close_v1 = 0x7f0f005b;

  public static final int core_ic_upload_fail = 0x7f0f005c;

  public static final int default_icon = 0x7f0f005d;

  /**
   * After default_icon at 0x005d, the next value is 0x0062, a step of five. Code must use the
   * named field and not an offset from default_icon.
   */
  public static final int green_tips = 0x7f0f0062;

  public static final int ic_core_dialog_net_error = 0x7f0f0066;

  public static final int ic_find_work_phone = 0x7f0f0067;

  /**
   * ic_launcher sits at 0x0098, which is 0x32 (50) above ic_find_work_phone at 0x0067.
   * ic_launcher_round follows at exactly 0x0099.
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

  /**
   * The values step by six, from 0x00a0 to 0x00a6, and then by two to ic_share_qq at 0x00a8. These
   * share icons are distinct from the common_ic_share ones, such as 0x0030 for the qq entry.
   */
  public static final int ic_notification_hint_top = 0x7f0f00a6;

  public static final int ic_share_qq = 0x7f0f00a8;

  public static final int ic_share_qq_zone = 0x7f0f00a9;

  public static final int ic_share_sms = 0x7f0f00aa;

  public static final int ic_share_wx = 0x7f0f00ab;

  public static final int ic_share_wx_zone = 0x7f0f00ac;

  /**
   * The low half leaps 0x31 (49), from 0x00ac to 0x00dd, and then runs consecutively through
   * 0x00df.
   */
  public static final int icon_play_video = 0x7f0f00dd;

  public static final int icon_video_action = 0x7f0f00de;

  public static final int icon_video_stop = 0x7f0f00df;

  public static final int im_ic_xieyi_on = 0x7f0f00e5;

  public static final int im_ic_xieyi_un = 0x7f0f00e6;

  public static final int img_bg_pop_cs = 0x7f0f00e7;

  public static final int mcore_ic_customer_head = 0x7f0f00eb;

  public static final int qrcode_default_grid_scan_line = 0x7f0f00ec;

  public static final int qrcode_default_scan_line = 0x7f0f00ed;

  public static final int resource_ic_service = 0x7f0f00ee;

  /**
   * This step is 0x4f (79), from resource_ic_service at 0x00ee to 0x013d.
   */
  public static final int work_box_down = 0x7f0f013d;

  public static final int work_box_up = 0x7f0f013e;

  public static final int work_ic_boss_history_release_close = 0x7f0f013f;

  public static final int work_ic_location = 0x7f0f0140;

  public static final int work_ic_yckdbq = 0x7f0f0141;

  public static final int worknew_ic_invite_friend_clear = 0x7f0f0144;

  /**
   * This is the last and largest value, 0x7f0f01d5. It is 0x91 (145) above
   * worknew_ic_invite_friend_clear at 0x0144.
   */
  public static final int ypcommon_ic_service = 0x7f0f01d5;

  /**
   * The private constructor blocks instances from outside the class. With only static constants,
   * an instance would have nothing to hold.
   */
  private R$mipmap() {}
}
