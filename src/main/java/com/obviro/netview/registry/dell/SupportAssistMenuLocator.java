/*
 * Builds the SupportAssist submenu: the constructor registers SupportAssistActionImpl under the
 * module name "SupportAssistMenuAction", and locate returns a single container whose three items
 * all dispatch to that module. Labels come from msg indices 0 to 3 and icons from 100 to 102.
 */
package com.obviro.netview.registry.dell;

import com.obviro.netview.app.dell.SupportAssistActionImpl;
import com.obviro.netview.registry.common.AbstractMenuLocator;
import com.obviro.nvcore.aop.Perm;
import com.obviro.nvcore.config.manager.menu.BaseMenuDescriptor;
import com.obviro.nvcore.config.manager.menu.MenuContainerDescriptor;
import com.obviro.nvcore.config.manager.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class SupportAssistMenuLocator extends AbstractMenuLocator {

  public static final String MSG_CAT = "menu.supportassist";
  public static final String SA_CONTAINER_ID = "samenucontainer";
  public static final String OPT_IN_ID = "saoptinmenuitem";
  public static final String OPT_OUT_ID = "saoptoutmenuitem";
  public static final String NOT_SUPPORTED_ID = "notsupportedmenuitem";

  public SupportAssistMenuLocator(String entityType) {
    super(SupportAssistMenuLocator.MSG_CAT, "EquipmentManager",
        "localization.dellintegrations_messages");

  // Each menu item refers to its action by this module name, so it must match the string passed to
  // MenuItem.create in locate.
  addModule("SupportAssistMenuAction", SupportAssistActionImpl.class);
  }

  @Override
  public List<BaseMenuDescriptor<?>> locate() {
    List<BaseMenuDescriptor<?>> items = new ArrayList<>();

    // Index 0 is the container label and 100 its icon; each item below uses its label index plus
    // 100 for its icon.
    MenuContainerDescriptor container = MenuItem
        .createContainer(SA_CONTAINER_ID, msg(0)).icon(msg(100));
    // Each item needs write permission on "RCCore:ActionGroups" and is rendered only when the
    // named show method on the action returns true, so the action decides at render time which of
    // opt-in, opt-out or not-supported appears.
    container
        .add(MenuItem
            .create(OPT_IN_ID, "SupportAssistMenuAction", msg(1))
            .icon(msg(101)).grant(Perm.WRITE("RCCore:ActionGroups"))
                .action("optIn").renderMethodResultsTrue("showOptIn"));

    container
        .add(MenuItem
            .create(OPT_OUT_ID, "SupportAssistMenuAction", msg(2))
            .icon(msg(102)).grant(Perm.WRITE("RCCore:ActionGroups"))
                .action("optOut").renderMethodResultsTrue("showOptOut"));

    // Unlike the other two items, this one sets no icon.
    container
        .add(MenuItem
            .create(NOT_SUPPORTED_ID, "SupportAssistMenuAction", msg(3))
            .grant(Perm.WRITE("RCCore:ActionGroups"))
                .action("notSupported").renderMethodResultsTrue("showNotSupported"));

    items.add(container);

    return items;
  }

}
