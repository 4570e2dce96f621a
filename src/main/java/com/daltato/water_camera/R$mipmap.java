/*
 * Holds the integer identifiers of the app's mipmap image resources as named compile-time
 * constants, so other code can refer to an image by field name instead of by a raw number. Each
 * field is a static final int set from a literal, and nothing here computes or reassigns them.
 * There is no mutable shared state, no method to call and no required call order. Callers pass
 * these values to Android APIs that take an int resource id, such as an image view's
 * setImageResource or Resources.getDrawable. The values rise strictly from the first field to the
 * last, so every field holds a distinct number.
 */
package com.daltato.water_camera;

/**
 * Final and given only a private constructor, the class can be neither subclassed nor
 * instantiated. It is used purely as a namespace whose fields are read statically, as in
 * R$mipmap.ic_launcher.
 */
public final class R$mipmap {
  /**
   * Each field is a static final primitive initialised with a constant expression, so the Java
   * compiler copies the literal into every class that reads it. Changing a number here therefore
   * does not reach code that was already compiled against the old value until that code is rebuilt
   * too. The same property lets these fields serve as case labels in a switch statement.
   */
  public static final int app_ic_home_share_one = 2131689472;
  
  /**
   * The _one and _two variants are separate entries, 2131689472 and 2131689473. Code that picks
   * between them should name the field it wants rather than add an offset to the other, because
   * the table as a whole is not contiguous.
   */
  public static final int app_ic_home_share_two = 2131689473;
  
  public static final int app_ic_welfare_formal_bg = 2131689474;
  
  /**
   * The temp_bg and temp_new_bg backgrounds hold different ids, 2131689475 and 2131689476.
   * Swapping one field for the other in a layout or call changes which image is drawn, even though
   * the names differ only by one word.
   */
  public static final int app_ic_welfare_temp_bg = 2131689475;
  
  public static final int app_ic_welfare_temp_new_bg = 2131689476;
  
  public static final int cms_connect_us_notice_close = 2131689477;
  
  /**
   * The _old variant is its own entry, one above the plain notice-close id. Code that needs this
   * image must reference this field explicitly; nothing in the class maps the plain name to this
   * one.
   */
  public static final int cms_connect_us_notice_close_old = 2131689478;
  
  public static final int cms_ic_add_wx_group = 2131689479;
  
  public static final int cms_ic_service = 2131689480;
  
  public static final int common_close_w = 2131689481;
  
  /**
   * The three star colours occupy consecutive values, 2131689482 through 2131689484. UI code that
   * switches star state, for example collected versus not collected, must map each state to its
   * own field; the ordering of colours by value carries no meaning.
   */
  public static final int common_collect_black_star = 2131689482;
  
  public static final int common_collect_blue_star = 2131689483;
  
  public static final int common_collect_yellow_star = 2131689484;
  
  public static final int common_dialog_bg_invite_friends_earn = 2131689485;
  
  public static final int common_gray_close = 2131689486;
  
  public static final int common_ic_add_wx_group = 2131689487;
  
  /**
   * The several add_wx_group fields under different prefixes (cms 2131689479, common 2131689487,
   * this one 2131689488, core 2131689561) are all distinct ids. Replacing one with another
   * compiles without complaint but may load a different drawable.
   */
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
  
  /**
   * The common_ic_float_* fields from here through share_to_group form a run of consecutive
   * values, 2131689501 to 2131689508. Each one still has to be chosen by name, since a
   * neighbouring value belongs to an unrelated image.
   */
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
  
  /**
   * By value this field sits between common_virtual_phone_icon (2131689557) and core_add_img
   * (2131689559), though its name would sort elsewhere alphabetically. Numeric order and name
   * order therefore do not always agree, so constants must be looked up by name, never found by
   * searching a range.
   */
  public static final int melvevia_no_network_blue = 2131689558;
  
  public static final int core_add_img = 2131689559;
  
  public static final int core_gray_close = 2131689560;
  
  public static final int core_ic_add_wx_group = 2131689561;
  
  public static final int core_ic_close_dark = 2131689562;
  
  public static final int core_ic_close_v1 = 2131689563;
  
  public static final int core_ic_upload_fail = 2131689564;
  
