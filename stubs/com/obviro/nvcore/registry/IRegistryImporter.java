// Stand-in for the NetView host's registry importer, called when the host loads a module.
package com.obviro.nvcore.registry;

public interface IRegistryImporter {
  void register();
}
