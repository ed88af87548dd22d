// Stand-in for the NetView host's SupportAssist settings setup task panel.
package com.obviro.netview.app.supportassist;

import com.obviro.netview.app.core.domain.SetupTaskPanel;

public class SupportAssistSettings extends SetupTaskPanel {
}
