// Stand-in for the NetView host's portal log, handed on to commons-logging.
package com.obviro.nva.portal.log;

public class Log {
  private final org.apache.commons.logging.Log log;

  Log(Class<?> type) {
    log = org.apache.commons.logging.LogFactory.getLog(type);
  }

  public boolean isDebugEnabled() {
    return log.isDebugEnabled();
  }

  public void debug(Object message) {
    log.debug(message);
  }

  public void warn(Object message) {
    log.warn(message);
  }
}
