/*
 * Holds integer identifiers for drawable resources as public static final int fields, one per
 * drawable, in a final class that cannot be instantiated. Callers read a field by name and pass
 * the int to any API that takes a drawable resource id. The @DrawableRes mark on each field lets
 * Android lint flag a plain int passed where such an id is expected. Most fields get their value
 * in the initializer, so they are compile-time constants that the Java compiler copies into each
 * class reading them. Three blank finals get their values from the static block at the end instead
 * and are read from this class at run time. No state changes after class initialization, and the
 * class offers no methods.
 */
package com.daltato.common;

import androidx.annotation.DrawableRes;

/**
 * The '$' in the type name is a legal Java identifier character, so other code must spell the name
 * exactly as R$drawable. The class is final and its only constructor is private, so it serves
 * purely as a namespace for constants. Reading the shown values from top to bottom, they rise with
 * declaration order from 2131230768 to 2131231914 with no value repeated. This means two fields
 * never share an id, and a lookup keyed by these ints cannot collide. The run has gaps, so an id
 * must always be taken from its field and never computed from a neighbour.
 */
public final class R$drawable {

    /**
     * Lowest value in the class, 2131230768. The fields from here down to abc_vector_test form an
     * unbroken run of 79 ids ending at 2131230846, since 2131230846 - 2131230768 + 1 = 79. Inside
     * this run each id is its predecessor plus one; for example, abc_btn_check_material at
     * 2131230771 is this field plus 3. Code should still not rely on that spacing, because the
     * runs that follow have holes.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2131230769;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2131230770;

    @DrawableRes
    public static final int abc_btn_check_material = 2131230771;

    /**
     * This field and the _anim field two below it sit at 2131230772 and 2131230777 in the same
     * unbroken run. The ids are distinct, so a view switching between the plain and _anim
     * drawables sees a real change of resource id, not the same int.
     */
    @DrawableRes
    public static final int abc_btn_check_material_anim = 2131230772;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230773;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230774;

    @DrawableRes
    public static final int abc_btn_colored_material = 2131230775;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2131230776;

    @DrawableRes
    public static final int abc_btn_radio_material = 2131230777;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 2131230778;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230779;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230780;

    /**
     * The two numbered switch entries are consecutive, 2131230781 and 2131230782. The suffixes in
     * their names do not relate to the ids; the difference between the ids is 1, while the
     * difference between the name suffixes is not.
     */
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230781;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230782;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2131230783;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2131230784;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2131230785;

    @DrawableRes
    public static final int abc_control_background_material = 2131230786;

    @DrawableRes
    public static final int abc_dialog_material_background = 2131230787;

    @DrawableRes
    public static final int abc_edit_text_material = 2131230788;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2131230789;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230790;

    @DrawableRes
    public static final int abc_ic_clear_material = 2131230791;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230792;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2131230793;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230794;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230795;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2131230796;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230797;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230798;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230799;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2131230800;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2131230801;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2131230802;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2131230803;

    @DrawableRes
    public static final int abc_list_divider_material = 2131230804;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2131230805;

    @DrawableRes
    public static final int abc_list_focused_holo = 2131230806;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2131230807;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2131230808;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2131230809;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2131230810;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2131230811;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2131230812;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2131230813;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2131230814;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2131230815;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230816;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2131230817;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2131230818;

    @DrawableRes
    public static final int abc_ratingbar_material = 2131230819;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2131230820;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230821;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230822;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230823;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230824;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2131230825;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2131230826;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2131230827;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2131230828;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2131230829;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2131230830;

    @DrawableRes
    public static final int abc_star_black_48dp = 2131230831;

    @DrawableRes
    public static final int abc_star_half_black_48dp = 2131230832;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2131230833;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2131230834;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2131230835;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2131230836;

    @DrawableRes
    public static final int abc_text_cursor_material = 2131230837;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 2131230838;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 2131230839;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 2131230840;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2131230841;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2131230842;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230843;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230844;

    @DrawableRes
    public static final int abc_textfield_search_material = 2131230845;

    /**
     * Last field of the first unbroken run, at 2131230846. The next field, app_logo, holds
     * 2131230848, so 2131230847 belongs to no field in this class. Code that adds one to this
     * value would produce an int that names nothing here.
     */
    @DrawableRes
    public static final int abc_vector_test = 2131230846;

    /**
     * First field after the opening run, at 2131230848. From here to the end, the ids keep rising
     * but skip values, so an index built as id minus 2131230768 would leave empty slots. For
     * example, arrow_down at 2131230850 would map to slot 82, yet slots 79 and 81 have no field.
     */
    @DrawableRes
    public static final int app_logo = 2131230848;

    @DrawableRes
    public static final int arrow_down = 2131230850;

    @DrawableRes
    public static final int arrow_up = 2131230851;

    /**
     * Holds 2131230854, while arrow_up holds 2131230851. The two skipped ints, 2131230852 and
     * 2131230853, have no field here. Any table sized by field count, rather than by id span,
     * stays correct across such holes.
     */
    @DrawableRes
    public static final int audio_button_animation_bg = 2131230854;

    @DrawableRes
    public static final int audio_shape_lightblue_bg_stroke_blue_r4 = 2131230855;

    /**
     * The hide and show pair sit at 2131230857 and 2131230858, adjacent ids. Because the values
     * differ, code that toggles between them by comparing against one field sees a distinct int
     * for each state.
     */
    @DrawableRes
    public static final int avd_hide_password = 2131230857;

    @DrawableRes
    public static final int avd_show_password = 2131230858;

    /**
     * Jumps to 2131230865 from avd_show_password's 2131230858, a gap of six unused ints. The next
     * field follows directly at 2131230866.
     */
    @DrawableRes
    public static final int bg_scan_border = 2131230865;

    @DrawableRes
    public static final int bg_system_service_header = 2131230866;

    /**
     * Value 2131230869 begins five consecutive bottom_ic_ ids ending at 2131230873. A switch over
     * these five is a plain constant switch, since every one of them is initialized in place and
     * is therefore a constant expression.
     */
    @DrawableRes
    public static final int bottom_ic_f_woker_m_woker = 2131230869;

    @DrawableRes
    public static final int bottom_ic_f_worker_f_resume = 2131230870;

    @DrawableRes
    public static final int bottom_ic_f_worker_m_resume = 2131230871;

    @DrawableRes
    public static final int bottom_ic_m_worker_f_resume = 2131230872;

    @DrawableRes
    public static final int bottom_ic_m_worker_m_resume = 2131230873;

    /**
     * The name is used as it stands. Its id is 2131230874, directly after the bottom_ic_ run. The
     * next field skips 2131230875 and starts at 2131230876.
     */
    @DrawableRes
    public static final int bq_xsmf = 2131230874;

    /**
     * The four btn_checkbox_ fields run from 2131230876 to 2131230879. The checked, animation and
     * unchecked entries each get a separate int, so a state list built from these fields holds
     * four distinct ids.
     */
    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 2131230876;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230877;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 2131230878;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230879;

    @DrawableRes
    public static final int btn_left_bottom_selector = 2131230880;

    @DrawableRes
    public static final int btn_left_false = 2131230881;

    @DrawableRes
    public static final int btn_left_true = 2131230882;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 2131230883;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230884;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 2131230885;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230886;

    @DrawableRes
    public static final int btn_right_bottom_selector = 2131230887;

    @DrawableRes
    public static final int btn_right_false = 2131230888;

    @DrawableRes
    public static final int btn_right_true = 2131230889;

    /**
     * The name is used as it stands. At 2131230890 it closes a run that began at 2131230876. The
     * next field, checkbox_ic_green_close, is 2131230908, so the 17 ints from 2131230891 to
     * 2131230907 have no field in this class.
     */
    @DrawableRes
    public static final int buybuybuy = 2131230890;

    /**
     * Begins the checkbox group at 2131230908. The three icon fields and the three selector fields
     * that follow are consecutive through 2131230913. The selectors come after the icons in id
     * order, as well as in declaration order.
     */
    @DrawableRes
    public static final int checkbox_ic_green_close = 2131230908;

    @DrawableRes
    public static final int checkbox_ic_green_open = 2131230909;

    @DrawableRes
    public static final int checkbox_ic_green_shallow_close = 2131230910;

    @DrawableRes
    public static final int checkbox_selector = 2131230911;

    @DrawableRes
    public static final int checkbox_selector_cb_green = 2131230912;

    @DrawableRes
    public static final int checkbox_selector_cb_green_shallow = 2131230913;

    /**
     * Start of the cms_ group at 2131230914. It runs without a hole to cms_work_top_triangle at
     * 2131230955. That is 42 fields, and 2131230955 - 2131230914 + 1 also equals 42, which
     * confirms that no id inside the group is skipped.
     */
    @DrawableRes
    public static final int cms_banner_fixed_item_bg = 2131230914;

    @DrawableRes
    public static final int cms_banner_indicatory_shape_selected = 2131230915;

    @DrawableRes
    public static final int cms_banner_indicatory_shape_unselected = 2131230916;

    @DrawableRes
    public static final int cms_banner_item_bg = 2131230917;

    @DrawableRes
    public static final int cms_bg_f7f2eb_2r = 2131230918;

    @DrawableRes
    public static final int cms_bg_join_group = 2131230919;

