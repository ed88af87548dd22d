// Stand-in for the NetView host's menu container.
package com.obviro.nvcore.config.manager.menu;

import java.util.ArrayList;
import java.util.List;

public class MenuContainerDescriptor extends BaseMenuDescriptor<MenuContainerDescriptor> {
  private final List<UserMenuItemDescriptor> items = new ArrayList<>();

  MenuContainerDescriptor(String id, String label) {
    super(id, label);
  }

  public MenuContainerDescriptor add(UserMenuItemDescriptor item) {
    items.add(item);
    return this;
  }

  public List<UserMenuItemDescriptor> getItems() {
    return items;
  }
}
