// Stand-in for the NetView host's portal adapters: one in-memory portal per JVM, its service and properties.
package com.obviro.nva;

import com.obviro.nva.branding.model.ColumnPos;
import com.obviro.nva.branding.model.LayoutType;
import com.obviro.nva.branding.model.ThemeColorScheme;
import com.obviro.nva.branding.model.ThemeMenuLayout;
import com.obviro.nva.portal.PortalProps;
import com.obviro.nva.portal.PortalService;
import com.obviro.nva.portal.model.Layout;
import com.obviro.nva.portlet.IPortletIdentifier;
import com.obviro.nvcore.app.ActionRunnerType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;

public final class AdapterFactory {
  private static final Branding BRANDING = new Branding();
  private static final PortalService PORTAL = new PortalService();

  private AdapterFactory() {
  }

  public static Branding getBranding(String id) {
    BRANDING.id = id;
    return BRANDING;
  }

  public static PortalService getPortal() {
    return PORTAL;
  }

  public static PortalProps.IPortalProps getProperties() {
    return new PortalProps.IPortalProps() {
      public String getComputerAddress() {
        return System.getProperty("portal.address");
      }

      public boolean isVirtualHostSet() {
        return getComputerAddress() != null;
      }

      public boolean isOrganizationsEnabled() {
        return Boolean.getBoolean("portal.organizations");
      }
    };
  }

  public static class Branding {
    private String id;
    private String previousBrandingId = "";
    private ActionRunnerType actionRunnerType;
    private boolean termsOfUseSeeded;
    private final List<Layout> pages = new ArrayList<>();
    private final Map<String, Boolean> portletStates = new LinkedHashMap<>();
    private final Set<String> removedFromHomePage = new LinkedHashSet<>();
    private String theme;
    private byte[] logo;
    private String communityName;
    private String mx;
    private String cssBodyTag;
    private String supportMenu;
    private String virtualHost;

    public void checkAndSeedTermsOfUseIfRequired() {
      termsOfUseSeeded = true;
    }

    public void setActionRunnerType(ActionRunnerType actionRunnerType) {
      this.actionRunnerType = actionRunnerType;
    }

    public boolean hasImportedPreviously() {
      return !previousBrandingId.isEmpty();
    }

    public String getPreviousBrandingId() {
      return previousBrandingId;
    }

    public void updateBrandingRun() {
      previousBrandingId = id;
    }

    public void removePortletFromHomePage(String portletId) {
      pages.stream().filter(page -> page.getName().equals("Home")).forEach(home -> home.removePortlet(portletId));
      removedFromHomePage.add(portletId);
    }

    public void remotePortletFromAllLayouts(String portletId) {
      pages.forEach(page -> page.removePortlet(portletId));
    }

    public void removeEverything() {
      pages.clear();
      portletStates.clear();
    }

    public LayoutBuilder addPageLayout(String name, Map<Locale, String> names, boolean hidden, String friendlyURL,
        LayoutType type) {
      return new LayoutBuilder(pages, new Layout(name, names, hidden, friendlyURL, type));
    }

    public LayoutBuilder addChildPageLayout(Layout parent, String name, Map<Locale, String> names, boolean hidden,
        String friendlyURL, LayoutType type) {
      return new LayoutBuilder(parent.getChildren(), new Layout(name, names, hidden, friendlyURL, type));
    }

    public void updateStateForPortlets(boolean enabled, IPortletIdentifier[] portlets) {
      updateStateForPortlets(enabled,
          Arrays.stream(portlets).map(IPortletIdentifier::getPortletId).collect(Collectors.toList()));
    }

    public void updateStateForPortlets(boolean enabled, List<String> portletIds) {
      portletIds.forEach(portletId -> portletStates.put(portletId, enabled));
    }

    public void setThemeSettings(ThemeColorScheme scheme, ThemeMenuLayout menuLayout, String name, String url) {
      theme = scheme + " " + menuLayout + " " + name + " " + url;
    }

    public void updatePortalLogo(InputStream stream) throws IOException {
      logo = IOUtils.toByteArray(stream);
    }

    public void updateDefaultCommunityName(String communityName) {
      this.communityName = communityName;
    }

    public void updateMx(String mx) {
      this.mx = mx;
    }

    public void setBrandingCSSBodyTag(String cssBodyTag) {
      this.cssBodyTag = cssBodyTag;
    }

    public void setSupportMenuProperty(String supportMenu) {
      this.supportMenu = supportMenu;
    }

    public void updateVirtualHost(String virtualHost) {
      this.virtualHost = virtualHost;
    }

    public List<Layout> getPages() {
      return pages;
    }

    public Map<String, Boolean> getPortletStates() {
      return portletStates;
    }

    public byte[] getLogo() {
      return logo;
    }

    public String getSupportMenu() {
      return supportMenu;
    }

    public String getVirtualHost() {
      return virtualHost;
    }

    @Override
    public String toString() {
      return "branding " + id + " (" + actionRunnerType + "), last run " + previousBrandingId + ", terms of use seeded "
          + termsOfUseSeeded + "\n  theme " + theme + ", logo " + (logo == null ? 0 : logo.length) + " bytes, community "
          + communityName + ", mx " + mx + ", CSS body tag " + cssBodyTag + ", virtual host " + virtualHost
          + "\n  support menu " + supportMenu + "\n  removed from home page " + removedFromHomePage;
    }

    public static class LayoutBuilder {
      private final List<Layout> siblings;
      private final Layout layout;

      LayoutBuilder(List<Layout> siblings, Layout layout) {
        this.siblings = siblings;
        this.layout = layout;
      }

      public LayoutBuilder addPortlet(ColumnPos column, IPortletIdentifier portlet) {
        return addPortlet(column, portlet, Collections.emptyMap());
      }

      public LayoutBuilder addPortlet(ColumnPos column, IPortletIdentifier portlet, Map<String, ?> preferences) {
        layout.getPortlets(column).put(portlet.getPortletId(), preferences);
        return this;
      }

      public Layout commit() {
        siblings.add(layout);
        return layout;
      }
    }
  }
}
