/*
 * Constants that name the public SCA versions. Only the public version1 marker exists, so NEWEST,
 * LTS, DOTTED and OLDEST all point to it, and the version list holds just that class.
 */
package com.vmware.vim.binding.sca.version;

import java.util.ArrayList;

public class versions {
    public static final boolean BUILT_ON_MAIN =
        true;
    public static final Class<? extends Object> SCA_VERSION_NEWEST =
        com.vmware.vim.binding.sca.version.version1.class;
    public static final Class<? extends Object> SCA_VERSION_LTS =
        com.vmware.vim.binding.sca.version.version1.class;
    public static final Class<? extends Object> SCA_VERSION_DOTTED =
        com.vmware.vim.binding.sca.version.version1.class;
    public static final Class<? extends Object> SCA_VERSION_OLDEST =
        com.vmware.vim.binding.sca.version.version1.class;
    public static final ArrayList<Class<? extends Object>> SCA_VERSIONS_LIST =
        new ArrayList<Class<?>>();
    static {
        // The static initializer adds the entry when the class is initialized, before any code can
        // read the list.
        SCA_VERSIONS_LIST.add(com.vmware.vim.binding.sca.version.version1.class);
    }
}
