// Stand-in for the NetView host's service factory.
package com.obviro.netview.service;

import com.obviro.common.binder.Factory;

public final class ServiceFactory {
  private ServiceFactory() {
  }

  public static <T> T get(Class<T> type) {
    return Factory.getInstance(type);
  }
}
