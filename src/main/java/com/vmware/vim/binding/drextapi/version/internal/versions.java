/*
 * Records the version marker classes this package knows and how they rank. Single fields pick out
 * particular versions, and one list holds all fifteen of them, filled once when the class is
 * initialized.
 */
package com.vmware.vim.binding.drextapi.version.internal;

import java.util.ArrayList;

public class versions {
    /**
     * A literal boolean in a static final field is a compile-time constant, so code that reads it
     * has the value compiled in.
     */
    public final static boolean BUILT_ON_MAIN = true;

    public final static Class<?> DREXTAPI_VERSION_NEWEST = version14.class;
    public final static Class<?> DREXTAPI_VERSION_LTS = version14.class;
    public final static Class<?> DREXTAPI_VERSION_DOTTED = version9.class;
    public final static Class<?> DREXTAPI_VERSION_OLDEST = version0.class;

    /**
     * The static block below fills this list in add order, so index 0 is version14 and index 14 is
     * version0, matching the NEWEST and OLDEST fields.
     */
    public final static ArrayList<Class<?>> DREXTAPI_VERSIONS_LIST = new ArrayList<Class<?>>();
    static {
        DREXTAPI_VERSIONS_LIST.add( version14.class );
        DREXTAPI_VERSIONS_LIST.add( version13.class );
        DREXTAPI_VERSIONS_LIST.add( version12.class );
        DREXTAPI_VERSIONS_LIST.add( version11.class );
        DREXTAPI_VERSIONS_LIST.add( version10.class );
        DREXTAPI_VERSIONS_LIST.add( version9.class );
        DREXTAPI_VERSIONS_LIST.add( version8.class );
        DREXTAPI_VERSIONS_LIST.add( version7.class );
        DREXTAPI_VERSIONS_LIST.add( version6.class );
        DREXTAPI_VERSIONS_LIST.add( version5.class );
        DREXTAPI_VERSIONS_LIST.add( version4.class );
        DREXTAPI_VERSIONS_LIST.add( version3.class );
        DREXTAPI_VERSIONS_LIST.add( version2.class );
        DREXTAPI_VERSIONS_LIST.add( version1.class );
        DREXTAPI_VERSIONS_LIST.add( version0.class );
    }
}
