package com.vmware.vim.binding.vslm.version;

import java.util.ArrayList;

/**
 * VSLM versions definition
 * 
 */
public class versions {
    /**
     * Declared as a constant flag; nothing in this file reads it.
     */
    public static final boolean BUILT_ON_MAIN = false;

    /** Will always be one of the item in VSLM_VERSIONS_LIST */
    public static final Class<?> VSLM_VERSION_NEWEST = v7_0_2_0.class;

    /** LTS release of the service */
    public static final Class<?> VSLM_VERSION_LTS = v7_0_2_0.class;

    /** Newest dotted version */
    public static final Class<?> VSLM_VERSION_DOTTED = v7_0_2_0.class;

    /** Oldest version to support */
    public static final Class<?> VSLM_VERSION_OLDEST = version1.class;

    /**
     * List of supported versions, newest first
     * 
     */
    public static final ArrayList<Class<?>> VSLM_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        // Order is newest first, so the first entry must equal VSLM_VERSION_NEWEST and the last
        // VSLM_VERSION_OLDEST. A new version goes at the top with the constants updated.
        VSLM_VERSIONS_LIST.add(v7_0_2_0.class);
        VSLM_VERSIONS_LIST.add(v7_0_1_0.class);
        VSLM_VERSIONS_LIST.add(v7_0.class);
        VSLM_VERSIONS_LIST.add(version15.class);
        VSLM_VERSIONS_LIST.add(version14.class);
        VSLM_VERSIONS_LIST.add(version1.class);
    }
}
