// Stand-in for the NetView host's own module: its services, kept in memory.
package com.obviro.netview.host;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.netview.app.core.menu.BaseMenuActionImpl;
import com.obviro.netview.messaging.payload.PayloadAction;
import com.obviro.nvsi.supportassist.ISupportAssist;
import com.obviro.nvsi.supportassist.SupportAssistStatus;
import com.obviro.nvsi.transport.ReturnParams;
import com.obviro.synergy.dm.common.IDataRevisionService;
import com.obviro.synergy.dm.equip.details.IDetailsViewService;
import com.obviro.synergy.dm.equip.details.IWidgetDefinitionService;
import com.obviro.synergy.dm.equip.details.model.DetailsView;
import com.obviro.synergy.dm.equip.details.model.GeneralWidgetConfig;
import com.obviro.transport.beans.BeanEntity;
import com.obviro.transport.messaging.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostModule extends AbstractModule {
  public static final String STATUS =
      "com.obviro.redcell.devicedriver.dell.branding.supportassist.SupportAssistDeviceConfigEntity_status";

  private static final List<Runnable> PENDING = new ArrayList<>();

  protected void configure() {
    bind(ISupportAssist.class).to(SupportAssist.class);
    bind(IUnitOfWork.class).to(Persistence.class);
    bind(IClosablePersistenceContext.class).to(Persistence.class);
    bind(IDataRevisionService.class).to(DataRevisions.class);
    bind(IDetailsViewService.class).to(DetailsViews.class);
    bind(IWidgetDefinitionService.class).to(WidgetDefinitions.class);
  }

  public static class SupportAssist implements ISupportAssist {
    private final Map<String, BeanEntity> devices = new HashMap<>();
    private final Map<String, List<String>> jobDevices = new LinkedHashMap<>();
    private final Map<String, SupportAssistStatus> jobStatus = new HashMap<>();
    private int jobCount;

    public void addDevice(BeanEntity device) {
      devices.put(device.getOid(), device);
    }

    public ReturnParams optInForDevices(List<String> oids) {
      return startJob(oids, SupportAssistStatus.OPT_IN);
    }

    public ReturnParams optOutForDevices(List<String> oids) {
      return startJob(oids, SupportAssistStatus.OPT_OUT);
    }

    private ReturnParams startJob(List<String> oids, SupportAssistStatus status) {
      if (oids.isEmpty()) {
        return new ReturnParams(false, null, "No devices selected for SupportAssist " + status.getName());
      }
      String jobId = "job-" + ++jobCount;
      jobDevices.put(jobId, oids);
      jobStatus.put(jobId, status);
      return new ReturnParams(true, jobId, "started");
    }

    public void completeJobs(boolean success) {
      jobDevices.forEach((jobId, oids) -> {
        if (success) {
          oids.forEach(oid -> devices.get(oid).setAttribute(STATUS, jobStatus.get(jobId).getName()));
        }
        BaseMenuActionImpl.ListenerFactory.removeJob(jobId).forEach((listener, userKey) ->
            listener.onMessage(new Message(null, new PayloadAction(success), userKey)));
      });
      jobDevices.clear();
      jobStatus.clear();
    }
  }

  public static class Persistence implements IUnitOfWork, IClosablePersistenceContext {
    public void commit() {
      PENDING.forEach(Runnable::run);
      PENDING.clear();
    }

    public void close() {
      PENDING.clear();
    }
  }

  public static class DataRevisions implements IDataRevisionService {
    private final Map<String, Integer> revisions = new HashMap<>();

    public int findCurrentRevision(String key) {
      return revisions.getOrDefault(key, 0);
    }

    public boolean isCurrent(String key, int revision) {
      return findCurrentRevision(key) >= revision;
    }

    public void saveRevision(String key, int revision) {
      PENDING.add(() -> revisions.put(key, revision));
    }
  }

  public static class DetailsViews implements IDetailsViewService {
    private final List<DetailsView> views = new ArrayList<>();

    public void save(DetailsView view) {
      PENDING.add(() -> views.add(view));
    }

    public List<DetailsView> findAll() {
      return views;
    }
  }

  public static class WidgetDefinitions implements IWidgetDefinitionService {
    private final List<GeneralWidgetConfig> widgets = new ArrayList<>();

    public GeneralWidgetConfig findGeneral(String entityType, String name) {
      return widgets.stream().filter(widget -> widget.isFor(entityType, name)).findFirst().orElse(null);
    }

    public List<GeneralWidgetConfig> findAll() {
      return widgets;
    }

    public void delete(GeneralWidgetConfig config) {
      PENDING.add(() -> widgets.remove(config));
    }

    public void save(GeneralWidgetConfig config) {
      PENDING.add(() -> widgets.add(config));
    }
  }
}
