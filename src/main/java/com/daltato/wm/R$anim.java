/*
 * Maps each animation resource name to a fixed int identifier, so code can refer to an animation
 * by a constant instead of looking it up by string. The class holds only compile-time constants
 * and has no behaviour: callers read a field and pass the int to whatever loads the animation.
 * Every value starts with 0x7f01, so all ids here share one high part and differ only in their low
 * 16 bits. The entries run in ascending order down the file.
 */
package com.daltato.wm;

public final class R$anim {

    /**
     * Like every field below, this is a static final int with a constant initializer, so Java
     * copies the literal into each class that reads it. Editing a value here has no effect on
     * already-built callers until they are recompiled as well.
     */
    public static final int a3 = 0x7f010000;
    public static final int a5 = 0x7f010001;
    /**
     * Values must stay unique within the class, because two names sharing one int could not be
     * told apart by anything that looks an animation up by its id.
     */
    public static final int abc_fade_in = 0x7f010002;
    public static final int abc_fade_out = 0x7f010003;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010004;
    public static final int abc_popup_enter = 0x7f010005;
    public static final int abc_popup_exit = 0x7f010006;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010007;
    public static final int abc_slide_in_bottom = 0x7f010008;
    public static final int abc_slide_in_top = 0x7f010009;
    public static final int abc_slide_out_bottom = 0x7f01000a;
    public static final int abc_slide_out_top = 0x7f01000b;
    public static final int abc_tooltip_enter = 0x7f01000c;
    public static final int abc_tooltip_exit = 0x7f01000d;
    /**
     * The low part jumps from 0x000d above to 0x0018 here. Ids are not consecutive, so no code
     * should compute one by adding an offset to a neighbouring field.
     */
    public static final int baseres_anim_bottom_in = 0x7f010018;
    public static final int baseres_anim_bottom_out = 0x7f010019;
    public static final int baseres_rotate_anim = 0x7f01001a;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001b;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001c;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01001d;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001e;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001f;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010020;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010021;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010022;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010023;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010024;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010025;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010026;
    /**
     * Another jump, from 0x7f010026 to 0x7f01002b. Later gaps appear at 0x0042 to 0x0047, 0x0054
     * to 0x0067 and 0x006b to 0x0074, so always read an id by its name.
     */
    public static final int common_anim_bottom_in = 0x7f01002b;
    public static final int common_anim_bottom_out = 0x7f01002c;
    public static final int common_anim_top_in = 0x7f01002d;
    public static final int common_anim_top_out = 0x7f01002e;
    public static final int design_bottom_sheet_slide_in = 0x7f010035;
    public static final int design_bottom_sheet_slide_out = 0x7f010036;
    public static final int design_snackbar_in = 0x7f010037;
    public static final int design_snackbar_out = 0x7f010038;
    public static final int dialog_anim_bottom_in = 0x7f010039;
    public static final int dialog_anim_bottom_out = 0x7f01003a;
    public static final int dialog_anim_center_in = 0x7f01003b;
    public static final int dialog_anim_center_out = 0x7f01003c;
    public static final int dialog_anim_right_in = 0x7f01003d;
    public static final int dialog_anim_right_out = 0x7f01003e;
    public static final int down_out = 0x7f01003f;
    public static final int fade_in = 0x7f010040;
    public static final int fade_out = 0x7f010041;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010042;
    public static final int modal_in = 0x7f010047;
    public static final int modal_out = 0x7f010048;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010049;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01004a;
    public static final int mtrl_card_lowers_interpolator = 0x7f01004b;
    public static final int photo_album_dismiss = 0x7f01004d;
    public static final int photo_album_show = 0x7f01004e;
    public static final int photo_anticipate_interpolator = 0x7f01004f;
    public static final int photo_overshoot_interpolator = 0x7f010050;
    public static final int pickerview_dialog_scale_in = 0x7f010051;
    public static final int pickerview_dialog_scale_out = 0x7f010052;
    public static final int pickerview_slide_in_bottom = 0x7f010053;
    public static final int pickerview_slide_out_bottom = 0x7f010054;
    public static final int rotate_anim = 0x7f010067;
    public static final int router_anim_left_out = 0x7f010068;
    public static final int router_anim_right_in = 0x7f010069;
    public static final int scale_in = 0x7f01006a;
    public static final int scale_out = 0x7f01006b;
    public static final int up_in = 0x7f010074;
    public static final int utils_anim_left_out = 0x7f010075;
    public static final int utils_anim_right_in = 0x7f010076;
    public static final int widget_anim_bottom_in = 0x7f010077;
    public static final int widget_anim_bottom_out = 0x7f010078;

    /**
     * The private constructor keeps the class from being instantiated. Together with final, this
     * leaves it a pure holder of constants that is reached only through its static fields.
     */
    private R$anim() {
    }
}
