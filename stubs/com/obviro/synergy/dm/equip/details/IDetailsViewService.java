// Stand-in for the NetView host's details view service.
package com.obviro.synergy.dm.equip.details;

import com.obviro.synergy.dm.equip.details.model.DetailsView;

import java.util.List;

public interface IDetailsViewService {
  void save(DetailsView view);

  List<DetailsView> findAll();
}