  /**
   * The values are not contiguous. default_icon is 2131689565 and green_tips is 2131689570, a step
   * of 5 rather than 1. Any code that iterates ids by incrementing, or derives one id from another
   * by arithmetic, would land on numbers that no field here names.
   */
  public static final int default_icon = 2131689565;
  
  public static final int green_tips = 2131689570;
  
  public static final int ic_add_pic = 2131689571;
  
  public static final int ic_album_no_data = 2131689572;
  
  public static final int ic_core_dialog_net_error = 2131689574;
  
  public static final int ic_find_work_phone = 2131689575;
  
  /**
   * The three resolution icons run 1080p (2131689576), 540p (2131689577) and 720p (2131689578).
   * Value order does not follow resolution size, so a picker keyed by resolution needs an explicit
   * mapping to these fields.
   */
  public static final int ic_gcdkxj_1080p = 2131689576;
  
  public static final int ic_gcdkxj_540p = 2131689577;
  
  public static final int ic_gcdkxj_720p = 2131689578;
  
  public static final int ic_gcdkxj_add = 2131689579;
  
  public static final int ic_gcdkxj_close = 2131689580;
  
  public static final int ic_gcdkxj_cx = 2131689581;
  
  public static final int ic_gcdkxj_delay_pic = 2131689582;
  
  public static final int ic_gcdkxj_filter_default = 2131689583;
  
  public static final int ic_gcdkxj_home_puzzle = 2131689584;
  
  /**
   * Another step in the sequence: ic_gcdkxj_home_puzzle is 2131689584 and this field is
   * 2131689587. The next field jumps again, to 2131689590.
   */
  public static final int ic_gcdkxj_kf_rq = 2131689587;
  
  public static final int ic_gcdkxj_puzzle = 2131689590;
  
  public static final int ic_gcdkxj_puzzle_head = 2131689591;
  
  public static final int ic_gcdkxj_puzzle_head_mini = 2131689592;
  
  public static final int ic_gcdkxj_puzzle_report = 2131689593;
  
  public static final int ic_gcdkxj_puzzle_style_1 = 2131689594;
  
  public static final int ic_gcdkxj_puzzle_style_2 = 2131689595;
  
  public static final int ic_gcdkxj_puzzle_style_3 = 2131689596;
  
  public static final int ic_gcdkxj_puzzle_style_4 = 2131689597;
  
  public static final int ic_gcdkxj_qr_logo = 2131689598;
  
  /**
   * Each aspect-ratio icon is followed by its _select variant, one value higher; for example 1_1
   * is 2131689599 and 1_1_select is 2131689600. The pattern holds for all four ratios here, but
   * selection code should still reference the _select field by name instead of adding one.
   */
  public static final int ic_gcdkxj_ratio_1_1 = 2131689599;
  
  public static final int ic_gcdkxj_ratio_1_1_select = 2131689600;
  
  public static final int ic_gcdkxj_ratio_3_4 = 2131689601;
  
  public static final int ic_gcdkxj_ratio_3_4_select = 2131689602;
  
  public static final int ic_gcdkxj_ratio_9_16 = 2131689603;
  
  public static final int ic_gcdkxj_ratio_9_16_select = 2131689604;
  
  public static final int ic_gcdkxj_ratio_full = 2131689605;
  
  public static final int ic_gcdkxj_ratio_full_select = 2131689606;
  
  public static final int ic_gcdkxj_reduce = 2131689607;
  
  public static final int ic_gcdkxj_resolution = 2131689608;
  
  /**
   * A step of 5 separates this field (2131689613) from ic_gcdkxj_resolution (2131689608), and a
   * step of 4 separates it from ic_item_watermark_edit (2131689617).
   */
  public static final int ic_gdjg_version = 2131689613;
  
  public static final int ic_item_watermark_edit = 2131689617;
  
  public static final int ic_item_watermark_gcsy = 2131689618;
  
  public static final int ic_item_watermark_jgsy = 2131689619;
  
  public static final int ic_item_watermark_kaoqinsy = 2131689620;
  
  public static final int ic_item_watermark_sjsy = 2131689621;
  
