// Stand-in for the NetView host's theme color schemes.
package com.obviro.nva.branding.model;

public enum ThemeColorScheme {
  BLUE
}
