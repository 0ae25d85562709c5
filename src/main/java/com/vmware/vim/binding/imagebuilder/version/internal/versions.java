/*
 * Holds static constants that name the imagebuilder version annotations: picks for newest, LTS,
 * dotted and oldest, plus a list filled once by a static initializer.
 */
package com.vmware.vim.binding.imagebuilder.version.internal;

import java.util.ArrayList;

public class versions {
    
    public static final boolean BUILT_ON_MAIN = false;
    
    public static final Class<?> IMAGEBUILDER_VERSION_NEWEST = v8_0_0_1.class;
    
    public static final Class<?> IMAGEBUILDER_VERSION_LTS = v8_0_0_1.class;
    
    public static final Class<?> IMAGEBUILDER_VERSION_DOTTED = v8_0_0_1.class;
    
    public static final Class<?> IMAGEBUILDER_VERSION_OLDEST = version1.class;
    
    /**
     * The static block fills this list newest first. Index 0 is v8_0_0_1 and the last index, 2, is
     * version1, matching the NEWEST and OLDEST constants.
     */
    public static final ArrayList<Class<?>> IMAGEBUILDER_VERSIONS_LIST = new ArrayList<Class<?>>();
    
    static {

        IMAGEBUILDER_VERSIONS_LIST.add(v8_0_0_1.class);

        IMAGEBUILDER_VERSIONS_LIST.add(v7_0.class);

        IMAGEBUILDER_VERSIONS_LIST.add(version1.class);
    }
}
