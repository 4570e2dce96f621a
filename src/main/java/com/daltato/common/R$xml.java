/*
 * Holds int IDs of XML resources that code reads through Android's resource APIs. Each ID is a
 * constant that javac copies into its callers, so a change takes effect only after those callers
 * recompile.
 */
package com.daltato.common;

public final class R$xml {
  public static final int file_paths = 2132082688;
  public static final int file_paths_public = 2132082689;
  public static final int file_share_provider_paths = 2132082690;
  public static final int standalone_badge = 2132082693;
  public static final int standalone_badge_gravity_bottom_end = 2132082694;
  public static final int standalone_badge_gravity_bottom_start = 2132082695;
  public static final int standalone_badge_gravity_top_start = 2132082696;
  public static final int standalone_badge_offset = 2132082697;

  private R$xml() {
  }
}
