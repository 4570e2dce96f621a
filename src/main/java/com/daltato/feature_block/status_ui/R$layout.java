/*
 * Gives each layout name a fixed int identifier that other code reads statically as
 * R$layout.<name>, so a layout can be passed around as a plain number. No field is computed or
 * changed at run time: each is a public static final int set where it is declared, so there is no
 * shared mutable state and no call order to follow. Names are sorted character by character,
 * values rise strictly with them, and no two values are equal, so callers may compare them with ==
 * or use them as switch case labels.
 */
package com.daltato.feature_block.status_ui;

/**
 * Final and holding nothing but static constants, so it is never subclassed and carries no
 * per-object data; every read goes through the class name, for example R$layout.abc_tooltip, which
 * yields 2131558428.
 */
public final class R$layout {
    /**
     * Every field is a compile-time constant, so Java copies its value into each class that reads
     * it when that class is compiled; editing a number here changes nothing in already-compiled
     * callers until they are rebuilt. The smallest value, 2131558401, lies 15925246 below the int
     * maximum of 2147483647, so every entry fits in an int and none is negative.
     */
    public static final int abc_action_bar_title_item = 2131558401;
    /**
     * Adjacent entries often differ by exactly one, as 2131558402 minus 2131558401 shows, but that
     * step does not hold across the whole table, so code must never reach a neighbouring layout by
     * adding 1 to an identifier.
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
    /**
     * Four names share the abc_list_menu_item_ prefix, yet each has its own value, 2131558415
     * through 2131558418; a shared prefix groups nothing at run time, and the numbers are
     * independent of one another.
     */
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
     * First break in the run: abc_tooltip is 2131558428 and this entry jumps 11 to 2131558439,
     * which shows that identifiers cannot be derived arithmetically from one another; always refer
     * to the named field.
     */
    public static final int activity_show_image_layout = 2131558439;
    public static final int auto_poll_banner = 2131558455;
    public static final int banner_fragment_for_fixed = 2131558456;
    public static final int banner_fragment_for_single_image = 2131558457;
    public static final int baseui_view_toolbar = 2131558458;
    public static final int bubble_guide = 2131558459;
    public static final int cms_call_tel_float = 2131558468;
    public static final int cms_fill_banner = 2131558469;
    public static final int cms_float_image_item = 2131558470;
    public static final int cms_floating_top_window = 2131558471;
    public static final int cms_fragment_float_image_normal = 2131558472;
    public static final int cms_gallery_banner = 2131558473;
    public static final int cms_item_fill_banner = 2131558474;
    public static final int cms_item_gallery_banner = 2131558475;
    public static final int cms_new_calling_float = 2131558476;
    public static final int cms_reddot = 2131558477;
    public static final int cms_view_card_1 = 2131558478;
    public static final int cms_view_card_2 = 2131558479;
    /**
     * An _old suffix produces a separate entry, 2131558480 against 2131558479 for cms_view_card_2,
     * so choosing between the two is an ordinary int choice; the same holds for the _4_old and
     * _5_old pairs below.
     */
    public static final int cms_view_card_2_old = 2131558480;
    public static final int cms_view_card_3 = 2131558481;
    public static final int cms_view_card_4 = 2131558482;
    public static final int cms_view_card_4_old = 2131558483;
    public static final int cms_view_card_5 = 2131558484;
    public static final int cms_view_card_5_old = 2131558485;
    public static final int cms_view_common_video_control = 2131558486;
    public static final int cms_view_notice_looper = 2131558487;
    public static final int cms_view_video = 2131558488;
    public static final int cms_view_video_round = 2131558489;
    /**
     * common_dialog2 sorts ahead of common_dialog_choose_bottom because the character 2 comes
     * before the underscore, and its value 2131558493 is correspondingly lower than 2131558496; a
     * new name has to be placed by the same character order so that values keep rising down the
     * file.
     */
    public static final int common_dialog2 = 2131558493;
    public static final int common_dialog_choose_bottom = 2131558496;
    public static final int common_dialog_updata = 2131558510;
    public static final int common_item_choose_bottom = 2131558517;
    public static final int common_photo_select = 2131558528;
    public static final int custom_dialog = 2131558535;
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
    public static final int dialog_activity = 2131558556;
    public static final int dialog_downloadimg = 2131558559;
    public static final int dialog_text_rp = 2131558567;
    /**
     * Jump of 7 from dialog_text_rp at 2131558567 to 2131558574; the exo_ entries from here run
     * without a break up to exo_track_selection_dialog at 2131558584, eleven consecutive values.
     */
    public static final int exo_list_divider = 2131558574;
    public static final int exo_player_control_view = 2131558575;
    public static final int exo_player_view = 2131558576;
    public static final int exo_styled_player_control_ffwd_button = 2131558577;
    public static final int exo_styled_player_control_rewind_button = 2131558578;
    public static final int exo_styled_player_control_view = 2131558579;
    public static final int exo_styled_player_view = 2131558580;
    public static final int exo_styled_settings_list = 2131558581;
    public static final int exo_styled_settings_list_item = 2131558582;
    public static final int exo_styled_sub_settings_list_item = 2131558583;
    public static final int exo_track_selection_dialog = 2131558584;
    public static final int first_work_level_mulitple_pick_view_item = 2131558587;
    public static final int fragment_cms_marquee = 2131558589;
    public static final int include_pickerview_topbar = 2131558599;
    public static final int item_grid_image = 2131558603;
    public static final int item_image_preview = 2131558604;
    public static final int item_nine_grid = 2131558606;
    public static final int layout_basepickerview = 2131558619;
    public static final int layout_nine_grid = 2131558626;
    public static final int layout_toast = 2131558628;
    /**
     * m3_ sorts before material_ because the digit 3 precedes the letter a, which is why these
     * three entries, 2131558658 to 2131558660, sit above the material_ block; the value jumps 30
     * from layout_toast at 2131558628.
     */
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
    /**
     * From here to mvvm_view_toolbar the values climb one at a time with no break, 2131558677
     * through 2131558715, which is 39 consecutive identifiers.
     */
    public static final int message_rl_fragment = 2131558677;
    public static final int msg_fragment_image_multi_text_banner = 2131558678;
    public static final int msg_fragment_image_multi_text_quick_link = 2131558679;
    public static final int msg_fragment_linear_quick_link = 2131558680;
    public static final int mtrl_alert_dialog = 2131558681;
    public static final int mtrl_alert_dialog_actions = 2131558682;
    public static final int mtrl_alert_dialog_title = 2131558683;
    public static final int mtrl_alert_select_dialog_item = 2131558684;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558685;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558686;
    /**
     * mtrl_calendar_day, mtrl_calendar_day_of_week and mtrl_calendar_days_of_week are three
     * distinct names with three distinct values; the underscore sorts before s, which places
     * day_of_week at 2131558688 ahead of days_of_week at 2131558689.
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
    public static final int mvvm_loading_layout_gd_new = 2131558710;
    public static final int mvvm_lottie_loading_view = 2131558711;
    public static final int mvvm_lottie_loading_view_gd = 2131558712;
    public static final int mvvm_view_divider_1 = 2131558713;
    public static final int mvvm_view_layout = 2131558714;
    public static final int mvvm_view_toolbar = 2131558715;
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
     * Gap of 2 after notification_template_part_time at 2131558730: this entry is 2131558732, so a
     * caller that looped over a numeric range instead of naming fields would land on 2131558731,
     * which no field in this class holds.
     */
    public static final int permissionx_default_dialog_layout = 2131558732;
    public static final int permissionx_permission_item = 2131558733;
    public static final int pickerview_custom_time = 2131558735;
    public static final int pickerview_options = 2131558736;
    public static final int pickerview_time = 2131558737;
    public static final int picture_activity_external_preview = 2131558738;
    public static final int picture_activity_simple_media_preview = 2131558739;
    public static final int picture_activity_video_play = 2131558740;
    public static final int picture_album_folder_item = 2131558741;
    public static final int picture_alert_dialog = 2131558742;
    public static final int picture_camera_pop_layout = 2131558743;
    public static final int picture_empty = 2131558744;
    public static final int picture_fragment_image_preview = 2131558745;
    public static final int picture_fragment_media_display = 2131558746;
    public static final int picture_fragment_video_preview = 2131558747;
    public static final int picture_image_preview = 2131558748;
    public static final int picture_item_camera = 2131558749;
    public static final int picture_title_bar = 2131558750;
    /**
     * ps_ entries follow picture_ because i sorts before s; the value leaps 10 from 2131558750 to
     * 2131558760 and then 12 more to ps_styled_player_control_view at 2131558772.
     */
    public static final int ps_exo_player_view = 2131558760;
    public static final int ps_styled_player_control_view = 2131558772;
    public static final int ps_styled_player_view = 2131558773;
    public static final int quick_link_fragment_single_image_multi_text = 2131558776;
    public static final int quick_link_fragment_single_image_text = 2131558777;
    public static final int quick_link_fragment_viewpager = 2131558778;
    public static final int quick_link_fragment_viewpager_adapter = 2131558779;
    public static final int quick_link_fragment_with_scroll = 2131558780;
    public static final int quick_link_fragment_with_title = 2131558781;
    public static final int quick_link_fragment_with_title_scroll = 2131558782;
    public static final int quick_link_recyclerview_item = 2131558783;
    public static final int quick_link_recyclerview_item_with_scroll = 2131558784;
    public static final int quick_link_recyclerview_item_without_scroll = 2131558785;
    public static final int quick_link_viewpager_item = 2131558786;
    public static final int quick_view_load_more = 2131558787;
    public static final int second_work_mulitple_pick_view_item = 2131558790;
    public static final int select_dialog_item_material = 2131558791;
    public static final int select_dialog_multichoice_material = 2131558792;
    public static final int select_dialog_singlechoice_material = 2131558793;
    public static final int simple_count_badge_layout = 2131558794;
    public static final int srl_classics_footer = 2131558795;
    public static final int srl_classics_header = 2131558796;
    /**
     * Exactly two entries carry this package's status_ui prefix, this one and
     * status_ui_dialog_token_invalid at 2131558798; they follow the same sorting and numbering as
     * every other entry, so nothing in the value itself marks them out.
     */
    public static final int status_ui_common_empty_view_daltato = 2131558797;
    public static final int status_ui_dialog_token_invalid = 2131558798;
    public static final int support_simple_spinner_dropdown_item = 2131558799;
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
     * text_view_without_line_height is 2131558815 and this entry is 2131558843, a jump of 28,
     * before the widget_ block continues in mostly single steps.
     */
    public static final int widget_area_first_level_pick_view = 2131558843;
    public static final int widget_area_other_level_pick_view = 2131558844;
    public static final int widget_bottom_level_area_header_view = 2131558845;
    public static final int widget_bottom_pick_area_view = 2131558846;
    public static final int widget_bottom_pick_work_view_custom = 2131558847;
    /**
     * widget_brvah_quick_view_load_more at 2131558848 and quick_view_load_more at 2131558787 share
     * a suffix but are separate names with separate values, so code must name the one it wants;
     * the same applies to first_work_level_mulitple_pick_view_item and its widget_ counterpart at
     * line position below.
     */
    public static final int widget_brvah_quick_view_load_more = 2131558848;
    public static final int widget_first_column_pick_area_view_item = 2131558849;
    public static final int widget_first_column_work_level_mulitple_pick_view_item = 2131558850;
    public static final int widget_first_column_work_mulitple_pick_view_item = 2131558851;
    public static final int widget_first_work_level_mulitple_pick_view_item = 2131558852;
    public static final int widget_layout_flex = 2131558855;
    public static final int widget_layout_search_edit_text_view = 2131558856;
    public static final int widget_load_more_view = 2131558857;
    public static final int widget_loading_layout = 2131558858;
    public static final int widget_loading_layout_gd = 2131558859;
    public static final int widget_loading_layout_gd_new = 2131558860;
    /**
     * gd, gd_new and gdjg sort with the underscore ahead of j, which gives
     * widget_loading_layout_gd 2131558859, widget_loading_layout_gd_new 2131558860 and this entry
     * 2131558861.
     */
    public static final int widget_loading_layout_gdjg = 2131558861;
    public static final int widget_loading_layout_saas = 2131558862;
    public static final int widget_pager_navigator_layout = 2131558865;
    public static final int widget_pager_navigator_layout_no_scroll = 2131558866;
    public static final int widget_pick_guidance_to_other_zone = 2131558867;
    public static final int widget_pick_work_show_guidance_to_factory = 2131558868;
    public static final int widget_pick_work_show_guidance_to_logistics = 2131558869;
    public static final int widget_second_column_footer_modify_and_push_mulitple_pick_view = 2131558870;
    public static final int widget_second_column_footer_only_modify_mulitple_pick_view = 2131558871;
    public static final int widget_second_column_pick_area_view_item = 2131558872;
    public static final int widget_second_column_work_level_mulitple_pick_view_item = 2131558873;
    public static final int widget_second_column_work_mulitple_pick_view_item = 2131558874;
    public static final int widget_second_work_mulitple_pick_view_item = 2131558875;
    public static final int widget_single_column_pick_view_item = 2131558876;
    public static final int widget_single_tap_pick_view = 2131558877;
    public static final int widget_title_bar = 2131558878;
    public static final int widget_top_level_single_pick_gps_view = 2131558879;
    public static final int widget_user_head_image = 2131558880;
    public static final int widget_verification_code = 2131558881;
    public static final int widget_view_bottom_add_tab = 2131558882;
    public static final int widget_view_image_text = 2131558885;
    public static final int widget_view_line_normal_text = 2131558886;
    public static final int widget_view_line_text = 2131558887;
    public static final int widget_view_line_text_large = 2131558888;
    /**
     * widget_view_line_text_large sorts before widget_view_linear_normal_text because the
     * underscore precedes a, hence 2131558888 and then 2131558889 here.
     */
    public static final int widget_view_linear_normal_text = 2131558889;
    public static final int widget_view_search_cancel_text = 2131558891;
    public static final int widget_view_search_text = 2131558892;
    public static final int widget_view_simple_pager_title_layout = 2131558893;
    public static final int widget_view_text_image_title = 2131558894;
    public static final int widget_work_picked_item = 2131558895;
    /**
     * Jump of 70 from widget_work_picked_item at 2131558895 to 2131558965; code should not treat
     * the size of any break between values as meaningful.
     */
    public static final int work_layout_marquee = 2131558965;
    public static final int wx_feature_dialog_contact_us = 2131559059;
    /**
     * Highest value in the table, 2131559060; the whole span from 2131558401 is 659, held by 278
     * fields, so any int outside that span, including 0, matches no field here.
     */
    public static final int wx_feature_dialog_contact_us_for_findworker = 2131559060;

    /**
     * Private so that no other class can write new R$layout(); with only static fields there is
     * nothing an instance could hold, and the class stays usable solely as a namespace for the
     * constants above.
     */
    private R$layout() {
    }
}
