/*
 * Tests which SupportAssist menu items the action shows for a selection, judged from each device's
 * vendor, system object id and status, and what opt-in and opt-out do. The host module is loaded
 * once, and its SupportAssist service is shared by every test and receives each device the helper
 * builds. Opt-in and opt-out start a job that the test finishes with completeJobs. The action's
 * shown list then holds the popup first, followed by the alert.
 */
package com.obviro.netview.app.dell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.netview.host.HostModule;
import com.obviro.netview.service.ServiceFactory;
import com.obviro.nvsi.supportassist.ISupportAssist;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.transport.messaging.Message;
import com.obviro.transport.messaging.Topic;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

public class SupportAssistActionImplTest {
  /**
   * System object ids are used as given: SERVER and SWITCH give opt items for a Dell device, and
   * OTHER gives the not-supported one.
   */
  private static final String SERVER = "1.3.6.1.4.1.674.10892.2";
  private static final String SWITCH = "1.3.6.1.4.1.6027.1.3.4";
  private static final String OTHER = "1.3.6.1.4.1.9.1.122";

  private static HostModule.SupportAssist service;

  @BeforeClass
  public static void loadHost() {
    // The cast needs ISupportAssist to be served by HostModule.SupportAssist, whose addDevice and
    // completeJobs the tests call.
    Factory.loadModules(new IModule[] {new HostModule()});
    service = (HostModule.SupportAssist) ServiceFactory.get(ISupportAssist.class);
  }

  @Test
  public void showsItemsByVendorSysObjectIdAndStatus() {
    assertEquals("in", shown(device("Dell", SERVER, null)));
    assertEquals("in", shown(device("Dell", SWITCH, "OptOut")));
    assertEquals("out", shown(device("Dell", SWITCH, "OptIn")));
    assertEquals("", shown(device("Cisco", SERVER, null)));
    assertEquals("unsupported", shown(device("Dell", OTHER, null)));
    // A selection that mixes an opted-in server with an unsupported device shows no item at all.
    assertEquals("", shown(device("Dell", SERVER, "OptIn"), device("Dell", OTHER, null)));
  }

  @Test
  public void optInRunsAJobThatOptsTheDevicesIn() {
    SupportAssistActionImpl action = action(device("Dell", SERVER, null));
    action.optIn(null);
    service.completeJobs(true);

    // The job id is matched by a pattern because its number is not fixed here.
    assertTrue(action.getShown().get(0).matches("job popup job-\\d+: SupportAssist opt-in"));
    assertEquals(Arrays.asList("alert for user key 1, success: SupportAssist opt-in", "refresh"),
        action.getShown().subList(1, 3));
    assertEquals("OptIn", action.getCurrentSelection().get(0).getAttribute(HostModule.STATUS).getValue());
  }

  @Test
  public void failedOptOutWarnsAndKeepsTheStatus() {
    SupportAssistActionImpl action = action(device("Dell", SWITCH, "OptIn"));
    action.optOut(null);
    // A failed job warns instead of reporting success, and the device keeps OptIn, so opt-out
    // stays the visible item.
    service.completeJobs(false);

    assertEquals("alert for user key 2, warning: SupportAssist opt-out failed", action.getShown().get(1));
    assertEquals("out", shown(action.getCurrentSelection().get(0)));
  }

  @Test
  public void emptySelectionIsRefusedWithAnError() {
    SupportAssistActionImpl action = action();
    action.optOut(null);
    // With nothing selected, only the error appears, with no popup and no user key.
    assertEquals(Arrays.asList("alert, error: No devices selected for SupportAssist OptOut"), action.getShown());
  }

  @Test
  public void jobCompleteMessageOnlyRefreshes() {
    SupportAssistActionImpl action = action();
    action.onMessage(new Message(new Topic("Job/Complete"), null, 1));
    assertEquals(Collections.singletonList("refresh"), action.getShown());
  }

  private static BeanEntity device(String vendor, String sysObjectId, String status) {
    BeanEntity device = new BeanEntity(vendor + sysObjectId + status)
        .setAttribute("RedCell.Config.EquipmentManager_RTMVendor", vendor)
        .setAttribute("RedCell.Config.EquipmentManager_SysObjectID", sysObjectId);
    if (status != null) {
      device.setAttribute(HostModule.STATUS, status);
    }
    service.addDevice(device);
    return device;
  }

  private static SupportAssistActionImpl action(BeanEntity... selection) {
    SupportAssistActionImpl action = new SupportAssistActionImpl();
    action.setCurrentSelection(Arrays.asList(selection));
    return action;
  }

  private static String shown(BeanEntity... selection) {
    SupportAssistActionImpl action = action(selection);
    // Yields one word per visible item and trims the result, so "" means none; opt-in alone gives
    // "in " and then "in".
    return ((action.isShowOptIn() ? "in " : "") + (action.isShowOptOut() ? "out " : "")
        + (action.isShowNotSupported() ? "unsupported" : "")).trim();
  }
}
