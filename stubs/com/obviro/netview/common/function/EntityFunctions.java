// Stand-in for the NetView host's entity functions.
package com.obviro.netview.common.function;

import com.obviro.transport.beans.BeanEntity;

import java.util.function.Function;

public final class EntityFunctions {
  private EntityFunctions() {
  }

  public static Function<BeanEntity, String> toOid() {
    return BeanEntity::getOid;
  }
}
