/*
 * Maps drawable names to fixed int values, so other code can refer to a drawable by name rather
 * than by raw number. Every field is a public static final int, and apart from them the class has
 * only a private constructor, so it keeps no instance state and needs no call order. Most fields
 * are set inline as compile-time constants, which javac copies into each class that reads them.
 * Three permission icon fields are blank finals that the static initializer fills when the class
 * is initialized. Values rise with declaration order within the 0x7f08xxxx range, so no two fields
 * share a value.
 */
package com.base.http;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every use is a static field read such as R$drawable.ic_search. The dollar sign
 * is a legal Java identifier character, so this is an ordinary top-level class in com.base.http
 * and is named with the dollar sign included.
 */
public final class R$drawable {
  /**
   * The initializer is a constant expression, which makes this a constant variable: javac writes
   * 0x7f080030 straight into every use site. Changing the value here does not change callers that
   * are already compiled until they are compiled again, and reading the field never triggers
   * initialization of this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080030;

  public static final int abc_action_bar_item_background_material = 0x7f080031;

  public static final int abc_btn_borderless_material = 0x7f080032;

  public static final int abc_btn_check_material = 0x7f080033;

  public static final int abc_btn_check_material_anim = 0x7f080034;

  /**
   * The suffixes 000 and 015 belong to the names only. The two fields still take consecutive
   * values, 0x7f080035 and 0x7f080036, in declaration order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080035;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080036;

  public static final int abc_btn_colored_material = 0x7f080037;

  public static final int abc_btn_default_mtrl_shape = 0x7f080038;

  public static final int abc_btn_radio_material = 0x7f080039;

  public static final int abc_btn_radio_material_anim = 0x7f08003a;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003b;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003c;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003d;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003e;

  public static final int abc_cab_background_internal_bg = 0x7f08003f;

  public static final int abc_cab_background_top_material = 0x7f080040;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080041;

  public static final int abc_control_background_material = 0x7f080042;

  public static final int abc_dialog_material_background = 0x7f080043;

  public static final int abc_edit_text_material = 0x7f080044;

  public static final int abc_ic_ab_back_material = 0x7f080045;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080046;

  public static final int abc_ic_clear_material = 0x7f080047;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_go_search_api_material = 0x7f080049;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004b;

  public static final int abc_ic_menu_overflow_material = 0x7f08004c;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004d;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004e;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_search_api_material = 0x7f080050;

  public static final int abc_ic_voice_search_api_material = 0x7f080051;

  public static final int abc_item_background_holo_dark = 0x7f080052;

  public static final int abc_item_background_holo_light = 0x7f080053;

  public static final int abc_list_divider_material = 0x7f080054;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080055;

  public static final int abc_list_focused_holo = 0x7f080056;

  public static final int abc_list_longpressed_holo = 0x7f080057;

  public static final int abc_list_pressed_holo_dark = 0x7f080058;

  public static final int abc_list_pressed_holo_light = 0x7f080059;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005d;

  public static final int abc_list_selector_holo_dark = 0x7f08005e;

  public static final int abc_list_selector_holo_light = 0x7f08005f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080060;

  public static final int abc_popup_background_mtrl_mult = 0x7f080061;

  public static final int abc_ratingbar_indicator_material = 0x7f080062;

  public static final int abc_ratingbar_material = 0x7f080063;

  public static final int abc_ratingbar_small_material = 0x7f080064;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080065;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080066;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080067;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080068;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080069;

  public static final int abc_seekbar_thumb_material = 0x7f08006a;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006b;

  public static final int abc_seekbar_track_material = 0x7f08006c;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006d;

  public static final int abc_spinner_textfield_background_material = 0x7f08006e;

  public static final int abc_star_black_48dp = 0x7f08006f;

  public static final int abc_star_half_black_48dp = 0x7f080070;

  public static final int abc_switch_thumb_material = 0x7f080071;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080072;

  public static final int abc_tab_indicator_material = 0x7f080073;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080074;

  public static final int abc_text_cursor_material = 0x7f080075;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080076;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080077;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080078;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080079;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007a;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_material = 0x7f08007d;

  /**
   * From abc_ab_share_pack_mtrl_alpha at 0x7f080030 up to this field at 0x7f08007e, the low half
   * rises by exactly one per field, so the first 79 fields form one unbroken run.
   */
  public static final int abc_vector_test = 0x7f08007e;

