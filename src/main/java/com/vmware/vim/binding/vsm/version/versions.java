/*
 * Mirrors the internal versions class, except the unqualified version1 resolves to this package's
 * own type, not the internal annotation.
 */
package com.vmware.vim.binding.vsm.version;

import java.util.ArrayList;

public class versions {
    static public final boolean BUILT_ON_MAIN = false;
    static public final Class<?> VSM_VERSION_NEWEST = version1.class;
    static public final Class<?> VSM_VERSION_LTS = version1.class;
    static public final Class<?> VSM_VERSION_DOTTED = version1.class;
    static public final Class<?> VSM_VERSION_OLDEST = version1.class;
    static public final ArrayList<Class<?>> VSM_VERSIONS_LIST = new ArrayList<Class<?>>();
    static {
        // Filled once during class initialization; the list's single entry matches all four
        // constants.
        VSM_VERSIONS_LIST.add(version1.class);
    }
}
