/*
 * Holds three fixed int identifiers for plural text entries, read statically as R$plurals.<name>;
 * the private constructor keeps the class instance-free.
 */
package com.daltato.feature_block.status_ui;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755008;
    public static final int exo_controls_rewind_by_amount_description = 2131755009;
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {
    }
}
