/*
 * Holds IDs of raw resource files; Resources.openRawResource(id) returns an InputStream over a
 * file's bytes unchanged, which the caller must read and close.
 */
package com.daltato.water_camera_provider;

public final class R$raw {
  public static final int base_fragment = 0x7f110000;

  public static final int base_vertex = 0x7f110001;

  public static final int camera_fragment = 0x7f110002;

  public static final int camera_vertex = 0x7f110003;

  public static final int gary_fragment = 0x7f110004;

  public static final int high_fragment = 0x7f110005;

  public static final int lut_fragment = 0x7f110006;

  public static final int lut_fragments = 0x7f110007;

  /**
   * IDs jump here from 0x0007 to 0x000a, so entries cannot be walked by incrementing.
   */
  public static final int sunny_fragment = 0x7f11000a;

  public static final int xiyou2_fragment = 0x7f11000b;

  public static final int xiyou3_fragment = 0x7f11000c;

  public static final int xiyou_fragment = 0x7f11000d;

  private R$raw() {
  }
}
