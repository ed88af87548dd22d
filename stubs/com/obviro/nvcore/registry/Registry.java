// Stand-in for the NetView host's registry: every value registered per type and key.
package com.obviro.nvcore.registry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Registry {
  private static final Map<RegistryType, Map<Object, List<Object>>> VALUES =
      new EnumMap<>(RegistryType.class);

  private Registry() {
  }

  public static void register(RegistryType type, Object key, Object value) {
    get(type).computeIfAbsent(key, k -> new ArrayList<>()).add(value);
  }

  public static Map<Object, List<Object>> get(RegistryType type) {
    return VALUES.computeIfAbsent(type, t -> new LinkedHashMap<>());
  }
}
