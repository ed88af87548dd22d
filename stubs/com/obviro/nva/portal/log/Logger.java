// Stand-in for the NetView host's portal logger.
package com.obviro.nva.portal.log;

public final class Logger {
  private Logger() {
  }

  public static Log getLogger(Class<?> type) {
    return new Log(type);
  }
}
