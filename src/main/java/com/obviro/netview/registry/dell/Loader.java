package com.obviro.netview.registry.dell;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.netview.common.BetaFeedback;
import com.obviro.nva.portal.log.Log;
import com.obviro.nva.portal.log.LogFactory;
import com.obviro.nvcore.config.annotations.RegistryImport;
import com.obviro.nvcore.config.manager.columns.ColumnDescriptor;
import com.obviro.nvcore.registry.IRegistryImporter;
import com.obviro.nvcore.registry.Registry;
import com.obviro.nvcore.registry.RegistryType;
import com.obviro.web.component.accordion.Accordion;

/**
 * The importer is marked with priority -1. What that value means is decided by whatever reads
 * RegistryImport.
 */
@RegistryImport(priority = -1)
public class Loader implements IRegistryImporter {

  /**
   * Used only by loadModule, to log module-loading failures as warnings.
   */
  private static final Log LOG = LogFactory.getLog(Loader.class);

  public void register() {
      
    // The module is loaded first, but any failure is caught in loadModule, so the registry entries
    // below are still registered.
    loadModule(new DellModule());
    Registry.register(RegistryType.ADHOC, "NVR_Copyright",
        "Copyright 2017 Example Corp.|Copyright 2017 Sample Software, Inc.");
    Registry.register(RegistryType.ADHOC, "NVR_Product", "OMNM v6.5");
    Registry.register(RegistryType.ADHOC, "NVR_Product_Name", "OpenManage Network Manager");
    Registry.register(RegistryType.ADHOC, "welcomenav.mode",
        Accordion.Mode.SIMPLE_DESCRIPTION_AS_CONTENTS);
    // Keyed by the BetaFeedback class object instead of a string name, and set to false.
    Registry.register(RegistryType.ADHOC, BetaFeedback.class, Boolean.FALSE);
    Registry.register(RegistryType.ADHOC, "check_seeded_taskdefs", Boolean.TRUE);
    Registry.register(RegistryType.ADHOC, "licExpCheck", Boolean.TRUE);
    Registry.register(RegistryType.ADHOC, "BetaFB_SUBJECT", "OMNM - Feedback");
    
    // Adds a SupportAssist menu locator to the EquipmentManager context menu, using the same
    // manager name as the column dependency below.
    Registry.register(RegistryType.CONTEXT_MENU, "EquipmentManager",
          new SupportAssistMenuLocator("EquipmentManager"));

    // setting up dell specific column and its derived override
    Registry.register(RegistryType.COLUMN_DEPENDENCY, "EquipmentManager",
            "com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status");
    // The override reuses the dependency's column identifier and fixes its width at 120.
    Registry.register(RegistryType.COLUMN_DERIVED_OVERRIDE,
        "com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status",
            ColumnDescriptor.create("com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status")
                .width(120));
  }
  
  /**
   * Catches Throwable, Errors included, and logs only its message without a stack trace. The
   * message can be null.
   */
  private void loadModule(IModule module) {
    try {
      Factory.loadModules(new IModule[] {module});
    } catch (Throwable t) {
      LOG.warn(t.getMessage());
    }
  }

}
