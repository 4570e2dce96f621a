/*
 * Gives each drawable name its own fixed int value, so other code can refer to a drawable through
 * a named field rather than a bare number. It has no logic and no mutable state: its only members
 * are a private constructor and public static final int fields, each set to an integer literal.
 * The values rise strictly from the first field to the last. Most steps are one, but some numbers
 * are skipped, so code should never work out one value from another. Every field is a compile-time
 * constant, so a reader needs no setup or call order before using one.
 */
package com.daltato.block.midea_select;

/**
 * Being final with only static members, the class can be neither subclassed nor usefully
 * instantiated, and every value is read as R$drawable.name. The dollar sign is an ordinary
 * identifier character in Java, so source code must spell the class name with it exactly as
 * written here.
 */
public final class R$drawable {

    /**
     * A private constructor blocks any outside new R$drawable(). Without it Java would add a
     * public no-argument constructor, and any instance would be pointless because the class holds
     * no instance state.
     */
    private R$drawable() {
    }

    /**
     * This is the lowest value in the class, 2131230768. Each field below holds a larger number
     * than the one above it, so sorting by value gives this file's order. These are static final
     * ints with literal initializers, which makes them constant expressions: they can serve as
     * case labels in a switch over an int. A class that reads one keeps the number it was compiled
     * against, so changing a literal here only reaches users that are rebuilt as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;

    /**
     * From here through arrow_up at 2131230851 each value is exactly one above the line before.
     * Within this run a field's value equals 2131230768 plus its zero-based position. For example,
     * abc_btn_borderless_material is third in the list, so it is 2131230768 + 2 = 2131230770. That
     * sum stops working at the first gap, a few fields further down.
     */
    public static final int abc_action_bar_item_background_material = 2131230769;

    public static final int abc_btn_borderless_material = 2131230770;

    public static final int abc_btn_check_material = 2131230771;

    public static final int abc_btn_check_material_anim = 2131230772;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230773;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230774;

    public static final int abc_btn_colored_material = 2131230775;

    public static final int abc_btn_default_mtrl_shape = 2131230776;

    public static final int abc_btn_radio_material = 2131230777;

    public static final int abc_btn_radio_material_anim = 2131230778;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230779;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230780;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230781;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230782;

    public static final int abc_cab_background_internal_bg = 2131230783;

    public static final int abc_cab_background_top_material = 2131230784;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230785;

    public static final int abc_control_background_material = 2131230786;

    public static final int abc_dialog_material_background = 2131230787;

    public static final int abc_edit_text_material = 2131230788;

    public static final int abc_ic_ab_back_material = 2131230789;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230790;

    public static final int abc_ic_clear_material = 2131230791;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230792;

    public static final int abc_ic_go_search_api_material = 2131230793;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230795;

    public static final int abc_ic_menu_overflow_material = 2131230796;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230798;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230799;

    public static final int abc_ic_search_api_material = 2131230800;

    public static final int abc_ic_voice_search_api_material = 2131230801;

    public static final int abc_item_background_holo_dark = 2131230802;

    public static final int abc_item_background_holo_light = 2131230803;

    public static final int abc_list_divider_material = 2131230804;

    public static final int abc_list_divider_mtrl_alpha = 2131230805;

    public static final int abc_list_focused_holo = 2131230806;

    public static final int abc_list_longpressed_holo = 2131230807;

    public static final int abc_list_pressed_holo_dark = 2131230808;

    public static final int abc_list_pressed_holo_light = 2131230809;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230810;

    public static final int abc_list_selector_background_transition_holo_light = 2131230811;

    public static final int abc_list_selector_disabled_holo_dark = 2131230812;

    public static final int abc_list_selector_disabled_holo_light = 2131230813;

    public static final int abc_list_selector_holo_dark = 2131230814;

    public static final int abc_list_selector_holo_light = 2131230815;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230816;

    public static final int abc_popup_background_mtrl_mult = 2131230817;

    public static final int abc_ratingbar_indicator_material = 2131230818;

    public static final int abc_ratingbar_material = 2131230819;

    public static final int abc_ratingbar_small_material = 2131230820;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230821;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230824;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230825;

    public static final int abc_seekbar_thumb_material = 2131230826;

    public static final int abc_seekbar_tick_mark_material = 2131230827;

    public static final int abc_seekbar_track_material = 2131230828;

    public static final int abc_spinner_mtrl_am_alpha = 2131230829;

    public static final int abc_spinner_textfield_background_material = 2131230830;

    public static final int abc_star_black_48dp = 2131230831;

    public static final int abc_star_half_black_48dp = 2131230832;

    public static final int abc_switch_thumb_material = 2131230833;

    public static final int abc_switch_track_mtrl_alpha = 2131230834;

    public static final int abc_tab_indicator_material = 2131230835;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230836;

    public static final int abc_text_cursor_material = 2131230837;

    public static final int abc_text_select_handle_left_mtrl = 2131230838;

    public static final int abc_text_select_handle_middle_mtrl = 2131230839;

    public static final int abc_text_select_handle_right_mtrl = 2131230840;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230841;

    public static final int abc_textfield_default_mtrl_alpha = 2131230842;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230843;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230844;

    public static final int abc_textfield_search_material = 2131230845;

    public static final int abc_vector_test = 2131230846;

    public static final int add_circle = 2131230847;

    public static final int app_logo = 2131230848;

    public static final int arrow = 2131230849;

    public static final int arrow_down = 2131230850;

    public static final int arrow_up = 2131230851;

    /**
     * The value jumps from 2131230851 for arrow_up to 2131230854, and no field here holds
     * 2131230852 or 2131230853. Looking up a neighbour by adding one to a known value would
     * therefore land on a number that names nothing in this class.
     */
    public static final int audio_button_animation_bg = 2131230854;

    public static final int audio_shape_lightblue_bg_stroke_blue_r4 = 2131230855;

    /**
     * The value jumps from 2131230855 to 2131230857, leaving 2131230856 without a field. The
     * step-by-one rule from the top of the class is broken again here.
     */
    public static final int avd_hide_password = 2131230857;

    public static final int avd_show_password = 2131230858;

    public static final int background_blue = 2131230859;

    public static final int bg_common_dark_gray = 2131230860;

    public static final int bg_common_low_gray = 2131230861;

    public static final int bg_common_very_gray = 2131230862;

    public static final int bg_point_text_orange = 2131230863;

    public static final int bg_point_text_red = 2131230864;

    public static final int bg_scan_border = 2131230865;

    public static final int bg_system_service_header = 2131230866;

    /**
     * The value goes from 2131230866 for bg_system_service_header to 2131230869, so 2131230867 and
     * 2131230868 belong to no field here. Any table indexed by these values would have empty slots
     * at those two places.
     */
    public static final int bottom_ic_f_woker_m_woker = 2131230869;

    public static final int bottom_ic_f_worker_f_resume = 2131230870;

    public static final int bottom_ic_f_worker_m_resume = 2131230871;

    public static final int bottom_ic_m_worker_f_resume = 2131230872;

    public static final int bottom_ic_m_worker_m_resume = 2131230873;

    public static final int bq_xsmf = 2131230874;

    public static final int btn_base_rect_selector = 2131230875;

    public static final int btn_checkbox_checked_mtrl = 2131230876;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230877;

    public static final int btn_checkbox_unchecked_mtrl = 2131230878;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230879;

    public static final int btn_left_bottom_selector = 2131230880;

    public static final int btn_left_false = 2131230881;

    public static final int btn_left_true = 2131230882;

    public static final int btn_radio_off_mtrl = 2131230883;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230884;

    public static final int btn_radio_on_mtrl = 2131230885;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230886;

    public static final int btn_right_bottom_selector = 2131230887;

    public static final int btn_right_false = 2131230888;

    public static final int btn_right_true = 2131230889;

    /**
     * buybuybuy holds 2131230890. It is matched only by its exact name, and no other field shares
     * its value, because the sequence never repeats a number.
     */
    public static final int buybuybuy = 2131230890;

    public static final int camera_ic_back = 2131230891;