  public static final int ic_item_watermark_wsy = 2131689622;
  
  public static final int ic_item_watermark_xianchangsy = 2131689623;
  
  /**
   * ic_launcher and ic_launcher_round are distinct ids, 2131689624 and 2131689625, so code
   * requesting a round icon must use the _round field specifically.
   */
  public static final int ic_launcher = 2131689624;
  
  public static final int ic_launcher_round = 2131689625;
  
  public static final int ic_list_item_full = 2131689626;
  
  public static final int ic_list_item_topest = 2131689627;
  
  public static final int ic_mac_home_release = 2131689628;
  
  public static final int ic_main_add = 2131689629;
  
  public static final int ic_main_release_find_work = 2131689630;
  
  public static final int ic_main_release_find_work_card = 2131689631;
  
  public static final int ic_main_release_second_exchange = 2131689632;
  
  public static final int ic_mark_project_check_in = 2131689633;
  
  public static final int ic_mark_select_address_refresh = 2131689634;
  
  public static final int ic_mb = 2131689635;
  
  public static final int ic_mb_yc = 2131689636;
  
  public static final int ic_new_back = 2131689637;
  
  public static final int ic_notification_hint_top = 2131689638;
  
  public static final int ic_placeholder_4x3 = 2131689639;
  
  public static final int ic_share_qq = 2131689640;
  
  public static final int ic_share_qq_zone = 2131689641;
  
  public static final int ic_share_sms = 2131689642;
  
  public static final int ic_share_wx = 2131689643;
  
  public static final int ic_share_wx_zone = 2131689644;
  
  /**
   * ic_single_perview_return (2131689645) and ic_single_preview_return (2131689647) are separate
   * constants with different values. Using one in place of the other changes which image is
   * loaded, so the exact spelling matters when editing references.
   */
  public static final int ic_single_perview_return = 2131689645;
  
  public static final int ic_single_perview_use = 2131689646;
  
  public static final int ic_single_preview_return = 2131689647;
  
  public static final int ic_take_perview_delete = 2131689648;
  
  public static final int ic_take_perview_use = 2131689649;
  
  /**
   * A step of 3 from ic_take_perview_use (2131689649) to this field (2131689652).
   */
  public static final int ic_water_shoot_puzzle_guide = 2131689652;
  
  public static final int ic_water_shoot_puzzle_hand = 2131689653;
  
  public static final int ic_watermar_16x9 = 2131689654;
  
  public static final int ic_watermar_4x3 = 2131689655;
  
  public static final int ic_watermar_camera_setting = 2131689657;
  
  public static final int ic_watermar_change_camera = 2131689658;
  
  public static final int ic_watermar_lists = 2131689659;
  
  public static final int ic_watermar_lists_white = 2131689660;
  
  public static final int ic_watermar_lj = 2131689661;
  
  public static final int ic_watermar_location = 2131689662;
  
  public static final int ic_watermar_no_img = 2131689663;
  
  /**
   * The five sgd states (auto, night_dark, off, on, torch_dark) hold consecutive ids 2131689664
   * through 2131689668. A control that cycles through states must map each state to its field
   * explicitly, because the value order is just the name order and not the cycling order.
   */
  public static final int ic_watermar_sgd_auto = 2131689664;
  
  public static final int ic_watermar_sgd_night_dark = 2131689665;
  
  public static final int ic_watermar_sgd_off = 2131689666;
  
  public static final int ic_watermar_sgd_on = 2131689667;
  
  public static final int ic_watermar_sgd_torch_dark = 2131689668;
  
  /**
   * The capture button comes in four distinct ids: normal and pressed, each with and without
   * _16x9. A state selector built in code must pair the normal field with its own pressed
   * counterpart of the same ratio; mixing ratios would compile but show a mismatched image.
   */
  public static final int ic_watermar_take_btn = 2131689669;
  
  public static final int ic_watermar_take_btn_16x9 = 2131689670;
  
  public static final int ic_watermar_take_btn_pressed = 2131689671;
  
  public static final int ic_watermar_take_btn_pressed_16x9 = 2131689672;
  
  public static final int ic_watermar_typeset = 2131689673;
  
  public static final int ic_watermark_camera_tip = 2131689674;
  
