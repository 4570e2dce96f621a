/*
 * Maps each mipmap image name in this module to its int resource ID as a compile-time constant,
 * one public static final field per image, which any class can read directly; the class holds no
 * other state.
 */
package com.base.http;

public final class R$mipmap {
   /**
    * The first five values are consecutive, 2131689472 to 2131689476, and the next field jumps to
    * 2131689559, so IDs must be read from their fields and never derived from one another.
    */
   public static final int app_ic_home_share_one = 2131689472;
   public static final int app_ic_home_share_two = 2131689473;
   public static final int app_ic_welfare_formal_bg = 2131689474;
   public static final int app_ic_welfare_temp_bg = 2131689475;
   public static final int app_ic_welfare_temp_new_bg = 2131689476;
   public static final int core_add_img = 2131689559;
   public static final int core_gray_close = 2131689560;
   public static final int core_ic_add_wx_group = 2131689561;
   public static final int core_ic_close_dark = 2131689562;
   public static final int core_ic_close_v1 = 2131689563;
   public static final int core_ic_upload_fail = 2131689564;
   public static final int ic_core_dialog_net_error = 2131689574;
   public static final int ic_find_work_phone = 2131689575;
   public static final int ic_mac_home_release = 2131689628;
   public static final int ic_main_add = 2131689629;
   public static final int ic_main_release_find_work = 2131689630;
   public static final int ic_main_release_find_work_card = 2131689631;
   public static final int ic_main_release_second_exchange = 2131689632;
   public static final int ic_notification_hint_top = 2131689638;
   public static final int ic_share_qq = 2131689640;
   public static final int ic_share_qq_zone = 2131689641;
   public static final int ic_share_sms = 2131689642;
   public static final int ic_share_wx = 2131689643;
   public static final int ic_share_wx_zone = 2131689644;
   public static final int mcore_ic_customer_head = 2131689707;
   public static final int qrcode_default_grid_scan_line = 2131689708;
   public static final int qrcode_default_scan_line = 2131689709;

   /**
    * Private and empty, the constructor stops instances from being created.
    */
   private R$mipmap() {
   }
}
