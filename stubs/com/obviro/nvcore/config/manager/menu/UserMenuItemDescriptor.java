// Stand-in for the NetView host's menu item: the module's action method, shown when a property is true.
package com.obviro.nvcore.config.manager.menu;

public class UserMenuItemDescriptor extends BaseMenuDescriptor<UserMenuItemDescriptor> {
  private final String module;
  private String action;
  private String renderProperty;

  UserMenuItemDescriptor(String id, String module, String label) {
    super(id, label);
    this.module = module;
  }

  public String getModule() {
    return module;
  }

  public String getAction() {
    return action;
  }

  public String getRenderProperty() {
    return renderProperty;
  }

  public UserMenuItemDescriptor action(String action) {
    this.action = action;
    return this;
  }

  public UserMenuItemDescriptor renderMethodResultsTrue(String renderProperty) {
    this.renderProperty = renderProperty;
    return this;
  }

  @Override
  public String toString() {
    return super.toString() + ", " + module + "." + action + " when " + renderProperty;
  }
}
