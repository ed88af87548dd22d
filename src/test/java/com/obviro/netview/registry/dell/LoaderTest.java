/*
 * Checks that one Loader.register call fills the Registry with product names, beta feedback off,
 * the EquipmentManager SupportAssist menu, and the status column's dependency and width. It also
 * checks that the call binds the setup task panels in the Factory.
 */
package com.obviro.netview.registry.dell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.netview.app.core.domain.SetupTaskPanel;
import com.obviro.netview.app.supportassist.SupportAssistSettings;
import com.obviro.netview.common.BetaFeedback;
import com.obviro.nvcore.config.manager.columns.ColumnDescriptor;
import com.obviro.nvcore.registry.Registry;
import com.obviro.nvcore.registry.RegistryType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LoaderTest {
  /**
   * This is the full key of the derived status column, used both as a dependency value and as the
   * override key.
   */
  private static final String STATUS =
      "com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status";

  @Test
  public void registersProductSettingsMenuAndStatusColumn() {
    new Loader().register();

    Map<Object, List<Object>> adhoc = Registry.get(RegistryType.ADHOC);
    assertEquals(Arrays.asList("OMNM v6.5"), adhoc.get("NVR_Product"));
    assertEquals(Arrays.asList("OpenManage Network Manager"), adhoc.get("NVR_Product_Name"));
    assertEquals(Arrays.asList(Boolean.FALSE), adhoc.get(BetaFeedback.class));
    assertTrue(Registry.get(RegistryType.CONTEXT_MENU).get("EquipmentManager").get(0)
        instanceof SupportAssistMenuLocator);
    assertEquals(Arrays.asList(STATUS), Registry.get(RegistryType.COLUMN_DEPENDENCY).get("EquipmentManager"));
    ColumnDescriptor column = (ColumnDescriptor) Registry.get(RegistryType.COLUMN_DERIVED_OVERRIDE).get(STATUS).get(0);
    assertEquals(120, column.getWidth());
    // Factory.getBindings is static, so this count covers every SetupTaskPanel binding it holds,
    // whoever added it.
    assertEquals(7, Factory.getBindings(SetupTaskPanel.class).size());
    assertTrue(Factory.getInstance(SetupTaskPanel.class, "supportassist.settings") instanceof SupportAssistSettings);
  }
}
