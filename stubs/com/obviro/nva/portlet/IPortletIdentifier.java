// Stand-in for the NetView host's portlet identifier.
package com.obviro.nva.portlet;

public interface IPortletIdentifier {
  String getPortletId();
}
