// Stand-in for the NetView host's column descriptor.
package com.obviro.nvcore.config.manager.columns;

public class ColumnDescriptor {
  private final String id;
  private int width;

  private ColumnDescriptor(String id) {
    this.id = id;
  }

  public static ColumnDescriptor create(String id) {
    return new ColumnDescriptor(id);
  }

  public ColumnDescriptor width(int width) {
    this.width = width;
    return this;
  }

  public int getWidth() {
    return width;
  }

  @Override
  public String toString() {
    return "column " + id + " width " + width;
  }
}
