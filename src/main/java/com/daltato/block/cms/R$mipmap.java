/*
 * Holds seven fixed int identifiers as static final constants in a final, non-instantiable class.
 * cms_ic_service (2131689480) and resource_ic_service (2131689710) are distinct values.
 */
package com.daltato.block.cms;

public final class R$mipmap {
    public static final int cms_connect_us_notice_close = 2131689477;
    public static final int cms_connect_us_notice_close_old = 2131689478;
    public static final int cms_ic_add_wx_group = 2131689479;
    public static final int cms_ic_service = 2131689480;
    public static final int ic_launcher = 2131689624;
    public static final int ic_launcher_round = 2131689625;
    public static final int resource_ic_service = 2131689710;

    private R$mipmap() {
    }
}
