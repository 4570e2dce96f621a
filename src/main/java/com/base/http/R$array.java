/*
 * Holds one integer identifier, permissionNames, for an array resource, read statically.
 */
package com.base.http;

public final class R$array {
  public static final int permissionNames = 0x7f030006;

  private R$array() {
  }
}