    @DrawableRes
    public static final int cms_bg_new_calling_float = 2131230920;

    @DrawableRes
    public static final int cms_bg_new_calling_float_content = 2131230921;

    @DrawableRes
    public static final int cms_circle_dark_orange = 2131230922;

    @DrawableRes
    public static final int cms_common_iv_bg = 2131230923;

    @DrawableRes
    public static final int cms_dialog_ic_close = 2131230924;

    @DrawableRes
    public static final int cms_ic_float_img_close = 2131230925;

    @DrawableRes
    public static final int cms_ic_float_img_tips_arrow = 2131230926;

    @DrawableRes
    public static final int cms_ic_kf_close = 2131230927;

    @DrawableRes
    public static final int cms_ic_kf_right_go = 2131230928;

    @DrawableRes
    public static final int cms_ic_svg_tel = 2131230929;

    @DrawableRes
    public static final int cms_ic_svg_tel_bg = 2131230930;

    @DrawableRes
    public static final int cms_icon_but_th_gd = 2131230931;

    @DrawableRes
    public static final int cms_icon_but_th_yyth = 2131230932;

    @DrawableRes
    public static final int cms_icon_close = 2131230933;

    @DrawableRes
    public static final int cms_icon_play_video = 2131230934;

    @DrawableRes
    public static final int cms_icon_video_action = 2131230935;

    @DrawableRes
    public static final int cms_icon_video_stop = 2131230936;

    @DrawableRes
    public static final int cms_img_bg_pop_cs = 2131230937;

    @DrawableRes
    public static final int cms_logo_image_48 = 2131230938;

    /**
     * The hexadecimal-looking part of this name and its neighbours is part of the identifier only.
     * It plays no role in the int, which is 2131230939 and is fixed here.
     */
    @DrawableRes
    public static final int cms_shape_0092ff_4 = 2131230939;

    @DrawableRes
    public static final int cms_shape_0092ff_8 = 2131230940;

    @DrawableRes
    public static final int cms_shape_comment_dialog_sure = 2131230941;

    @DrawableRes
    public static final int cms_shape_dark_blue_card_r_4 = 2131230942;

    @DrawableRes
    public static final int cms_shape_e5f4ff_4 = 2131230943;

    @DrawableRes
    public static final int cms_shape_edf8ff_8 = 2131230944;

    @DrawableRes
    public static final int cms_shape_function_indicator_container = 2131230945;

    @DrawableRes
    public static final int cms_shape_indicator_orange_thumb = 2131230946;

    @DrawableRes
    public static final int cms_shape_indicator_thumb = 2131230947;

    @DrawableRes
    public static final int cms_shape_text_tag_red = 2131230948;

    @DrawableRes
    public static final int cms_shape_video_control_bg = 2131230949;

    @DrawableRes
    public static final int cms_shape_white_card_r_10 = 2131230950;

    @DrawableRes
    public static final int cms_shape_white_card_r_5 = 2131230951;

    @DrawableRes
    public static final int cms_shape_white_card_r_8 = 2131230952;

    @DrawableRes
    public static final int cms_svg_close_w = 2131230953;

    @DrawableRes
    public static final int cms_svg_tjql_number = 2131230954;

    @DrawableRes
    public static final int cms_work_top_triangle = 2131230955;

    /**
     * The common_ group starts at 2131230956, directly after the cms_ group ends at 2131230955.
     * Where one prefix ends and another begins, the ids remain consecutive. The prefix therefore
     * does not create a gap; gaps appear only where shown values skip.
     */
    @DrawableRes
    public static final int common_app_home_share_bg = 2131230956;

    @DrawableRes
    public static final int common_banner_place_holder = 2131230957;

    @DrawableRes
    public static final int common_bg_common50_rd4 = 2131230958;

    @DrawableRes
    public static final int common_bg_common_rd4 = 2131230959;

    @DrawableRes
    public static final int common_bg_contact_us_notice = 2131230960;

    @DrawableRes
    public static final int common_bg_free = 2131230961;

    @DrawableRes
    public static final int common_bg_little_free = 2131230962;

    @DrawableRes
    public static final int common_bg_little_free_fit = 2131230963;

    @DrawableRes
    public static final int common_bg_shape_free_contact = 2131230964;

    @DrawableRes
    public static final int common_bg_share_close_timer = 2131230965;

    @DrawableRes
    public static final int common_bg_share_close_timer_stroke = 2131230966;

    @DrawableRes
    public static final int common_bg_share_close_timer_w = 2131230967;

    @DrawableRes
    public static final int common_bg_talk_shape_rd4 = 2131230968;

    @DrawableRes
    public static final int common_bg_toolbar = 2131230969;

    @DrawableRes
    public static final int common_bg_white_rd4 = 2131230970;

    @DrawableRes
    public static final int common_dialog_ic_gray2_close = 2131230971;

    @DrawableRes
    public static final int common_dialog_shape_stroke_blue_rd4 = 2131230972;

    @DrawableRes
    public static final int common_dialog_shape_white_rd4 = 2131230973;

    @DrawableRes
    public static final int common_ic_back_black = 2131230974;

    @DrawableRes
    public static final int common_ic_camera = 2131230975;

    @DrawableRes
    public static final int common_ic_camera_video_play = 2131230976;

    @DrawableRes
    public static final int common_ic_close_dialog = 2131230977;

    @DrawableRes
    public static final int common_ic_close_photo = 2131230978;

    @DrawableRes
    public static final int common_ic_connect_green_tag = 2131230979;

    @DrawableRes
    public static final int common_ic_connect_orange_tag = 2131230980;

    /**
     * Holds 2131230981. Like each field initialized in place, this value is copied into every
     * class that reads it, at that class's compile time. Changing the number here therefore only
     * reaches other classes once they are recompiled.
     */
    @DrawableRes
    public static final int common_ic_float_holder = 2131230981;

    @DrawableRes
    public static final int common_ic_guide_allow_left = 2131230982;

    @DrawableRes
    public static final int common_ic_guide_finger = 2131230983;

    @DrawableRes
    public static final int common_ic_image = 2131230984;

    @DrawableRes
    public static final int common_ic_kf_right_go = 2131230985;

    @DrawableRes
    public static final int common_ic_light_allow_right = 2131230986;

    @DrawableRes
    public static final int common_ic_list_empty = 2131230987;

    @DrawableRes
    public static final int common_ic_logo = 2131230988;

    @DrawableRes
    public static final int common_ic_question = 2131230989;

    @DrawableRes
    public static final int common_ic_service = 2131230990;

    @DrawableRes
    public static final int common_ic_share = 2131230991;

    @DrawableRes
    public static final int common_ic_share_boss = 2131230992;

    @DrawableRes
    public static final int common_ic_svg_add_virtual_phone = 2131230993;

    @DrawableRes
    public static final int common_ic_svg_blue_arrow = 2131230994;

    @DrawableRes
    public static final int common_ic_svg_del = 2131230995;

    @DrawableRes
    public static final int common_ic_svg_edit_virtual_phone = 2131230996;

    @DrawableRes
    public static final int common_ic_svg_factory_guide = 2131230997;

    @DrawableRes
    public static final int common_ic_svg_factory_l = 2131230998;

    @DrawableRes
    public static final int common_ic_svg_factory_r = 2131230999;

    @DrawableRes
    public static final int common_ic_svg_gray_close = 2131231000;

    @DrawableRes
    public static final int common_ic_svg_phone_binding_bg = 2131231001;

    @DrawableRes
    public static final int common_ic_svg_safe = 2131231002;

    @DrawableRes
    public static final int common_ic_svg_sm_ques = 2131231003;

    @DrawableRes
    public static final int common_ic_svg_white_back = 2131231004;

    @DrawableRes
    public static final int common_ic_svg_white_call = 2131231005;

    @DrawableRes
    public static final int common_ic_svg_white_close = 2131231006;

    @DrawableRes
    public static final int common_ic_upload_tips = 2131231007;

    @DrawableRes
    public static final int common_ic_video = 2131231008;

    @DrawableRes
    public static final int common_ic_video_play = 2131231009;

    /**
     * At 2131231010 this is the last common_ic_ entry. The following field,
     * common_layer_blue_white_per20, is 2131231012, leaving 2131231011 unnamed.
     */
    @DrawableRes
    public static final int common_ic_virtual_safe = 2131231010;

    /**
     * The five common_layer_ fields fill 2131231012 to 2131231016 without a gap. Their per20 and
     * per60 variants get separate ids, so a caller picks one variant by field, not by any
     * arithmetic on the id.
     */
    @DrawableRes
    public static final int common_layer_blue_white_per20 = 2131231012;

    @DrawableRes
    public static final int common_layer_blue_white_per60 = 2131231013;

    @DrawableRes
    public static final int common_layer_stroke_blue_bg100 = 2131231014;

    @DrawableRes
    public static final int common_layer_stroke_blue_white_per20 = 2131231015;

    @DrawableRes
    public static final int common_layer_stroke_blue_white_per60 = 2131231016;

    @DrawableRes
    public static final int common_pop_bg_aqts = 2131231017;

    @DrawableRes
    public static final int common_progressbar_animation = 2131231018;

    @DrawableRes
    public static final int common_selector_btn_blue_r4 = 2131231019;

