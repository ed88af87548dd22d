// Stand-in for the NetView host's details view of an entity type.
package com.obviro.synergy.dm.equip.details.model;

import java.util.ArrayList;
import java.util.List;

public class DetailsView {
  private final String name;
  private final String entityType;
  private final List<DetailsTab> tabs = new ArrayList<>();

  public DetailsView(String name, String entityType) {
    this.name = name;
    this.entityType = entityType;
  }

  public void addTab(DetailsTab tab) {
    tabs.add(tab);
  }

  public String getName() {
    return name;
  }

  public List<DetailsTab> getTabs() {
    return tabs;
  }

  @Override
  public String toString() {
    return name + " of " + entityType + ": " + tabs;
  }
}