    public static final int camera_ic_image_error = 2131230892;

    public static final int camera_ic_pause = 2131230893;

    public static final int camera_ic_play = 2131230894;

    public static final int camera_ic_robot = 2131230895;

    public static final int camera_ic_scrubber = 2131230896;

    public static final int camera_ic_select_album = 2131230897;

    public static final int camera_ic_switch_camera = 2131230898;

    public static final int camera_ic_video_play = 2131230899;

    public static final int camera_ic_watermark_logo = 2131230900;

    public static final int camera_ic_white_back = 2131230901;

    public static final int camera_selector_start_record = 2131230902;

    public static final int camera_shape_ic_start_record_normal = 2131230903;

    public static final int camera_shape_ic_start_record_press = 2131230904;

    public static final int camera_shape_red_stroke = 2131230905;

    /**
     * The value skips 2131230906 and 2131230907 and resumes at 2131230908. From this field the
     * values then climb by one, without a break, through common_update_bar at 2131231110. That is
     * a run of 203 fields covering 203 consecutive numbers.
     */
    public static final int checkbox_ic_green_close = 2131230908;

    public static final int checkbox_ic_green_open = 2131230909;

    public static final int checkbox_ic_green_shallow_close = 2131230910;

    public static final int checkbox_selector = 2131230911;

    public static final int checkbox_selector_cb_green = 2131230912;

    public static final int checkbox_selector_cb_green_shallow = 2131230913;

    public static final int cms_banner_fixed_item_bg = 2131230914;

    public static final int cms_banner_indicatory_shape_selected = 2131230915;

    public static final int cms_banner_indicatory_shape_unselected = 2131230916;

    public static final int cms_banner_item_bg = 2131230917;

    public static final int cms_bg_f7f2eb_2r = 2131230918;

    public static final int cms_bg_join_group = 2131230919;

    public static final int cms_bg_new_calling_float = 2131230920;

    public static final int cms_bg_new_calling_float_content = 2131230921;

    public static final int cms_circle_dark_orange = 2131230922;

    public static final int cms_common_iv_bg = 2131230923;

    public static final int cms_dialog_ic_close = 2131230924;

    public static final int cms_ic_float_img_close = 2131230925;

    public static final int cms_ic_float_img_tips_arrow = 2131230926;

    /**
     * cms_ic_kf_close is 2131230927. The fields ic_kf_close (2131231238) and
     * wx_feature_ic_kf_close (2131231907) end in the same words but hold different numbers. Code
     * must pick the exact field it means, because swapping one for another gives a different
     * value.
     */
    public static final int cms_ic_kf_close = 2131230927;

    public static final int cms_ic_kf_right_go = 2131230928;

    public static final int cms_ic_svg_tel = 2131230929;

    public static final int cms_ic_svg_tel_bg = 2131230930;

    /**
     * cms_icon_but_th_gd is 2131230931, while icon_but_th_gd further down is 2131231279. Names
     * that differ only by a prefix never share a value in this class.
     */
    public static final int cms_icon_but_th_gd = 2131230931;

    public static final int cms_icon_but_th_yyth = 2131230932;

    public static final int cms_icon_close = 2131230933;

    public static final int cms_icon_play_video = 2131230934;

    public static final int cms_icon_video_action = 2131230935;

    public static final int cms_icon_video_stop = 2131230936;

    public static final int cms_img_bg_pop_cs = 2131230937;

    public static final int cms_logo_image_48 = 2131230938;

    public static final int cms_shape_0092ff_4 = 2131230939;

    public static final int cms_shape_0092ff_8 = 2131230940;

    /**
     * cms_shape_comment_dialog_sure holds 2131230941, common_shape_comment_dialog_sure holds
     * 2131231046, and shape_comment_dialog_sure holds 2131231675. That gives three separate values
     * for three names with a shared ending.
     */
    public static final int cms_shape_comment_dialog_sure = 2131230941;

    public static final int cms_shape_dark_blue_card_r_4 = 2131230942;

    public static final int cms_shape_e5f4ff_4 = 2131230943;

    public static final int cms_shape_edf8ff_8 = 2131230944;

    public static final int cms_shape_function_indicator_container = 2131230945;

    public static final int cms_shape_indicator_orange_thumb = 2131230946;

    public static final int cms_shape_indicator_thumb = 2131230947;

    public static final int cms_shape_text_tag_red = 2131230948;

    public static final int cms_shape_video_control_bg = 2131230949;

    public static final int cms_shape_white_card_r_10 = 2131230950;

    public static final int cms_shape_white_card_r_5 = 2131230951;

    public static final int cms_shape_white_card_r_8 = 2131230952;

    public static final int cms_svg_close_w = 2131230953;

    public static final int cms_svg_tjql_number = 2131230954;

    public static final int cms_work_top_triangle = 2131230955;

    public static final int common_app_home_share_bg = 2131230956;

    public static final int common_banner_place_holder = 2131230957;

    public static final int common_bg_common50_rd4 = 2131230958;

    public static final int common_bg_common_rd4 = 2131230959;

    public static final int common_bg_contact_us_notice = 2131230960;

    public static final int common_bg_free = 2131230961;

    public static final int common_bg_little_free = 2131230962;

    public static final int common_bg_little_free_fit = 2131230963;

    public static final int common_bg_shape_free_contact = 2131230964;

    public static final int common_bg_share_close_timer = 2131230965;

    public static final int common_bg_share_close_timer_stroke = 2131230966;

    public static final int common_bg_share_close_timer_w = 2131230967;

    public static final int common_bg_talk_shape_rd4 = 2131230968;

    public static final int common_bg_toolbar = 2131230969;

    public static final int common_bg_white_rd4 = 2131230970;

    public static final int common_dialog_ic_gray2_close = 2131230971;

    public static final int common_dialog_shape_stroke_blue_rd4 = 2131230972;

    public static final int common_dialog_shape_white_rd4 = 2131230973;

    public static final int common_ic_back_black = 2131230974;

    public static final int common_ic_camera = 2131230975;

    public static final int common_ic_camera_video_play = 2131230976;

    public static final int common_ic_close_dialog = 2131230977;

    public static final int common_ic_close_photo = 2131230978;

    public static final int common_ic_connect_green_tag = 2131230979;

    public static final int common_ic_connect_orange_tag = 2131230980;

    public static final int common_ic_float_holder = 2131230981;

    public static final int common_ic_guide_allow_left = 2131230982;

    public static final int common_ic_guide_finger = 2131230983;

    public static final int common_ic_image = 2131230984;

    public static final int common_ic_kf_right_go = 2131230985;

    public static final int common_ic_light_allow_right = 2131230986;

    public static final int common_ic_list_empty = 2131230987;

    public static final int common_ic_logo = 2131230988;

    public static final int common_ic_question = 2131230989;

    public static final int common_ic_service = 2131230990;

    public static final int common_ic_share = 2131230991;

    public static final int common_ic_share_boss = 2131230992;

    public static final int common_ic_svg_add_virtual_phone = 2131230993;

    public static final int common_ic_svg_blue_arrow = 2131230994;

    public static final int common_ic_svg_del = 2131230995;

    public static final int common_ic_svg_edit_virtual_phone = 2131230996;

    public static final int common_ic_svg_factory_guide = 2131230997;

    public static final int common_ic_svg_factory_l = 2131230998;

    public static final int common_ic_svg_factory_r = 2131230999;

    /**
     * common_ic_svg_gray_close holds 2131231000, which is 232 above the first field. Its
     * zero-based position is 225, and the seven numbers skipped so far account for the difference
     * of 7. The change in the leading digits is just the next integer in the run, not the start of
     * a new range.
     */
    public static final int common_ic_svg_gray_close = 2131231000;

    public static final int common_ic_svg_phone_binding_bg = 2131231001;

    public static final int common_ic_svg_safe = 2131231002;

    public static final int common_ic_svg_sm_ques = 2131231003;

    public static final int common_ic_svg_white_back = 2131231004;

    public static final int common_ic_svg_white_call = 2131231005;

    public static final int common_ic_svg_white_close = 2131231006;

