// Stand-in for the NetView host's details tab: a layout and its widgets.
package com.obviro.synergy.dm.equip.details.model;

import java.util.ArrayList;
import java.util.List;

public class DetailsTab {
  private final String id;
  private final String name;
  private final String layout;
  private final List<Object> widgets = new ArrayList<>();

  public DetailsTab(String id, String name, String layout) {
    this.id = id;
    this.name = name;
    this.layout = layout;
  }

  public GeneralWidgetConfig addGeneralWidget() {
    GeneralWidgetConfig widget = new GeneralWidgetConfig(id, name);
    widgets.add(widget);
    return widget;
  }

  public void addWidget(Object widget) {
    widgets.add(widget);
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name + " (" + id + ", layout " + layout + ") " + widgets;
  }
}
