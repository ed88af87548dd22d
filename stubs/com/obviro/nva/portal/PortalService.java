// Stand-in for the NetView host's portal service: communities and user names.
package com.obviro.nva.portal;

import java.util.Map;
import java.util.TreeMap;

public class PortalService {
  private boolean communitiesDisabled;
  private final Map<String, String> displayNames = new TreeMap<>();
  private final Map<String, String> emails = new TreeMap<>();

  public void setCommunitiesDisabled(boolean communitiesDisabled) {
    this.communitiesDisabled = communitiesDisabled;
  }

  public void updateUserDisplayName(String user, String firstName, String lastName) {
    displayNames.put(user, (firstName + " " + lastName).trim());
  }

  public void updateUserEmail(String user, String email) {
    emails.put(user, email);
  }

  @Override
  public String toString() {
    return "communities disabled: " + communitiesDisabled + ", users: " + displayNames + " " + emails;
  }
}