    @DrawableRes
    public static final int common_selector_btn_fg_r4 = 2131231020;

    @DrawableRes
    public static final int common_selector_btn_stroke_blue_r4 = 2131231021;

    @DrawableRes
    public static final int common_selector_btn_stroke_blue_r4_bg100 = 2131231022;

    @DrawableRes
    public static final int common_selector_rd4 = 2131231023;

    @DrawableRes
    public static final int common_selector_safe_call = 2131231024;

    @DrawableRes
    public static final int common_selector_safe_call_text = 2131231025;

    @DrawableRes
    public static final int common_selector_stroke_rd10 = 2131231026;

    @DrawableRes
    public static final int common_shape_0092ff_7dp = 2131231027;

    @DrawableRes
    public static final int common_shape_bg_gray_r4 = 2131231028;

    @DrawableRes
    public static final int common_shape_bg_r2 = 2131231029;

    @DrawableRes
    public static final int common_shape_bg_r4 = 2131231030;

    @DrawableRes
    public static final int common_shape_bg_white = 2131231031;

    /**
     * The rd4 and rd6 variants are adjacent at 2131231032 and 2131231033. The number in each name
     * is part of the identifier and is not encoded in the id.
     */
    @DrawableRes
    public static final int common_shape_blue_rd4 = 2131231032;

    @DrawableRes
    public static final int common_shape_blue_rd6 = 2131231033;

    @DrawableRes
    public static final int common_shape_btn_bg100_stroke_blue_r4 = 2131231034;

    @DrawableRes
    public static final int common_shape_btn_bg_blue_r4 = 2131231035;

    @DrawableRes
    public static final int common_shape_btn_bg_blue_translate = 2131231036;

    @DrawableRes
    public static final int common_shape_btn_bg_stroke_blue_r4 = 2131231037;

    @DrawableRes
    public static final int common_shape_btn_bg_white_per20_r4 = 2131231038;

    @DrawableRes
    public static final int common_shape_btn_bg_white_per60_r4 = 2131231039;

    @DrawableRes
    public static final int common_shape_btn_blue = 2131231040;

    @DrawableRes
    public static final int common_shape_circle_20_blue_ff0092ff = 2131231041;

    @DrawableRes
    public static final int common_shape_circle_40 = 2131231042;

    @DrawableRes
    public static final int common_shape_circle_gray_f6f = 2131231043;

    @DrawableRes
    public static final int common_shape_circle_white_40 = 2131231044;

    @DrawableRes
    public static final int common_shape_colorprimary_top_r_4 = 2131231045;

    @DrawableRes
    public static final int common_shape_comment_dialog_sure = 2131231046;

    @DrawableRes
    public static final int common_shape_dash_light_blue = 2131231047;

    @DrawableRes
    public static final int common_shape_e5f4ff_10 = 2131231048;

    @DrawableRes
    public static final int common_shape_e5f4ff_4 = 2131231049;

    @DrawableRes
    public static final int common_shape_f5f6fa_rd2 = 2131231050;

    @DrawableRes
    public static final int common_shape_function_indicator_container = 2131231051;

    @DrawableRes
    public static final int common_shape_gradient_blue_bg = 2131231052;

    @DrawableRes
    public static final int common_shape_gradient_lightblue_top_bg = 2131231053;

    @DrawableRes
    public static final int common_shape_gray_card_top_r_5 = 2131231054;

    @DrawableRes
    public static final int common_shape_grey_card_top_r_10 = 2131231055;

    @DrawableRes
    public static final int common_shape_indicator_progress = 2131231056;

    @DrawableRes
    public static final int common_shape_indicator_thumb = 2131231057;

    @DrawableRes
    public static final int common_shape_light_blue_rd4 = 2131231058;

    @DrawableRes
    public static final int common_shape_light_bluef0_rd4 = 2131231059;

    @DrawableRes
    public static final int common_shape_realname_r4 = 2131231060;

    @DrawableRes
    public static final int common_shape_share_bt_r4 = 2131231061;

    @DrawableRes
    public static final int common_shape_state_back = 2131231062;

    @DrawableRes
    public static final int common_shape_stroke_blue_rd4 = 2131231063;

    @DrawableRes
    public static final int common_shape_stroke_blue_rd6 = 2131231064;

    @DrawableRes
    public static final int common_shape_stroke_light_blue_rd4 = 2131231065;

    @DrawableRes
    public static final int common_shape_stroke_red_rd4 = 2131231066;

    @DrawableRes
    public static final int common_shape_tip_word_blue = 2131231067;

    @DrawableRes
    public static final int common_shape_toolbar_bg = 2131231068;

    @DrawableRes
    public static final int common_shape_top_rd8 = 2131231069;

    @DrawableRes
    public static final int common_shape_virtual_helper_head_bg = 2131231070;

    @DrawableRes
    public static final int common_shape_white_card_bottom_r10 = 2131231071;

    @DrawableRes
    public static final int common_shape_white_card_bottom_r_4 = 2131231072;

    @DrawableRes
    public static final int common_shape_white_card_bottom_r_5 = 2131231073;

    @DrawableRes
    public static final int common_shape_white_card_bottom_rd4 = 2131231074;

    /**
     * Four common_shape_white_card_r_ sizes occupy 2131231075 to 2131231078. The declaration order
     * within this block, with 10 before 4, follows the names and not the numbers in them. The ids
     * still rise down the list.
     */
    @DrawableRes
    public static final int common_shape_white_card_r_10 = 2131231075;

    @DrawableRes
    public static final int common_shape_white_card_r_4 = 2131231076;

    @DrawableRes
    public static final int common_shape_white_card_r_5 = 2131231077;

    @DrawableRes
    public static final int common_shape_white_card_r_8 = 2131231078;

    @DrawableRes
    public static final int common_shape_white_card_top_r_10 = 2131231079;

    @DrawableRes
    public static final int common_shape_white_card_top_r_4 = 2131231080;

    @DrawableRes
    public static final int common_shape_white_card_top_r_5 = 2131231081;

    @DrawableRes
    public static final int common_shape_white_rd4 = 2131231082;

    @DrawableRes
    public static final int common_shape_white_share_bottom_r10 = 2131231083;

    @DrawableRes
    public static final int common_shape_white_top_rd8 = 2131231084;

    @DrawableRes
    public static final int common_shape_white_top_shadow = 2131231085;

    /**
     * The name is used as it stands. This field holds 2131231086, the id directly below the first
     * blank final that follows.
     */
    @DrawableRes
    public static final int common_shape_withe_21 = 2131231086;

    /**
     * Declared without an initializer, so this is a blank final. Its value, 2131231087, comes from
     * the static block at the end of the class. The Java compiler does not treat this field as a
     * constant expression. As a result, it cannot appear as a case label in a switch or as an
     * annotation element value, and other classes read it from this class at run time instead of
     * copying the number.
     */
    @DrawableRes
    public static final int common_share_dialog_check;

    /**
     * Initialized in place to 2131231088, which sits between the two blank finals around it:
     * 2131231087 above and 2131231089 below. Unlike them, this field is a constant expression, so
     * it can serve as a case label.
     */
    @DrawableRes
    public static final int common_share_dialog_close = 2131231088;

    /**
     * Another blank final, set to 2131231089 in the static block. Any switch that must test this
     * id together with its neighbours has to use if/else comparisons for this field and for
     * common_share_dialog_check, because neither field is a constant.
     */
    @DrawableRes
    public static final int common_share_dialog_uncheck;

    @DrawableRes
    public static final int common_skeleton_blue_bg = 2131231090;

    @DrawableRes
    public static final int common_skeleton_gray_bg = 2131231091;

    @DrawableRes
    public static final int common_stroke_gray_rd10 = 2131231092;

    @DrawableRes
    public static final int common_stroke_lightblue_rd10 = 2131231093;

    @DrawableRes
    public static final int common_svg_back = 2131231094;

    @DrawableRes
    public static final int common_svg_collect = 2131231095;

    @DrawableRes
    public static final int common_svg_collect_nor = 2131231096;

    @DrawableRes
    public static final int common_svg_complain = 2131231097;

    @DrawableRes
    public static final int common_svg_copy = 2131231098;

    @DrawableRes
    public static final int common_svg_icon_xf_pop_close = 2131231099;

    @DrawableRes
    public static final int common_svg_icon_xf_pop_close_s = 2131231100;

    @DrawableRes
    public static final int common_svg_no_name = 2131231101;

    @DrawableRes
    public static final int common_svg_personal = 2131231102;

    @DrawableRes
    public static final int common_svg_search_empty = 2131231103;

    @DrawableRes
    public static final int common_svg_share = 2131231104;

    @DrawableRes
    public static final int common_svg_upload = 2131231105;

    @DrawableRes
    public static final int common_svg_voice = 2131231106;

    @DrawableRes
    public static final int common_svg_warning = 2131231107;

    @DrawableRes
    public static final int common_topbg_invite_hint = 2131231108;

    @DrawableRes
    public static final int common_update_bar = 2131231109;

    /**
     * Holds 2131231110, the end of the common_ group that began at 2131230956. The next field is
     * 2131231114, so 2131231111 to 2131231113 have no field here.
     */
    @DrawableRes
    public static final int common_update_progress = 2131231110;

