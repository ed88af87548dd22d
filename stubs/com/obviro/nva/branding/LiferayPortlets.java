// Stand-in for the NetView host's Liferay portlets; the id is the constant's name.
package com.obviro.nva.branding;

import com.obviro.nva.portlet.IPortletIdentifier;

public enum LiferayPortlets implements IPortletIdentifier {
  AMAZON_RANKINS, ANNOUNCEMENTS, CURRENCY_CONVERTER, HELLO_VELOCITY, JOURNAL, LANGUAGE, SHOPPING,
  SITES_ADMIN, SITE_MAP, SITE_MEMBER_ADMIN, SITE_TEMPLATES;

  public String getPortletId() {
    return name();
  }
}