    public static final int common_ic_upload_tips = 2131231007;

    public static final int common_ic_video = 2131231008;

    public static final int common_ic_video_play = 2131231009;

    public static final int common_ic_virtual_safe = 2131231010;

    public static final int common_image_add = 2131231011;

    public static final int common_layer_blue_white_per20 = 2131231012;

    public static final int common_layer_blue_white_per60 = 2131231013;

    public static final int common_layer_stroke_blue_bg100 = 2131231014;

    public static final int common_layer_stroke_blue_white_per20 = 2131231015;

    public static final int common_layer_stroke_blue_white_per60 = 2131231016;

    public static final int common_pop_bg_aqts = 2131231017;

    public static final int common_progressbar_animation = 2131231018;

    public static final int common_selector_btn_blue_r4 = 2131231019;

    public static final int common_selector_btn_fg_r4 = 2131231020;

    public static final int common_selector_btn_stroke_blue_r4 = 2131231021;

    public static final int common_selector_btn_stroke_blue_r4_bg100 = 2131231022;

    public static final int common_selector_rd4 = 2131231023;

    public static final int common_selector_safe_call = 2131231024;

    public static final int common_selector_safe_call_text = 2131231025;

    public static final int common_selector_stroke_rd10 = 2131231026;

    public static final int common_shape_0092ff_7dp = 2131231027;

    public static final int common_shape_bg_gray_r4 = 2131231028;

    public static final int common_shape_bg_r2 = 2131231029;

    public static final int common_shape_bg_r4 = 2131231030;

    public static final int common_shape_bg_white = 2131231031;

    public static final int common_shape_blue_rd4 = 2131231032;

    public static final int common_shape_blue_rd6 = 2131231033;

    public static final int common_shape_btn_bg100_stroke_blue_r4 = 2131231034;

    public static final int common_shape_btn_bg_blue_r4 = 2131231035;

    public static final int common_shape_btn_bg_blue_translate = 2131231036;

    public static final int common_shape_btn_bg_stroke_blue_r4 = 2131231037;

    public static final int common_shape_btn_bg_white_per20_r4 = 2131231038;

    public static final int common_shape_btn_bg_white_per60_r4 = 2131231039;

    public static final int common_shape_btn_blue = 2131231040;

    public static final int common_shape_circle_20_blue_ff0092ff = 2131231041;

    public static final int common_shape_circle_40 = 2131231042;

    public static final int common_shape_circle_gray_f6f = 2131231043;

    public static final int common_shape_circle_white_40 = 2131231044;

    public static final int common_shape_colorprimary_top_r_4 = 2131231045;

    /**
     * common_shape_comment_dialog_sure is 2131231046. The value is not taken from the cms_ or
     * plain shape_ field with the same ending, so changing one of them leaves this one unchanged.
     */
    public static final int common_shape_comment_dialog_sure = 2131231046;

    public static final int common_shape_dash_light_blue = 2131231047;

    public static final int common_shape_e5f4ff_10 = 2131231048;

    public static final int common_shape_e5f4ff_4 = 2131231049;

    public static final int common_shape_f5f6fa_rd2 = 2131231050;

    public static final int common_shape_function_indicator_container = 2131231051;

    public static final int common_shape_gradient_blue_bg = 2131231052;

    public static final int common_shape_gradient_lightblue_top_bg = 2131231053;

    public static final int common_shape_gray_card_top_r_5 = 2131231054;

    public static final int common_shape_grey_card_top_r_10 = 2131231055;

    public static final int common_shape_indicator_progress = 2131231056;

    public static final int common_shape_indicator_thumb = 2131231057;

    public static final int common_shape_light_blue_rd4 = 2131231058;

    public static final int common_shape_light_bluef0_rd4 = 2131231059;

    public static final int common_shape_realname_r4 = 2131231060;

    public static final int common_shape_share_bt_r4 = 2131231061;

    public static final int common_shape_state_back = 2131231062;

    public static final int common_shape_stroke_blue_rd4 = 2131231063;

    public static final int common_shape_stroke_blue_rd6 = 2131231064;

    public static final int common_shape_stroke_light_blue_rd4 = 2131231065;

    public static final int common_shape_stroke_red_rd4 = 2131231066;

    public static final int common_shape_tip_word_blue = 2131231067;

    public static final int common_shape_toolbar_bg = 2131231068;

    public static final int common_shape_top_rd8 = 2131231069;

    public static final int common_shape_virtual_helper_head_bg = 2131231070;

    public static final int common_shape_white_card_bottom_r10 = 2131231071;

    public static final int common_shape_white_card_bottom_r_4 = 2131231072;

    public static final int common_shape_white_card_bottom_r_5 = 2131231073;

    public static final int common_shape_white_card_bottom_rd4 = 2131231074;

    public static final int common_shape_white_card_r_10 = 2131231075;

    public static final int common_shape_white_card_r_4 = 2131231076;

    public static final int common_shape_white_card_r_5 = 2131231077;

    public static final int common_shape_white_card_r_8 = 2131231078;

    public static final int common_shape_white_card_top_r_10 = 2131231079;

    public static final int common_shape_white_card_top_r_4 = 2131231080;

    public static final int common_shape_white_card_top_r_5 = 2131231081;

    public static final int common_shape_white_rd4 = 2131231082;

    public static final int common_shape_white_share_bottom_r10 = 2131231083;

    public static final int common_shape_white_top_rd8 = 2131231084;

    public static final int common_shape_white_top_shadow = 2131231085;

    public static final int common_shape_withe_21 = 2131231086;

    public static final int common_share_dialog_check = 2131231087;

    public static final int common_share_dialog_close = 2131231088;

    public static final int common_share_dialog_uncheck = 2131231089;

    public static final int common_skeleton_blue_bg = 2131231090;

    public static final int common_skeleton_gray_bg = 2131231091;

    public static final int common_stroke_gray_rd10 = 2131231092;

    public static final int common_stroke_lightblue_rd10 = 2131231093;

    public static final int common_svg_back = 2131231094;

    public static final int common_svg_collect = 2131231095;

    public static final int common_svg_collect_nor = 2131231096;

    public static final int common_svg_complain = 2131231097;

    public static final int common_svg_copy = 2131231098;

    public static final int common_svg_icon_xf_pop_close = 2131231099;

    public static final int common_svg_icon_xf_pop_close_s = 2131231100;

    public static final int common_svg_no_name = 2131231101;

    public static final int common_svg_personal = 2131231102;

    public static final int common_svg_search_empty = 2131231103;

    public static final int common_svg_share = 2131231104;

    public static final int common_svg_upload = 2131231105;

    public static final int common_svg_voice = 2131231106;

    public static final int common_svg_warning = 2131231107;

    public static final int common_topbg_invite_hint = 2131231108;

    public static final int common_update_bar = 2131231109;

    /**
     * common_update_bar's neighbour here, common_update_progress, is 2131231110 and ends the
     * 203-field run that began at checkbox_ic_green_close. The next field starts after a gap.
     */
    public static final int common_update_progress = 2131231110;

    /**
     * The value jumps from 2131231110 to 2131231114, so 2131231111 through 2131231113 have no
     * field. That is three numbers missing between two neighbouring names.
     */
    public static final int commone_ic_svg_factory_rockets = 2131231114;

    public static final int core_bg_contact_us_notice = 2131231115;

    public static final int core_ic_close_v1 = 2131231116;

    public static final int core_ic_upload_fail = 2131231117;

    /**
     * def is 2131231119, one past the missing 2131231118. From here the values again rise by one,
     * through findjob_ic_audio_play at 2131231209. That run has 91 fields for 91 numbers.
     */
    public static final int def = 2131231119;

    /**
     * def_qq is 2131231120, exactly one above def. Fields placed next to each other in a run
     * differ by one only inside that run, so this closeness says nothing about how the two are
     * used.
     */
    public static final int def_qq = 2131231120;

    public static final int design_fab_background = 2131231121;

    public static final int design_ic_visibility = 2131231122;

    public static final int design_ic_visibility_off = 2131231123;

    public static final int design_password_eye = 2131231124;

