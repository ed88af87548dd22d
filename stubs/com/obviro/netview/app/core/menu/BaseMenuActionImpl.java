// Stand-in for the NetView host's menu action: the selection, job listeners, and what it shows the user.
package com.obviro.netview.app.core.menu;

import com.obviro.transport.beans.BeanEntity;
import com.obviro.transport.messaging.IMessageListener;
import com.obviro.transport.messaging.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseMenuActionImpl {
  private static final ListenerFactory LISTENERS = new ListenerFactory();

  private List<BeanEntity> currentSelection = new ArrayList<>();
  private final List<String> shown = new ArrayList<>();

  public List<BeanEntity> getCurrentSelection() {
    return currentSelection;
  }

  public void setCurrentSelection(List<BeanEntity> currentSelection) {
    this.currentSelection = currentSelection;
  }

  public List<String> getShown() {
    return shown;
  }

  protected ListenerFactory getListenerFactory() {
    return LISTENERS;
  }

  protected void showJobPopup(String jobId, String title) {
    show("job popup " + jobId + ": " + title);
  }

  protected Alerts getAlerts() {
    return new Alerts("alert");
  }

  protected Alerts getAlerts(Message message) {
    return new Alerts("alert for user key " + message.getUserKey());
  }

  protected void refresh() {
    show("refresh");
  }

  private void show(String line) {
    shown.add(line);
    System.out.println("  [" + getClass().getSimpleName() + "] " + line);
  }

  public class Alerts {
    private final String to;

    Alerts(String to) {
      this.to = to;
    }

    public void success(String text) {
      show(to + ", success: " + text);
    }

    public void warn(String text) {
      show(to + ", warning: " + text);
    }

    public void error(String text) {
      show(to + ", error: " + text);
    }
  }

  public static class ListenerFactory {
    private static final Map<String, Map<IMessageListener<?>, Integer>> JOB_LISTENERS = new HashMap<>();

    public void registerJobComplete(String jobId, IMessageListener<?> listener, int userKey, boolean flag) {
      JOB_LISTENERS.computeIfAbsent(jobId, id -> new LinkedHashMap<>()).put(listener, userKey);
    }

    public static Map<IMessageListener<?>, Integer> removeJob(String jobId) {
      Map<IMessageListener<?>, Integer> listeners = JOB_LISTENERS.remove(jobId);
      return listeners == null ? new HashMap<>() : listeners;
    }
  }
}
