/*
 * Constants that name the internal SCA versions. Only internal version1 exists, so NEWEST, LTS,
 * DOTTED and OLDEST all refer to that class, and the list holds it as its only entry.
 */
package com.vmware.vim.binding.sca.version.internal;

import java.util.ArrayList;

public class versions {
    public static final boolean BUILT_ON_MAIN =
        true;
    public static final Class<? extends Object> SCA_VERSION_NEWEST =
        com.vmware.vim.binding.sca.version.internal.version1.class;
    public static final Class<? extends Object> SCA_VERSION_LTS =
        com.vmware.vim.binding.sca.version.internal.version1.class;
    public static final Class<? extends Object> SCA_VERSION_DOTTED =
        com.vmware.vim.binding.sca.version.internal.version1.class;
    public static final Class<? extends Object> SCA_VERSION_OLDEST =
        com.vmware.vim.binding.sca.version.internal.version1.class;
    public static final ArrayList<Class<? extends Object>> SCA_VERSIONS_LIST =
        new ArrayList<Class<?>>();
    static {
        // The list is filled in the static initializer, so it already holds its entry the first
        // time any code reads it.
        SCA_VERSIONS_LIST.add(com.vmware.vim.binding.sca.version.internal.version1.class);
    }
}