  /**
   * ic_watermark_preview_delete (2131689676) follows ic_watermark_camera_tip (2131689674) with a
   * step of 2.
   */
  public static final int ic_watermark_preview_delete = 2131689676;
  
  public static final int ic_watermark_preview_wechat = 2131689677;
  
  public static final int ic_watermark_qrcode_ask = 2131689678;
  
  public static final int ic_watermark_qrcode_fake = 2131689679;
  
  public static final int ic_watermark_qrcode_guide_bg = 2131689680;
  
  public static final int ic_watermark_qrcode_guide_row = 2131689681;
  
  public static final int ic_watermark_return = 2131689682;
  
  public static final int ic_watermark_save_pic_success = 2131689683;
  
  public static final int ic_watermark_tip = 2131689684;
  
  public static final int ic_watermark_wechat = 2131689685;
  
  public static final int ic_watermark_wechat_circle = 2131689686;
  
  public static final int ic_workandaccount_save_qrcode = 2131689687;
  
  /**
   * The two gray ratio icons, 16x9 at 2131689688 and 4x3 at 2131689689, are separate from the
   * ic_watermar_16x9 and ic_watermar_4x3 fields above (2131689654 and 2131689655). A switch
   * between ratio icons must pick from the intended set.
   */
  public static final int ic_wt_camera_change_pic_ratio_16x9_gray = 2131689688;
  
  public static final int ic_wt_camera_change_pic_ratio_4x3_gray = 2131689689;
  
  /**
   * The local and no_local variants sit at 2131689691 and 2131689692, just after a step of 2 from
   * the previous field.
   */
  public static final int icon_dw_grown_local = 2131689691;
  
  public static final int icon_dw_grown_no_local = 2131689692;
  
  public static final int icon_play_video = 2131689693;
  
  public static final int icon_video_action = 2131689694;
  
  public static final int icon_video_stop = 2131689695;
  
  public static final int icon_web_share = 2131689696;
  
  public static final int icon_web_share_dialog_close = 2131689697;
  
  public static final int icon_web_share_pyq = 2131689698;
  
  public static final int icon_web_share_qq = 2131689699;
  
  public static final int icon_web_share_wechat = 2131689700;
  
  public static final int im_ic_xieyi_on = 2131689701;
  
  public static final int im_ic_xieyi_un = 2131689702;
  
  public static final int img_bg_pop_cs = 2131689703;
  
  public static final int img_home_guide_dialog = 2131689704;
  
  public static final int mark_ic_kf_close = 2131689705;
  
  public static final int mark_ic_watermar_camera_setting = 2131689706;
  
  public static final int mcore_ic_customer_head = 2131689707;
  
  public static final int qrcode_default_grid_scan_line = 2131689708;
  
  public static final int qrcode_default_scan_line = 2131689709;
  
  /**
   * Four fields end in ic_service: cms 2131689480, common 2131689514, this one 2131689710 and
   * ypcommon 2131689941. Each is a different id, so choosing among them decides which drawable
   * appears.
   */
  public static final int resource_ic_service = 2131689710;
  
  /**
   * The water_camara_ prefix here differs from the water_camera_ prefix on the following fields. A
   * search or refactor keyed on one spelling will not match this field.
   */
  public static final int water_camara_ic_preview_photo_wx = 2131689711;
  
  public static final int water_camera_ic_empty_photo = 2131689712;
  
  public static final int water_camera_ic_focus_rect = 2131689713;
  
  public static final int water_camera_ic_photo_save_white = 2131689714;
  
  public static final int water_camera_ic_sun = 2131689715;
  
  public static final int water_camera_ic_sync_fail_warm = 2131689716;
  
  public static final int water_camera_ic_sync_list_empty = 2131689717;
  
  public static final int water_camera_ic_sync_pic_tip = 2131689718;
  
  public static final int water_camera_ic_watermark_after_construction = 2131689719;
  
  public static final int water_camera_ic_watermark_before_construct = 2131689720;
  
  public static final int water_camera_ic_watermark_constructing = 2131689721;
  
  public static final int water_camera_ic_watermark_fix_up = 2131689722;
  
  public static final int water_camera_ic_watermark_inspect = 2131689723;
  
