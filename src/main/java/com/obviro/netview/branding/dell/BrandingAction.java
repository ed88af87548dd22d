/*
 * Sets up the portal's look and page structure: theme, logo and login images, CSS, support menu,
 * page layouts with their portlets, and which portlets are switched on or off. run is the entry
 * point. It first applies settings used on every run, then chooses between two paths: refreshing
 * an existing branding of the same family (processOnEveryStartup, removeUselessPortlets, virtual
 * host, site portlet states), or wiping and rebuilding through updateCommon and brandProduct. The
 * inherited branding adapter and localeUtil fields are assigned at the start of run and read by
 * every other method here. Page builders chain addPortlet calls on a layout and end each chain
 * with commit.
 */
package com.obviro.netview.branding.dell;

import com.obviro.netview.app.Portlets;
import com.obviro.netview.common.EntityTablePreferences;
import com.obviro.netview.common.branding.AbstractBranding;
import com.obviro.nva.AdapterFactory;
import com.obviro.nva.branding.LiferayPortlets;
import com.obviro.nva.branding.model.ColumnPos;
import com.obviro.nva.branding.model.LayoutType;
import com.obviro.nva.branding.model.ThemeColorScheme;
import com.obviro.nva.branding.model.ThemeMenuLayout;
import com.obviro.nva.portal.PortalProps;
import com.obviro.nva.portal.PortalService;
import com.obviro.nva.portal.model.Layout;
import com.obviro.nva.portlet.IPortletIdentifier;
import com.obviro.nvcore.app.ActionRunnerType;
import com.obviro.nvcore.config.annotations.OnBranding;
import com.obviro.nvcore.registry.Registry;
import com.obviro.nvcore.registry.RegistryType;
import com.obviro.web.component.util.LocaleUtil;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sets up the Dell branding of the portal: theme, logo, pages and portlet states.
 */
@OnBranding
public class BrandingAction extends AbstractBranding{
    private static final Log LOG = LogFactory.getLog(BrandingAction.class);

	/**
	 * Classpath resource paths read by updateCommon and copyResource; the leading slash makes
	 * getResource and getResourceAsStream resolve them from the classpath root, not from this
	 * class's package.
	 */
	public static final String LOGO_RESOURCE ="/dell/images/logo-dell.png";
	public static final String LOGIN_RESOURCE ="/dell/images/login-dell.png";
	public static final String LOGIN_BG ="/dell/images/login_background.png";
	public static final String LOGIN_GRADIENT ="/dell/images/login_gradient.png";
	public static final String MASTHEAD ="/dell/images/masthead_gradient.png";
	public static final String CSS_RESOURCES = "/dell/css/branding.css";
	/**
	 * BRANDING_ID is DELL_VERSION with REVISION appended, so "DellBR65-R" plus 13 gives
	 * "DellBR65-R13". isRemoveEverythingEnabled compares only the DELL_VERSION prefix, so raising
	 * REVISION alone does not force a wipe of an existing branding.
	 */
	public static final int REVISION = 13;

	public static final String DELL_VERSION = "DellBR65-R";
	public static final String BRANDING_ID = DELL_VERSION + REVISION;

	boolean isTestingBranding = Boolean.TRUE;

	/**
	 * Portlet id that brandProduct removes from every existing layout before it adds the new
	 * pages.
	 */
	public static final String FIND_PHY_CONN_PORTLET_ID = "88120";
	/**
	 * Bundle name passed to getLocalizedNames for page names; each page's id string is the key,
	 * and its English defaultName is passed with it.
	 */
	public static final String NAVIGATION = "localization.navigation_messages";

	/**
	 * Used both to fetch the branding adapter in run and in run's closing debug log.
	 */
	protected String getBrandingId() {
		return BRANDING_ID;
	}