    /**
     * The name is used as it stands, including its spelling. It holds 2131231114, which sits after
     * the common_ fields in id order even though its prefix differs from theirs.
     */
    @DrawableRes
    public static final int commone_ic_svg_factory_rockets = 2131231114;

    /**
     * The two core_ fields are 2131231116 and 2131231117. Each is one step past a skipped id:
     * 2131231115 comes before them, and 2131231118 is skipped before def.
     */
    @DrawableRes
    public static final int core_ic_close_v1 = 2131231116;

    @DrawableRes
    public static final int core_ic_upload_fail = 2131231117;

    /**
     * The names def and def_qq are used as they stand. They hold 2131231119 and 2131231120,
     * followed directly by the design_ fields from 2131231121 to 2131231125.
     */
    @DrawableRes
    public static final int def = 2131231119;

    @DrawableRes
    public static final int def_qq = 2131231120;

    @DrawableRes
    public static final int design_fab_background = 2131231121;

    @DrawableRes
    public static final int design_ic_visibility = 2131231122;

    @DrawableRes
    public static final int design_ic_visibility_off = 2131231123;

    @DrawableRes
    public static final int design_password_eye = 2131231124;

    @DrawableRes
    public static final int design_snackbar_background = 2131231125;

    /**
     * The two dialog_ fields, 2131231126 and 2131231127, sit between the design_ fields and the
     * exo_ fields. There is no hole on either side.
     */
    @DrawableRes
    public static final int dialog_custom_bg = 2131231126;

    @DrawableRes
    public static final int dialog_shadow = 2131231127;

    /**
     * Start of the exo_ group at 2131231128. It runs to exo_styled_controls_vr at 2131231206 with
     * no skipped int. That gives 79 fields, matching 2131231206 - 2131231128 + 1. The controls,
     * ic, icon, notification and styled_controls sets each keep their own ids, so the same action
     * name under two prefixes is two different ints.
     */
    @DrawableRes
    public static final int exo_controls_fastforward = 2131231128;

    @DrawableRes
    public static final int exo_controls_fullscreen_enter = 2131231129;

    @DrawableRes
    public static final int exo_controls_fullscreen_exit = 2131231130;

    @DrawableRes
    public static final int exo_controls_next = 2131231131;

    @DrawableRes
    public static final int exo_controls_pause = 2131231132;

    @DrawableRes
    public static final int exo_controls_play = 2131231133;

    @DrawableRes
    public static final int exo_controls_previous = 2131231134;

    @DrawableRes
    public static final int exo_controls_repeat_all = 2131231135;

    @DrawableRes
    public static final int exo_controls_repeat_off = 2131231136;

    @DrawableRes
    public static final int exo_controls_repeat_one = 2131231137;

    @DrawableRes
    public static final int exo_controls_rewind = 2131231138;

    @DrawableRes
    public static final int exo_controls_shuffle_off = 2131231139;

    @DrawableRes
    public static final int exo_controls_shuffle_on = 2131231140;

    @DrawableRes
    public static final int exo_controls_vr = 2131231141;

    @DrawableRes
    public static final int exo_edit_mode_logo = 2131231142;

    @DrawableRes
    public static final int exo_ic_audiotrack = 2131231143;

    @DrawableRes
    public static final int exo_ic_check = 2131231144;

    @DrawableRes
    public static final int exo_ic_chevron_left = 2131231145;

    @DrawableRes
    public static final int exo_ic_chevron_right = 2131231146;

    @DrawableRes
    public static final int exo_ic_default_album_image = 2131231147;

    @DrawableRes
    public static final int exo_ic_forward = 2131231148;

    @DrawableRes
    public static final int exo_ic_fullscreen_enter = 2131231149;

    @DrawableRes
    public static final int exo_ic_fullscreen_exit = 2131231150;

    @DrawableRes
    public static final int exo_ic_pause_circle_filled = 2131231151;

    @DrawableRes
    public static final int exo_ic_play_circle_filled = 2131231152;

    @DrawableRes
    public static final int exo_ic_rewind = 2131231153;

    @DrawableRes
    public static final int exo_ic_settings = 2131231154;

    @DrawableRes
    public static final int exo_ic_skip_next = 2131231155;

    @DrawableRes
    public static final int exo_ic_skip_previous = 2131231156;

    @DrawableRes
    public static final int exo_ic_speed = 2131231157;

    @DrawableRes
    public static final int exo_ic_subtitle_off = 2131231158;

    @DrawableRes
    public static final int exo_ic_subtitle_on = 2131231159;

    @DrawableRes
    public static final int exo_icon_circular_play = 2131231160;

    @DrawableRes
    public static final int exo_icon_fastforward = 2131231161;

    @DrawableRes
    public static final int exo_icon_fullscreen_enter = 2131231162;

    @DrawableRes
    public static final int exo_icon_fullscreen_exit = 2131231163;

    @DrawableRes
    public static final int exo_icon_next = 2131231164;

    @DrawableRes
    public static final int exo_icon_pause = 2131231165;

    @DrawableRes
    public static final int exo_icon_play = 2131231166;

    @DrawableRes
    public static final int exo_icon_previous = 2131231167;

    @DrawableRes
    public static final int exo_icon_repeat_all = 2131231168;

    @DrawableRes
    public static final int exo_icon_repeat_off = 2131231169;

    @DrawableRes
    public static final int exo_icon_repeat_one = 2131231170;

    @DrawableRes
    public static final int exo_icon_rewind = 2131231171;

    @DrawableRes
    public static final int exo_icon_shuffle_off = 2131231172;

    @DrawableRes
    public static final int exo_icon_shuffle_on = 2131231173;

    @DrawableRes
    public static final int exo_icon_stop = 2131231174;

    @DrawableRes
    public static final int exo_icon_vr = 2131231175;

    /**
     * The exo_notification_ fields run from 2131231176 to 2131231183. These ids are distinct from
     * the exo_icon_ ids of the same action; for example, exo_icon_play is 2131231166 while
     * exo_notification_play is 2131231179.
     */
    @DrawableRes
    public static final int exo_notification_fastforward = 2131231176;

    @DrawableRes
    public static final int exo_notification_next = 2131231177;

    @DrawableRes
    public static final int exo_notification_pause = 2131231178;

    @DrawableRes
    public static final int exo_notification_play = 2131231179;

    @DrawableRes
    public static final int exo_notification_previous = 2131231180;

    @DrawableRes
    public static final int exo_notification_rewind = 2131231181;

    @DrawableRes
    public static final int exo_notification_small_icon = 2131231182;

    @DrawableRes
    public static final int exo_notification_stop = 2131231183;

    @DrawableRes
    public static final int exo_rounded_rectangle = 2131231184;

    @DrawableRes
    public static final int exo_styled_controls_audiotrack = 2131231185;

    @DrawableRes
    public static final int exo_styled_controls_check = 2131231186;

    @DrawableRes
    public static final int exo_styled_controls_fastforward = 2131231187;

    @DrawableRes
    public static final int exo_styled_controls_fullscreen_enter = 2131231188;

    @DrawableRes
    public static final int exo_styled_controls_fullscreen_exit = 2131231189;

    @DrawableRes
    public static final int exo_styled_controls_next = 2131231190;

    @DrawableRes
    public static final int exo_styled_controls_overflow_hide = 2131231191;

    @DrawableRes
    public static final int exo_styled_controls_overflow_show = 2131231192;

    @DrawableRes
    public static final int exo_styled_controls_pause = 2131231193;

    @DrawableRes
    public static final int exo_styled_controls_play = 2131231194;

    @DrawableRes
    public static final int exo_styled_controls_previous = 2131231195;

    @DrawableRes
    public static final int exo_styled_controls_repeat_all = 2131231196;

    @DrawableRes
    public static final int exo_styled_controls_repeat_off = 2131231197;

    @DrawableRes
    public static final int exo_styled_controls_repeat_one = 2131231198;

    @DrawableRes
    public static final int exo_styled_controls_rewind = 2131231199;

    @DrawableRes
    public static final int exo_styled_controls_settings = 2131231200;

    @DrawableRes
    public static final int exo_styled_controls_shuffle_off = 2131231201;

    @DrawableRes
    public static final int exo_styled_controls_shuffle_on = 2131231202;

    @DrawableRes
    public static final int exo_styled_controls_speed = 2131231203;

    @DrawableRes
    public static final int exo_styled_controls_subtitle_off = 2131231204;

    @DrawableRes
    public static final int exo_styled_controls_subtitle_on = 2131231205;

    @DrawableRes
    public static final int exo_styled_controls_vr = 2131231206;

    /**
     * Holds 2131231207, directly after the exo_ group. The gif_button_animation field below jumps
     * to 2131231214, leaving four ints from 2131231210 to 2131231213 unnamed.
     */
    @DrawableRes
    public static final int factory_icon_list_empty = 2131231207;

    @DrawableRes
    public static final int feature_page_ic_black_back = 2131231208;

    @DrawableRes
    public static final int findjob_ic_audio_play = 2131231209;

    @DrawableRes
    public static final int gif_button_animation = 2131231214;

    @DrawableRes
    public static final int gif_tag = 2131231215;

    @DrawableRes
    public static final int home_logo_image_48 = 2131231216;

