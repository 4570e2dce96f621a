/*
 * Holds one int identifier per image resource of the mipmap type, for code in com.daltato.common
 * to pass to Android calls that load drawables or set icons. The fields share no state and need no
 * call order. Each is a static final int set from a constant, so javac copies its value into every
 * class that reads it, and a changed value reaches only classes compiled again. The values rise
 * strictly in the same order as the names sort alphabetically, so no two fields in this class hold
 * the same ID.
 */
package com.daltato.common;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated and acts purely as a namespace for the constants.
 */
public final class R$mipmap {
  /**
   * The notice close icon has a second entry with the _old suffix at the next ID. These are two
   * separate resources, so switching between them means naming the other field, not adjusting a
   * number.
   */
  public static final int cms_connect_us_notice_close = 2131689477;

  public static final int cms_connect_us_notice_close_old = 2131689478;

  public static final int cms_ic_add_wx_group = 2131689479;

  public static final int cms_ic_service = 2131689480;

  public static final int common_close_w = 2131689481;

  public static final int common_collect_black_star = 2131689482;

  public static final int common_collect_blue_star = 2131689483;

  public static final int common_collect_yellow_star = 2131689484;

  public static final int common_dialog_bg_invite_friends_earn = 2131689485;

  public static final int common_gray_close = 2131689486;

  /**
   * Add-group icons appear under this name, under the 2 suffix and under the cms_ prefix, each
   * with its own ID. Nothing in the values links them, so the right one is chosen only by field
   * name.
   */
  public static final int common_ic_add_wx_group = 2131689487;

  public static final int common_ic_add_wx_group2 = 2131689488;

  public static final int common_ic_awhite_close = 2131689489;

  public static final int common_ic_back_black = 2131689490;

  public static final int common_ic_bf = 2131689491;

  public static final int common_ic_bg_update_app = 2131689492;

  public static final int common_ic_customer_service = 2131689493;

  public static final int common_ic_download_white = 2131689494;

  public static final int common_ic_dz = 2131689495;

  public static final int common_ic_empty = 2131689496;

  public static final int common_ic_ensure = 2131689497;

  public static final int common_ic_factory_l = 2131689498;

  public static final int common_ic_factory_text = 2131689499;

  public static final int common_ic_factory_text_bg = 2131689500;

  public static final int common_ic_float_cancel = 2131689501;

  public static final int common_ic_float_free_points_to_give = 2131689502;

  public static final int common_ic_float_free_to_get_present = 2131689503;

  public static final int common_ic_float_invite_to_gain_points = 2131689504;

  public static final int common_ic_float_play_game_to_gain_points = 2131689505;

  public static final int common_ic_float_points_recharge = 2131689506;

  public static final int common_ic_float_share_to_gain_points = 2131689507;

  public static final int common_ic_float_share_to_group = 2131689508;

  public static final int common_ic_holder = 2131689509;

  public static final int common_ic_list_empty_v3 = 2131689510;

  public static final int common_ic_qr_frame = 2131689511;

  public static final int common_ic_safe_checked = 2131689512;

  public static final int common_ic_search_empty = 2131689513;

  /**
   * Service icons exist under the cms_, common_, resource_ and ypcommon_ prefixes with unrelated
   * IDs. Loading one of them by its ID gives that resource only, never one of the others.
   */
  public static final int common_ic_service = 2131689514;

  public static final int common_ic_share_head = 2131689515;

  public static final int common_ic_share_head2 = 2131689516;

  public static final int common_ic_share_head_cancel_pay = 2131689517;

  public static final int common_ic_share_head_red = 2131689518;

  public static final int common_ic_share_image = 2131689519;

  public static final int common_ic_share_qq = 2131689520;

  public static final int common_ic_share_qq_zone = 2131689521;

  public static final int common_ic_share_qr_code = 2131689522;

  public static final int common_ic_share_qr_code_blue = 2131689523;

