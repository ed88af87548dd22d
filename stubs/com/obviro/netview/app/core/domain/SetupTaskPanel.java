// Stand-in for the NetView host's setup task panel (the setup screens are not rebuilt).
package com.obviro.netview.app.core.domain;

public abstract class SetupTaskPanel {
}