    /**
     * The ic_ fields from here down are not one unbroken run. Holes appear at 2131231225,
     * 2131231228, 2131231238 to 2131231239, 2131231241 to 2131231243, 2131231246, 2131231254,
     * 2131231259, 2131231261 to 2131231265, 2131231268, and 2131231274. Only the field names can
     * be trusted for lookup.
     */
    @DrawableRes
    public static final int ic_allow_right_offset = 2131231218;

    @DrawableRes
    public static final int ic_black_allow_bottom = 2131231219;

    @DrawableRes
    public static final int ic_blue_allow_top = 2131231220;

    @DrawableRes
    public static final int ic_boss_is_busy = 2131231221;

    @DrawableRes
    public static final int ic_camera = 2131231222;

    @DrawableRes
    public static final int ic_check = 2131231223;

    @DrawableRes
    public static final int ic_checked = 2131231224;

    @DrawableRes
    public static final int ic_clock_black_24dp = 2131231226;

    @DrawableRes
    public static final int ic_common_collect_yellow_star = 2131231227;

    @DrawableRes
    public static final int ic_delete_photo = 2131231229;

    @DrawableRes
    public static final int ic_dialog_error = 2131231230;

    @DrawableRes
    public static final int ic_dialog_hint = 2131231231;

    @DrawableRes
    public static final int ic_dialog_succeed = 2131231232;

    @DrawableRes
    public static final int ic_flash_light_close = 2131231233;

    @DrawableRes
    public static final int ic_flash_light_open = 2131231234;

    @DrawableRes
    public static final int ic_gray_allow_right_offset = 2131231235;

    @DrawableRes
    public static final int ic_grey_location = 2131231236;

    @DrawableRes
    public static final int ic_keyboard_black_24dp = 2131231237;

    /**
     * Holds 2131231240, two past ic_keyboard_black_24dp's 2131231237. The next field, ic_loading,
     * jumps to 2131231244.
     */
    @DrawableRes
    public static final int ic_launcher_background = 2131231240;

    @DrawableRes
    public static final int ic_loading = 2131231244;

    @DrawableRes
    public static final int ic_loading_1 = 2131231245;

    @DrawableRes
    public static final int ic_m3_chip_check = 2131231247;

    @DrawableRes
    public static final int ic_m3_chip_checked_circle = 2131231248;

    @DrawableRes
    public static final int ic_m3_chip_close = 2131231249;

    @DrawableRes
    public static final int ic_mtrl_checked_circle = 2131231250;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2131231251;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2131231252;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2131231253;

    @DrawableRes
    public static final int ic_picture_lib_return = 2131231255;

    @DrawableRes
    public static final int ic_placeholder = 2131231256;

    @DrawableRes
    public static final int ic_red_allow_right_offset = 2131231257;

    @DrawableRes
    public static final int ic_red_timer = 2131231258;

    @DrawableRes
    public static final int ic_scan_back = 2131231260;

    @DrawableRes
    public static final int ic_system_service_rocket = 2131231266;

    @DrawableRes
    public static final int ic_timer = 2131231267;

    @DrawableRes
    public static final int ic_video_play = 2131231269;

    @DrawableRes
    public static final int ic_work_ic_commando = 2131231270;

    @DrawableRes
    public static final int ic_work_ic_construction = 2131231271;

    @DrawableRes
    public static final int ic_work_ic_svg_class_group = 2131231272;

    @DrawableRes
    public static final int ic_work_ic_svg_personal = 2131231273;

    /**
     * The icon_ group runs with no gap from 2131231275 to img_worker_jiant at 2131231308. That is
     * 34 fields, matching 2131231308 - 2131231275 + 1. The _n and _y pairs and the _white variants
     * each hold their own id.
     */
    @DrawableRes
    public static final int icon_afresh = 2131231275;

    @DrawableRes
    public static final int icon_audio_triangle = 2131231276;

    @DrawableRes
    public static final int icon_blue_close = 2131231277;

    @DrawableRes
    public static final int icon_blue_oval = 2131231278;

    @DrawableRes
    public static final int icon_but_th_gd = 2131231279;

    @DrawableRes
    public static final int icon_but_th_shpt = 2131231280;

    @DrawableRes
    public static final int icon_but_th_yyth = 2131231281;

    @DrawableRes
    public static final int icon_close = 2131231282;

    @DrawableRes
    public static final int icon_find_worker_red_bg = 2131231283;

    @DrawableRes
    public static final int icon_hyzx_smrz = 2131231284;

    @DrawableRes
    public static final int icon_mbx = 2131231285;

    @DrawableRes
    public static final int icon_microphone = 2131231286;

    /**
     * The pay pairs sit at 2131231287 to 2131231290, alternating between plain and _12px names.
     * Because each name has its own int, a caller swapping sizes must switch fields and cannot add
     * an offset.
     */
    @DrawableRes
    public static final int icon_pay_n = 2131231287;

    @DrawableRes
    public static final int icon_pay_none_12px = 2131231288;

    @DrawableRes
    public static final int icon_pay_y = 2131231289;

    @DrawableRes
    public static final int icon_pay_y_12px = 2131231290;

    @DrawableRes
    public static final int icon_share_tb_pyq = 2131231291;

    @DrawableRes
    public static final int icon_share_tb_wechat = 2131231292;

    @DrawableRes
    public static final int icon_sign_xieyi_n = 2131231293;

    @DrawableRes
    public static final int icon_sign_xieyi_y = 2131231294;

    @DrawableRes
    public static final int icon_user_head_1 = 2131231295;

    @DrawableRes
    public static final int icon_voice = 2131231296;

    @DrawableRes
    public static final int icon_yuyin_jiant = 2131231297;

    @DrawableRes
    public static final int icon_yuyin_paly = 2131231298;

    @DrawableRes
    public static final int icon_yuyin_paly_white = 2131231299;

    @DrawableRes
    public static final int icon_yuyin_return = 2131231300;

    @DrawableRes
    public static final int icon_yuyin_suspend = 2131231301;

    @DrawableRes
    public static final int icon_yuyin_suspend_white = 2131231302;

    @DrawableRes
    public static final int icon_yuyin_voiceprint_bg = 2131231303;

    @DrawableRes
    public static final int image_placeholder = 2131231304;

    @DrawableRes
    public static final int img_cursor = 2131231305;

    @DrawableRes
    public static final int img_voice_print_gray = 2131231306;

    @DrawableRes
    public static final int img_voice_print_white = 2131231307;

    @DrawableRes
    public static final int img_worker_jiant = 2131231308;

    /**
     * Holds 2131231311, after img_worker_jiant's 2131231308. The ints 2131231309 and 2131231310
     * have no field in this class.
     */
    @DrawableRes
    public static final int item_select_bg = 2131231311;

    @DrawableRes
    public static final int kprogresshud_spinner = 2131231312;

    /**
     * Holds 2131231341, a jump of 29 from kprogresshud_spinner's 2131231312. Its paired field
     * below is a blank final whose value, 2131231342, is set in the static block.
     */
    @DrawableRes
    public static final int login_svg_black_back = 2131231341;

    /**
     * This is a blank final, assigned 2131231342 in the static block, so it is not a compile-time
     * constant. Its companion above is a constant, so the pair cannot both be used as case labels
     * in one switch. Reading this field also forces this class to initialize if it has not
     * already.
     */
    @DrawableRes
    public static final int login_svg_black_back_s;

    /**
     * The three logistics_ fields hold 2131231355 to 2131231357. The previous field ended at
     * 2131231342, so 12 ints in between are unused here.
     */
    @DrawableRes
    public static final int logistics_ic_countdown = 2131231355;

    @DrawableRes
    public static final int logistics_ic_join_membership = 2131231356;

    @DrawableRes
    public static final int logistics_svg_looked = 2131231357;

    /**
     * The m3_ fields run from 2131231358 to 2131231365 without a hole. The material_ fields that
     * follow start at 2131231383, leaving 17 unnamed ints.
     */
    @DrawableRes
    public static final int m3_appbar_background = 2131231358;

    @DrawableRes
    public static final int m3_popupmenu_background_overlay = 2131231359;

    @DrawableRes
    public static final int m3_radiobutton_ripple = 2131231360;

    @DrawableRes
    public static final int m3_selection_control_ripple = 2131231361;

    @DrawableRes
    public static final int m3_tabs_background = 2131231362;

    @DrawableRes
    public static final int m3_tabs_line_indicator = 2131231363;

    @DrawableRes
    public static final int m3_tabs_rounded_line_indicator = 2131231364;

    @DrawableRes
    public static final int m3_tabs_transparent_background = 2131231365;

    /**
     * The material_ run covers 2131231383 to 2131231392. The more_1x field at 2131231393 and the
     * mtrl_ fields after it continue directly, with no skipped id.
     */
    @DrawableRes
    public static final int material_cursor_drawable = 2131231383;

    @DrawableRes
    public static final int material_ic_calendar_black_24dp = 2131231384;

    @DrawableRes
    public static final int material_ic_clear_black_24dp = 2131231385;

    @DrawableRes
    public static final int material_ic_edit_black_24dp = 2131231386;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231387;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231388;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231389;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231390;

    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231391;

    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231392;

    @DrawableRes
    public static final int more_1x = 2131231393;

