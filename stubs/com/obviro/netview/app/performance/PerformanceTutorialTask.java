// Stand-in for the NetView host's performance tutorial setup task panel.
package com.obviro.netview.app.performance;

import com.obviro.netview.app.core.domain.SetupTaskPanel;

public class PerformanceTutorialTask extends SetupTaskPanel {
}
