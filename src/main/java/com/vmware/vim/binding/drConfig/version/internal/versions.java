/*
 * Collects the internal version markers: constants name the newest, LTS, dotted and oldest
 * versions, and a static block fills a list with all seven markers, newest first.
 */
package com.vmware.vim.binding.drConfig.version.internal;

import java.util.ArrayList;

/**
 * Unqualified names here resolve to the internal package's markers, not the public ones of the
 * same names.
 */
public class versions {
    public static final boolean BUILT_ON_MAIN = true;

    /**
     * NEWEST, LTS and DOTTED all point at version6, so adding a newer marker means revisiting each
     * one.
     */
    public static final Class<?> DRCONFIG_VERSION_NEWEST = version6.class;
    public static final Class<?> DRCONFIG_VERSION_LTS = version6.class;
    public static final Class<?> DRCONFIG_VERSION_DOTTED = version6.class;
    public static final Class<?> DRCONFIG_VERSION_OLDEST = version0.class;

    public static final ArrayList<Class<?>> DRCONFIG_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        // Added from version6 down to version0, so index 0 is the newest and the last index equals
        // DRCONFIG_VERSION_OLDEST.
        DRCONFIG_VERSIONS_LIST.add(version6.class);
        DRCONFIG_VERSIONS_LIST.add(version5.class);
        DRCONFIG_VERSIONS_LIST.add(version4.class);
        DRCONFIG_VERSIONS_LIST.add(version3.class);
        DRCONFIG_VERSIONS_LIST.add(version2.class);
        DRCONFIG_VERSIONS_LIST.add(version1.class);
        DRCONFIG_VERSIONS_LIST.add(version0.class);
    }
}
