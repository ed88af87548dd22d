// Stand-in for the NetView host's portal properties.
package com.obviro.nva.portal;

public final class PortalProps {
  private PortalProps() {
  }

  public interface IPortalProps {
    String getComputerAddress();

    boolean isVirtualHostSet();

    boolean isOrganizationsEnabled();
  }
}
