// Stand-in for the NetView host's SupportAssist status of a device.
package com.obviro.nvsi.supportassist;

public enum SupportAssistStatus {
  OPT_IN("OptIn"), OPT_OUT("OptOut");

  private final String name;

  SupportAssistStatus(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
