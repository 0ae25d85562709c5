/*
 * Collects the dr API version annotations for lookup. Constants point at the newest, LTS and
 * oldest versions, and a static list holds all twelve in order.
 */
package com.vmware.vim.binding.dr.version;

import java.util.ArrayList;

public class versions
{

    public static final boolean BUILT_ON_MAIN = true;
    public static final Class<?> DR_VERSION_NEWEST = version21.class;
    /**
     * Points at the same class as DR_VERSION_NEWEST, version21.
     */
    public static final Class<?> DR_VERSION_LTS = version21.class;
    public static final Class<?> DR_VERSION_OLDEST = version0.class;
    public static final ArrayList<Class<?>> DR_VERSIONS_LIST = 
        new ArrayList<Class<?>>();
    /**
     * Runs once at class initialization and adds the entries newest first. Index 0 therefore
     * matches DR_VERSION_NEWEST, and the last entry, version0, matches DR_VERSION_OLDEST.
     */
    static
    {
        DR_VERSIONS_LIST.add(version21.class);
        DR_VERSIONS_LIST.add(version20.class);
        DR_VERSIONS_LIST.add(version19.class);
        DR_VERSIONS_LIST.add(version18.class);
        DR_VERSIONS_LIST.add(version17.class);
        DR_VERSIONS_LIST.add(version16.class);
        DR_VERSIONS_LIST.add(version15.class);
        DR_VERSIONS_LIST.add(version14.class);
        DR_VERSIONS_LIST.add(version13.class);
        DR_VERSIONS_LIST.add(version12.class);
        DR_VERSIONS_LIST.add(version11.class);
        DR_VERSIONS_LIST.add(version0.class);
    }

}
