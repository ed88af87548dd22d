/*
 * Checks the SupportAssist context menu that the locator builds for EquipmentManager: its label
 * and icon, and, for its three items, the bundle labels, icons, action names, render properties
 * and module.
 */
package com.obviro.netview.registry.dell;

import static org.junit.Assert.assertEquals;

import com.obviro.netview.app.dell.SupportAssistActionImpl;
import com.obviro.nvcore.config.manager.menu.MenuContainerDescriptor;
import com.obviro.nvcore.config.manager.menu.UserMenuItemDescriptor;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

public class SupportAssistMenuLocatorTest {
  @Test
  public void locatesTheSupportAssistMenuWithItsBundleLabels() {
    SupportAssistMenuLocator locator = new SupportAssistMenuLocator("EquipmentManager");
    MenuContainerDescriptor menu = (MenuContainerDescriptor) locator.locate().get(0);
    assertEquals("SupportAssist", menu.getLabel());
    assertEquals("/dell/images/supportassist.png", menu.getIcon());

    List<UserMenuItemDescriptor> items = menu.getItems();
    assertEquals(Arrays.asList("Opt In", "Opt Out", "Not Supported"), each(items, UserMenuItemDescriptor::getLabel));
    assertEquals(Arrays.asList("/dell/images/optin.png", "/dell/images/optout.png", null),
        each(items, UserMenuItemDescriptor::getIcon));
    assertEquals(Arrays.asList("optIn", "optOut", "notSupported"), each(items, UserMenuItemDescriptor::getAction));
    // The render properties match the isShowOptIn, isShowOptOut and isShowNotSupported getters
    // that the action exposes.
    assertEquals(Arrays.asList("showOptIn", "showOptOut", "showNotSupported"),
        each(items, UserMenuItemDescriptor::getRenderProperty));
    // The first item's module key resolves through the locator to the action class itself, not to
    // an instance.
    assertEquals(SupportAssistActionImpl.class, locator.getModule(items.get(0).getModule()));
  }

  /**
   * Maps each item with f, keeping the items in their order.
   */
  private static List<String> each(List<UserMenuItemDescriptor> items, Function<UserMenuItemDescriptor, String> f) {
    return items.stream().map(f).collect(Collectors.toList());
  }
}
