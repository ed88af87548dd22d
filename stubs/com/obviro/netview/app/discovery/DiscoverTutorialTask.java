// Stand-in for the NetView host's discovery tutorial setup task panel.
package com.obviro.netview.app.discovery;

import com.obviro.netview.app.core.domain.SetupTaskPanel;

public class DiscoverTutorialTask extends SetupTaskPanel {
}
