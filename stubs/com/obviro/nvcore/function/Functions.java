// Stand-in for the NetView host's list functions.
package com.obviro.nvcore.function;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class Functions {
  private Functions() {
  }

  public static <F, T> List<T> foreach(List<F> list, Function<? super F, ? extends T> function) {
    return list.stream().map(function).collect(Collectors.toList());
  }
}
