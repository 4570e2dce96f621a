/*
 * Holds one plurals resource ID as a compile-time constant.
 */
package com.base.http;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131755010;

   private R$plurals() {
   }
}