  public static final int water_camera_ic_watermark_material_into = 2131689724;
  
  public static final int water_camera_ic_watermark_meeting_record = 2131689725;
  
  public static final int water_mark_ic_delete_white = 2131689726;
  
  public static final int water_mark_ic_wx_circle = 2131689727;
  
  public static final int wm_ic_punch_card = 2131689728;
  
  public static final int wm_icon_ai_append_detail = 2131689729;
  
  public static final int wm_icon_ai_rebar_cancel = 2131689730;
  
  public static final int wm_icon_ai_rebar_logo = 2131689731;
  
  public static final int wm_icon_ai_rebar_sure = 2131689732;
  
  /**
   * The three ai_switch states (close, enable, open) hold consecutive ids 2131689733 through
   * 2131689735. Code reflecting the switch must map each state to its own field.
   */
  public static final int wm_icon_ai_switch_close = 2131689733;
  
  public static final int wm_icon_ai_switch_enable = 2131689734;
  
  public static final int wm_icon_ai_switch_open = 2131689735;
  
  public static final int wm_icon_back = 2131689736;
  
  public static final int wm_icon_back_black = 2131689737;
  
  public static final int wm_icon_brand_album = 2131689738;
  
  public static final int wm_icon_brand_alpha = 2131689739;
  
  public static final int wm_icon_brand_big = 2131689740;
  
  public static final int wm_icon_brand_color = 2131689741;
  
  public static final int wm_icon_brand_color_reset = 2131689742;
  
  public static final int wm_icon_brand_cut = 2131689743;
  
  public static final int wm_icon_brand_location = 2131689744;
  
  /**
   * The _h and _v placeholders are distinct ids, 2131689745 and 2131689746. A layout that changes
   * orientation must reference the matching field for each case.
   */
  public static final int wm_icon_brand_place_holder_h = 2131689745;
  
  public static final int wm_icon_brand_place_holder_v = 2131689746;
  
  public static final int wm_icon_brand_select = 2131689747;
  
  public static final int wm_icon_calendar = 2131689748;
  
  public static final int wm_icon_calendar_blue_go_right = 2131689749;
  
  public static final int wm_icon_check_no = 2131689750;
  
  public static final int wm_icon_checking_info = 2131689751;
  
  public static final int wm_icon_dialog_close = 2131689752;
  
  public static final int wm_icon_empty_search_brand = 2131689753;
  
  public static final int wm_icon_epidemic_all = 2131689754;
  
  public static final int wm_icon_history_item_del = 2131689755;
  
  public static final int wm_icon_hotel_line = 2131689756;
  
  public static final int wm_icon_hotel_triangle = 2131689757;
  
  public static final int wm_icon_how_to_asc_bottom = 2131689758;
  
  public static final int wm_icon_how_to_asc_top = 2131689759;
  
  public static final int wm_icon_img_close = 2131689760;
  
  public static final int wm_icon_loading_water = 2131689761;
  
  public static final int wm_icon_location_blue = 2131689762;
  
  public static final int wm_icon_mark_address_search = 2131689763;
  
  public static final int wm_icon_mark_edit_alpha = 2131689764;
  
  /**
   * The kg trio (disables, off, on) holds consecutive ids 2131689765 to 2131689767. A toggle with
   * a disabled state needs all three fields, one per state.
   */
  public static final int wm_icon_mark_kg_disables = 2131689765;
  
  public static final int wm_icon_mark_kg_off = 2131689766;
  
  public static final int wm_icon_mark_kg_on = 2131689767;
  
  public static final int wm_icon_mark_scene_capture = 2131689768;
  
  public static final int wm_icon_mark_select_address_city = 2131689769;
  
  public static final int wm_icon_mark_select_address_down = 2131689770;
  
  public static final int wm_icon_mark_size = 2131689771;
  
  public static final int wm_icon_model_disinfection_record = 2131689772;
  
  public static final int wm_icon_model_fix_up = 2131689773;
  
  public static final int wm_icon_model_isolation_record = 2131689774;
  
  public static final int wm_icon_model_work_report_left = 2131689775;
  
  public static final int wm_icon_model_work_report_right = 2131689776;
  
