// Stand-in for the NetView host's start of the module: what the server does when it loads it.
package com.obviro.netview.host;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.netview.app.core.domain.SetupTaskPanel;
import com.obviro.netview.registry.dell.Loader;
import com.obviro.netview.registry.dell.PortletProvider;
import com.obviro.nvcore.registry.Registry;
import com.obviro.nvcore.registry.RegistryType;

import java.util.TreeMap;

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
  }
}
