// Stand-in for the NetView host's beta feedback, used as a registry key.
package com.obviro.netview.common;

public class BetaFeedback {
}
