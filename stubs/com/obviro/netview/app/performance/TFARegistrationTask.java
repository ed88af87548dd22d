// Stand-in for the NetView host's traffic flow registration setup task panel.
package com.obviro.netview.app.performance;

import com.obviro.netview.app.core.domain.SetupTaskPanel;

public class TFARegistrationTask extends SetupTaskPanel {
}