  public static final int add_circle = 0x7f08007f;

  /**
   * The run breaks here. add_circle is 0x7f08007f and arrow is 0x7f080081, so no field in this
   * class holds 0x7f080080, and looking up that number by value finds no name.
   */
  public static final int arrow = 0x7f080081;

  /**
   * Another jump, from 0x7f080081 to 0x7f080089, leaves seven values without a field.
   */
  public static final int avd_hide_password = 0x7f080089;

  public static final int avd_show_password = 0x7f08008a;

  public static final int background_blue = 0x7f08008b;

  public static final int bg_common_dark_gray = 0x7f08008c;

  public static final int bg_common_low_gray = 0x7f08008d;

  public static final int bg_common_very_gray = 0x7f08008e;

  public static final int bg_point_text_orange = 0x7f08008f;

  public static final int bg_point_text_red = 0x7f080090;

  public static final int bg_scan_border = 0x7f080091;

  /**
   * Between bg_scan_border at 0x7f080091 and this field at 0x7f08009b, nine values have no field
   * here.
   */
  public static final int btn_base_rect_selector = 0x7f08009b;

  public static final int btn_checkbox_checked_mtrl = 0x7f08009c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009f;

  /**
   * The step from 0x7f08009f to 0x7f0800a3 skips three values.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800a3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a4;

  public static final int btn_radio_on_mtrl = 0x7f0800a5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a6;

  /**
   * The step from 0x7f0800a6 to 0x7f08011f is the first large jump. Declaration order still
   * matches rising value, so sorting the fields by value gives the same sequence as their position
   * in the class.
   */
  public static final int common_ic_upload_tips = 0x7f08011f;

  public static final int common_image_add = 0x7f080123;

  public static final int common_shape_white_card_r_10 = 0x7f080163;

  public static final int core_bg_contact_us_notice = 0x7f08018b;

  public static final int core_ic_close_v1 = 0x7f08018c;

  public static final int core_ic_upload_fail = 0x7f08018d;

  public static final int design_fab_background = 0x7f080191;

  public static final int design_ic_visibility = 0x7f080192;

  public static final int design_ic_visibility_off = 0x7f080193;

  public static final int design_password_eye = 0x7f080194;

  public static final int design_snackbar_background = 0x7f080195;

  /**
   * This field at 0x7f0801e8 follows design_snackbar_background at 0x7f080195, a step of 0x53.
   */
  public static final int feature_page_ic_black_back = 0x7f0801e8;

  public static final int ic_add = 0x7f0801f1;

  public static final int ic_choosed = 0x7f0801f9;

  public static final int ic_clock_black_24dp = 0x7f0801fa;

  public static final int ic_delete = 0x7f0801fc;

  public static final int ic_dialog_error = 0x7f0801fe;

  public static final int ic_dialog_hint = 0x7f0801ff;

  public static final int ic_dialog_succeed = 0x7f080200;

  public static final int ic_flash_light_close = 0x7f080201;

  public static final int ic_flash_light_open = 0x7f080202;

  public static final int ic_keyboard_black_24dp = 0x7f080205;

  public static final int ic_kf_close = 0x7f080206;

  public static final int ic_kf_right_go = 0x7f080207;

  public static final int ic_list_empty = 0x7f08020a;

  public static final int ic_list_empty_mac = 0x7f08020b;

  public static final int ic_m3_chip_check = 0x7f08020f;

  public static final int ic_m3_chip_checked_circle = 0x7f080210;

  public static final int ic_m3_chip_close = 0x7f080211;

  public static final int ic_mtrl_checked_circle = 0x7f080212;

  public static final int ic_mtrl_chip_checked_black = 0x7f080213;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080214;

