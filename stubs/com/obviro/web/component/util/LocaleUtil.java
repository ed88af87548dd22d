// Stand-in for the NetView host's locale helper: the portal speaks en_US only.
package com.obviro.web.component.util;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class LocaleUtil {
  private static final LocaleUtil INSTANCE = new LocaleUtil();

  private LocaleUtil() {
  }

  public static LocaleUtil getInstance() {
    return INSTANCE;
  }

  public String getConcatenatedLangCodeString() {
    return Locale.US.toString();
  }

  public Map<Locale, String> getLocalizedNames(String bundle, String key, String defaultName) {
    String name;
    try {
      name = ResourceBundle.getBundle(bundle, Locale.US).getString(key);
    } catch (MissingResourceException e) {
      name = defaultName;
    }
    return Collections.singletonMap(Locale.US, name);
  }
}