    public static final int design_snackbar_background = 2131231125;

    public static final int dialog_custom_bg = 2131231126;

    public static final int dialog_shadow = 2131231127;

    public static final int exo_controls_fastforward = 2131231128;

    public static final int exo_controls_fullscreen_enter = 2131231129;

    public static final int exo_controls_fullscreen_exit = 2131231130;

    public static final int exo_controls_next = 2131231131;

    public static final int exo_controls_pause = 2131231132;

    public static final int exo_controls_play = 2131231133;

    public static final int exo_controls_previous = 2131231134;

    public static final int exo_controls_repeat_all = 2131231135;

    public static final int exo_controls_repeat_off = 2131231136;

    public static final int exo_controls_repeat_one = 2131231137;

    public static final int exo_controls_rewind = 2131231138;

    public static final int exo_controls_shuffle_off = 2131231139;

    public static final int exo_controls_shuffle_on = 2131231140;

    public static final int exo_controls_vr = 2131231141;

    public static final int exo_edit_mode_logo = 2131231142;

    public static final int exo_ic_audiotrack = 2131231143;

    public static final int exo_ic_check = 2131231144;

    public static final int exo_ic_chevron_left = 2131231145;

    public static final int exo_ic_chevron_right = 2131231146;

    public static final int exo_ic_default_album_image = 2131231147;

    public static final int exo_ic_forward = 2131231148;

    public static final int exo_ic_fullscreen_enter = 2131231149;

    public static final int exo_ic_fullscreen_exit = 2131231150;

    public static final int exo_ic_pause_circle_filled = 2131231151;

    public static final int exo_ic_play_circle_filled = 2131231152;

    public static final int exo_ic_rewind = 2131231153;

    public static final int exo_ic_settings = 2131231154;

    public static final int exo_ic_skip_next = 2131231155;

    public static final int exo_ic_skip_previous = 2131231156;

    public static final int exo_ic_speed = 2131231157;

    public static final int exo_ic_subtitle_off = 2131231158;

    public static final int exo_ic_subtitle_on = 2131231159;

    public static final int exo_icon_circular_play = 2131231160;

    public static final int exo_icon_fastforward = 2131231161;

    public static final int exo_icon_fullscreen_enter = 2131231162;

    public static final int exo_icon_fullscreen_exit = 2131231163;

    public static final int exo_icon_next = 2131231164;

    public static final int exo_icon_pause = 2131231165;

    public static final int exo_icon_play = 2131231166;

    public static final int exo_icon_previous = 2131231167;

    public static final int exo_icon_repeat_all = 2131231168;

    public static final int exo_icon_repeat_off = 2131231169;

    public static final int exo_icon_repeat_one = 2131231170;

    public static final int exo_icon_rewind = 2131231171;

    public static final int exo_icon_shuffle_off = 2131231172;

    public static final int exo_icon_shuffle_on = 2131231173;

    public static final int exo_icon_stop = 2131231174;

    public static final int exo_icon_vr = 2131231175;

    public static final int exo_notification_fastforward = 2131231176;

    public static final int exo_notification_next = 2131231177;

    public static final int exo_notification_pause = 2131231178;

    public static final int exo_notification_play = 2131231179;

    public static final int exo_notification_previous = 2131231180;

    public static final int exo_notification_rewind = 2131231181;

    public static final int exo_notification_small_icon = 2131231182;

    public static final int exo_notification_stop = 2131231183;

    public static final int exo_rounded_rectangle = 2131231184;

    public static final int exo_styled_controls_audiotrack = 2131231185;

    public static final int exo_styled_controls_check = 2131231186;

    public static final int exo_styled_controls_fastforward = 2131231187;

    public static final int exo_styled_controls_fullscreen_enter = 2131231188;

    public static final int exo_styled_controls_fullscreen_exit = 2131231189;

    public static final int exo_styled_controls_next = 2131231190;

    public static final int exo_styled_controls_overflow_hide = 2131231191;

    public static final int exo_styled_controls_overflow_show = 2131231192;

    public static final int exo_styled_controls_pause = 2131231193;

    public static final int exo_styled_controls_play = 2131231194;

    public static final int exo_styled_controls_previous = 2131231195;

    public static final int exo_styled_controls_repeat_all = 2131231196;

    public static final int exo_styled_controls_repeat_off = 2131231197;

    public static final int exo_styled_controls_repeat_one = 2131231198;

    public static final int exo_styled_controls_rewind = 2131231199;

    public static final int exo_styled_controls_settings = 2131231200;

    public static final int exo_styled_controls_shuffle_off = 2131231201;

    public static final int exo_styled_controls_shuffle_on = 2131231202;

    public static final int exo_styled_controls_speed = 2131231203;

    public static final int exo_styled_controls_subtitle_off = 2131231204;

    public static final int exo_styled_controls_subtitle_on = 2131231205;

    public static final int exo_styled_controls_vr = 2131231206;

    public static final int factory_icon_list_empty = 2131231207;

    public static final int feature_page_ic_black_back = 2131231208;

    /**
     * findjob_ic_audio_play, 2131231209, is the last field of the run that began at def. The next
     * value skips ahead by five.
     */
    public static final int findjob_ic_audio_play = 2131231209;

    /**
     * The value jumps from 2131231209 to 2131231214, leaving 2131231210 through 2131231213, four
     * numbers, without fields.
     */
    public static final int gif_button_animation = 2131231214;

    public static final int gif_tag = 2131231215;

    public static final int home_logo_image_48 = 2131231216;

    public static final int ic_add = 2131231217;

    public static final int ic_allow_right_offset = 2131231218;

    public static final int ic_black_allow_bottom = 2131231219;

    public static final int ic_blue_allow_top = 2131231220;

    public static final int ic_boss_is_busy = 2131231221;

    public static final int ic_camera = 2131231222;

    public static final int ic_check = 2131231223;

    public static final int ic_checked = 2131231224;

    public static final int ic_choosed = 2131231225;

    public static final int ic_clock_black_24dp = 2131231226;

    public static final int ic_common_collect_yellow_star = 2131231227;

    public static final int ic_delete = 2131231228;

    public static final int ic_delete_photo = 2131231229;

    public static final int ic_dialog_error = 2131231230;

    public static final int ic_dialog_hint = 2131231231;

    public static final int ic_dialog_succeed = 2131231232;

    public static final int ic_flash_light_close = 2131231233;

    public static final int ic_flash_light_open = 2131231234;

    public static final int ic_gray_allow_right_offset = 2131231235;

    public static final int ic_grey_location = 2131231236;

    public static final int ic_keyboard_black_24dp = 2131231237;

    /**
     * ic_kf_close is 2131231238. It sits between cms_ic_kf_close at 2131230927 and
     * wx_feature_ic_kf_close at 2131231907, and the three values are unrelated apart from their
     * rising order.
     */
    public static final int ic_kf_close = 2131231238;

    public static final int ic_kf_right_go = 2131231239;

    public static final int ic_launcher_background = 2131231240;

    /**
     * 2131231241 is skipped: ic_launcher_background holds 2131231240 and this field holds
     * 2131231242.
     */
    public static final int ic_list_empty = 2131231242;

    public static final int ic_list_empty_mac = 2131231243;

    public static final int ic_loading = 2131231244;

    public static final int ic_loading_1 = 2131231245;

    /**
     * 2131231246 is skipped: ic_loading_1 holds 2131231245 and this field holds 2131231247.
     */
    public static final int ic_m3_chip_check = 2131231247;

    public static final int ic_m3_chip_checked_circle = 2131231248;

    public static final int ic_m3_chip_close = 2131231249;

    public static final int ic_mtrl_checked_circle = 2131231250;

    public static final int ic_mtrl_chip_checked_black = 2131231251;

    public static final int ic_mtrl_chip_checked_circle = 2131231252;

    public static final int ic_mtrl_chip_close_circle = 2131231253;

    public static final int ic_no_choose = 2131231254;

    public static final int ic_picture_lib_return = 2131231255;

    public static final int ic_placeholder = 2131231256;

