// Stand-in for the NetView host's context menu locator.
package com.obviro.netview.registry.common;

import com.obviro.nvcore.config.manager.menu.BaseMenuDescriptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

public abstract class AbstractMenuLocator {
  private final String msgCat;
  private final String bundle;
  private final Map<String, Class<?>> modules = new HashMap<>();

  protected AbstractMenuLocator(String msgCat, String entityType, String bundle) {
    this.msgCat = msgCat;
    this.bundle = bundle;
  }

  public abstract List<BaseMenuDescriptor<?>> locate();

  protected void addModule(String name, Class<?> actionClass) {
    modules.put(name, actionClass);
  }

  public Class<?> getModule(String name) {
    return modules.get(name);
  }

  protected String msg(int n) {
    return ResourceBundle.getBundle(bundle).getString(msgCat + "." + n);
  }
}