  public static final int ic_mtrl_chip_close_circle = 0x7f080215;

  public static final int ic_no_choose = 0x7f080216;

  public static final int ic_refresh_ok = 0x7f08021b;

  public static final int ic_scan_back = 0x7f08021c;

  public static final int ic_search = 0x7f08021d;

  public static final int ic_search_history_delete = 0x7f08021e;

  public static final int ic_shutter = 0x7f08021f;

  public static final int ic_shutter_button = 0x7f080220;

  public static final int ic_shutter_pressed = 0x7f080221;

  public static final int ic_title = 0x7f080224;

  public static final int icon_pay_none_12px = 0x7f080238;

  public static final int icon_pay_y_12px = 0x7f08023a;

  public static final int indicator_normal = 0x7f08024d;

  public static final int indicator_selected = 0x7f08024e;

  public static final int layer_bg_home_bottom = 0x7f080251;

  /**
   * The m3_ fields fill 0x7f08027e through 0x7f080285 with no hole, eight values for eight fields.
   */
  public static final int m3_appbar_background = 0x7f08027e;

  public static final int m3_popupmenu_background_overlay = 0x7f08027f;

  public static final int m3_radiobutton_ripple = 0x7f080280;

  public static final int m3_selection_control_ripple = 0x7f080281;

  public static final int m3_tabs_background = 0x7f080282;

  public static final int m3_tabs_line_indicator = 0x7f080283;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080284;

  public static final int m3_tabs_transparent_background = 0x7f080285;

  public static final int mark_shape_white_card_r_10 = 0x7f080296;

  public static final int material_cursor_drawable = 0x7f080297;

  public static final int material_ic_calendar_black_24dp = 0x7f080298;

  public static final int material_ic_clear_black_24dp = 0x7f080299;

  public static final int material_ic_edit_black_24dp = 0x7f08029a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08029b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08029c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08029d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08029e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08029f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802a0;

  public static final int mtrl_dialog_background = 0x7f0802a2;

  public static final int mtrl_dropdown_arrow = 0x7f0802a3;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802a4;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802a5;

  public static final int mtrl_ic_cancel = 0x7f0802a6;

  public static final int mtrl_ic_error = 0x7f0802a7;

  public static final int mtrl_navigation_bar_item_background = 0x7f0802a8;

  public static final int mtrl_popupmenu_background = 0x7f0802a9;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0802aa;

  public static final int mtrl_tabs_default_indicator = 0x7f0802ab;

  /**
   * From navigation_empty_icon at 0x7f0802b1 through notify_panel_notification_icon_bg at
   * 0x7f0802bf, the fields form one run of fifteen consecutive values.
   */
  public static final int navigation_empty_icon = 0x7f0802b1;

  public static final int nearby_worker_selector_text_color = 0x7f0802b2;

  public static final int nine_progressbar_color = 0x7f0802b3;

  public static final int notification_action_background = 0x7f0802b4;

  public static final int notification_bg = 0x7f0802b5;

  public static final int notification_bg_low = 0x7f0802b6;

  public static final int notification_bg_low_normal = 0x7f0802b7;

  public static final int notification_bg_low_pressed = 0x7f0802b8;

  public static final int notification_bg_normal = 0x7f0802b9;

  public static final int notification_bg_normal_pressed = 0x7f0802ba;

  public static final int notification_icon_background = 0x7f0802bb;

  public static final int notification_template_icon_bg = 0x7f0802bc;

  public static final int notification_template_icon_low_bg = 0x7f0802bd;

  public static final int notification_tile_bg = 0x7f0802be;

  public static final int notify_panel_notification_icon_bg = 0x7f0802bf;

  /**
   * permission_card1 opens a run from 0x7f0802c3 to 0x7f0802c7. Three of those five fields get
   * their values in the static initializer rather than at the declaration, yet the values still
   * follow declaration order.
   */
  public static final int permission_card1 = 0x7f0802c3;

