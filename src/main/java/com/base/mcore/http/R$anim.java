/*
 * Holds one public int constant per animation name, for code that needs a numeric id to look an
 * animation up by. The class is final and its only constructor is private, so it serves purely as
 * a namespace of static fields and is never instantiated. Each field is a static final int with a
 * constant initializer, so javac copies its value into every class that reads it; changing a
 * number here has no effect on those callers until they are recompiled too.
 */
package com.base.mcore.http;

public final class R$anim {
	/**
	 * Private so no instance can be made; the explicit super() only runs Object's constructor.
	 */
	private R$anim() {
		super();
	}

	/**
	 * Values rise with declaration order: the twelve abc_ entries run from 2130771970 to
	 * 2130771981, one apart, but the next field jumps to 2130771995, so never derive an id by
	 * adding an offset to a neighbour.
	 */
	public static final int abc_fade_in = 2130771970;
	public static final int abc_fade_out = 2130771971;
	public static final int abc_grow_fade_in_from_bottom = 2130771972;
	public static final int abc_popup_enter = 2130771973;
	public static final int abc_popup_exit = 2130771974;
	public static final int abc_shrink_fade_out_from_bottom = 2130771975;
	public static final int abc_slide_in_bottom = 2130771976;
	public static final int abc_slide_in_top = 2130771977;
	public static final int abc_slide_out_bottom = 2130771978;
	public static final int abc_slide_out_top = 2130771979;
	public static final int abc_tooltip_enter = 2130771980;
	public static final int abc_tooltip_exit = 2130771981;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771995;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771996;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130771997;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771998;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771999;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772000;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772001;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772002;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772003;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772004;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772005;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772006;
	public static final int design_bottom_sheet_slide_in = 2130772021;
	public static final int design_bottom_sheet_slide_out = 2130772022;
	public static final int design_snackbar_in = 2130772023;
	public static final int design_snackbar_out = 2130772024;
	public static final int fragment_fast_out_extra_slow_in = 2130772034;
	public static final int mtrl_bottom_sheet_slide_in = 2130772041;
	public static final int mtrl_bottom_sheet_slide_out = 2130772042;
	public static final int mtrl_card_lowers_interpolator = 2130772043;
	public static final int utils_anim_left_out = 2130772085;
	public static final int utils_anim_right_in = 2130772086;
}
