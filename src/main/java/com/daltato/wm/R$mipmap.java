/*
 * Maps names of mipmap image resources to the int identifiers that Android resource lookups take,
 * one public static final field per image. The class holds only constants, so it has no state, no
 * calls and no required order of use.
 */
package com.daltato.wm;

public final class R$mipmap {
  /**
   * Each field has a constant initializer, so the Java compiler copies its value into every class
   * that reads it; changing a value here has no effect on already compiled callers until they are
   * rebuilt.
   */
  public static final int melvevia_no_network_blue = 2131689558;

  /**
   * Values rise in declaration order but skip numbers, as from 2131689558 above to 2131689620
   * here, so adding to or subtracting from one identifier does not reliably give another listed
   * resource.
   */
  public static final int ic_item_watermark_kaoqinsy = 2131689620;

  public static final int ic_new_back = 2131689637;

  public static final int qrcode_default_grid_scan_line = 2131689708;

  public static final int qrcode_default_scan_line = 2131689709;

  public static final int wm_ic_punch_card = 2131689728;

  /**
   * From this field through wm_icon_sx_nor the values are consecutive, 2131689736 up to
   * 2131689788, covering 53 entries with no gaps.
   */
  public static final int wm_icon_back = 2131689736;

  public static final int wm_icon_back_black = 2131689737;

  public static final int wm_icon_brand_album = 2131689738;

  public static final int wm_icon_brand_alpha = 2131689739;

  public static final int wm_icon_brand_big = 2131689740;

  public static final int wm_icon_brand_color = 2131689741;

  public static final int wm_icon_brand_color_reset = 2131689742;

  public static final int wm_icon_brand_cut = 2131689743;

  public static final int wm_icon_brand_location = 2131689744;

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

  /**
   * The two wt_ entries leave that consecutive run: 2131689827 sits 39 above wm_icon_sx_nor, and
   * 2131689921 sits 94 above this one.
   */
  public static final int wt_icon_blue_location = 2131689827;

  public static final int wt_icon_wechat = 2131689921;

  /**
   * A private constructor with no body stops any instance from being created outside the class;
   * together with final, the type serves only as a holder of static values.
   */
  private R$mipmap() {
  }
}
