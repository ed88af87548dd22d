// Stand-in for the NetView host's page column positions.
package com.obviro.nva.branding.model;

public enum ColumnPos {
  ONE, TWO, THREE
}