  /**
   * This is a blank final: it has no value at the declaration, so the static initializer must
   * assign it exactly once or the class will not compile. It is not a constant variable, so javac
   * does not copy its value into callers, and it cannot be a switch case label or an annotation
   * element. The first read from another class makes the JVM run this class's static initializer
   * before the value is returned.
   */
  public static final int permission_ic_camera;

  /**
   * The same blank-final rules as permission_ic_camera apply. Its value is the second assignment
   * in the static block.
   */
  public static final int permission_ic_location;

  public static final int permission_ic_phone = 0x7f0802c6;

  /**
   * Also a blank final. Its assigned value, 0x7f0802c7, falls between permission_ic_phone and
   * permissionx_default_dialog_bg, so the rising order holds across both inline and deferred
   * fields.
   */
  public static final int permission_ic_storage;

  public static final int permissionx_default_dialog_bg = 0x7f0802c8;

  public static final int permissionx_ic_alert = 0x7f0802c9;

  public static final int permissionx_ic_install = 0x7f0802ca;

  public static final int permissionx_ic_notification = 0x7f0802cb;

  public static final int permissionx_ic_setting = 0x7f0802cc;

  /**
   * This field at 0x7f0802d1 is followed by a jump to 0x7f080351. That step of 0x80 is the widest
   * between neighbouring fields in this class.
   */
  public static final int progress_bar_ct = 0x7f0802d1;

  public static final int sample_footer_loading = 0x7f080351;

  public static final int sample_footer_loading_progress = 0x7f080352;

  public static final int selector_bg_cancel_btn = 0x7f080355;

  public static final int selector_bg_lightblue_to_translate = 0x7f080356;

  public static final int selector_bg_white_to_translate = 0x7f080357;

  public static final int selector_pickerview_btn = 0x7f08035a;

  /**
   * The shape_ fields span 0x7f080372 to 0x7f0803ee with scattered holes; for example, no field
   * holds 0x7f080376 or 0x7f080385.
   */
  public static final int shape_bg_black65_r4 = 0x7f080372;

  public static final int shape_bg_blue = 0x7f080373;

  public static final int shape_bg_blue_dis = 0x7f080374;

  public static final int shape_bg_blue_radius100_trans = 0x7f080375;

  public static final int shape_bg_corner_10 = 0x7f080377;

  public static final int shape_bg_corner_20_solid_white = 0x7f080378;

  public static final int shape_bg_corner_3 = 0x7f080379;

  public static final int shape_bg_corner_8 = 0x7f08037a;

  public static final int shape_bg_gray = 0x7f08037b;

  public static final int shape_bg_gray_no_stroke_10 = 0x7f08037c;

  public static final int shape_bg_gray_radius100_trans = 0x7f08037d;

  public static final int shape_bg_gray_radius5_trans = 0x7f08037e;

  public static final int shape_bg_orange_radius100_trans = 0x7f08037f;

  public static final int shape_bg_recharge_select = 0x7f080380;

  public static final int shape_bg_search_edit = 0x7f080381;

  public static final int shape_bg_transparent_stroke_border = 0x7f080382;

  public static final int shape_bg_white = 0x7f080383;

  public static final int shape_bg_white_8dp = 0x7f080384;

  public static final int shape_bg_white_black_stroke = 0x7f080386;

  public static final int shape_bg_white_no_stroke = 0x7f080387;

  public static final int shape_bg_white_no_stroke_10 = 0x7f080388;

  public static final int shape_bg_white_transparent_no_stroke = 0x7f080389;

  public static final int shape_bg_white_transparent_stroke_radius3 = 0x7f08038a;

  /**
   * shape_blue_btn_r_19 comes before shape_btn_blue because names are ordered by their full text,
   * and "bl" sorts before "bt". Its value, 0x7f080392, is still below the 0x7f08039f that follows.
   */
  public static final int shape_blue_btn_r_19 = 0x7f080392;

  public static final int shape_btn_blue = 0x7f08039f;

  public static final int shape_btn_blue_r_3 = 0x7f0803a0;

  public static final int shape_btn_blue_r_6 = 0x7f0803a2;

  public static final int shape_btn_blue_r_8 = 0x7f0803a3;

