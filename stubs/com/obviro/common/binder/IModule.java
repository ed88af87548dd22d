// Stand-in for the NetView host's binder module: a set of bindings.
package com.obviro.common.binder;

import java.util.Map;

public interface IModule {
  Map<Class<?>, Map<String, Class<?>>> getBindings();
}
