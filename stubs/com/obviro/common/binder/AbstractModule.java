// Stand-in for the NetView host's base module: configure() declares the bindings.
package com.obviro.common.binder;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractModule implements IModule {
  private final Map<Class<?>, Map<String, Class<?>>> bindings = new LinkedHashMap<>();

  protected abstract void configure();

  public Map<Class<?>, Map<String, Class<?>>> getBindings() {
    if (bindings.isEmpty()) {
      configure();
    }
    return bindings;
  }

  protected <T> Binding<T> bind(Class<T> type) {
    return new Binding<>(type);
  }

  public class Binding<T> {
    private final Class<T> type;
    private String name = "";

    Binding(Class<T> type) {
      this.type = type;
    }

    public Binding<T> as(String name) {
      this.name = name;
      return this;
    }

    public void to(Class<? extends T> impl) {
      bindings.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(name, impl);
    }
  }
}
