// Stand-in for the NetView host's localized messages.
package com.obviro.nvcore.msg;

public interface IMessages {
  String get(String category, String key);
}