	/**
	 * Entry method for branding.
	 *
	 * @return <code>true</code> if successful. <br>
	 *         <code>false</code> if unsuccessful.
	 */
	public boolean run(ActionRunnerType type) {
        // Everything from here through removeControlPanelPortlets runs on every call, whichever
        // branch follows.
        LOG.info("Running Dell branding: " + type);
		localeUtil = LocaleUtil.getInstance();
		// branding must be assigned before any call below, because every helper in this class goes
		// through this adapter.
		branding = AdapterFactory.getBranding(getBrandingId());
		branding.checkAndSeedTermsOfUseIfRequired();
		branding.setActionRunnerType(type);
		disableSystemDefaults();
        disablePortlets();
		disableBrokenPortlets();
		disableEnableMediationPortlet();
        removeControlPanelPortlets();

		// Both flags are computed once, before any state changes, and decide the branch below;
		// isRemoveEverythingEnabled reads the previous branding id from the adapter.
		boolean hasImportedPreviously = branding.hasImportedPreviously();
		boolean isRemoveEverythingEnabled = isRemoveEverythingEnabled(type);
		LOG.info("hasImportedPreviously = " + hasImportedPreviously + "isRemoveEverythingEnabled = " + isRemoveEverythingEnabled);

		// Registered on every run, on both the update and the rebuild paths.
		Registry.register(RegistryType.ADHOC, "RC-GlobalSummaryMultiSelect", Boolean.TRUE);

		if (LOG.isDebugEnabled()) {
			LOG.debug("calling hasImportedPreviously");
		}
		// The update path runs only when an earlier import exists and no wipe is needed. Example:
		// previous id "DellBR65-R12" with a type other than REVERT_TO_DEFAULTS gives a wipe flag
		// of false, so an earlier import leads here. A previous id from another family gives true
		// and forces the rebuild path even after an import.
		if (hasImportedPreviously && !isRemoveEverythingEnabled) {
			LOG.info("updating existing branding");
			checkLogin();
			
			if (LOG.isDebugEnabled()) {
				LOG.debug("out of checkLogin");
			}
			try {
				// Any Throwable on this path is only logged at the catch below, and run still
				// returns true. The rebuild path is different: it returns false on an exception.
				checkConversion();
				//
				// When we update branding, we refresh the logo and common settings,
				// and update the virtual host if one is set.
				//
				processOnEveryStartup();
				removeUselessPortlets();
         PortalProps.IPortalProps props = AdapterFactory.getProperties();
         // The virtual host is refreshed here only when one is set in the portal properties.
         if (props.isVirtualHostSet()) {
					updateVirtualHost();
         }
         // Site administration portlets follow the organizations setting
         branding.updateStateForPortlets(props.isOrganizationsEnabled(), new IPortletIdentifier[]{
             LiferayPortlets.SITES_ADMIN,
             LiferayPortlets.SITE_MEMBER_ADMIN,
             LiferayPortlets.SITE_TEMPLATES
         });
			} catch (Throwable t) {
				// Failures on the update path are logged and swallowed, so a partial refresh still
				// reports success.
				LOG.error("Error creating branding", t);
			}
		} else {
			//
			// Things that need to be done for a fresh branding
			//

			if (LOG.isDebugEnabled()) {
				LOG.debug("initializing branding");
			}

			try {
                LOG.warn("isRemoveEverythingEnabled = " + isRemoveEverythingEnabled);
                // When reverting to defaults, the named home-page portlets are not removed one by
                // one. removeEverything is called in both cases.
                if (isRemoveEverythingEnabled) {
                    if (!(type == ActionRunnerType.REVERT_TO_DEFAULTS)) {
                        LOG.info("removing old portlets from home page");
                        branding.removePortletFromHomePage(Portlets.MANAGED_RESOURCES.getPortletId());
                        branding.removePortletFromHomePage(Portlets.ALARMS.getPortletId());
                        branding.removePortletFromHomePage(Portlets.SEARCH_BY_IP_OR_MAC_ADDRESS.getPortletId());
                        branding.removePortletFromHomePage(Portlets.CONNECTED_DEVICES.getPortletId());
                        branding.removePortletFromHomePage(Portlets.TOP_PROBLEM_NODES.getPortletId());
                        branding.removePortletFromHomePage(LiferayPortlets.LANGUAGE.getPortletId());
                        branding.removePortletFromHomePage(LiferayPortlets.ANNOUNCEMENTS.getPortletId());
                    }
                    // Runs before removeUselessPortlets and the page builders, so the new pages
                    // are built on a cleared portal.
                    branding.removeEverything();
                }

				// Portlet states are applied before brandProduct builds pages that use them.
				removeUselessPortlets();
				
				updateCommon();
				brandProduct();
        // Reached only if updateCommon and brandProduct finished without throwing.
        branding.updateBrandingRun();

			} catch (Exception e) {
				LOG.error("Exception branding product", e);
				// The only false return from run: an exception while wiping or rebuilding.
				return false;
			}
		}
		if (LOG.isDebugEnabled()) {
			LOG.debug("Leaving Abstract Branding branding id = " + getBrandingId());
		}
		return true;
	}

