/*
 * Holds the ids of three Android plurals resources, numbered 0x7f100000 through 0x7f100002 without
 * gaps.
 */
package com.daltato.recruitment_area;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;
    public static final int exo_controls_rewind_by_amount_description = 0x7f100001;
    public static final int mtrl_badge_content_description = 0x7f100002;

    private R$plurals() {
    }
}
