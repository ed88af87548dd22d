// Stand-in for the NetView host's menu entry: id, label, icon and the permission it needs.
package com.obviro.nvcore.config.manager.menu;

import com.obviro.nvcore.aop.Perm;

public abstract class BaseMenuDescriptor<T extends BaseMenuDescriptor<T>> {
  private final String id;
  private final String label;
  private String icon;
  private Perm grant;

  protected BaseMenuDescriptor(String id, String label) {
    this.id = id;
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public String getIcon() {
    return icon;
  }

  @SuppressWarnings("unchecked")
  public T icon(String icon) {
    this.icon = icon;
    return (T) this;
  }

  @SuppressWarnings("unchecked")
  public T grant(Perm grant) {
    this.grant = grant;
    return (T) this;
  }

  @Override
  public String toString() {
    return id + " \"" + label + "\" icon " + icon + (grant == null ? "" : ", needs " + grant);
  }
}