	/**
	 * Decides whether the existing branding is removed before branding again:
	 * always when the previous branding is not a Dell branding, otherwise only
	 * when reverting to defaults.
	 *
	 * @param type
	 * @return
	 */
	private boolean isRemoveEverythingEnabled(ActionRunnerType type){
		// The result is checked with startsWith below, so it is treated as a prefix-matched id
		// string.
		String previous =  branding.getPreviousBrandingId();

		if (LOG.isDebugEnabled()) {
			LOG.debug("isremoveEverythingEnabled previous = "  + previous);
		}

		// Any previous id without the DELL_VERSION prefix means another branding family, so
		// everything is wiped regardless of type. Within the family, only REVERT_TO_DEFAULTS
		// wipes.
		if (!previous.startsWith(DELL_VERSION)){
			LOG.info("upgrading Dell Branding from version " + previous + " to version " + BRANDING_ID);
			return true;
		}else{
			LOG.info("Returning from isRemoveEverythingEnabled returning " + (type == ActionRunnerType.REVERT_TO_DEFAULTS)  );
			return (type == ActionRunnerType.REVERT_TO_DEFAULTS);
		}
	}

	public void brandProduct() throws Exception {
		LOG.info("Running [BRANDING]: Dell OMNM");

        LOG.debug("Removing old Find Physical Connection For IP or MAC Addres from existing layouts");
        // Old placements of this portlet are cleared from all layouts before the new pages are
        // added.
        branding.remotePortletFromAllLayouts(FIND_PHY_CONN_PORTLET_ID);

        // Add new branding pages
		homePage();
		// No builder call is wrapped in a try block, so the first exception stops the remaining
		// pages and propagates. When called from run, that makes run return false.
		alarmsPage();
		performancePage();
		trafficPage();
		topologyPage();
		resourcesPage();
		configurationPage();
		compliancePage();
		automationPage();
		reportsPage();
		adminPage();
		createLoginPage();
		createDetailsBranding();
		navigateToPortletHiddenPage();
		tutorialPages();

	}
	
	
	