  public static final int shape_btn_blue_radius_2 = 0x7f0803a4;

  public static final int shape_btn_border_gray = 0x7f0803a6;

  public static final int shape_btn_border_gray_fill_gray = 0x7f0803a7;

  public static final int shape_btn_border_white = 0x7f0803a8;

  public static final int shape_btn_gray = 0x7f0803a9;

  public static final int shape_btn_green = 0x7f0803aa;

  public static final int shape_btn_green_light = 0x7f0803ab;

  public static final int shape_btn_low_gray = 0x7f0803ac;

  public static final int shape_btn_next = 0x7f0803ad;

  public static final int shape_btn_orange = 0x7f0803ae;

  public static final int shape_btn_red = 0x7f0803af;

  public static final int shape_btn_red10 = 0x7f0803b0;

  public static final int shape_btn_wathet_r_8 = 0x7f0803b1;

  public static final int shape_cir_shadow_card = 0x7f0803b3;

  public static final int shape_cir_shadow_card_blue = 0x7f0803b4;

  public static final int shape_circle_white = 0x7f0803b8;

  public static final int shape_comment_dialog_sure = 0x7f0803bb;

  public static final int shape_dash_gray_line = 0x7f0803bc;

  public static final int shape_flexbox_divider = 0x7f0803c8;

  public static final int shape_flexbox_divider_8 = 0x7f0803c9;

  public static final int shape_gray_btn_radius_left_bottom = 0x7f0803cf;

  public static final int shape_half_transparent_rd4 = 0x7f0803d0;

  public static final int shape_solid_f7f7f7_radius_15 = 0x7f0803d7;

  public static final int shape_theme_btn_radius_right_end = 0x7f0803dd;

  public static final int shape_toast = 0x7f0803de;

  public static final int shape_white_card = 0x7f0803e9;

  public static final int shape_white_card_r_10 = 0x7f0803ea;

  public static final int shape_white_card_r_6 = 0x7f0803eb;

  public static final int shape_white_radius_lt4_rt4 = 0x7f0803ee;

  /**
   * This name breaks alphabetical order by following shape_white_radius_lt4_rt4. Its value,
   * 0x7f0803f4, is still larger than the 0x7f0803ee before it, so the field order tracks values,
   * not names.
   */
  public static final int shape_daltato_toast = 0x7f0803f4;

  public static final int simple_count_badge_bg = 0x7f0803f7;

  public static final int simple_splitter = 0x7f0803f8;

  public static final int spacer_30 = 0x7f0803f9;

  /**
   * The svg_, test_ and tooltip_ fields hold the consecutive values 0x7f080406 to 0x7f080412,
   * thirteen values for thirteen fields.
   */
  public static final int svg_back = 0x7f080406;

  public static final int svg_back_black = 0x7f080407;

  public static final int svg_back_black_s = 0x7f080408;

  public static final int svg_close_w = 0x7f080409;

  public static final int svg_search_gray = 0x7f08040a;

  public static final int svg_select = 0x7f08040b;

  public static final int svg_select_not = 0x7f08040c;

  public static final int svg_white_back = 0x7f08040d;

  public static final int svg_white_close = 0x7f08040e;

  public static final int test_custom_background = 0x7f08040f;

  public static final int test_level_drawable = 0x7f080410;

  public static final int tooltip_frame_dark = 0x7f080411;

  public static final int tooltip_frame_light = 0x7f080412;

  /**
   * At 0x7f080428 this field follows tooltip_frame_light at 0x7f080412, leaving 21 values without
   * a field.
   */
  public static final int user_center_get_score_hot_hint = 0x7f080428;

  public static final int util_ic_scan_album = 0x7f08042a;

  public static final int utils_scan_line_bg = 0x7f08042b;

  /**
   * The widget_ fields span 0x7f08043b to 0x7f080478 but are not contiguous. For instance,
   * 0x7f080446 lies between widget_ic_launcher and widget_ic_mac_home_release and has no field.
   */
  public static final int widget_bg_common_dark_gray = 0x7f08043b;

