// Stand-in for the NetView host's Dell warranty setup task panel.
package com.obviro.netview.app.supportassist;

import com.obviro.netview.app.core.domain.SetupTaskPanel;

public class DellWarrantySetupTask extends SetupTaskPanel {
}