	protected void adminPage() throws Exception {
		// These preferences are passed only to the language portlet: display style "1" and the
		// concatenated codes of the available languages.
		Map<String,String> languagePreferences = new HashMap<String, String>();
        languagePreferences.put("displayStyle", "1");
        languagePreferences.put("languageIds", localeUtil.getConcatenatedLangCodeString());
		String defaultName = "Settings";
     String id = "settings";
		// l is the top-level settings page; every child page below is attached to it through
		// addChildPageLayout.
		Layout l = branding.addPageLayout(defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/settings", LayoutType.COLUMNS_2_ii)
        .addPortlet(ColumnPos.ONE, Portlets.APPLICATION_CONFIGURATION_SETTINGS)
        .addPortlet(ColumnPos.TWO, Portlets.COMMON_SETUP_TASKS)
        .addPortlet(ColumnPos.ONE, LiferayPortlets.LANGUAGE, languagePreferences)
        .addPortlet(ColumnPos.TWO, Portlets.AUTHENTICATIONS)
        .commit();


		// The same map instance is passed to the Audit and Schedules portlets, so a change to it
		// affects both pages.
		Map<String, Object> prefs = com.google.common.collect.Maps.newHashMap();
		prefs.put(EntityTablePreferences.keyFor("MIPP", Boolean.FALSE), "15");
      defaultName = "Audit";
      id = "audit";
		branding.addChildPageLayout(l, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/audit", LayoutType.COLUMN_1)
        .addPortlet(ColumnPos.ONE, Portlets.AUDIT_TRAIL, prefs)
        .commit();

      defaultName = "Alarm Definitions";
      id = "alarmdefinitions";
		branding.addChildPageLayout(l, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/defrules", LayoutType.COLUMNS_1_2_1)
        .addPortlet(ColumnPos.ONE, Portlets.EVENT_DEFINITIONS)
        .addPortlet(ColumnPos.ONE, Portlets.VARIABLE_BINDING_DEFINITIONS)
        .commit();

      defaultName = "Groups & Locations";
      id = "groupslocations";
		branding.addChildPageLayout(l, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/group_loc", LayoutType.COLUMNS_2_i)
        .addPortlet(ColumnPos.ONE, Portlets.MANAGED_RESOURCE_GROUPS)
        .addPortlet(ColumnPos.TWO, Portlets.LOCATIONS)
        .addPortlet(ColumnPos.ONE, Portlets.VENDORS)
        .addPortlet(ColumnPos.TWO, Portlets.CONTACTS)
        .commit();

      defaultName = "Monitor Management";
      id = "monitors";
		// A separate map with the same single MIPP entry of "15", used only by the monitors page.
		Map<String, Object> monitorPrefs = com.google.common.collect.Maps.newHashMap();
		monitorPrefs.put(EntityTablePreferences.keyFor("MIPP", Boolean.FALSE), "15");
		branding.addChildPageLayout(l, defaultName,
            localeUtil.getLocalizedNames(NAVIGATION, id, defaultName), true, "/settings/monitors", LayoutType.COLUMN_1)
        .addPortlet(ColumnPos.ONE, Portlets.RESOURCE_MONITORS, monitorPrefs)
        .commit();

      defaultName = "Schedules";
      id = "schedules";
		branding.addChildPageLayout(l, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/schedules", LayoutType.COLUMN_1)
        .addPortlet(ColumnPos.ONE, Portlets.SCHEDULES, prefs)
        .commit();

      defaultName = "Server Configuration";
      id = "serverconf";
		branding.addChildPageLayout(l, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/server", LayoutType.COLUMN_1)
        .addPortlet(ColumnPos.ONE, Portlets.APPLICATION_SERVER_STATISTICS)
        .commit();

      defaultName = "Site Map";
      id = "sitemap";
		branding.addChildPageLayout(l, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/sitemap", LayoutType.COLUMN_1)
        .addPortlet(ColumnPos.ONE, LiferayPortlets.SITE_MAP)
        .commit();

		// This map collects the title preferences first, then the column, MIPP and DF entries, all
		// for the one managed-resources portlet on the last child page.
		Map<String, Object> prefsResource = com.google.common.collect.Maps.newHashMap();
      defaultName = "Managed Resources for SupportAssist";
      id = Portlets.MANAGED_RESOURCES.getPortletId() + ".support_assist";
		// The title is localized from the portlet message bundle, keyed by the managed-resources
		// portlet id with a suffix appended.
		addTitlePreferences(prefsResource, defaultName,
            localeUtil.getLocalizedNames("localization.portlet_messages", id, defaultName));
		// The column order of this array is the order stored in the preferences. The same array is
		// stored under both the false and the true C keys.
		String cols[] = {"RedCell.Config.EquipmentManager_HealthStatus",
				"RedCell.Config.EquipmentManager_Name",
				"RedCell.Config.EquipmentManager_IPAddress",
				"RedCell.Config.EquipmentManager_Vendor",
				"RedCell.Config.EquipmentManager_Model",
				"RedCell.Config.EquipmentManager_AssetTagNumber",
				"RedCell.Config.EquipmentManager_ServiceTagNumber",
            "com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status"};
		// keyFor builds the preference key from the short name and the flag; each of C and DF gets
		// the same value under both flag variants.
		prefsResource.put(EntityTablePreferences.keyFor("C", Boolean.FALSE), cols);
		prefsResource.put(EntityTablePreferences.keyFor("C", Boolean.TRUE), cols);
		prefsResource.put(EntityTablePreferences.keyFor("MIPP", Boolean.FALSE), "15");
		// The DF value names an inventory filter by class and filter id joined with "::".
		prefsResource.put(EntityTablePreferences.keyFor("DF", Boolean.FALSE), "com.obviro.redcell.inventory.base.InvFilterData::DellEMCSupporAssist.1");
		prefsResource.put(EntityTablePreferences.keyFor("DF", Boolean.TRUE), "com.obviro.redcell.inventory.base.InvFilterData::DellEMCSupporAssist.1");
      defaultName = "SupportAssist";
      id = "supportassist";
		branding.addChildPageLayout(l, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName),
            true, "/settings/supportassist", LayoutType.COLUMN_1)
        .addPortlet(ColumnPos.ONE, Portlets.MANAGED_RESOURCES, prefsResource)
        .commit();
	}

    /**
     * Every exception is caught at the end of this method and printed, so callers never receive
     * one despite the throws clause.
     */
    protected void networkAssessmentPage() throws Exception {
        try{
        	Map<String, Object> prefs = com.google.common.collect.Maps.newHashMap();
        	prefs.put(EntityTablePreferences.keyFor("MIPP", Boolean.FALSE), "5");
    
        	// The custom title is set for the en_US key only, and portletSetupUseCustomTitle
        	// "true" makes the portal use it.
        	Map<String, Comparable<?>> reportPrefs = com.google.common.collect.Maps.newHashMap();
        	reportPrefs.put("portletSetupTitle_en_US", "Executive Reports");
        	reportPrefs.put("portletSetupUseCustomTitle", "true");
        	reportPrefs.put(EntityTablePreferences.keyFor("MIPP", Boolean.FALSE), "5");
        	reportPrefs.put(EntityTablePreferences.keyFor("DF", Boolean.FALSE), "com.obviro.redcell.inventory.base.InvFilterData::ExecReportsFilter");
    
        	String defaultName = "Network Assessment";
            String id = "networkassessment";
        	// The parent page is committed first, then handed to the two child builders as their
        	// parent.
        	Layout na = branding.addPageLayout(defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName), true, "/na", LayoutType.COLUMNS_2_iii)
              .addPortlet(ColumnPos.ONE, Portlets.SYSTEM_TOPOLOGY)
              .addPortlet(ColumnPos.TWO, Portlets.TOP_INTERFACE_BANDWIDTH, getTopNPrefs("com.obviro.broadscope.dsi.PortPerf_BWUtilPct", false))
              .addPortlet(ColumnPos.TWO, Portlets.TOP_CPU_UTILIZATION, getTopNPrefs("com.obviro.broadscope.dsi.EqPerf_CpuUtilPct", true))
              .addPortlet(ColumnPos.ONE, Portlets.REPORTS, reportPrefs)
              .addPortlet(ColumnPos.TWO, Portlets.TOP_MEMORY_UTILIZATION, getTopNPrefs("com.obviro.broadscope.dsi.EqPerf_MemUtilPct", true))
              .commit();
 	       	// The child pages are added in this order: performance first, then traffic.
 	       	naperformancePage(na);
 	       	natrafficPage(na);
        }catch(Exception e){
        	System.out.println("KIRA Exception :");
        	e.printStackTrace();
        }
	 }

	protected void natrafficPage(Layout na) throws Exception {
	      String defaultName = "Traffic Assessment";
         String id = "trafficassessment";
		// The traffic page uses three columns, with two traffic-flow portlets in each.
		branding.addChildPageLayout(na, defaultName, localeUtil.getLocalizedNames(NAVIGATION, id, defaultName), true, "/na/trafficflow", LayoutType.COLUMNS_3)
              .addPortlet(ColumnPos.ONE, Portlets.TRAFFIC_FLOW_APPLICATIONS)
              .addPortlet(ColumnPos.TWO, Portlets.TRAFFIC_FLOW_PROTOCOLS)
				  .addPortlet(ColumnPos.THREE, Portlets.TRAFFIC_FLOW_CONVERSATIONS)
              .addPortlet(ColumnPos.ONE, Portlets.TRAFFIC_FLOW_SENDERS)
              .addPortlet(ColumnPos.TWO, Portlets.TRAFFIC_FLOW_RECEIVERS)
              .addPortlet(ColumnPos.THREE, Portlets.TRAFFIC_FLOW_EXPORTERS_BY_MANAGED_EQUIPMENT)
              .commit();
	}

	@Override
	protected void disableSystemDefaults() {
		try{
			// Theme settings are applied before the superclass defaults. Any Throwable here is
			// printed and swallowed, so run continues with disablePortlets.
			branding.setThemeSettings(ThemeColorScheme.BLUE, ThemeMenuLayout.HORIZONTAL, "OMNM",  "www.vendor.example");
			super.disableSystemDefaults();
			PortalService ps = AdapterFactory.getPortal();
			// should never have the Liferay UI showing
			ps.setCommunitiesDisabled(true);
		} catch (Throwable t) {
			t.printStackTrace();
		}

	}

	protected void updateCommon() {
		//
		// Update Logo
		//
		try {
			// A missing resource gives null, and the current logo is then left unchanged.
			InputStream stream = getClass().getResourceAsStream(LOGO_RESOURCE);
			if (stream != null) {
				branding.updatePortalLogo(stream);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		//
		// Fix the displayname and email of the admin user
		//
		try {
			// Failures are ignored, so a missing admin user or a portal error does not stop the
			// remaining common updates.
			AdapterFactory.getPortal().updateUserDisplayName("admin", "Administrator", "");
			AdapterFactory.getPortal().updateUserEmail("admin", "admin@vendor.example");
		} catch (Throwable e) {
			// do nothing.. nothing to fix
		}
		//
		// Set default names and other aliases
		//
		branding.updateDefaultCommunityName("OMNM");
      branding.updateMx("vendor.example");
		//
		branding.setBrandingCSSBodyTag("dell");
		// The menu is one string: entries are separated by ";", and each entry is a label and a
		// URL separated by "|".
		String supportMenu = "OMNM Manuals|http://support.vendor.example/network-manager/manuals;" +
			"OMNM Downloads|http://support.vendor.example/network-manager/drivers;" + 
			"OMNM on Dell TechCenter|http://community.vendor.example/techcenter/network-manager;" + 
			"OMNM YouTube|https://www.youtube.com/playlist?list=EXAMPLE_PLAYLIST;" + 
			"Dell Digital Locker|http://support.vendor.example/software;" +
			"Purchase OMNM|http://www.vendor.example/omnm";
		branding.setSupportMenuProperty(supportMenu);
		//
		// Make sure that we're set up for our Virtual Host if the OMNM server address has been set.
		String ipAddress = AdapterFactory.getProperties().getComputerAddress();
		if (ipAddress != null) {
			try {
				branding.updateVirtualHost(ipAddress);
			} catch (Throwable e) {
				// do nothing.
			}
		}

		//
		// Update the CSS and images so that everything can change.
		//
		String css[] = {
			"webapps", "ROOT", "html", "themes", "classic", "css", "branding.css"
		};

		String images[] = {
			"webapps", "ROOT", "html", "themes", "classic", "images", "branding"
		};
		try {
			// The inner try lets the CSS copy still run if building the image paths fails.
			try {
				copyResource(BrandingAction.LOGIN_RESOURCE, new File(buildPathFromBase(images)  + File.separator + "login-dell.png"));
				copyResource(BrandingAction.LOGIN_GRADIENT, new File(buildPathFromBase(images)  + File.separator + "login_gradient.png"));
				copyResource(BrandingAction.LOGIN_BG,       new File(buildPathFromBase(images)  + File.separator + "login_background.png"));
			} catch (Throwable t) {
				t.printStackTrace();
			}
			copyResource(BrandingAction.CSS_RESOURCES, new File(buildPathFromBase(css)));
		}
		catch(Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Create details branding
	 */
	protected void createDetailsBranding(){
		LOG.debug("createDetailsBranding> START");
		// Details branding is delegated to a separate object created fresh on each call.
		DellDetailsBranding ddb = new DellDetailsBranding();
		ddb.createDetailsBranding();
	}
	/**
	 * On the update path only the common settings are refreshed; no pages are rebuilt.
	 */
	protected void processOnEveryStartup() {
		LOG.debug("processOnEveryStartup> START");
		updateCommon();
	}

	private void copyResource(String resource, File destination) {
		//
		// Do copies from resources
		//
		try {
			// Any Throwable is printed and swallowed, so one failed copy does not stop the copies
			// that follow it in updateCommon.
			FileUtils.copyURLToFile(getClass().getResource(resource), destination );
		} catch(Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	protected void removeUselessPortlets() {
		// The superclass step runs first, and a failure there is logged without skipping the local
		// portlet state changes.
		LOG.info("Updating Portlet States");

		try {
			super.removeUselessPortlets();
		} catch (Throwable t) {
			LOG.error(t.getMessage(), t);
		}

		try {
			// The registry flag is set before the state lists, inside the same try block, so a
			// failure while registering skips all four state updates.
			Registry.register(RegistryType.ADHOC, "RC-ActionGroupScheduleType", Boolean.TRUE);
			// These portlets are given state false. The next two lists give state true, and the
			// last gives state false again.
			branding.updateStateForPortlets(Boolean.FALSE,  new IPortletIdentifier[]{
					Portlets.PRINTER_RESOURCES,
					Portlets.SERVICES,
					Portlets.SERVICE_TEMPLATES,
					Portlets.POLICIES,
					Portlets.POLICY_SERVICES,
					Portlets.POLICY_TEMPLATES,
					Portlets.ACTION_ITEMS,
					Portlets.WORK_ORDERS,
					Portlets.POOLS,
					Portlets.POOL_ALLOCATIONS,
                  Portlets.SUBNETS,
                  Portlets.RTCP_SESSIONS,
                  Portlets.PWE3_SERVICES,
                  Portlets.SDN_CONTROLLERS,
						Portlets.OSS_INSTANCE,
						Portlets.LICENSE_ACCOUNTS,
						Portlets.LICENSE_DESCRIPTORS,
						Portlets.LICENSE_RECORDS,
                  Portlets.NFV_MONITORING_ATTRIBUTES
					});

			branding.updateStateForPortlets(Boolean.TRUE,  new IPortletIdentifier[]{
					Portlets.ACTION_GROUPS,
					Portlets.STORAGE_ARRAYS
					});

			branding.updateStateForPortlets(Boolean.TRUE, new IPortletIdentifier[]{
					Portlets.CUSTOMERS,
                  LiferayPortlets.SITE_MAP
					});
			// The portal's own sample and unrelated portlets, plus the test suite, are given state
			// false.
			branding.updateStateForPortlets(Boolean.FALSE, new IPortletIdentifier[]{
               // Liferay portlets that don't belong
					LiferayPortlets.CURRENCY_CONVERTER,
					LiferayPortlets.HELLO_VELOCITY,
					LiferayPortlets.AMAZON_RANKINS,
					LiferayPortlets.SHOPPING,
					Portlets.TEST_SUITE
					});
		} catch (Throwable t) {
			LOG.error(t.getMessage(), t);
		}
	}

   protected void removeControlPanelPortlets() {
		// Raw portlet id strings and the journal portlet id, all given state false. run calls this
		// on every invocation, on both paths.
		branding.updateStateForPortlets(false, Lists.newArrayList("8", LiferayPortlets.JOURNAL.getPortletId(), "20", "25", "28", "99", "131", "132", "135","139", "147", "154", "161", "162", "173", "179"));
	}
}
