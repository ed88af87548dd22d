/*
 * Checks the portlet provider's extension name and prefix, and that its portal properties hide
 * eight categories.
 */
package com.obviro.netview.registry.dell;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;

public class PortletProviderTest {
  @Test
  public void namesTheExtensionAndHidesPortalCategories() {
    PortletProvider provider = new PortletProvider();
    assertEquals("Branding", provider.getExtensionName());
    assertEquals("DSBR", provider.getExtensionPrefix());

    Properties properties = provider.getPortalProperties();
    // With eight entries and eight checked keys, no other property can be present.
    assertEquals(8, properties.size());
    for (String category : new String[] {"entertainment", "finance", "social", "global", "collaboration", "community",
        "wiki", "cms"}) {
      assertEquals("true", properties.getProperty("category." + category + ".hidden"));
    }
  }
}
