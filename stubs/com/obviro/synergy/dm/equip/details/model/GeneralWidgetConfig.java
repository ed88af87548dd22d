// Stand-in for the NetView host's general widget of an entity type or tab: the custom widgets it shows.
package com.obviro.synergy.dm.equip.details.model;

import java.util.ArrayList;
import java.util.List;

public class GeneralWidgetConfig {
  private final String owner;
  private final String name;
  private final List<String> customWidgets = new ArrayList<>();

  public GeneralWidgetConfig(String owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  public boolean isFor(String entityType, String name) {
    return owner.equals(entityType) && this.name.equals(name);
  }

  public GeneralWidgetConfig addCustomWidget(String className) {
    customWidgets.add(className);
    return this;
  }

  @Override
  public String toString() {
    return owner + " " + name + " general widget " + customWidgets;
  }
}
