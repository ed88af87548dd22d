/*
 * Seeds the details views and widget configurations for this branding, re-running only when a
 * fixed revision number is not current under "RCSynDetailsKey". createDetailsBranding runs the
 * inherited view and widget seeding, removes one conflicting general widget configuration, then
 * records the revision and commits. The persistence context from Factory is closed at the end
 * whether seeding ran, was skipped or failed. createCustomerDetails replaces the inherited
 * customer view with a two-tab layout.
 */
package com.obviro.netview.branding.dell;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.netview.common.branding.AbstractBranding;
import com.obviro.netview.common.branding.DefaultDetailsBranding;
import com.obviro.netview.ui.component.rc.core.LayoutStyle;
import com.obviro.netview.ui.component.rc.snapin.generic.RefTreeSnapIn;
import com.obviro.synergy.dm.common.IDataRevisionService;
import com.obviro.synergy.dm.equip.details.IDetailsViewService;
import com.obviro.synergy.dm.equip.details.IWidgetDefinitionService;
import com.obviro.synergy.dm.equip.details.model.DetailsTab;
import com.obviro.synergy.dm.equip.details.model.DetailsView;
import com.obviro.synergy.dm.equip.details.model.GeneralWidgetConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DellDetailsBranding extends DefaultDetailsBranding {

  private static final Log LOG = LogFactory.getLog(AbstractBranding.class);
  
  @Override
  public void createDetailsBranding() {
    LOG.info("createDetailsBranding> Start");

    try {
      IDataRevisionService revisionService;
      int revision;

      revisionService = Factory.getInstance(IDataRevisionService.class);
      revision = 86;

      LOG.info("  revision: " + revision);
      LOG.info("  current: " + revisionService.findCurrentRevision("RCSynDetailsKey"));
      // Seeding is skipped when the service reports revision 86 as current for this key, so
      // changing the number assigned above makes the next call seed again.
      if (!revisionService.isCurrent("RCSynDetailsKey", revision)) {
        LOG.info("  Seeding Details Views...");

        createDefaultDetailsViews();
        createWidgetConfigurations();
        cleanupConflictingWidgetConfigurations();

        // The revision is recorded only after all three seeding steps return, so an exception from
        // the first two skips this save and seeding is attempted again on the next call.
        revisionService.saveRevision("RCSynDetailsKey", revision);
        Factory.getInstance(IUnitOfWork.class).commit();
      }
      else {
        LOG.info(" skipping seeding details, version current");
      }
    }
    catch (Throwable t) {
      // Failures are printed and not rethrown, so the caller sees no exception.
      t.printStackTrace();
    }
    finally {
      // Runs on every path, including when the revision was current and seeding was skipped.
      IClosablePersistenceContext cpContext = Factory.getInstance(
          IClosablePersistenceContext.class);
      if (cpContext != null) {
        cpContext.close();
      }
    }

    LOG.info("createDetailsBranding> End");

  }
  
  /**
   * Deletes the general widget configuration for "Firewall" under "EquipmentManager" if one
   * exists, committing its own unit of work. It catches its own errors, so a failure here does not
   * stop the revision from being saved.
   */
  private void cleanupConflictingWidgetConfigurations() {
    IUnitOfWork unitOfWork;
    IWidgetDefinitionService widgetSvc;
    GeneralWidgetConfig widgetConfig;

    try {
      unitOfWork = Factory.getInstance(IUnitOfWork.class);
      widgetSvc = Factory.getInstance(IWidgetDefinitionService.class);
      
      widgetConfig = widgetSvc.findGeneral("EquipmentManager", "Firewall");
      if (widgetConfig != null) {
        widgetSvc.delete(widgetConfig);
      }
      
      unitOfWork.commit();
    }
    catch (Throwable t) {
      t.printStackTrace();
    }
  }
  
  @Override
  protected void createCustomerDetails(IDetailsViewService svc, IUnitOfWork unitOfWork) {
    DetailsTab genTab;
    DetailsView custView;
    DetailsTab almTab;
    
    genTab = new DetailsTab("general_customer", "General", LayoutStyle.CR13.value());
    genTab.addGeneralWidget().addCustomWidget(RefTreeSnapIn.class.getName());

    custView = new DetailsView("Customer Details", "SC-Customer");
    
    almTab = new DetailsTab("alarms_customer", "Alarms", LayoutStyle.C1.value());
    addAlarmWidgets(almTab);

    custView.addTab(genTab);
    custView.addTab(almTab);

    // Tabs appear in the order they were added, General then Alarms, and the view is committed
    // here rather than by the caller.
    svc.save(custView);
    unitOfWork.commit();
  }
}