    public static final int ic_red_allow_right_offset = 2131231257;

    public static final int ic_red_timer = 2131231258;

    public static final int ic_refresh_ok = 2131231259;

    public static final int ic_scan_back = 2131231260;

    public static final int ic_search = 2131231261;

    public static final int ic_search_history_delete = 2131231262;

    public static final int ic_shutter = 2131231263;

    public static final int ic_shutter_button = 2131231264;

    public static final int ic_shutter_pressed = 2131231265;

    public static final int ic_system_service_rocket = 2131231266;

    public static final int ic_timer = 2131231267;

    public static final int ic_title = 2131231268;

    public static final int ic_video_play = 2131231269;

    public static final int ic_work_ic_commando = 2131231270;

    public static final int ic_work_ic_construction = 2131231271;

    public static final int ic_work_ic_svg_class_group = 2131231272;

    public static final int ic_work_ic_svg_personal = 2131231273;

    /**
     * 2131231274 is skipped: ic_work_ic_svg_personal holds 2131231273 and this field holds
     * 2131231275.
     */
    public static final int icon_afresh = 2131231275;

    public static final int icon_audio_triangle = 2131231276;

    public static final int icon_blue_close = 2131231277;

    public static final int icon_blue_oval = 2131231278;

    /**
     * icon_but_th_gd is 2131231279, which is 348 above cms_icon_but_th_gd at 2131230931. The two
     * names share an ending but not a value.
     */
    public static final int icon_but_th_gd = 2131231279;

    public static final int icon_but_th_shpt = 2131231280;

    public static final int icon_but_th_yyth = 2131231281;

    public static final int icon_close = 2131231282;

    public static final int icon_find_worker_red_bg = 2131231283;

    public static final int icon_hyzx_smrz = 2131231284;

    public static final int icon_mbx = 2131231285;

    public static final int icon_microphone = 2131231286;

    public static final int icon_pay_n = 2131231287;

    public static final int icon_pay_none_12px = 2131231288;

    public static final int icon_pay_y = 2131231289;

    public static final int icon_pay_y_12px = 2131231290;

    public static final int icon_share_tb_pyq = 2131231291;

    public static final int icon_share_tb_wechat = 2131231292;

    public static final int icon_sign_xieyi_n = 2131231293;

    public static final int icon_sign_xieyi_y = 2131231294;

    public static final int icon_user_head_1 = 2131231295;

    public static final int icon_voice = 2131231296;

    public static final int icon_yuyin_jiant = 2131231297;

    public static final int icon_yuyin_paly = 2131231298;

    public static final int icon_yuyin_paly_white = 2131231299;

    public static final int icon_yuyin_return = 2131231300;

    public static final int icon_yuyin_suspend = 2131231301;

    public static final int icon_yuyin_suspend_white = 2131231302;

    public static final int icon_yuyin_voiceprint_bg = 2131231303;

    public static final int image_placeholder = 2131231304;

    public static final int img_cursor = 2131231305;

    public static final int img_voice_print_gray = 2131231306;

    public static final int img_voice_print_white = 2131231307;

    public static final int img_worker_jiant = 2131231308;

    public static final int indicator_normal = 2131231309;

    public static final int indicator_selected = 2131231310;

    public static final int item_select_bg = 2131231311;

    public static final int kprogresshud_spinner = 2131231312;

    public static final int layer_bg_home_bottom = 2131231313;

    /**
     * This is one of the widest gaps in the class. layer_bg_home_bottom holds 2131231313 and this
     * field holds 2131231341, so the 27 numbers from 2131231314 to 2131231340 have no field.
     */
    public static final int login_svg_black_back = 2131231341;

    /**
     * login_svg_black_back_s is 2131231342, one above login_svg_black_back. Names that differ only
     * by a trailing _s still get separate values, so each must be referenced by its own field.
     */
    public static final int login_svg_black_back_s = 2131231342;

    /**
     * The value goes from 2131231342 to 2131231355. The 12 numbers from 2131231343 to 2131231354
     * are unassigned here.
     */
    public static final int logistics_ic_countdown = 2131231355;

    public static final int logistics_ic_join_membership = 2131231356;

    public static final int logistics_svg_looked = 2131231357;

    public static final int m3_appbar_background = 2131231358;

    public static final int m3_popupmenu_background_overlay = 2131231359;

    public static final int m3_radiobutton_ripple = 2131231360;

    public static final int m3_selection_control_ripple = 2131231361;

    public static final int m3_tabs_background = 2131231362;

    public static final int m3_tabs_line_indicator = 2131231363;

    public static final int m3_tabs_rounded_line_indicator = 2131231364;

    public static final int m3_tabs_transparent_background = 2131231365;

    /**
     * The value goes from 2131231365 for m3_tabs_transparent_background to 2131231382, skipping 16
     * numbers from 2131231366 to 2131231381.
     */
    public static final int mark_shape_white_card_r_10 = 2131231382;

    public static final int material_cursor_drawable = 2131231383;

    public static final int material_ic_calendar_black_24dp = 2131231384;

    public static final int material_ic_clear_black_24dp = 2131231385;

    public static final int material_ic_edit_black_24dp = 2131231386;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231387;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231388;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231389;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231390;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231391;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231392;

    public static final int more_1x = 2131231393;

    public static final int mtrl_dialog_background = 2131231394;

    public static final int mtrl_dropdown_arrow = 2131231395;

    public static final int mtrl_ic_arrow_drop_down = 2131231396;

    public static final int mtrl_ic_arrow_drop_up = 2131231397;

    public static final int mtrl_ic_cancel = 2131231398;

    public static final int mtrl_ic_error = 2131231399;

    public static final int mtrl_navigation_bar_item_background = 2131231400;

    public static final int mtrl_popupmenu_background = 2131231401;

    public static final int mtrl_popupmenu_background_overlay = 2131231402;

    public static final int mtrl_tabs_default_indicator = 2131231403;

    public static final int mvvm_shape_bg_corner_3 = 2131231404;

    public static final int mvvm_shape_bg_gray = 2131231405;

    public static final int mvvm_shape_bg_loading = 2131231406;

    public static final int mvvm_svg_share = 2131231407;

    public static final int mvvm_svg_share_s = 2131231408;

    public static final int navigation_empty_icon = 2131231409;

    public static final int nearby_worker_selector_text_color = 2131231410;

    public static final int nine_progressbar_color = 2131231411;

    public static final int notification_action_background = 2131231412;

    public static final int notification_bg = 2131231413;

    public static final int notification_bg_low = 2131231414;

    public static final int notification_bg_low_normal = 2131231415;

    public static final int notification_bg_low_pressed = 2131231416;

    public static final int notification_bg_normal = 2131231417;

    public static final int notification_bg_normal_pressed = 2131231418;

    public static final int notification_icon_background = 2131231419;

    public static final int notification_template_icon_bg = 2131231420;

    public static final int notification_template_icon_low_bg = 2131231421;

    public static final int notification_tile_bg = 2131231422;

    public static final int notify_panel_notification_icon_bg = 2131231423;

    public static final int num_oval = 2131231424;

    public static final int orange_oval = 2131231425;

    public static final int oval_translate_sk_white = 2131231426;

    public static final int permission_card1 = 2131231427;

    public static final int permission_ic_camera = 2131231428;

    public static final int permission_ic_location = 2131231429;

    public static final int permission_ic_phone = 2131231430;

    public static final int permission_ic_storage = 2131231431;

    public static final int permissionx_default_dialog_bg = 2131231432;

    public static final int permissionx_ic_alert = 2131231433;

    public static final int permissionx_ic_install = 2131231434;

    public static final int permissionx_ic_notification = 2131231435;

    public static final int permissionx_ic_setting = 2131231436;

    public static final int picture_back = 2131231437;

    public static final int picture_loading = 2131231438;

    public static final int picture_shape_black70_stroke1_radius8 = 2131231439;

    public static final int picture_warning = 2131231440;

    public static final int progress_bar_ct = 2131231441;

