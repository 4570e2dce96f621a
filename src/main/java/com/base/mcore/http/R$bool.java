/*
 * Holds int constants named after boolean settings, in a final class with a private constructor.
 * Each constant is compiled by value into any class that reads it.
 */
package com.base.mcore.http;

public final class R$bool {
	/**
	 * Private so the class is never instantiated; only Object's constructor runs.
	 */
	private R$bool() {
		super();
	}

	public static final int abc_action_bar_embed_tabs = 2131034112;
	public static final int abc_config_actionMenuItemAllCaps = 2131034113;
	/**
	 * Numbering skips 2131034114 here: abc_config_actionMenuItemAllCaps is 2131034113 and this
	 * field is 2131034115, so the 18 values are not one continuous run.
	 */
	public static final int m3_sys_typescale_body_large_text_all_caps = 2131034115;
	public static final int m3_sys_typescale_body_medium_text_all_caps = 2131034116;
	public static final int m3_sys_typescale_body_small_text_all_caps = 2131034117;
	public static final int m3_sys_typescale_display_large_text_all_caps = 2131034118;
	public static final int m3_sys_typescale_display_medium_text_all_caps = 2131034119;
	public static final int m3_sys_typescale_display_small_text_all_caps = 2131034120;
	public static final int m3_sys_typescale_headline_large_text_all_caps = 2131034121;
	public static final int m3_sys_typescale_headline_medium_text_all_caps = 2131034122;
	public static final int m3_sys_typescale_headline_small_text_all_caps = 2131034123;
	public static final int m3_sys_typescale_label_large_text_all_caps = 2131034124;
	public static final int m3_sys_typescale_label_medium_text_all_caps = 2131034125;
	public static final int m3_sys_typescale_label_small_text_all_caps = 2131034126;
	public static final int m3_sys_typescale_title_large_text_all_caps = 2131034127;
	public static final int m3_sys_typescale_title_medium_text_all_caps = 2131034128;
	public static final int m3_sys_typescale_title_small_text_all_caps = 2131034129;
	public static final int mtrl_btn_textappearance_all_caps = 2131034130;
}
