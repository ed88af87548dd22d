// Stand-in for the NetView host's OpenManage Enterprise setup task panel.
package com.obviro.netview.registry.et.ome;

import com.obviro.netview.app.core.domain.SetupTaskPanel;

public class OMESetupTask extends SetupTaskPanel {
}
