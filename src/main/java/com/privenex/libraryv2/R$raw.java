package com.privenex.libraryv2;

/**
 * Type byte 0x10; entry 0x0001 belongs to another raw resource.
 */
public final class R$raw {
  public static final int keep = 0x7f100000;

  public static final int zeus_keep_res_live = 0x7f100002;

  private R$raw() {
  }
}