    @DrawableRes
    public static final int mtrl_dialog_background = 2131231394;

    @DrawableRes
    public static final int mtrl_dropdown_arrow = 2131231395;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down = 2131231396;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up = 2131231397;

    @DrawableRes
    public static final int mtrl_ic_cancel = 2131231398;

    @DrawableRes
    public static final int mtrl_ic_error = 2131231399;

    @DrawableRes
    public static final int mtrl_navigation_bar_item_background = 2131231400;

    @DrawableRes
    public static final int mtrl_popupmenu_background = 2131231401;

    @DrawableRes
    public static final int mtrl_popupmenu_background_overlay = 2131231402;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2131231403;

    /**
     * The mvvm_ fields hold 2131231404 to 2131231408. The share icon and its _s variant are
     * adjacent ids, 2131231407 and 2131231408.
     */
    @DrawableRes
    public static final int mvvm_shape_bg_corner_3 = 2131231404;

    @DrawableRes
    public static final int mvvm_shape_bg_gray = 2131231405;

    @DrawableRes
    public static final int mvvm_shape_bg_loading = 2131231406;

    @DrawableRes
    public static final int mvvm_svg_share = 2131231407;

    @DrawableRes
    public static final int mvvm_svg_share_s = 2131231408;

    @DrawableRes
    public static final int navigation_empty_icon = 2131231409;

    /**
     * Holds 2131231411. It sits after navigation_empty_icon's 2131231409, with 2131231410 unnamed.
     */
    @DrawableRes
    public static final int nine_progressbar_color = 2131231411;

    /**
     * The notification_ run starts at 2131231412 and continues through
     * notify_panel_notification_icon_bg at 2131231423 with no gap. That is 12 consecutive ids.
     */
    @DrawableRes
    public static final int notification_action_background = 2131231412;

    @DrawableRes
    public static final int notification_bg = 2131231413;

    @DrawableRes
    public static final int notification_bg_low = 2131231414;

    @DrawableRes
    public static final int notification_bg_low_normal = 2131231415;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2131231416;

    @DrawableRes
    public static final int notification_bg_normal = 2131231417;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2131231418;

    @DrawableRes
    public static final int notification_icon_background = 2131231419;

    @DrawableRes
    public static final int notification_template_icon_bg = 2131231420;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2131231421;

    @DrawableRes
    public static final int notification_tile_bg = 2131231422;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2131231423;

    @DrawableRes
    public static final int num_oval = 2131231424;

    @DrawableRes
    public static final int orange_oval = 2131231425;

    @DrawableRes
    public static final int oval_translate_sk_white = 2131231426;

    /**
     * The permissionx_ fields run from 2131231432 to 2131231436. The three fields just above end
     * at 2131231426, so ints 2131231427 to 2131231431 are unused.
     */
    @DrawableRes
    public static final int permissionx_default_dialog_bg = 2131231432;

    @DrawableRes
    public static final int permissionx_ic_alert = 2131231433;

    @DrawableRes
    public static final int permissionx_ic_install = 2131231434;

    @DrawableRes
    public static final int permissionx_ic_notification = 2131231435;

    @DrawableRes
    public static final int permissionx_ic_setting = 2131231436;

    @DrawableRes
    public static final int picture_back = 2131231437;

    @DrawableRes
    public static final int picture_loading = 2131231438;

    @DrawableRes
    public static final int picture_shape_black70_stroke1_radius8 = 2131231439;

    @DrawableRes
    public static final int picture_warning = 2131231440;

    @DrawableRes
    public static final int progress_bar_ct = 2131231441;

    /**
     * Holds 2131231486, 45 above progress_bar_ct's 2131231441. This is the widest hole among the
     * first half of the fields, so no dense array indexed by id offset fits this class without
     * wasted slots.
     */
    @DrawableRes
    public static final int ps_image_placeholder = 2131231486;

    /**
     * Holds 2131231504. The resource_ group that follows it is consecutive from 2131231505.
     */
    @DrawableRes
    public static final int quick_link_round_8 = 2131231504;

    /**
     * The resource_ group runs unbroken from 2131231505 to 2131231568. The last field is spelled
     * resourse_ and is used as it stands; it still falls inside the run, which gives 64 fields
     * matching 2131231568 - 2131231505 + 1.
     */
    @DrawableRes
    public static final int resource_btn_blue_rd6 = 2131231505;

    @DrawableRes
    public static final int resource_collect_yellow_star = 2131231506;

    @DrawableRes
    public static final int resource_find_team_icon = 2131231507;

    @DrawableRes
    public static final int resource_gray_rarrow = 2131231508;

    @DrawableRes
    public static final int resource_ic_contact_new = 2131231509;

    @DrawableRes
    public static final int resource_ic_contact_record = 2131231510;

    @DrawableRes
    public static final int resource_ic_contact_service = 2131231511;

    @DrawableRes
    public static final int resource_ic_high_connection_rate = 2131231512;

    @DrawableRes
    public static final int resource_ic_icon_sucsese = 2131231513;

    @DrawableRes
    public static final int resource_ic_liaoliao = 2131231514;

    @DrawableRes
    public static final int resource_ic_list_item_topest = 2131231515;

    @DrawableRes
    public static final int resource_ic_no_answer = 2131231516;

    @DrawableRes
    public static final int resource_ic_record_bg = 2131231517;

    @DrawableRes
    public static final int resource_ic_record_vip = 2131231518;

    @DrawableRes
    public static final int resource_ic_share = 2131231519;

    @DrawableRes
    public static final int resource_ic_svg_black_collect = 2131231520;

    @DrawableRes
    public static final int resource_ic_svg_black_down_arrow = 2131231521;

    @DrawableRes
    public static final int resource_ic_svg_call = 2131231522;

    @DrawableRes
    public static final int resource_ic_svg_call_phone = 2131231523;

    @DrawableRes
    public static final int resource_ic_svg_company = 2131231524;

    @DrawableRes
    public static final int resource_ic_svg_location1 = 2131231525;

    @DrawableRes
    public static final int resource_ic_svg_merchant = 2131231526;

    @DrawableRes
    public static final int resource_ic_svg_sm = 2131231527;

    @DrawableRes
    public static final int resource_ic_warning = 2131231528;

    @DrawableRes
    public static final int resource_ic_work_vip_bg = 2131231529;

    @DrawableRes
    public static final int resource_icon_auth = 2131231530;

    @DrawableRes
    public static final int resource_icon_company = 2131231531;

    @DrawableRes
    public static final int resource_icon_person_company = 2131231532;

    /**
     * Four resource_layer_ variants occupy 2131231533 to 2131231536. They repeat the per20 and
     * per60 pattern of the common_layer_ fields but with their own ids. The two sets never compare
     * equal.
     */
    @DrawableRes
    public static final int resource_layer_blue_rd6_white_per20 = 2131231533;

    @DrawableRes
    public static final int resource_layer_blue_rd6_white_per60 = 2131231534;

    @DrawableRes
    public static final int resource_layer_stroke_blue_white_per20 = 2131231535;

    @DrawableRes
    public static final int resource_layer_stroke_blue_white_per60 = 2131231536;

    @DrawableRes
    public static final int resource_selector_btn_blue_r4 = 2131231537;

    @DrawableRes
    public static final int resource_selector_btn_stroke_blue_r4 = 2131231538;

    @DrawableRes
    public static final int resource_shape_bg_light_blue_4 = 2131231539;

    @DrawableRes
    public static final int resource_shape_blue_rd6 = 2131231540;

    @DrawableRes
    public static final int resource_shape_btn_bg_blue_r4 = 2131231541;

    @DrawableRes
    public static final int resource_shape_btn_bg_stroke_blue_r4 = 2131231542;

    @DrawableRes
    public static final int resource_shape_btn_bg_white_per20_r4 = 2131231543;

    @DrawableRes
    public static final int resource_shape_btn_bg_white_per20_rd6 = 2131231544;

    @DrawableRes
    public static final int resource_shape_btn_bg_white_per60_r4 = 2131231545;

    @DrawableRes
    public static final int resource_shape_btn_bg_white_per60_rd6 = 2131231546;

    @DrawableRes
    public static final int resource_shape_btn_light_red_rd4 = 2131231547;

    @DrawableRes
    public static final int resource_shape_details_btn_compalin_yet = 2131231548;

    @DrawableRes
    public static final int resource_shape_f5f6fa_rd2 = 2131231549;

    @DrawableRes
    public static final int resource_shape_white_rd4 = 2131231550;

    @DrawableRes
    public static final int resource_shape_withe_eff1f6_2 = 2131231551;

    @DrawableRes
    public static final int resource_svg_blue_go = 2131231552;

    @DrawableRes
    public static final int resource_svg_call_phone = 2131231553;

    @DrawableRes
    public static final int resource_svg_collect_s = 2131231554;

    @DrawableRes
    public static final int resource_svg_failure_hint = 2131231555;

    @DrawableRes
    public static final int resource_svg_filled = 2131231556;

    @DrawableRes
    public static final int resource_svg_finger_bottom = 2131231557;

    @DrawableRes
    public static final int resource_svg_grzg_top = 2131231558;

    @DrawableRes
    public static final int resource_svg_home_default_head = 2131231559;

    @DrawableRes
    public static final int resource_svg_map_location = 2131231560;

