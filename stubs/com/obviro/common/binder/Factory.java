// Stand-in for the NetView host's factory: hands one instance of the class bound to a type and name.
package com.obviro.common.binder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Factory {
  private static final Map<Class<?>, Map<String, Class<?>>> BINDINGS = new LinkedHashMap<>();
  private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

  private Factory() {
  }

  public static void loadModules(IModule[] modules) {
    for (IModule module : modules) {
      module.getBindings().forEach((type, named) -> getBindings(type).putAll(named));
    }
  }

  public static Map<String, Class<?>> getBindings(Class<?> type) {
    return BINDINGS.computeIfAbsent(type, t -> new LinkedHashMap<>());
  }

  public static <T> T getInstance(Class<T> type) {
    return getInstance(type, "");
  }

  public static <T> T getInstance(Class<T> type, String name) {
    Class<?> impl = getBindings(type).get(name);
    if (impl == null) {
      return null;
    }
    Object instance = INSTANCES.get(impl);
    if (instance == null) {
      try {
        instance = impl.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot create " + impl.getName(), e);
      }
      INSTANCES.put(impl, instance);
    }
    return type.cast(instance);
  }
}