  public static final int wm_icon_more_gray = 2131689777;
  
  public static final int wm_icon_no_mark = 2131689778;
  
  public static final int wm_icon_only_word_with_bg = 2131689779;
  
  public static final int wm_icon_question = 2131689780;
  
  public static final int wm_icon_rebar_logo = 2131689781;
  
  public static final int wm_icon_record_work_mark_title_bg = 2131689782;
  
  public static final int wm_icon_refresh_white = 2131689783;
  
  public static final int wm_icon_search_delete = 2131689784;
  
  public static final int wm_icon_search_gray = 2131689785;
  
  public static final int wm_icon_share_pyq = 2131689786;
  
  public static final int wm_icon_share_wechat = 2131689787;
  
  public static final int wm_icon_sx_nor = 2131689788;
  
  public static final int work_box_down = 2131689789;
  
  public static final int work_box_up = 2131689790;
  
  public static final int work_ic_boss_history_release_close = 2131689791;
  
  public static final int work_ic_location = 2131689792;
  
  public static final int work_ic_yckdbq = 2131689793;
  
  /**
   * This field is 2131689795, a step of 2 after work_ic_yckdbq at 2131689793.
   */
  public static final int workandaccount_ic_close_tag = 2131689795;
  
  public static final int worknew_ic_invite_friend_clear = 2131689796;
  
  public static final int wt_calendar_blue_go_left = 2131689797;
  
  public static final int wt_calendar_close = 2131689798;
  
  /**
   * The delay-capture icons come as two gray fields (10 and 5) and three white ones (plain, 10 and
   * 5), from 2131689799 to 2131689803. Code picking an icon by delay length and colour must handle
   * the plain white entry, which has no gray counterpart in this class.
   */
  public static final int wt_camera_ic_delay_capture_gray_10 = 2131689799;
  
  public static final int wt_camera_ic_delay_capture_gray_5 = 2131689800;
  
  public static final int wt_camera_ic_delay_capture_white = 2131689801;
  
  public static final int wt_camera_ic_delay_capture_white_10 = 2131689802;
  
  public static final int wt_camera_ic_delay_capture_white_5 = 2131689803;
  
  public static final int wt_camera_ic_guide_dialog_close = 2131689804;
  
  public static final int wt_camera_ic_re_capture = 2131689805;
  
  public static final int wt_camera_ic_take_photo_use = 2131689806;
  
  public static final int wt_camera_ic_watermark_logo = 2131689807;
  
  public static final int wt_ic_add_word_lable = 2131689808;
  
  public static final int wt_ic_arrow_down_blue = 2131689809;
  
  public static final int wt_ic_change_camera_new = 2131689810;
  
  public static final int wt_ic_changge_camera_new_white = 2131689811;
  
  public static final int wt_ic_edit_photo_add_word = 2131689812;
  
  public static final int wt_ic_edit_photo_close = 2131689813;
  
  /**
   * The eye_close and eye_open pair is 2131689814 and 2131689815. A show or hide toggle swaps
   * between exactly these two fields.
   */
  public static final int wt_ic_eye_close = 2131689814;
  
  public static final int wt_ic_eye_open = 2131689815;
  
  public static final int wt_ic_my_project_close = 2131689816;
  
  public static final int wt_ic_only_word_no_bg = 2131689817;
  
  public static final int wt_ic_project_mark = 2131689818;
  
  public static final int wt_ic_project_mark_only_arrow = 2131689819;
  
  public static final int wt_ic_sync_photo_center_img_white = 2131689820;
  
  public static final int wt_ic_white_back = 2131689821;
  
  public static final int wt_icon_add_word_edit = 2131689822;
  
  public static final int wt_icon_aisb = 2131689823;
  
  public static final int wt_icon_back_white = 2131689824;
  
  public static final int wt_icon_blue_checked = 2131689825;
  
  public static final int wt_icon_blue_edit = 2131689826;
  
  public static final int wt_icon_blue_location = 2131689827;
  
  public static final int wt_icon_call_us = 2131689828;
  
  public static final int wt_icon_close_gray = 2131689829;
  
  public static final int wt_icon_cloud = 2131689830;
  