    @DrawableRes
    public static final int resource_svg_no_name = 2131231561;

    @DrawableRes
    public static final int resource_svg_oder_top_hint = 2131231562;

    @DrawableRes
    public static final int resource_svg_personal = 2131231563;

    @DrawableRes
    public static final int resource_svg_refresh = 2131231564;

    @DrawableRes
    public static final int resource_svg_top_in = 2131231565;

    @DrawableRes
    public static final int resource_svg_with_right_arrow = 2131231566;

    @DrawableRes
    public static final int resource_view_shadow_5 = 2131231567;

    @DrawableRes
    public static final int resourse_svg_finger_pointer_top = 2131231568;

    @DrawableRes
    public static final int sample_footer_loading = 2131231569;

    @DrawableRes
    public static final int sample_footer_loading_progress = 2131231570;

    /**
     * The names sel and sel_qq are used as they stand. They hold 2131231571 and 2131231572,
     * directly after the two sample_footer_ ids.
     */
    @DrawableRes
    public static final int sel = 2131231571;

    @DrawableRes
    public static final int sel_qq = 2131231572;

    /**
     * Holds 2131231577, skipping 2131231573 to 2131231576. The pickerview selector that follows is
     * 2131231578.
     */
    @DrawableRes
    public static final int selector_phone_login_privacy = 2131231577;

    @DrawableRes
    public static final int selector_pickerview_btn = 2131231578;

    /**
     * The shape_ fields from here on are sparse. For example, shape_border_primary_rd4 at
     * 2131231642 is followed by shape_dialog_bg_white_4dp at 2131231677, and shape_flexbox_divider
     * jumps to 2131231688. Lookups must go through the names.
     */
    @DrawableRes
    public static final int shape_activity_dialog_bg = 2131231587;

    @DrawableRes
    public static final int shape_activity_dialog_bg_img = 2131231588;

    @DrawableRes
    public static final int shape_activity_dialog_bg_video = 2131231589;

    @DrawableRes
    public static final int shape_activity_dialog_bg_video_full = 2131231590;

    @DrawableRes
    public static final int shape_activity_dialog_left_btn = 2131231591;

    @DrawableRes
    public static final int shape_activity_dialog_right_btn = 2131231592;

    @DrawableRes
    public static final int shape_background_share_dialog = 2131231593;

    @DrawableRes
    public static final int shape_base_dialog_left_btn = 2131231598;

    @DrawableRes
    public static final int shape_base_dialog_right_btn = 2131231599;

    @DrawableRes
    public static final int shape_bg_add_wechat = 2131231601;

    @DrawableRes
    public static final int shape_bg_black65_r4 = 2131231602;

    @DrawableRes
    public static final int shape_bg_blue_radius100_trans = 2131231605;

    @DrawableRes
    public static final int shape_bg_corner_3 = 2131231609;

    @DrawableRes
    public static final int shape_bg_gray = 2131231611;

    @DrawableRes
    public static final int shape_bg_gray_radius100_trans = 2131231613;

    @DrawableRes
    public static final int shape_bg_gray_radius5_trans = 2131231614;

    /**
     * Holds 2131231631, 17 above shape_bg_gray_radius5_trans's 2131231614. The three shape_blue_
     * fields after it resume at 2131231635.
     */
    @DrawableRes
    public static final int shape_blue_0092ff_rd4 = 2131231631;

    @DrawableRes
    public static final int shape_blue_e5f4ff_100_rd2 = 2131231635;

    @DrawableRes
    public static final int shape_blue_f2f3f7_100_rd2 = 2131231636;

    @DrawableRes
    public static final int shape_blue_rd4 = 2131231637;

    @DrawableRes
    public static final int shape_border_primary_rd4 = 2131231642;

    @DrawableRes
    public static final int shape_dialog_bg_white_4dp = 2131231677;

    @DrawableRes
    public static final int shape_flexbox_divider = 2131231688;

    @DrawableRes
    public static final int shape_flexbox_divider_8 = 2131231689;

    @DrawableRes
    public static final int shape_gray_100_rd4 = 2131231693;

    @DrawableRes
    public static final int shape_gray_bg_corner_5 = 2131231694;

    @DrawableRes
    public static final int shape_half_transparent_rd4 = 2131231696;

    @DrawableRes
    public static final int shape_light_blue_100_rd2 = 2131231697;

    @DrawableRes
    public static final int shape_light_blue_100_rd4 = 2131231698;

    @DrawableRes
    public static final int shape_light_blue_100f0_rd2 = 2131231699;

    @DrawableRes
    public static final int shape_light_green_100_rd2 = 2131231700;

    @DrawableRes
    public static final int shape_primary8_rd4 = 2131231701;

    @DrawableRes
    public static final int shape_toast = 2131231710;

    @DrawableRes
    public static final int shape_video_control_bg = 2131231712;

    @DrawableRes
    public static final int shape_white_radius_lt4_rt4 = 2131231726;

    @DrawableRes
    public static final int shape_white_rd4 = 2131231729;

    @DrawableRes
    public static final int shape_white_rd8 = 2131231730;

    /**
     * Holds 2131231732. It sits after shape_white_rd8's 2131231730, with 2131231731 skipped. The
     * counter badge field below follows at 2131231735.
     */
    @DrawableRes
    public static final int shape_daltato_toast = 2131231732;

    @DrawableRes
    public static final int simple_count_badge_bg = 2131231735;

    /**
     * The status_ui_ fields run unbroken from 2131231738 to 2131231749, 12 ids in all. Their names
     * mirror several common_ fields, but each holds a different int.
     */
    @DrawableRes
    public static final int status_ui_layer_blue_white_per20 = 2131231738;

    @DrawableRes
    public static final int status_ui_layer_blue_white_per60 = 2131231739;

    @DrawableRes
    public static final int status_ui_layer_stroke_blue_bg100 = 2131231740;

    @DrawableRes
    public static final int status_ui_layer_stroke_blue_white_per20 = 2131231741;

    @DrawableRes
    public static final int status_ui_layer_stroke_blue_white_per60 = 2131231742;

    @DrawableRes
    public static final int status_ui_selector_btn_blue_r4 = 2131231743;

    @DrawableRes
    public static final int status_ui_selector_btn_stroke_blue_r4_bg100 = 2131231744;

    @DrawableRes
    public static final int status_ui_shape_btn_bg100_stroke_blue_r4 = 2131231745;

    @DrawableRes
    public static final int status_ui_shape_btn_bg_blue_r4 = 2131231746;

    @DrawableRes
    public static final int status_ui_shape_btn_bg_stroke_blue_r4 = 2131231747;

    @DrawableRes
    public static final int status_ui_shape_btn_bg_white_per20_r4 = 2131231748;

    @DrawableRes
    public static final int status_ui_shape_btn_bg_white_per60_r4 = 2131231749;

    /**
     * The svg_ fields occupy 2131231751 to 2131231753. The back icon and its _s variant differ by
     * exactly 1 here, but that spacing is a property of these two values, not a rule.
     */
    @DrawableRes
    public static final int svg_back_black = 2131231751;

    @DrawableRes
    public static final int svg_back_black_s = 2131231752;

    @DrawableRes
    public static final int svg_close_w = 2131231753;

    /**
     * The test_ fields hold 2131231759 and 2131231760. The tooltip_ fields continue at 2131231761
     * and 2131231762.
     */
    @DrawableRes
    public static final int test_custom_background = 2131231759;

    @DrawableRes
    public static final int test_level_drawable = 2131231760;

    @DrawableRes
    public static final int tooltip_frame_dark = 2131231761;

    @DrawableRes
    public static final int tooltip_frame_light = 2131231762;

    /**
     * Holds 2131231785, a jump of 23 from tooltip_frame_light. The two scan-related fields after
     * it hold 2131231786 and 2131231787.
     */
    @DrawableRes
    public static final int usercenter_selector_blue = 2131231785;

    @DrawableRes
    public static final int util_ic_scan_album = 2131231786;

    @DrawableRes
    public static final int utils_scan_line_bg = 2131231787;

    @DrawableRes
    public static final int video_icon = 2131231789;

    /**
     * The widget_ group starts at 2131231803 and runs to 2131231867. It has holes at 2131231806
     * and 2131231839, so its 63 fields span 65 ids.
     */
    @DrawableRes
    public static final int widget_bg_common_dark_gray = 2131231803;

    @DrawableRes
    public static final int widget_bg_verification_code = 2131231804;

    @DrawableRes
    public static final int widget_blue_check_selector = 2131231805;

    @DrawableRes
    public static final int widget_ic_blue_close = 2131231807;

    @DrawableRes
    public static final int widget_ic_blue_dot_6dp = 2131231808;

    @DrawableRes
    public static final int widget_ic_blue_dot_8dp = 2131231809;

    @DrawableRes
    public static final int widget_ic_clean = 2131231810;

    @DrawableRes
    public static final int widget_ic_error = 2131231811;

    @DrawableRes
    public static final int widget_ic_image_agin = 2131231812;

    @DrawableRes
    public static final int widget_ic_launcher = 2131231813;

    @DrawableRes
    public static final int widget_ic_location_v2 = 2131231814;

    @DrawableRes
    public static final int widget_ic_mac_home_release = 2131231815;

