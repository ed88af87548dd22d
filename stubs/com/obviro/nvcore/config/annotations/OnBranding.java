// Stand-in for the NetView host's marker of a branding.
package com.obviro.nvcore.config.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnBranding {
}
