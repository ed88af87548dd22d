// Stand-in for the NetView host's widget definition service.
package com.obviro.synergy.dm.equip.details;

import com.obviro.synergy.dm.equip.details.model.GeneralWidgetConfig;

import java.util.List;

public interface IWidgetDefinitionService {
  GeneralWidgetConfig findGeneral(String entityType, String name);

  List<GeneralWidgetConfig> findAll();

  void delete(GeneralWidgetConfig config);

  void save(GeneralWidgetConfig config);
}