    /**
     * This is the widest gap in the class. progress_bar_ct holds 2131231441 and this field holds
     * 2131231486, so the 44 numbers from 2131231442 to 2131231485 have no field.
     */
    public static final int ps_image_placeholder = 2131231486;

    /**
     * The value goes from 2131231486 to 2131231504. The 17 numbers from 2131231487 to 2131231503
     * are skipped, right after the widest gap.
     */
    public static final int quick_link_round_8 = 2131231504;

    public static final int resource_btn_blue_rd6 = 2131231505;

    public static final int resource_collect_yellow_star = 2131231506;

    public static final int resource_find_team_icon = 2131231507;

    public static final int resource_gray_rarrow = 2131231508;

    public static final int resource_ic_contact_new = 2131231509;

    public static final int resource_ic_contact_record = 2131231510;

    public static final int resource_ic_contact_service = 2131231511;

    public static final int resource_ic_high_connection_rate = 2131231512;

    public static final int resource_ic_icon_sucsese = 2131231513;

    public static final int resource_ic_liaoliao = 2131231514;

    public static final int resource_ic_list_item_topest = 2131231515;

    public static final int resource_ic_no_answer = 2131231516;

    public static final int resource_ic_record_bg = 2131231517;

    public static final int resource_ic_record_vip = 2131231518;

    public static final int resource_ic_share = 2131231519;

    public static final int resource_ic_svg_black_collect = 2131231520;

    public static final int resource_ic_svg_black_down_arrow = 2131231521;

    public static final int resource_ic_svg_call = 2131231522;

    public static final int resource_ic_svg_call_phone = 2131231523;

    public static final int resource_ic_svg_company = 2131231524;

    public static final int resource_ic_svg_location1 = 2131231525;

    public static final int resource_ic_svg_merchant = 2131231526;

    public static final int resource_ic_svg_sm = 2131231527;

    public static final int resource_ic_warning = 2131231528;

    public static final int resource_ic_work_vip_bg = 2131231529;

    public static final int resource_icon_auth = 2131231530;

    public static final int resource_icon_company = 2131231531;

    public static final int resource_icon_person_company = 2131231532;

    public static final int resource_layer_blue_rd6_white_per20 = 2131231533;

    public static final int resource_layer_blue_rd6_white_per60 = 2131231534;

    public static final int resource_layer_stroke_blue_white_per20 = 2131231535;

    public static final int resource_layer_stroke_blue_white_per60 = 2131231536;

    public static final int resource_selector_btn_blue_r4 = 2131231537;

    public static final int resource_selector_btn_stroke_blue_r4 = 2131231538;

    public static final int resource_shape_bg_light_blue_4 = 2131231539;

    public static final int resource_shape_blue_rd6 = 2131231540;

    public static final int resource_shape_btn_bg_blue_r4 = 2131231541;

    public static final int resource_shape_btn_bg_stroke_blue_r4 = 2131231542;

    public static final int resource_shape_btn_bg_white_per20_r4 = 2131231543;

    public static final int resource_shape_btn_bg_white_per20_rd6 = 2131231544;

    public static final int resource_shape_btn_bg_white_per60_r4 = 2131231545;

    public static final int resource_shape_btn_bg_white_per60_rd6 = 2131231546;

    public static final int resource_shape_btn_light_red_rd4 = 2131231547;

    public static final int resource_shape_details_btn_compalin_yet = 2131231548;

    public static final int resource_shape_f5f6fa_rd2 = 2131231549;

    public static final int resource_shape_white_rd4 = 2131231550;

    public static final int resource_shape_withe_eff1f6_2 = 2131231551;

    public static final int resource_svg_blue_go = 2131231552;

    public static final int resource_svg_call_phone = 2131231553;

    public static final int resource_svg_collect_s = 2131231554;

    public static final int resource_svg_failure_hint = 2131231555;

    public static final int resource_svg_filled = 2131231556;

    public static final int resource_svg_finger_bottom = 2131231557;

    public static final int resource_svg_grzg_top = 2131231558;

    public static final int resource_svg_home_default_head = 2131231559;

    public static final int resource_svg_map_location = 2131231560;

    public static final int resource_svg_no_name = 2131231561;

    public static final int resource_svg_oder_top_hint = 2131231562;

    public static final int resource_svg_personal = 2131231563;

    public static final int resource_svg_refresh = 2131231564;

    public static final int resource_svg_top_in = 2131231565;

    public static final int resource_svg_with_right_arrow = 2131231566;

    public static final int resource_view_shadow_5 = 2131231567;

    public static final int resourse_svg_finger_pointer_top = 2131231568;

    public static final int sample_footer_loading = 2131231569;

    public static final int sample_footer_loading_progress = 2131231570;

    public static final int sel = 2131231571;

    public static final int sel_qq = 2131231572;

    public static final int selector_bg_cancel_btn = 2131231573;

    public static final int selector_bg_lightblue_to_translate = 2131231574;

    public static final int selector_bg_white_to_translate = 2131231575;

    /**
     * 2131231576 is skipped: selector_bg_white_to_translate holds 2131231575 and this field holds
     * 2131231577.
     */
    public static final int selector_phone_login_privacy = 2131231577;

    public static final int selector_pickerview_btn = 2131231578;

    /**
     * The value goes from 2131231578 to 2131231587, skipping the eight numbers from 2131231579 to
     * 2131231586.
     */
    public static final int shape_activity_dialog_bg = 2131231587;

    public static final int shape_activity_dialog_bg_img = 2131231588;

    public static final int shape_activity_dialog_bg_video = 2131231589;

    public static final int shape_activity_dialog_bg_video_full = 2131231590;

    public static final int shape_activity_dialog_left_btn = 2131231591;

    public static final int shape_activity_dialog_right_btn = 2131231592;

    public static final int shape_background_share_dialog = 2131231593;

    /**
     * The value goes from 2131231593 to 2131231598, skipping the four numbers from 2131231594 to
     * 2131231597.
     */
    public static final int shape_base_dialog_left_btn = 2131231598;

    public static final int shape_base_dialog_right_btn = 2131231599;

    /**
     * 2131231600 is skipped: shape_base_dialog_right_btn holds 2131231599 and this field holds
     * 2131231601.
     */
    public static final int shape_bg_add_wechat = 2131231601;

    public static final int shape_bg_black65_r4 = 2131231602;

    public static final int shape_bg_blue = 2131231603;

    public static final int shape_bg_blue_dis = 2131231604;

    public static final int shape_bg_blue_radius100_trans = 2131231605;

    /**
     * 2131231606 is skipped: shape_bg_blue_radius100_trans holds 2131231605 and this field holds
     * 2131231607.
     */
    public static final int shape_bg_corner_10 = 2131231607;

    public static final int shape_bg_corner_20_solid_white = 2131231608;

    public static final int shape_bg_corner_3 = 2131231609;

    public static final int shape_bg_corner_8 = 2131231610;

    public static final int shape_bg_gray = 2131231611;

    public static final int shape_bg_gray_no_stroke_10 = 2131231612;

    public static final int shape_bg_gray_radius100_trans = 2131231613;

    public static final int shape_bg_gray_radius5_trans = 2131231614;

    public static final int shape_bg_orange_radius100_trans = 2131231615;

    public static final int shape_bg_recharge_select = 2131231616;

    public static final int shape_bg_search_edit = 2131231617;

    public static final int shape_bg_transparent_stroke_border = 2131231618;

    public static final int shape_bg_white = 2131231619;

    public static final int shape_bg_white_8dp = 2131231620;

    /**
     * 2131231621 is skipped: shape_bg_white_8dp holds 2131231620 and this field holds 2131231622.
     */
    public static final int shape_bg_white_black_stroke = 2131231622;

    public static final int shape_bg_white_no_stroke = 2131231623;

    public static final int shape_bg_white_no_stroke_10 = 2131231624;

    public static final int shape_bg_white_transparent_no_stroke = 2131231625;

    public static final int shape_bg_white_transparent_stroke_radius3 = 2131231626;

    /**
     * The value goes from 2131231626 to 2131231629, so 2131231627 and 2131231628 have no field.
     * Several small gaps follow closely from here on.
     */
    public static final int shape_black70_stroke1_radius8 = 2131231629;