  public static final int widget_bg_verification_code = 0x7f08043c;

  public static final int widget_ic_blue_dot_8dp = 0x7f080441;

  public static final int widget_ic_clean = 0x7f080442;

  public static final int widget_ic_error = 0x7f080443;

  public static final int widget_ic_image_agin = 0x7f080444;

  public static final int widget_ic_launcher = 0x7f080445;

  public static final int widget_ic_mac_home_release = 0x7f080447;

  public static final int widget_ic_main_add = 0x7f080448;

  public static final int widget_ic_nine_again = 0x7f080449;

  public static final int widget_ic_red_dot_12dp = 0x7f08044b;

  public static final int widget_ic_search = 0x7f08044d;

  public static final int widget_ic_search_history_delete = 0x7f08044e;

  public static final int widget_id_svg_blue_loading = 0x7f08044f;

  public static final int widget_id_svg_blue_loading_s = 0x7f080450;

  public static final int widget_layer_bg_home_bottom = 0x7f080453;

  public static final int widget_layer_bg_white_bottom_line = 0x7f080454;

  public static final int widget_shape_bg_blue_5dp = 0x7f080455;

  public static final int widget_shape_bg_color_primary_5dp = 0x7f080456;

  public static final int widget_shape_bg_gray = 0x7f080457;

  public static final int widget_shape_bg_gray_5dp = 0x7f080458;

  public static final int widget_shape_bg_loading = 0x7f080459;

  public static final int widget_shape_bg_search_edit = 0x7f08045c;

  public static final int widget_shape_bg_white_5dp = 0x7f08045d;

  public static final int widget_shape_black40_4 = 0x7f08045e;

  public static final int widget_shape_btn_orange = 0x7f080461;

  public static final int widget_shape_circle_pointer_theme = 0x7f080462;

  public static final int widget_shape_contact_search_input_bg = 0x7f080463;

  public static final int widget_shape_dash_gray_line = 0x7f080464;

  public static final int widget_shape_ffb446_rd9 = 0x7f080465;

  public static final int widget_shape_round_vertical_line = 0x7f080466;

  public static final int widget_shape_solid_blue_oval = 0x7f080467;

  public static final int widget_shape_storke_blue_oval = 0x7f080468;

  public static final int widget_shape_stroke_blue_round = 0x7f08046a;

  public static final int widget_shape_white_r3 = 0x7f08046b;

  public static final int widget_svg_back = 0x7f08046e;

  public static final int widget_svg_back_black_s = 0x7f08046f;

  public static final int widget_svg_back_s = 0x7f080470;

  public static final int widget_svg_black_back = 0x7f080471;

  public static final int widget_svg_checked_alpha_s = 0x7f080473;

  public static final int widget_svg_ic_icon_video = 0x7f080477;

  public static final int widget_svg_search_gray = 0x7f080478;

  /**
   * The work_ and worknew_ fields close the table. worknew_shape_type_of_work_tag, at 0x7f080493,
   * is the largest value, so every value in this class lies between 0x7f080030 and 0x7f080493
   * inclusive.
   */
  public static final int work_shape_add_wx_group = 0x7f080488;

  public static final int worknew_shape_type_of_job_tag = 0x7f080492;

  public static final int worknew_shape_type_of_work_tag = 0x7f080493;

  static {
    // This block runs once, when the JVM initializes the class, which happens at the first read of
    // any of these three blank finals. Reads of the inline constant fields never trigger it,
    // because their values are already copied into the callers. The compiler requires each blank
    // final to be assigned exactly once here, so removing a line or adding a second assignment to
    // the same field is a compile error.
    permission_ic_camera = 0x7f0802c4;
    // No statement in this block reads another field, so the order of the three assignments does
    // not change any result. The values only need to be set before initialization finishes.
    permission_ic_location = 0x7f0802c5;
    permission_ic_storage = 0x7f0802c7;
  }

  /**
   * The constructor is private and empty, so code outside the class cannot create an instance, and
   * no field needs one.
   */
  private R$drawable() {}
}