    @DrawableRes
    public static final int widget_ic_main_add = 2131231816;

    @DrawableRes
    public static final int widget_ic_nine_again = 2131231817;

    @DrawableRes
    public static final int widget_ic_re_gps = 2131231818;

    @DrawableRes
    public static final int widget_ic_red_dot_12dp = 2131231819;

    @DrawableRes
    public static final int widget_ic_red_dot_8dp = 2131231820;

    @DrawableRes
    public static final int widget_ic_search = 2131231821;

    @DrawableRes
    public static final int widget_ic_search_history_delete = 2131231822;

    /**
     * The two widget_id_svg_blue_loading fields are 2131231823 and 2131231824. The name prefix
     * widget_id_ is used as it stands, and the ids follow the widget_ run without a break.
     */
    @DrawableRes
    public static final int widget_id_svg_blue_loading = 2131231823;

    @DrawableRes
    public static final int widget_id_svg_blue_loading_s = 2131231824;

    @DrawableRes
    public static final int widget_indicator_normal = 2131231825;

    @DrawableRes
    public static final int widget_indicator_selected = 2131231826;

    @DrawableRes
    public static final int widget_layer_bg_home_bottom = 2131231827;

    @DrawableRes
    public static final int widget_layer_bg_white_bottom_line = 2131231828;

    @DrawableRes
    public static final int widget_shape_bg_blue_5dp = 2131231829;

    @DrawableRes
    public static final int widget_shape_bg_color_primary_5dp = 2131231830;

    @DrawableRes
    public static final int widget_shape_bg_gray = 2131231831;

    @DrawableRes
    public static final int widget_shape_bg_gray_5dp = 2131231832;

    @DrawableRes
    public static final int widget_shape_bg_loading = 2131231833;

    @DrawableRes
    public static final int widget_shape_bg_manage_my_work_push = 2131231834;

    @DrawableRes
    public static final int widget_shape_bg_modify_my_work = 2131231835;

    @DrawableRes
    public static final int widget_shape_bg_search_edit = 2131231836;

    @DrawableRes
    public static final int widget_shape_bg_white_5dp = 2131231837;

    /**
     * Holds 2131231838. The next field, widget_shape_btn_gray_r_4, is 2131231840, so 2131231839
     * has no name here.
     */
    @DrawableRes
    public static final int widget_shape_black40_4 = 2131231838;

    @DrawableRes
    public static final int widget_shape_btn_gray_r_4 = 2131231840;

    @DrawableRes
    public static final int widget_shape_btn_orange = 2131231841;

    @DrawableRes
    public static final int widget_shape_circle_pointer_theme = 2131231842;

    @DrawableRes
    public static final int widget_shape_contact_search_input_bg = 2131231843;

    @DrawableRes
    public static final int widget_shape_dash_gray_line = 2131231844;

    @DrawableRes
    public static final int widget_shape_ffb446_rd9 = 2131231845;

    @DrawableRes
    public static final int widget_shape_round_vertical_line = 2131231846;

    @DrawableRes
    public static final int widget_shape_solid_blue_oval = 2131231847;

    /**
     * The name is used as it stands, spelled storke. Its id is 2131231848, one below
     * widget_shape_storke_blue_rd4.
     */
    @DrawableRes
    public static final int widget_shape_storke_blue_oval = 2131231848;

    @DrawableRes
    public static final int widget_shape_storke_blue_rd4 = 2131231849;

    @DrawableRes
    public static final int widget_shape_stroke_blue_round = 2131231850;

    @DrawableRes
    public static final int widget_shape_white_r3 = 2131231851;

    @DrawableRes
    public static final int widget_shape_white_r4 = 2131231852;

    @DrawableRes
    public static final int widget_show_guidance_to_factory = 2131231853;

    @DrawableRes
    public static final int widget_svg_back = 2131231854;

    @DrawableRes
    public static final int widget_svg_back_black_s = 2131231855;

    @DrawableRes
    public static final int widget_svg_back_s = 2131231856;

    @DrawableRes
    public static final int widget_svg_black_back = 2131231857;

    @DrawableRes
    public static final int widget_svg_checked = 2131231858;

    @DrawableRes
    public static final int widget_svg_checked_alpha_s = 2131231859;

    @DrawableRes
    public static final int widget_svg_checked_disable = 2131231860;

    @DrawableRes
    public static final int widget_svg_checked_disable_s = 2131231861;

    @DrawableRes
    public static final int widget_svg_checked_s = 2131231862;

    @DrawableRes
    public static final int widget_svg_ic_icon_video = 2131231863;

    @DrawableRes
    public static final int widget_svg_search_gray = 2131231864;

    @DrawableRes
    public static final int widget_svg_set = 2131231865;

    @DrawableRes
    public static final int widget_svg_unchecked = 2131231866;

    @DrawableRes
    public static final int widget_svg_unchecked_s = 2131231867;

    /**
     * The work_ fields run from 2131231868 to 2131231885, with 2131231880 skipped between
     * work_icon_ding_white and work_shape_bg_dialog_copy_tel.
     */
    @DrawableRes
    public static final int work_app_icon_close = 2131231868;

    @DrawableRes
    public static final int work_bg_blue_point_text = 2131231869;

    @DrawableRes
    public static final int work_box_selected = 2131231870;

    @DrawableRes
    public static final int work_ic_blue_allow_right = 2131231871;

    @DrawableRes
    public static final int work_ic_commando_blue = 2131231872;

    @DrawableRes
    public static final int work_ic_construction_blue = 2131231873;

    @DrawableRes
    public static final int work_ic_location = 2131231874;

    @DrawableRes
    public static final int work_ic_logistics_free = 2131231875;

    @DrawableRes
    public static final int work_ic_svg_class_group_blue = 2131231876;

    @DrawableRes
    public static final int work_ic_svg_personal_blue = 2131231877;

    @DrawableRes
    public static final int work_icon_close_blue = 2131231878;

    @DrawableRes
    public static final int work_icon_ding_white = 2131231879;

    @DrawableRes
    public static final int work_shape_bg_dialog_copy_tel = 2131231881;

    @DrawableRes
    public static final int work_shape_blue_100_rd4 = 2131231882;

    @DrawableRes
    public static final int work_shape_btn_contact_boss = 2131231883;

    @DrawableRes
    public static final int work_svg_looked = 2131231884;

    @DrawableRes
    public static final int work_user_notice = 2131231885;

    /**
     * The worknew_ fields are consecutive from 2131231889 to 2131231895, three above the end of
     * the work_ run.
     */
    @DrawableRes
    public static final int worknew_shape_black70_radius2 = 2131231889;

    @DrawableRes
    public static final int worknew_shape_type_of_job_tag = 2131231890;

    @DrawableRes
    public static final int worknew_shape_type_of_work_tag = 2131231891;

    @DrawableRes
    public static final int worknew_svg_icon_xf_pop_close = 2131231892;

    @DrawableRes
    public static final int worknew_svg_icon_xf_pop_close_s = 2131231893;

    @DrawableRes
    public static final int worknew_svg_mbx = 2131231894;

    @DrawableRes
    public static final int worknew_svg_tjql_number = 2131231895;

    /**
     * Holds 2131231907, 12 above worknew_svg_tjql_number's 2131231895. The five wx_feature_ fields
     * run unbroken to 2131231911.
     */
    @DrawableRes
    public static final int wx_feature_ic_kf_close = 2131231907;

    @DrawableRes
    public static final int wx_feature_ic_kf_right_go = 2131231908;

    @DrawableRes
    public static final int wx_feature_shape_dark_blue_card_r_4 = 2131231909;

    @DrawableRes
    public static final int wx_feature_shape_light_blue_card_r_19 = 2131231910;

    @DrawableRes
    public static final int wx_feature_shape_white_card_r_5 = 2131231911;

    /**
     * The two ypcommon_ fields hold 2131231912 and 2131231913. They sit directly below the final
     * field of the class.
     */
    @DrawableRes
    public static final int ypcommon_shape_e5f4ff_4 = 2131231912;

    @DrawableRes
    public static final int ypcommon_svg_tjql_number = 2131231913;

    /**
     * Highest value in the class, 2131231914. Both this and the lowest, 2131230768, are far below
     * Integer.MAX_VALUE, 2147483647. All fields therefore fit in a signed int, and none is zero or
     * negative.
     */
    @DrawableRes
    public static final int daltato_common_gif_voice_wave = 2131231914;

    static {
        // Runs once, when the class is first initialized, and gives the three blank finals their
        // only values. Without these assignments the class would not compile, since a static blank
        // final must be definitely assigned by the end of static initialization. Order among the
        // three lines does not matter, because no line reads another field.
        common_share_dialog_check = 2131231087;
        // Holds 2131231089, the id between common_share_dialog_close at 2131231088 and
        // common_skeleton_blue_bg at 2131231090.
        common_share_dialog_uncheck = 2131231089;
        // Holds 2131231342, one above login_svg_black_back. That keeps the rising order of ids
        // intact even though the value is set here and not at the declaration.
        login_svg_black_back_s = 2131231342;
    }

    /**
     * The private constructor, together with the final modifier on the class, blocks both
     * instantiation and subclassing. Every member is static, so no instance would ever be needed.
     */
    private R$drawable() {
    }
}
