// Stand-in for the NetView host's entity table preference keys.
package com.obviro.netview.common;

public final class EntityTablePreferences {
  private EntityTablePreferences() {
  }

  public static String keyFor(String name, Boolean maximized) {
    return maximized ? name + "_max" : name;
  }
}