    /**
     * 2131231630 is skipped: the field above holds 2131231629 and this one holds 2131231631.
     */
    public static final int shape_blue_0092ff_rd4 = 2131231631;

    /**
     * The value goes from 2131231631 to 2131231634, skipping 2131231632 and 2131231633.
     */
    public static final int shape_blue_btn_r_19 = 2131231634;

    public static final int shape_blue_e5f4ff_100_rd2 = 2131231635;

    public static final int shape_blue_f2f3f7_100_rd2 = 2131231636;

    public static final int shape_blue_rd4 = 2131231637;

    /**
     * The value goes from 2131231637 for shape_blue_rd4 to 2131231642, skipping the four numbers
     * from 2131231638 to 2131231641.
     */
    public static final int shape_border_primary_rd4 = 2131231642;

    /**
     * Another four-number gap: 2131231643 through 2131231646 are skipped between 2131231642 and
     * this field's 2131231647.
     */
    public static final int shape_btn_blue = 2131231647;

    public static final int shape_btn_blue_r_3 = 2131231648;

    /**
     * 2131231649 is skipped: shape_btn_blue_r_3 holds 2131231648 and shape_btn_blue_r_6 holds
     * 2131231650. So the two names next to each other differ by two.
     */
    public static final int shape_btn_blue_r_6 = 2131231650;

    public static final int shape_btn_blue_r_8 = 2131231651;

    public static final int shape_btn_blue_radius_2 = 2131231652;

    /**
     * 2131231653 is skipped: shape_btn_blue_radius_2 holds 2131231652 and this field holds
     * 2131231654.
     */
    public static final int shape_btn_border_gray = 2131231654;

    public static final int shape_btn_border_gray_fill_gray = 2131231655;

    public static final int shape_btn_border_white = 2131231656;

    public static final int shape_btn_gray = 2131231657;

    public static final int shape_btn_green = 2131231658;

    public static final int shape_btn_green_light = 2131231659;

    public static final int shape_btn_low_gray = 2131231660;

    public static final int shape_btn_next = 2131231661;

    public static final int shape_btn_orange = 2131231662;

    public static final int shape_btn_red = 2131231663;

    public static final int shape_btn_red10 = 2131231664;

    public static final int shape_btn_wathet_r_8 = 2131231665;

    /**
     * 2131231666 is skipped: shape_btn_wathet_r_8 holds 2131231665 and this field holds
     * 2131231667.
     */
    public static final int shape_cir_shadow_card = 2131231667;

    public static final int shape_cir_shadow_card_blue = 2131231668;

    /**
     * The value goes from 2131231668 to 2131231672, skipping the three numbers from 2131231669 to
     * 2131231671.
     */
    public static final int shape_circle_white = 2131231672;

    /**
     * The value goes from 2131231672 to 2131231675, skipping 2131231673 and 2131231674. This is
     * the third field ending in comment_dialog_sure, and its value differs from the cms_ and
     * common_ forms.
     */
    public static final int shape_comment_dialog_sure = 2131231675;

    public static final int shape_dash_gray_line = 2131231676;

    public static final int shape_dialog_bg_white_4dp = 2131231677;

    /**
     * The value goes from 2131231677 to 2131231688, skipping the ten numbers from 2131231678 to
     * 2131231687.
     */
    public static final int shape_flexbox_divider = 2131231688;

    /**
     * shape_flexbox_divider_8 is 2131231689, exactly one above shape_flexbox_divider. A name
     * suffix such as _8 does not change the value by any set rule; the value is simply the next
     * one in order.
     */
    public static final int shape_flexbox_divider_8 = 2131231689;

    /**
     * The value goes from 2131231689 to 2131231693, skipping the three numbers from 2131231690 to
     * 2131231692.
     */
    public static final int shape_gray_100_rd4 = 2131231693;

    public static final int shape_gray_bg_corner_5 = 2131231694;

    public static final int shape_gray_btn_radius_left_bottom = 2131231695;

    public static final int shape_half_transparent_rd4 = 2131231696;

    public static final int shape_light_blue_100_rd2 = 2131231697;

    public static final int shape_light_blue_100_rd4 = 2131231698;

    public static final int shape_light_blue_100f0_rd2 = 2131231699;

    public static final int shape_light_green_100_rd2 = 2131231700;

    public static final int shape_primary8_rd4 = 2131231701;

    /**
     * 2131231702 is skipped: shape_primary8_rd4 holds 2131231701 and this field holds 2131231703.
     */
    public static final int shape_solid_f7f7f7_radius_15 = 2131231703;

    /**
     * The value goes from 2131231703 to 2131231709, skipping the five numbers from 2131231704 to
     * 2131231708.
     */
    public static final int shape_theme_btn_radius_right_end = 2131231709;

    /**
     * shape_toast is 2131231710. shape_daltato_toast further down holds 2131231732, so the two
     * names with toast at the end are 22 apart and do not stand in for each other.
     */
    public static final int shape_toast = 2131231710;

    /**
     * 2131231711 is skipped: shape_toast holds 2131231710 and this field holds 2131231712.
     */
    public static final int shape_video_control_bg = 2131231712;

    /**
     * The value goes from 2131231712 to 2131231721, skipping the eight numbers from 2131231713 to
     * 2131231720.
     */
    public static final int shape_white_card = 2131231721;

    public static final int shape_white_card_r_10 = 2131231722;

    public static final int shape_white_card_r_6 = 2131231723;

    /**
     * The value goes from 2131231723 to 2131231726, skipping 2131231724 and 2131231725.
     */
    public static final int shape_white_radius_lt4_rt4 = 2131231726;

    /**
     * The value goes from 2131231726 to 2131231729, skipping 2131231727 and 2131231728.
     */
    public static final int shape_white_rd4 = 2131231729;

    public static final int shape_white_rd8 = 2131231730;

    /**
     * The value goes from 2131231730 to 2131231732, skipping 2131231731. The field sits after
     * shape_white_rd8 even though its name would sort before it alphabetically. Code that searches
     * these names as an alphabetical list would miss it, whereas order by value is kept
     * throughout.
     */
    public static final int shape_daltato_toast = 2131231732;

    /**
     * The value goes from 2131231732 to 2131231735, skipping 2131231733 and 2131231734. From here
     * through tooltip_frame_light at 2131231762 the values rise by one, a run of 28 fields.
     */
    public static final int simple_count_badge_bg = 2131231735;

    public static final int simple_splitter = 2131231736;

    public static final int spacer_30 = 2131231737;

    public static final int status_ui_layer_blue_white_per20 = 2131231738;

    public static final int status_ui_layer_blue_white_per60 = 2131231739;

    public static final int status_ui_layer_stroke_blue_bg100 = 2131231740;

    public static final int status_ui_layer_stroke_blue_white_per20 = 2131231741;

    public static final int status_ui_layer_stroke_blue_white_per60 = 2131231742;

    public static final int status_ui_selector_btn_blue_r4 = 2131231743;

    public static final int status_ui_selector_btn_stroke_blue_r4_bg100 = 2131231744;

    public static final int status_ui_shape_btn_bg100_stroke_blue_r4 = 2131231745;

    public static final int status_ui_shape_btn_bg_blue_r4 = 2131231746;

    public static final int status_ui_shape_btn_bg_stroke_blue_r4 = 2131231747;

    public static final int status_ui_shape_btn_bg_white_per20_r4 = 2131231748;

    public static final int status_ui_shape_btn_bg_white_per60_r4 = 2131231749;

    public static final int svg_back = 2131231750;

    public static final int svg_back_black = 2131231751;

    public static final int svg_back_black_s = 2131231752;

    public static final int svg_close_w = 2131231753;

    public static final int svg_search_gray = 2131231754;

    public static final int svg_select = 2131231755;

    public static final int svg_select_not = 2131231756;

    public static final int svg_white_back = 2131231757;

    public static final int svg_white_close = 2131231758;

    public static final int test_custom_background = 2131231759;

    public static final int test_level_drawable = 2131231760;

