// Stand-in for the NetView host's base branding: the host's default pages and hooks.
package com.obviro.netview.common.branding;

import com.obviro.nva.AdapterFactory;
import com.obviro.nva.branding.model.LayoutType;
import com.obviro.nva.portal.model.Layout;
import com.obviro.web.component.util.LocaleUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractBranding {
  private static final String NAVIGATION = "localization.navigation_messages";

  protected AdapterFactory.Branding branding;
  protected LocaleUtil localeUtil;

  protected abstract String getBrandingId();

  private void page(String name, boolean hidden) {
    String url = "/" + name.toLowerCase().replace(' ', '_');
    branding.addPageLayout(name, localeUtil.getLocalizedNames(NAVIGATION, url.substring(1), name), hidden, url,
        LayoutType.COLUMN_1).commit();
  }

  protected void homePage() {
    page("Home", false);
  }

  protected void alarmsPage() {
    page("Alarms", false);
  }

  protected void performancePage() {
    page("Performance", false);
  }

  protected void trafficPage() {
    page("Traffic", false);
  }

  protected void topologyPage() {
    page("Topology", false);
  }

  protected void resourcesPage() {
    page("Resources", false);
  }

  protected void configurationPage() {
    page("Configuration", false);
  }

  protected void compliancePage() {
    page("Compliance", false);
  }

  protected void automationPage() {
    page("Automation", false);
  }

  protected void reportsPage() {
    page("Reports", false);
  }

  protected void createLoginPage() {
    page("Login", true);
  }

  protected void navigateToPortletHiddenPage() {
    page("Navigate To Portlet", true);
  }

  protected void tutorialPages() {
    page("Tutorials", false);
  }

  protected void naperformancePage(Layout na) {
    branding.addChildPageLayout(na, "Performance Assessment",
        localeUtil.getLocalizedNames(NAVIGATION, "performanceassessment", "Performance Assessment"), true,
        "/na/performance", LayoutType.COLUMN_1).commit();
  }

  protected void addTitlePreferences(Map<String, Object> prefs, String defaultName, Map<Locale, String> names) {
    names.forEach((locale, name) -> prefs.put("portletSetupTitle_" + locale, StringUtils.defaultIfEmpty(name, defaultName)));
    prefs.put("portletSetupUseCustomTitle", "true");
  }

  protected Map<String, Object> getTopNPrefs(String attribute, boolean equipment) {
    Map<String, Object> prefs = new HashMap<>();
    prefs.put("topNAttribute", attribute);
    prefs.put("topNEquipment", equipment);
    return prefs;
  }

  protected String buildPathFromBase(String[] parts) {
    return new File(System.getProperty("portal.home", "target/portal"), String.join(File.separator, parts)).getPath();
  }

  protected void updateVirtualHost() {
    branding.updateVirtualHost(AdapterFactory.getProperties().getComputerAddress());
  }

  protected void disableSystemDefaults() {
  }

  protected void disablePortlets() {
  }

  protected void disableBrokenPortlets() {
  }

  protected void disableEnableMediationPortlet() {
  }

  protected void removeUselessPortlets() {
  }

  protected void checkLogin() {
  }

  protected void checkConversion() {
  }
}
