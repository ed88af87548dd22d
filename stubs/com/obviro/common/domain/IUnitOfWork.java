// Stand-in for the NetView host's unit of work: commit applies what the services saved.
package com.obviro.common.domain;

public interface IUnitOfWork {
  void commit();
}
