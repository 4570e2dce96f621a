/*
 * Holds resource IDs for XML resource files, each packed as package 0x7f, type 0x15 and an entry
 * index. The entry index jumps from 0x0002 to 0x0005, so the IDs are not contiguous.
 */
package com.daltato.hybrid;

public final class R$xml {
  public static final int file_paths = 0x7f150000;
  
  public static final int file_paths_public = 0x7f150001;
  
  public static final int file_share_provider_paths = 0x7f150002;
  
  public static final int standalone_badge = 0x7f150005;
  
  public static final int standalone_badge_gravity_bottom_end = 0x7f150006;
  
  public static final int standalone_badge_gravity_bottom_start = 0x7f150007;
  
  public static final int standalone_badge_gravity_top_start = 0x7f150008;
  
  public static final int standalone_badge_offset = 0x7f150009;
  
  private R$xml() {}
}
