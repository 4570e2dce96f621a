/*
 * Holds int IDs for the app's mipmap image resources, one public static final constant per image,
 * so code can pass a name such as wm_icon_back to Android resource APIs instead of a raw number.
 * Each value follows Android's packed ID form: the top byte 0x7f marks the app package, the next
 * byte 0x0f is the mipmap type here, and the low 16 bits pick the entry. The class has no state or
 * behaviour beyond these constants.
 */
package com.daltato.water_camera_provider;

/**
 * Because these are static final ints, Java inlines them into the code that uses them, so a
 * changed value only reaches callers that are rebuilt with it.
 */
public final class R$mipmap {
  /**
   * Entry 0x0056 of the mipmap type; passing this ID to calls such as ImageView.setImageResource
   * or Resources.getDrawable yields that entry's image for the current screen density.
   */
  public static final int melvevia_no_network_blue = 0x7f0f0056;

  public static final int ic_item_watermark_kaoqinsy = 0x7f0f0094;

  public static final int ic_new_back = 0x7f0f00a5;

  public static final int qrcode_default_grid_scan_line = 0x7f0f00ec;

  public static final int qrcode_default_scan_line = 0x7f0f00ed;

  /**
   * Entries jump from 0x0100 here to 0x0108 on the next constant, so IDs cannot be walked by
   * adding one; each image is reached only through its own constant.
   */
  public static final int wm_ic_punch_card = 0x7f0f0100;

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
   * Each value must equal the ID the packaged resource table gives the same name; a hand-edited
   * number would resolve to another image or make the lookup throw Resources.NotFoundException.
   */
  public static final int wt_icon_blue_location = 0x7f0f0163;

  public static final int wt_icon_wechat = 0x7f0f01c1;

  /**
   * The private constructor keeps the class from being instantiated, since it serves only as a
   * holder of constants.
   */
  private R$mipmap() {
  }
}