  public static final int wt_icon_cloud_banner = 2131689831;
  
  public static final int wt_icon_cloud_calendar = 2131689832;
  
  public static final int wt_icon_cloud_calendar_close = 2131689833;
  
  public static final int wt_icon_cloud_local_arrow = 2131689834;
  
  public static final int wt_icon_cloud_more_black = 2131689835;
  
  public static final int wt_icon_cloud_more_gray = 2131689836;
  
  public static final int wt_icon_cloud_search = 2131689837;
  
  public static final int wt_icon_cloud_setting_blue = 2131689838;
  
  public static final int wt_icon_cloud_setting_gray = 2131689839;
  
  public static final int wt_icon_cloud_top = 2131689840;
  
  public static final int wt_icon_consumer_time = 2131689841;
  
  /**
   * Separate delay icons named by number words, five at 2131689842 and ten at 2131689843. They are
   * unrelated by value to the wt_camera_ic_delay_capture_* fields above.
   */
  public static final int wt_icon_delay_five = 2131689842;
  
  public static final int wt_icon_delay_ten = 2131689843;
  
  public static final int wt_icon_delete = 2131689844;
  
  public static final int wt_icon_delete_gray = 2131689845;
  
  public static final int wt_icon_dw_grown = 2131689846;
  
  public static final int wt_icon_empty_people = 2131689847;
  
  public static final int wt_icon_equities_bg = 2131689848;
  
  public static final int wt_icon_equities_delete = 2131689849;
  
  public static final int wt_icon_equities_free = 2131689850;
  
  public static final int wt_icon_equities_picture = 2131689851;
  
  public static final int wt_icon_equities_save = 2131689852;
  
  public static final int wt_icon_filter_default = 2131689853;
  
  public static final int wt_icon_filter_long = 2131689854;
  
  public static final int wt_icon_go_down_blue = 2131689855;
  
  public static final int wt_icon_home_feed_back = 2131689856;
  
  public static final int wt_icon_home_water_mark = 2131689857;
  
  public static final int wt_icon_img_load_failed = 2131689858;
  
  public static final int wt_icon_invite_member_blue = 2131689859;
  
  public static final int wt_icon_join_group = 2131689860;
  
  public static final int wt_icon_join_group_photo = 2131689861;
  
  public static final int wt_icon_lawyer = 2131689862;
  
  public static final int wt_icon_location_fail = 2131689863;
  
  public static final int wt_icon_location_success = 2131689864;
  
  public static final int wt_icon_location_un_accurate = 2131689865;
  
  public static final int wt_icon_mic_permission = 2131689866;
  
  public static final int wt_icon_more_gray = 2131689867;
  
  public static final int wt_icon_no_photo_empty_state = 2131689868;
  
  public static final int wt_icon_permission_bg = 2131689869;
  
  public static final int wt_icon_permission_camera = 2131689870;
  
  public static final int wt_icon_permission_card = 2131689871;
  
  public static final int wt_icon_permission_location = 2131689872;
  
  public static final int wt_icon_permission_phone = 2131689873;
  
  public static final int wt_icon_permission_title = 2131689874;
  
  public static final int wt_icon_personal_cloud_album = 2131689875;
  
  public static final int wt_icon_pre = 2131689876;
  
  /**
   * Each project tab icon comes as a _false and _true pair, with the _false value one below the
   * _true value (2131689877 and 2131689878, 2131689879 and 2131689880, 2131689881 and 2131689882).
   * Selection code should still reference both fields by name.
   */
  public static final int wt_icon_project_all_photo_false = 2131689877;
  
  public static final int wt_icon_project_all_photo_true = 2131689878;
  
  public static final int wt_icon_project_classify_photo_false = 2131689879;
  
  public static final int wt_icon_project_classify_photo_true = 2131689880;
  
  public static final int wt_icon_project_my_false = 2131689881;
  
  public static final int wt_icon_project_my_true = 2131689882;
  
  public static final int wt_icon_pyq = 2131689883;
  
  public static final int wt_icon_qrcode_invite_download = 2131689884;
  
  public static final int wt_icon_qrcode_invite_wechat = 2131689885;
  
