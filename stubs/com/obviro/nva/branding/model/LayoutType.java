// Stand-in for the NetView host's page layout types.
package com.obviro.nva.branding.model;

public enum LayoutType {
  COLUMN_1, COLUMNS_2_i, COLUMNS_2_ii, COLUMNS_2_iii, COLUMNS_1_2_1, COLUMNS_3
}