  public static final int common_ic_share_speed = 2131689524;

  public static final int common_ic_share_turntable = 2131689525;

  /**
   * The sharing icons come in plain and numbered variants, such as wx and wx2 or wx_zone and
   * wx_zone2. Each variant is a distinct ID, and the suffix carries no order or priority beyond
   * the name itself.
   */
  public static final int common_ic_share_wx = 2131689526;

  public static final int common_ic_share_wx2 = 2131689527;

  public static final int common_ic_share_wx_zone = 2131689528;

  public static final int common_ic_share_wx_zone2 = 2131689529;

  public static final int common_ic_small_image_call_safe = 2131689530;

  public static final int common_ic_space_tip = 2131689531;

  public static final int common_ic_top1 = 2131689532;

  public static final int common_ic_upload_tips = 2131689533;

  public static final int common_ic_v = 2131689534;

  public static final int common_ic_virtual_bubble = 2131689535;

  public static final int common_ic_virtual_bubble_back_integral = 2131689536;

  public static final int common_ic_virtual_call_arrow = 2131689537;

  public static final int common_ic_virtual_call_bg1 = 2131689538;

  public static final int common_ic_virtual_call_bg2 = 2131689539;

  public static final int common_ic_virtual_call_close = 2131689540;

  public static final int common_ic_virtual_call_real_icon = 2131689541;

  public static final int common_ic_virtual_call_safe_icon = 2131689542;

  public static final int common_ic_virtual_safe_clip_bottom = 2131689543;

  public static final int common_ic_virtual_safe_clip_bottom2 = 2131689544;

  public static final int common_ic_word_of_mouth_bg = 2131689545;

  public static final int common_icon_sm_ques = 2131689546;

  public static final int common_image_call_safe = 2131689547;

  public static final int common_invite_ic_share_tb_pyq = 2131689548;

  public static final int common_invite_ic_share_tb_wechat = 2131689549;

  public static final int common_update_close_w = 2131689550;

  public static final int common_update_ic_pop_pic_rocket = 2131689551;

  public static final int common_virtual_add_phone_icon = 2131689552;

  public static final int common_virtual_bg_mask_icon = 2131689553;

  public static final int common_virtual_code_icon = 2131689554;

  public static final int common_virtual_modify_phone = 2131689555;

  public static final int common_virtual_phone_delete_icon = 2131689556;

  public static final int common_virtual_phone_icon = 2131689557;

  public static final int default_icon = 2131689565;

  public static final int green_tips = 2131689570;

  /**
   * The square and round launcher icons are separate resources with adjacent IDs, and reading one
   * by its ID does not return the other.
   */
  public static final int ic_launcher = 2131689624;

  public static final int ic_launcher_round = 2131689625;

  public static final int ic_list_item_full = 2131689626;

  public static final int ic_list_item_topest = 2131689627;

  public static final int ic_notification_hint_top = 2131689638;

  public static final int icon_play_video = 2131689693;

  public static final int icon_video_action = 2131689694;

  public static final int icon_video_stop = 2131689695;

  public static final int im_ic_xieyi_on = 2131689701;

  public static final int im_ic_xieyi_un = 2131689702;

  public static final int img_bg_pop_cs = 2131689703;

  public static final int qrcode_default_grid_scan_line = 2131689708;

  public static final int qrcode_default_scan_line = 2131689709;

  public static final int resource_ic_service = 2131689710;

  public static final int work_box_down = 2131689789;

  public static final int work_box_up = 2131689790;

  public static final int work_ic_boss_history_release_close = 2131689791;

  public static final int work_ic_location = 2131689792;

  public static final int work_ic_yckdbq = 2131689793;

  public static final int worknew_ic_invite_friend_clear = 2131689796;

  public static final int ypcommon_ic_service = 2131689941;

  /**
   * The private constructor blocks instantiation; every member is static, so an instance would
   * serve no purpose.
   */
  private R$mipmap() {
  }
}