  /**
   * The paused and start record states are 2131689886 and 2131689887. A recording control picks
   * one per state.
   */
  public static final int wt_icon_record_state_paused = 2131689886;
  
  public static final int wt_icon_record_state_start = 2131689887;
  
  public static final int wt_icon_sbwt = 2131689888;
  
  public static final int wt_icon_score = 2131689889;
  
  /**
   * The score_clock icons cover finish, start, select and unselect, with _tip variants for select
   * and unselect: six distinct ids from 2131689890 to 2131689895.
   */
  public static final int wt_icon_score_clock_finish = 2131689890;
  
  public static final int wt_icon_score_clock_select = 2131689891;
  
  public static final int wt_icon_score_clock_select_tip = 2131689892;
  
  public static final int wt_icon_score_clock_start = 2131689893;
  
  public static final int wt_icon_score_clock_unselect = 2131689894;
  
  public static final int wt_icon_score_clock_unselect_tip = 2131689895;
  
  public static final int wt_icon_search_gray_team = 2131689896;
  
  public static final int wt_icon_share_blue = 2131689897;
  
  public static final int wt_icon_share_gray = 2131689898;
  
  public static final int wt_icon_solid_white_play = 2131689899;
  
  public static final int wt_icon_sync_personal = 2131689900;
  
  public static final int wt_icon_sync_personal_white = 2131689901;
  
  public static final int wt_icon_team = 2131689902;
  
  public static final int wt_icon_team_album = 2131689903;
  
  public static final int wt_icon_team_create = 2131689904;
  
  public static final int wt_icon_team_home = 2131689905;
  
  public static final int wt_icon_team_invite_hand = 2131689906;
  
  public static final int wt_icon_team_invite_qrcode = 2131689907;
  
  public static final int wt_icon_team_invite_wechat = 2131689908;
  
  public static final int wt_icon_team_join = 2131689909;
  
  public static final int wt_icon_team_manage = 2131689910;
  
  public static final int wt_icon_team_member = 2131689911;
  
  public static final int wt_icon_team_personal = 2131689912;
  
  public static final int wt_icon_team_personal_cloud_album = 2131689913;
  
  public static final int wt_icon_team_white = 2131689914;
  
  public static final int wt_icon_top_close = 2131689915;
  
  public static final int wt_icon_triangle_top_blue = 2131689916;
  
  public static final int wt_icon_upload = 2131689917;
  
  public static final int wt_icon_upload_cloud = 2131689918;
  
  public static final int wt_icon_upload_type_card = 2131689919;
  
  public static final int wt_icon_upload_type_work = 2131689920;
  
  public static final int wt_icon_wechat = 2131689921;
  
  public static final int wt_icon_wmm_select = 2131689922;
  
  public static final int wt_icon_wmm_unselect = 2131689923;
  
  public static final int wt_mark_list_preview_epidemic = 2131689924;
  
  public static final int wt_puzzle_check_default = 2131689925;
  
  public static final int wt_security = 2131689926;
  
  public static final int wt_sure_download = 2131689927;
  
  /**
   * Each _g field is one value below its _w counterpart: mark 2131689928 and 2131689929, revert
   * 2131689930 and 2131689931, wechat_circle 2131689932 and 2131689933, wechat 2131689934 and
   * 2131689935. Code choosing a colour variant should name the field, not add one.
   */
  public static final int wt_sure_mark_g = 2131689928;
  
  public static final int wt_sure_mark_w = 2131689929;
  
  public static final int wt_sure_revert_g = 2131689930;
  
  public static final int wt_sure_revert_w = 2131689931;
  
  public static final int wt_sure_wechat_circle_g = 2131689932;
  
  public static final int wt_sure_wechat_circle_w = 2131689933;
  
  public static final int wt_sure_wechat_g = 2131689934;
  
  public static final int wt_sure_wechat_w = 2131689935;
  
  /**
   * This is the highest value in the class, 2131689941, six above wt_sure_wechat_w at 2131689935.
   */
  public static final int ypcommon_ic_service = 2131689941;
  
  /**
   * No code in the class calls this constructor, and its being private means no other class can
   * call it either, so no instance is ever created through normal code.
   */
  private R$mipmap() {}
}
