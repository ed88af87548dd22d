/*
 * Provides a portal extension called Branding with prefix DSBR that supplies no portlets and
 * returns portal properties hiding eight portlet categories.
 */
package com.obviro.netview.registry.dell;

import com.obviro.nvcore.extensions.IExtensionProvider;
import com.obviro.nvcore.extensions.RegisterExtension;
import com.obviro.nvcore.extensions.model.PortletModel;

import java.util.List;
import java.util.Properties;

@RegisterExtension
public class PortletProvider implements IExtensionProvider {

  @Override
  public boolean isPortletsProvided() {
    // Says no portlets are supplied, which matches getPortlets returning null.
    return false;
  }

  @Override
  public String getExtensionName() {
    return "Branding";
  }

  @Override
  public String getExtensionPrefix() {
    return "DSBR";
  }

  @Override
  public List<PortletModel> getPortlets() {
    // Returns null rather than an empty list, so callers must not iterate the result unchecked.
    return null;
  }

  @Override
  public Properties getPortalProperties() {
    // Builds a new Properties object on each call. The values are the string "true", not Boolean
    // objects.
    Properties properties = new Properties();
    properties.put("category.entertainment.hidden", "true");
    properties.put("category.finance.hidden", "true");
    properties.put("category.social.hidden", "true");
    properties.put("category.global.hidden", "true");
    properties.put("category.collaboration.hidden", "true");
    properties.put("category.community.hidden", "true");
    properties.put("category.wiki.hidden", "true");
    properties.put("category.cms.hidden", "true");
    return properties;
  }

}
