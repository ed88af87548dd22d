// Stand-in for the NetView host's reasons for running a branding.
package com.obviro.nvcore.app;

public enum ActionRunnerType {
  STARTUP, REVERT_TO_DEFAULTS
}
