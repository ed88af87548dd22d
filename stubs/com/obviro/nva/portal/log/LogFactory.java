// Stand-in for the NetView host's portal log factory.
package com.obviro.nva.portal.log;

public final class LogFactory {
  private LogFactory() {
  }

  public static Log getLog(Class<?> type) {
    return new Log(type);
  }
}
