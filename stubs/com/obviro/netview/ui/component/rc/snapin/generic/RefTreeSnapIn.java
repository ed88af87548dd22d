// Stand-in for the NetView host's reference tree snap-in.
package com.obviro.netview.ui.component.rc.snapin.generic;

public class RefTreeSnapIn {
}
