// Stand-in for the NetView host's entity: an oid and attributes by name.
package com.obviro.transport.beans;

import java.util.LinkedHashMap;
import java.util.Map;

public class BeanEntity {
  private final String oid;
  private final Map<String, BeanAttribute> attributes = new LinkedHashMap<>();

  public BeanEntity(String oid) {
    this.oid = oid;
  }

  public String getOid() {
    return oid;
  }

  public BeanAttribute getAttribute(String name) {
    return attributes.get(name);
  }

  public BeanEntity setAttribute(String name, String value) {
    attributes.put(name, new BeanAttribute(value));
    return this;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder(oid);
    attributes.forEach((name, attribute) ->
        text.append(' ').append(name.substring(name.lastIndexOf('_') + 1)).append('=').append(attribute.getValue()));
    return text.toString();
  }
}
