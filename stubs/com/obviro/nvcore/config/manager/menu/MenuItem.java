// Stand-in for the NetView host's menu builder.
package com.obviro.nvcore.config.manager.menu;

public final class MenuItem {
  private MenuItem() {
  }

  public static MenuContainerDescriptor createContainer(String id, String label) {
    return new MenuContainerDescriptor(id, label);
  }

  public static UserMenuItemDescriptor create(String id, String module, String label) {
    return new UserMenuItemDescriptor(id, module, label);
  }
}
