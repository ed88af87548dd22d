// Stand-in for the NetView host's start of the module: what the server does when it loads it.
package com.obviro.netview.host;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.netview.app.core.domain.SetupTaskPanel;
import com.obviro.netview.app.core.menu.BaseMenuActionImpl;
import com.obviro.netview.branding.dell.BrandingAction;
import com.obviro.netview.registry.common.AbstractMenuLocator;
import com.obviro.netview.registry.dell.Loader;
import com.obviro.netview.registry.dell.PortletProvider;
import com.obviro.netview.service.ServiceFactory;
import com.obviro.nva.AdapterFactory;
import com.obviro.nva.portal.model.Layout;
import com.obviro.nvcore.app.ActionRunnerType;
import com.obviro.nvcore.config.manager.menu.MenuContainerDescriptor;
import com.obviro.nvcore.config.manager.menu.UserMenuItemDescriptor;
import com.obviro.nvcore.registry.Registry;
import com.obviro.nvcore.registry.RegistryType;
import com.obviro.nvsi.supportassist.ISupportAssist;
import com.obviro.synergy.dm.common.IDataRevisionService;
import com.obviro.synergy.dm.equip.details.IDetailsViewService;
import com.obviro.synergy.dm.equip.details.IWidgetDefinitionService;
import com.obviro.transport.beans.BeanEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import javax.faces.event.ActionEvent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

public final class Example {
  private Example() {
  }

  public static void main(String[] args) throws Exception {
    Factory.loadModules(new IModule[] {new HostModule()});
    new Loader().register();
    System.out.println("== Registry");
    for (RegistryType type : RegistryType.values()) {
      Registry.get(type).forEach((key, values) -> System.out.println(type + " " + key + " = " + values));
    }
    System.out.println("== Setup task panels");
    Factory.getBindings(SetupTaskPanel.class).forEach((name, panel) ->
        System.out.println(name + " -> " + Factory.getInstance(SetupTaskPanel.class, name).getClass().getName()));
    PortletProvider provider = new PortletProvider();
    System.out.println("== Portal extension " + provider.getExtensionName() + ", prefix " + provider.getExtensionPrefix());
    new TreeMap<>(provider.getPortalProperties()).forEach((key, value) -> System.out.println(key + "=" + value));

    HostModule.SupportAssist service = (HostModule.SupportAssist) ServiceFactory.get(ISupportAssist.class);
    List<BeanEntity> selection = new ArrayList<>();
    for (String arg : args) {
      if (Arrays.stream(ActionRunnerType.values()).anyMatch(type -> type.name().equals(arg))) {
        brand(ActionRunnerType.valueOf(arg));
        continue;
      }
      String[] fields = arg.split(",");
      BeanEntity device = new BeanEntity(fields[0])
          .setAttribute("RedCell.Config.EquipmentManager_RTMVendor", fields[1])
          .setAttribute("RedCell.Config.EquipmentManager_SysObjectID", fields[2]);
      if (fields.length > 3) {
        device.setAttribute(HostModule.STATUS, fields[3]);
      }
      service.addDevice(device);
      selection.add(device);
    }
    AbstractMenuLocator locator =
        (AbstractMenuLocator) Registry.get(RegistryType.CONTEXT_MENU).get("EquipmentManager").get(0);
    MenuContainerDescriptor menu = (MenuContainerDescriptor) locator.locate().get(0);
    BaseMenuActionImpl action =
        (BaseMenuActionImpl) locator.getModule(menu.getItems().get(0).getModule()).getDeclaredConstructor().newInstance();
    action.setCurrentSelection(selection);
    System.out.println("== EquipmentManager context menu for " + selection);
    for (UserMenuItemDescriptor item : shownItems(menu, action)) {
      if (item.getAction().startsWith("opt")) {
        System.out.println("click " + item.getLabel());
        action.getClass().getMethod(item.getAction(), ActionEvent.class).invoke(action, (ActionEvent) null);
      }
    }
    service.completeJobs(true);
    System.out.println("== EquipmentManager context menu after the jobs, for " + selection);
    shownItems(menu, action);
  }

  private static void brand(ActionRunnerType type) {
    AdapterFactory.Branding branding = AdapterFactory.getBranding(BrandingAction.BRANDING_ID);
    String previous = branding.getPreviousBrandingId();
    boolean result = new BrandingAction().run(type);
    System.out.println("== Branding " + type + " after \"" + previous + "\" returned " + result + "\n" + branding);
    printPages(branding.getPages(), "  ");
    System.out.println("  portlet states " + branding.getPortletStates() + "\n  portal " + AdapterFactory.getPortal());
    for (File file : FileUtils.listFiles(new File(System.getProperty("portal.home", "target/portal")), null, true)) {
      System.out.println("  file " + file + ", " + file.length() + " bytes");
    }
    System.out.println("  details views " + Factory.getInstance(IDetailsViewService.class).findAll()
        + "\n  data revision " + Factory.getInstance(IDataRevisionService.class).findCurrentRevision("RCSynDetailsKey")
        + "\n  general widgets " + Factory.getInstance(IWidgetDefinitionService.class).findAll());
  }

  private static void printPages(List<Layout> pages, String indent) {
    for (Layout page : pages) {
      System.out.println(indent + "page " + page);
      printPages(page.getChildren(), indent + "  ");
    }
  }

  private static List<UserMenuItemDescriptor> shownItems(MenuContainerDescriptor menu, BaseMenuActionImpl action)
      throws ReflectiveOperationException {
    System.out.println(menu);
    List<UserMenuItemDescriptor> shown = new ArrayList<>();
    for (UserMenuItemDescriptor item : menu.getItems()) {
      if ((Boolean) action.getClass().getMethod("is" + StringUtils.capitalize(item.getRenderProperty())).invoke(action)) {
        System.out.println("  " + item);
        shown.add(item);
      }
    }
    return shown;
  }
}