    public static final int tooltip_frame_dark = 2131231761;

    public static final int tooltip_frame_light = 2131231762;

    /**
     * The value jumps from 2131231762 for tooltip_frame_light to 2131231784. The 21 numbers from
     * 2131231763 to 2131231783 have no field, the third-widest gap in the class.
     */
    public static final int user_center_get_score_hot_hint = 2131231784;

    public static final int usercenter_selector_blue = 2131231785;

    public static final int util_ic_scan_album = 2131231786;

    public static final int utils_scan_line_bg = 2131231787;

    /**
     * 2131231788 is skipped: utils_scan_line_bg holds 2131231787 and this field holds 2131231789.
     */
    public static final int video_icon = 2131231789;

    /**
     * The value goes from 2131231789 to 2131231803, skipping the 13 numbers from 2131231790 to
     * 2131231802.
     */
    public static final int widget_bg_common_dark_gray = 2131231803;

    public static final int widget_bg_verification_code = 2131231804;

    public static final int widget_blue_check_selector = 2131231805;

    /**
     * 2131231806 is skipped: widget_blue_check_selector holds 2131231805 and this field holds
     * 2131231807. From here the values rise by one through widget_shape_black40_4 at 2131231838.
     */
    public static final int widget_ic_blue_close = 2131231807;

    public static final int widget_ic_blue_dot_6dp = 2131231808;

    public static final int widget_ic_blue_dot_8dp = 2131231809;

    public static final int widget_ic_clean = 2131231810;

    public static final int widget_ic_error = 2131231811;

    public static final int widget_ic_image_agin = 2131231812;

    public static final int widget_ic_launcher = 2131231813;

    public static final int widget_ic_location_v2 = 2131231814;

    public static final int widget_ic_mac_home_release = 2131231815;

    public static final int widget_ic_main_add = 2131231816;

    public static final int widget_ic_nine_again = 2131231817;

    public static final int widget_ic_re_gps = 2131231818;

    public static final int widget_ic_red_dot_12dp = 2131231819;

    public static final int widget_ic_red_dot_8dp = 2131231820;

    public static final int widget_ic_search = 2131231821;

    public static final int widget_ic_search_history_delete = 2131231822;

    public static final int widget_id_svg_blue_loading = 2131231823;

    public static final int widget_id_svg_blue_loading_s = 2131231824;

    public static final int widget_indicator_normal = 2131231825;

    public static final int widget_indicator_selected = 2131231826;

    public static final int widget_layer_bg_home_bottom = 2131231827;

    public static final int widget_layer_bg_white_bottom_line = 2131231828;

    public static final int widget_shape_bg_blue_5dp = 2131231829;

    public static final int widget_shape_bg_color_primary_5dp = 2131231830;

    public static final int widget_shape_bg_gray = 2131231831;

    public static final int widget_shape_bg_gray_5dp = 2131231832;

    public static final int widget_shape_bg_loading = 2131231833;

    public static final int widget_shape_bg_manage_my_work_push = 2131231834;

    public static final int widget_shape_bg_modify_my_work = 2131231835;

    public static final int widget_shape_bg_search_edit = 2131231836;

    public static final int widget_shape_bg_white_5dp = 2131231837;

    public static final int widget_shape_black40_4 = 2131231838;

    /**
     * 2131231839 is skipped: widget_shape_black40_4 holds 2131231838 and this field holds
     * 2131231840. After it the values climb by one through work_user_notice at 2131231885, a run
     * of 46 fields.
     */
    public static final int widget_shape_btn_gray_r_4 = 2131231840;

    public static final int widget_shape_btn_orange = 2131231841;

    public static final int widget_shape_circle_pointer_theme = 2131231842;

    public static final int widget_shape_contact_search_input_bg = 2131231843;

    public static final int widget_shape_dash_gray_line = 2131231844;

    public static final int widget_shape_ffb446_rd9 = 2131231845;

    public static final int widget_shape_round_vertical_line = 2131231846;

    public static final int widget_shape_solid_blue_oval = 2131231847;

    public static final int widget_shape_storke_blue_oval = 2131231848;

    public static final int widget_shape_storke_blue_rd4 = 2131231849;

    public static final int widget_shape_stroke_blue_round = 2131231850;

    public static final int widget_shape_white_r3 = 2131231851;

    public static final int widget_shape_white_r4 = 2131231852;

    public static final int widget_show_guidance_to_factory = 2131231853;

    public static final int widget_svg_back = 2131231854;

    public static final int widget_svg_back_black_s = 2131231855;

    public static final int widget_svg_back_s = 2131231856;

    public static final int widget_svg_black_back = 2131231857;

    public static final int widget_svg_checked = 2131231858;

    public static final int widget_svg_checked_alpha_s = 2131231859;

    public static final int widget_svg_checked_disable = 2131231860;

    public static final int widget_svg_checked_disable_s = 2131231861;

    public static final int widget_svg_checked_s = 2131231862;

    public static final int widget_svg_ic_icon_video = 2131231863;

    public static final int widget_svg_search_gray = 2131231864;

    public static final int widget_svg_set = 2131231865;

    public static final int widget_svg_unchecked = 2131231866;

    public static final int widget_svg_unchecked_s = 2131231867;

    public static final int work_app_icon_close = 2131231868;

    public static final int work_bg_blue_point_text = 2131231869;

    public static final int work_box_selected = 2131231870;

    public static final int work_ic_blue_allow_right = 2131231871;

    public static final int work_ic_commando_blue = 2131231872;

    public static final int work_ic_construction_blue = 2131231873;

    public static final int work_ic_location = 2131231874;

    public static final int work_ic_logistics_free = 2131231875;

    public static final int work_ic_svg_class_group_blue = 2131231876;

    public static final int work_ic_svg_personal_blue = 2131231877;

    public static final int work_icon_close_blue = 2131231878;

    public static final int work_icon_ding_white = 2131231879;

    public static final int work_shape_add_wx_group = 2131231880;

    public static final int work_shape_bg_dialog_copy_tel = 2131231881;

    public static final int work_shape_blue_100_rd4 = 2131231882;

    public static final int work_shape_btn_contact_boss = 2131231883;

    public static final int work_svg_looked = 2131231884;

    public static final int work_user_notice = 2131231885;

    /**
     * The value goes from 2131231885 for work_user_notice to 2131231889, skipping the three
     * numbers from 2131231886 to 2131231888.
     */
    public static final int worknew_shape_black70_radius2 = 2131231889;

    public static final int worknew_shape_type_of_job_tag = 2131231890;

    public static final int worknew_shape_type_of_work_tag = 2131231891;

    public static final int worknew_svg_icon_xf_pop_close = 2131231892;

    public static final int worknew_svg_icon_xf_pop_close_s = 2131231893;

    public static final int worknew_svg_mbx = 2131231894;

    public static final int worknew_svg_tjql_number = 2131231895;

    /**
     * The value goes from 2131231895 to 2131231907, skipping the 11 numbers from 2131231896 to
     * 2131231906. This field shares its ending with cms_ic_kf_close and ic_kf_close but holds its
     * own number.
     */
    public static final int wx_feature_ic_kf_close = 2131231907;

    public static final int wx_feature_ic_kf_right_go = 2131231908;

    public static final int wx_feature_shape_dark_blue_card_r_4 = 2131231909;

    public static final int wx_feature_shape_light_blue_card_r_19 = 2131231910;

    public static final int wx_feature_shape_white_card_r_5 = 2131231911;

    public static final int ypcommon_shape_e5f4ff_4 = 2131231912;

    public static final int ypcommon_svg_tjql_number = 2131231913;

    /**
     * This is the last and highest value, 2131231914, one above ypcommon_svg_tjql_number, although
     * its name would sort much earlier. The values run from 2131230768 to 2131231914, a span of
     * 1147 numbers. The class has 890 fields, so 257 numbers in that span have no field, matching
     * the sum of the gaps noted above. The highest value is still 16251733 below
     * Integer.MAX_VALUE, so it fits in an int.
     */
    public static final int daltato_common_gif_voice_wave = 2131231914;
}
