/*
 * Holds IDs of plural string resources, each passed with a count to Resources.getQuantityString to
 * pick the matching form.
 */
package com.daltato.water_camera_provider;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100001;

  public static final int mtrl_badge_content_description = 0x7f100002;

  private R$plurals() {
  }
}
