// Stand-in for the NetView host's persistence context: close drops what was not committed.
package com.obviro.common.domain;

public interface IClosablePersistenceContext {
  void close();
}
