// Stand-in for the NetView host's entity attribute.
package com.obviro.transport.beans;

public class BeanAttribute {
  private final String value;

  public BeanAttribute(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
