// Stand-in for the NetView host's portal extension provider.
package com.obviro.nvcore.extensions;

import com.obviro.nvcore.extensions.model.PortletModel;

import java.util.List;
import java.util.Properties;

public interface IExtensionProvider {
  boolean isPortletsProvided();

  String getExtensionName();

  String getExtensionPrefix();

  List<PortletModel> getPortlets();

  Properties getPortalProperties();
}
