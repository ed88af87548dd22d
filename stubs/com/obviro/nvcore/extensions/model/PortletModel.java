// Stand-in for the NetView host's portlet model.
package com.obviro.nvcore.extensions.model;

public class PortletModel {
}
