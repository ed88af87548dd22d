// Stand-in for the NetView host's data revisions: the revision of seeded data per key.
package com.obviro.synergy.dm.common;

public interface IDataRevisionService {
  int findCurrentRevision(String key);

  boolean isCurrent(String key, int revision);

  void saveRevision(String key, int revision);
}
