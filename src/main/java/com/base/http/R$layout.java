/*
 * Maps each layout name in this module to its int resource ID, one public static final field per
 * layout, so that code can refer to a layout by number. Most fields are compile-time constants,
 * whose values are copied into any class that reads them when that class is compiled. Seven fields
 * are blank finals that the static initializer fills in, so readers load them at run time instead.
 * No method reads or changes any field, and the private constructor keeps the class from being
 * instantiated.
 */
package com.base.http;

/**
 * The dollar sign is an ordinary identifier character here, so this is a top-level class, not one
 * nested inside another; being final with only static members, it serves purely as a namespace of
 * numbers.
 */
public final class R$layout {
   /**
    * Each initialized field is a constant expression: a class that reads abc_action_bar_title_item
    * gets 2131558401 compiled into it, so changing a number here reaches existing callers only
    * after they are rebuilt.
    */
   public static final int abc_action_bar_title_item = 2131558401;
   /**
    * Values rise in step with the alphabetical order of the names; the abc_ run goes up by exactly
    * one per field, from 2131558401 on the first field to 2131558428 on abc_tooltip, which is
    * twenty-eight fields for twenty-eight values.
    */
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
    * The run of consecutive values breaks here: abc_tooltip is 2131558428 but
    * activity_not_toolbar_layout is 2131558435, a jump of seven, so an ID must always be taken
    * from its named field and never computed by adding an offset to a neighbour.
    */
   public static final int activity_not_toolbar_layout = 2131558435;
   public static final int activity_scan = 2131558436;
   public static final int activity_with_toolbar_layout = 2131558445;
   public static final int baseui_view_toolbar = 2131558458;
   /**
    * Another jump occurs here, from 2131558458 on baseui_view_toolbar to 2131558531, so
    * neighbouring names say nothing about how far apart their numbers are.
    */
   public static final int core_dialog_common = 2131558531;
   public static final int core_dialog_welfare = 2131558532;
   public static final int core_load_more_view = 2131558533;
   public static final int core_net_error = 2131558534;
   public static final int custom_dialog = 2131558535;
   public static final int dailog_botton_layout = 2131558539;
   public static final int dailog_notifiction_hint = 2131558540;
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
   public static final int dialog_contact_us_mac = 2131558558;
   /**
    * Declared without a value, this is a blank final that the static initializer sets to
    * 2131558563; the compiler demands exactly one such assignment, and because the field is not a
    * constant expression it cannot be used as a switch case label, unlike the constant fields.
    */
   public static final int dialog_request_permission;
   /**
    * Although declared after dialog_request_permission, this field holds the lower value,
    * 2131558562 against 2131558563, so the order in which fields are declared does not always
    * match the order of their values.
    */
   public static final int dialog_main_release = 2131558562;
   public static final int dialog_share = 2131558564;
   public static final int dialog_single_select_picker = 2131558565;
   public static final int fragment_comment_dialog = 2131558590;
   public static final int fragment_comment_dialog_v2 = 2131558591;
   /**
    * Set in the static initializer to 2131558592, this blank final sits between
    * fragment_comment_dialog_v2 at 2131558591 and fragment_scan at 2131558593, keeping values in
    * name order.
    */
   public static final int fragment_one_item_pick;
   public static final int fragment_scan = 2131558593;
   public static final int include_line_view_layout = 2131558596;
   public static final int include_phone_number_info = 2131558597;
   public static final int include_phone_number_mac_info = 2131558598;
   public static final int include_pickerview_topbar = 2131558599;
   public static final int include_top_bar = 2131558600;
   public static final int item_grid_image = 2131558603;
   public static final int item_in_multi_select = 2131558605;
   public static final int item_nine_grid = 2131558606;
   public static final int item_one_text = 2131558608;
   public static final int item_selecte_image_add_image = 2131558611;
   public static final int item_selecte_image_show = 2131558612;
   public static final int item_single_text_layout = 2131558613;
   public static final int layout_basepickerview = 2131558619;
   /**
    * Blank final set to 2131558625 in the static initializer, one below layout_nine_grid at
    * 2131558626.
    */
   public static final int layout_more_progress;
   public static final int layout_nine_grid = 2131558626;
   /**
    * Blank final set to 2131558627 in the static initializer, between layout_nine_grid at
    * 2131558626 and layout_toast at 2131558628.
    */
   public static final int layout_progress_recyclerview;
   public static final int layout_toast = 2131558628;
   public static final int layout_toolbar = 2131558629;
   public static final int list_empty_layout = 2131558632;
   public static final int m3_alert_dialog = 2131558658;
   public static final int m3_alert_dialog_actions = 2131558659;
   public static final int m3_alert_dialog_title = 2131558660;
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
   public static final int mtrl_alert_dialog = 2131558681;
   public static final int mtrl_alert_dialog_actions = 2131558682;
   public static final int mtrl_alert_dialog_title = 2131558683;
   public static final int mtrl_alert_select_dialog_item = 2131558684;
   public static final int mtrl_alert_select_dialog_multichoice = 2131558685;
   public static final int mtrl_alert_select_dialog_singlechoice = 2131558686;
   /**
    * The mtrl_calendar_ fields are consecutive, 2131558687 through 2131558696, ten fields for ten
    * values.
    */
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
   /**
    * The notification_ fields form another unbroken run, 2131558716 through 2131558730, fifteen
    * fields for fifteen values.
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
    * Blank final set to 2131558731 in the static initializer, one below
    * permissionx_default_dialog_layout at 2131558732.
    */
   public static final int permission_info_item;
   public static final int permissionx_default_dialog_layout = 2131558732;
   public static final int permissionx_permission_item = 2131558733;
   public static final int pickerview_custom_time = 2131558735;
   public static final int pickerview_options = 2131558736;
   public static final int pickerview_time = 2131558737;
   public static final int quick_view_load_more = 2131558787;
   /**
    * Blank final set to 2131558788 in the static initializer, between quick_view_load_more at
    * 2131558787 and refresh_recyclerview at 2131558789.
    */
   public static final int recyclerview_loading_layout;
   public static final int refresh_recyclerview = 2131558789;
   public static final int select_dialog_item_material = 2131558791;
   public static final int select_dialog_multichoice_material = 2131558792;
   public static final int select_dialog_singlechoice_material = 2131558793;
   public static final int simple_count_badge_layout = 2131558794;
   public static final int support_simple_spinner_dropdown_item = 2131558799;
   public static final int switch_video_dialog = 2131558800;
   /**
    * The fields from here through text_view_without_line_height run consecutively from 2131558801
    * to 2131558815.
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
    * Blank final set to 2131558825 in the static initializer, one below
    * view_search_cancel_banner_text at 2131558826.
    */
   public static final int view_load_more;
   public static final int view_search_cancel_banner_text = 2131558826;
   public static final int view_search_cancel_text = 2131558827;
   public static final int view_search_text = 2131558828;
   public static final int widget_layout_flex = 2131558855;
   public static final int widget_layout_search_edit_text_view = 2131558856;
   public static final int widget_load_more_view = 2131558857;
   public static final int widget_loading_layout = 2131558858;
   public static final int widget_loading_layout_gd = 2131558859;
   public static final int widget_loading_layout_gd_new = 2131558860;
   public static final int widget_loading_layout_gdjg = 2131558861;
   public static final int widget_loading_layout_saas = 2131558862;
   public static final int widget_pager_navigator_layout = 2131558865;
   public static final int widget_pager_navigator_layout_no_scroll = 2131558866;
   public static final int widget_title_bar = 2131558878;
   public static final int widget_user_head_image = 2131558880;
   public static final int widget_verification_code = 2131558881;
   public static final int widget_view_bottom_add_tab = 2131558882;
   public static final int widget_view_image_text = 2131558885;
   public static final int widget_view_line_normal_text = 2131558886;
   public static final int widget_view_line_text = 2131558887;
   public static final int widget_view_line_text_large = 2131558888;
   public static final int widget_view_linear_normal_text = 2131558889;
   public static final int widget_view_search_cancel_text = 2131558891;
   public static final int widget_view_search_text = 2131558892;
   public static final int widget_view_simple_pager_title_layout = 2131558893;
   public static final int widget_view_text_image_title = 2131558894;
   /**
    * The widest gap in the class falls here: widget_view_text_image_title is 2131558894 and this
    * field is 2131559061, which is 167 higher; the last three fields then run consecutively up to
    * 2131559063, the highest value in the class.
    */
   public static final int xrecyclerview_layout = 2131559061;
   public static final int xrecyclerview_layout_not_white = 2131559062;
   public static final int xrecyclerview_no_padding_no_white = 2131559063;

   static {
      // Static initializers run once, in textual order, while the class is being initialized, so
      // every one of these seven assignments completes before any other class can read the fields;
      // each blank final above must be assigned exactly once here, and dropping or repeating a
      // line would fail compilation.
      dialog_request_permission = 2131558563;
      fragment_one_item_pick = 2131558592;
      layout_more_progress = 2131558625;
      layout_progress_recyclerview = 2131558627;
      permission_info_item = 2131558731;
      recyclerview_loading_layout = 2131558788;
      view_load_more = 2131558825;
   }

   /**
    * Private and empty, the constructor keeps other classes from creating instances; since every
    * member is static, an instance would hold nothing.
    */
   private R$layout() {
   }
}
