/*
 * Holds int constants serving as Android XML resource identifiers, rising one by one from
 * 0x7f150008 to 0x7f15000d; the final class and private constructor keep it from being
 * instantiated.
 */
package com.stream.module_player;

public final class R$xml {
  public static final int standalone_badge = 0x7f150008;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150009;

  public static final int standalone_badge_gravity_bottom_start = 0x7f15000a;

  public static final int standalone_badge_gravity_top_start = 0x7f15000b;

  public static final int standalone_badge_offset = 0x7f15000c;

  public static final int util_code_provider_paths = 0x7f15000d;

  private R$xml() {
  }
}
