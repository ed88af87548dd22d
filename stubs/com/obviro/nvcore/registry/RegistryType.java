// Stand-in for the NetView host's registry types.
package com.obviro.nvcore.registry;

public enum RegistryType {
  ADHOC, CONTEXT_MENU, COLUMN_DEPENDENCY, COLUMN_DERIVED_OVERRIDE
}
