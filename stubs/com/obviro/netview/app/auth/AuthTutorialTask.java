// Stand-in for the NetView host's authentication tutorial setup task panel.
package com.obviro.netview.app.auth;

import com.obviro.netview.app.core.domain.SetupTaskPanel;

public class AuthTutorialTask extends SetupTaskPanel {
}
