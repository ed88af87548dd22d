/*
 * Checks the Dell branding action over three runs: a first startup, a second startup with portal
 * address and organizations set, and a revert to defaults, with the portal home in a temporary
 * folder. Every check reads the Branding adapter that is looked up once by BRANDING_ID. The first
 * run is checked for pages, portlet preferences and states, logo, support menu, theme files and
 * seeded details. The later runs compare page identity and count with what the earlier run left.
 */
package com.obviro.netview.branding.dell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.netview.common.EntityTablePreferences;
import com.obviro.netview.host.HostModule;
import com.obviro.nva.AdapterFactory;
import com.obviro.nva.branding.model.ColumnPos;
import com.obviro.nva.portal.model.Layout;
import com.obviro.nvcore.app.ActionRunnerType;
import com.obviro.synergy.dm.common.IDataRevisionService;
import com.obviro.synergy.dm.equip.details.IDetailsViewService;
import com.obviro.synergy.dm.equip.details.IWidgetDefinitionService;
import com.obviro.synergy.dm.equip.details.model.DetailsTab;
import com.obviro.synergy.dm.equip.details.model.DetailsView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/** The runs share the host's one portal, in order: fresh, update, revert to defaults. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BrandingActionTest {
  /**
   * As a class rule, the folder is created before loadHost and deleted only after the last test,
   * so files written by one run remain for the next.
   */
  @ClassRule
  public static final TemporaryFolder HOME = new TemporaryFolder();

  private static AdapterFactory.Branding branding;

  @BeforeClass
  public static void loadHost() {
    // This is set before any branding run so that theme files land under the temporary folder,
    // where the first test looks for them.
    System.setProperty("portal.home", HOME.getRoot().getPath());
    Factory.loadModules(new IModule[] {new HostModule()});
    branding = AdapterFactory.getBranding(BrandingAction.BRANDING_ID);
  }

  @Test
  public void a_firstStartupBrandsAFreshPortalAndSeedsTheDetails() {
    assertTrue(new BrandingAction().run(ActionRunnerType.STARTUP));

    Layout settings = page(branding.getPages(), "Settings");
    assertEquals(Arrays.asList("Audit", "Alarm Definitions", "Groups & Locations", "Monitor Management", "Schedules",
        "Server Configuration", "Site Map", "SupportAssist"), names(settings.getChildren()));
    Map<String, ?> prefs = page(settings.getChildren(), "SupportAssist").getPortlets(ColumnPos.ONE).get("MANAGED_RESOURCES");
    assertEquals("Managed Resources for SupportAssist", prefs.get("portletSetupTitle_en_US"));
    // Index 7 of the maximized column list must be the status attribute.
    assertEquals(HostModule.STATUS, ((String[]) prefs.get(EntityTablePreferences.keyFor("C", true)))[7]);
    assertEquals("com.obviro.redcell.inventory.base.InvFilterData::DellEMCSupporAssist.1",
        prefs.get(EntityTablePreferences.keyFor("DF", false)));
    Map<String, Boolean> states = branding.getPortletStates();
    // false and true are explicit states, while null means no state was recorded, as SITES_ADMIN
    // has on a first run without portal.organizations.
    assertEquals(Arrays.asList(false, true, true, null), Arrays.asList(states.get("PRINTER_RESOURCES"),
        states.get("ACTION_GROUPS"), states.get("SITE_MAP"), states.get("SITES_ADMIN")));
    assertTrue(branding.getLogo().length > 0);
    assertTrue(branding.getSupportMenu().startsWith("OMNM Manuals|"));
    File theme = new File(HOME.getRoot(), "webapps/ROOT/html/themes/classic");
    for (String file : new String[] {"css/branding.css", "images/branding/login-dell.png",
        "images/branding/login_gradient.png", "images/branding/login_background.png"}) {
      assertTrue(file, new File(theme, file).isFile());
    }

    assertEquals(86, Factory.getInstance(IDataRevisionService.class).findCurrentRevision("RCSynDetailsKey"));
    assertNull(Factory.getInstance(IWidgetDefinitionService.class).findGeneral("EquipmentManager", "Firewall"));
    DetailsView view = Factory.getInstance(IDetailsViewService.class).findAll().get(0);
    assertEquals("Customer Details", view.getName());
    assertEquals(Arrays.asList("General", "Alarms"),
        view.getTabs().stream().map(DetailsTab::getName).collect(Collectors.toList()));
  }

  @Test
  public void b_nextStartupUpdatesTheBrandingWithoutRemovingIt() {
    Layout home = branding.getPages().get(0);
    // Both properties are set only around the run and cleared in finally, so the revert test runs
    // without them even if this run throws.
    System.setProperty("portal.address", "omnm.test");
    System.setProperty("portal.organizations", "true");
    try {
      assertTrue(new BrandingAction().run(ActionRunnerType.STARTUP));
    } finally {
      System.clearProperty("portal.address");
      System.clearProperty("portal.organizations");
    }
    // The same home object means the second startup updated the pages in place instead of
    // rebuilding them.
    assertSame(home, branding.getPages().get(0));
    assertEquals("omnm.test", branding.getVirtualHost());
    assertEquals(Boolean.TRUE, branding.getPortletStates().get("SITES_ADMIN"));
  }

  @Test
  public void c_revertToDefaultsRemovesEverythingAndBrandsAgainWithoutReseeding() {
    Layout home = branding.getPages().get(0);
    int pages = branding.getPages().size();
    assertTrue(new BrandingAction().run(ActionRunnerType.REVERT_TO_DEFAULTS));

    // A new home object with the same page count shows that the pages were removed and built
    // again.
    assertNotSame(home, branding.getPages().get(0));
    assertEquals(pages, branding.getPages().size());
    // With portal.organizations cleared after the second run, the revert leaves SITES_ADMIN with
    // no state.
    assertNull(branding.getPortletStates().get("SITES_ADMIN"));
    // There is still one details view, so reverting did not seed the details a second time.
    assertEquals(1, Factory.getInstance(IDetailsViewService.class).findAll().size());
  }

  private static Layout page(List<Layout> pages, String name) {
    // get() throws NoSuchElementException when no page has the name, which fails the test at that
    // point.
    return pages.stream().filter(page -> page.getName().equals(name)).findFirst().get();
  }

  private static List<String> names(List<Layout> pages) {
    return pages.stream().map(Layout::getName).collect(Collectors.toList());
  }
}
