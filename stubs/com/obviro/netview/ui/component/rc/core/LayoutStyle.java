// Stand-in for the NetView host's details tab layouts.
package com.obviro.netview.ui.component.rc.core;

public enum LayoutStyle {
  CR13, C1;

  public String value() {
    return name().toLowerCase();
  }
}
