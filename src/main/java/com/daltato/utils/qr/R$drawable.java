/*
 * Maps drawable names to fixed integer identifiers held in static final int fields, so other code
 * can refer to a drawable by a named constant instead of a raw number. Nearly every field is
 * initialised at its declaration. The two flash-light fields get their values later, in the static
 * initializer at the end of the class. The private constructor means the class is only a holder of
 * constants and is never instantiated. Across the whole list the values rise in declaration order,
 * with gaps, so no two names share an identifier.
 */
package com.daltato.utils.qr;

/**
 * Being final with only static members and a private constructor, the class can be neither
 * subclassed nor instantiated, so its fields are read only through the class name, as in
 * R$drawable.bg_scan_border.
 */
public final class R$drawable {
    /**
     * Fields assigned a literal here are compile-time constants, so Java copies their values into
     * any class that reads them; changing a value therefore needs every reading class recompiled,
     * not just this one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230768;
    public static final int abc_action_bar_item_background_material = 2131230769;
    public static final int abc_btn_borderless_material = 2131230770;
    public static final int abc_btn_check_material = 2131230771;
    public static final int abc_btn_check_material_anim = 2131230772;
    /**
     * Consecutive entries in this run differ by exactly one, for example 2131230773 here and
     * 2131230774 on the next line, so each identifier is unique within the block.
     */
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
    /**
     * The count jumps from 2131230846 for abc_vector_test to 2131230857 here, a gap of 11;
     * identifiers within this class are increasing but not contiguous.
     */
    public static final int avd_hide_password = 2131230857;
    public static final int avd_show_password = 2131230858;
    /**
     * Between the button fields the sequence also skips, from 2131230879 to 2131230883, so code
     * must not compute one identifier by adding an offset to another.
     */
    public static final int bg_scan_border = 2131230865;
    public static final int btn_checkbox_checked_mtrl = 2131230876;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230877;
    public static final int btn_checkbox_unchecked_mtrl = 2131230878;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230879;
    public static final int btn_radio_off_mtrl = 2131230883;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230884;
    public static final int btn_radio_on_mtrl = 2131230885;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230886;
    public static final int design_fab_background = 2131231121;
    public static final int design_ic_visibility = 2131231122;
    public static final int design_ic_visibility_off = 2131231123;
    public static final int design_password_eye = 2131231124;
    public static final int design_snackbar_background = 2131231125;
    /**
     * Declared without an initializer, so the field is a blank final that the static block must
     * assign exactly once before class initialisation finishes; otherwise the class does not
     * compile. Because its value is not a compile-time constant, it cannot be used as a case label
     * in a switch or as an annotation argument, and readers fetch it at run time rather than
     * having it inlined.
     */
    public static final int ic_flash_light_close;
    /**
     * Same blank-final rule as the field above; its value is set one step later in the same static
     * block, at 2131231234.
     */
    public static final int ic_flash_light_open;
    /**
     * 2131231250 continues the rising order after the two flash-light values 2131231233 and
     * 2131231234, which are assigned in the static block rather than here.
     */
    public static final int ic_mtrl_checked_circle = 2131231250;
    public static final int ic_mtrl_chip_checked_black = 2131231251;
    public static final int ic_mtrl_chip_checked_circle = 2131231252;
    public static final int ic_mtrl_chip_close_circle = 2131231253;
    public static final int ic_scan_back = 2131231260;
    public static final int material_ic_calendar_black_24dp = 2131231384;
    public static final int material_ic_clear_black_24dp = 2131231385;
    public static final int material_ic_edit_black_24dp = 2131231386;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231387;
    /**
     * This value is 2131231390, three above 2131231387 on the previous line, while the lines
     * around it otherwise step by one.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231390;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231391;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231392;
    public static final int mtrl_dialog_background = 2131231394;
    public static final int mtrl_dropdown_arrow = 2131231395;
    public static final int mtrl_ic_arrow_drop_down = 2131231396;
    public static final int mtrl_ic_arrow_drop_up = 2131231397;
    public static final int mtrl_ic_cancel = 2131231398;
    public static final int mtrl_ic_error = 2131231399;
    public static final int mtrl_popupmenu_background = 2131231401;
    public static final int mtrl_tabs_default_indicator = 2131231403;
    public static final int navigation_empty_icon = 2131231409;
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
    /**
     * The permissionx group steps from 2131231434 to 2131231436, another single skipped value
     * inside an otherwise consecutive run.
     */
    public static final int permissionx_default_dialog_bg = 2131231432;
    public static final int permissionx_ic_alert = 2131231433;
    public static final int permissionx_ic_install = 2131231434;
    public static final int permissionx_ic_setting = 2131231436;
    public static final int shape_bg_black65_r4 = 2131231602;
    public static final int shape_bg_blue_radius100_trans = 2131231605;
    public static final int shape_bg_gray_radius100_trans = 2131231613;
    public static final int shape_bg_gray_radius5_trans = 2131231614;
    /**
     * The field order is not strictly alphabetical here: shape_toast at 2131231710 comes before
     * shape_daltato_toast at 2131231732, and the values still rise with declaration order.
     */
    public static final int shape_toast = 2131231710;
    public static final int shape_daltato_toast = 2131231732;
    public static final int test_custom_background = 2131231759;
    public static final int tooltip_frame_dark = 2131231761;
    public static final int tooltip_frame_light = 2131231762;
    /**
     * The last two fields carry the highest values in the class, 2131231786 and 2131231787.
     */
    public static final int util_ic_scan_album = 2131231786;
    public static final int utils_scan_line_bg = 2131231787;

    /**
     * Private, so no code outside this class can create an instance; the empty body matters only
     * because it replaces the public default constructor.
     */
    private R$drawable() {
    }

    static {
        // Runs once, when the class is first initialised, before any reader can see the field;
        // before that point a blank final int would read as 0.
        ic_flash_light_close = 2131231233;
        // Assigned right after the close icon, giving the pair the consecutive values 2131231233
        // and 2131231234, which fit between 2131231125 and 2131231250 in the class's rising
        // sequence.
        ic_flash_light_open = 2131231234;
    }
}
