// Stand-in for the NetView host's marker of an extension provider.
package com.obviro.nvcore.extensions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterExtension {
}
