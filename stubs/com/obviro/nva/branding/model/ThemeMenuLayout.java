// Stand-in for the NetView host's theme menu layouts.
package com.obviro.nva.branding.model;

public enum ThemeMenuLayout {
  HORIZONTAL
}
