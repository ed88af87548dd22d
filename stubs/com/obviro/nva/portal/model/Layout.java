// Stand-in for the NetView host's portal page: its portlets per column, with their preferences, and child pages.
package com.obviro.nva.portal.model;

import com.obviro.nva.branding.model.ColumnPos;
import com.obviro.nva.branding.model.LayoutType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Layout {
  private final String name;
  private final Map<Locale, String> names;
  private final boolean hidden;
  private final String friendlyURL;
  private final LayoutType type;
  private final Map<ColumnPos, Map<String, Map<String, ?>>> portlets = new EnumMap<>(ColumnPos.class);
  private final List<Layout> children = new ArrayList<>();

  public Layout(String name, Map<Locale, String> names, boolean hidden, String friendlyURL, LayoutType type) {
    this.name = name;
    this.names = names;
    this.hidden = hidden;
    this.friendlyURL = friendlyURL;
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public List<Layout> getChildren() {
    return children;
  }

  public Map<String, Map<String, ?>> getPortlets(ColumnPos column) {
    return portlets.computeIfAbsent(column, c -> new LinkedHashMap<>());
  }

  public void removePortlet(String portletId) {
    portlets.values().forEach(column -> column.remove(portletId));
    children.forEach(child -> child.removePortlet(portletId));
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder(name + " " + names + (hidden ? " hidden " : " ") + friendlyURL + " " + type);
    portlets.forEach((column, ids) -> text.append(' ').append(column).append(ids.keySet()));
    return text.toString();
  }
}
