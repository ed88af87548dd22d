// Stand-in for the NetView host's default details branding.
package com.obviro.netview.common.branding;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.synergy.dm.equip.details.IDetailsViewService;
import com.obviro.synergy.dm.equip.details.IWidgetDefinitionService;
import com.obviro.synergy.dm.equip.details.model.DetailsTab;
import com.obviro.synergy.dm.equip.details.model.GeneralWidgetConfig;

public abstract class DefaultDetailsBranding {
  public abstract void createDetailsBranding();

  protected abstract void createCustomerDetails(IDetailsViewService svc, IUnitOfWork unitOfWork);

  protected void createDefaultDetailsViews() {
    createCustomerDetails(Factory.getInstance(IDetailsViewService.class), Factory.getInstance(IUnitOfWork.class));
  }

  protected void createWidgetConfigurations() {
    Factory.getInstance(IWidgetDefinitionService.class).save(new GeneralWidgetConfig("EquipmentManager", "Firewall"));
    Factory.getInstance(IUnitOfWork.class).commit();
  }

  protected void addAlarmWidgets(DetailsTab tab) {
    tab.addWidget("alarms widget");
  }
}
