package com.vmware.vim.binding.cis.metadata.version.internal;

import java.util.ArrayList;

/**
 * This class lists all internal versions of the cis.metadata namespace. It
 * also includes tools to pick certain versions.
 *
 */
public class versions {

    /**
    * Points to the newest internal version of the cis.metadata namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_NEWEST = version1.class;

    /**
    * Points to the most recent stable internal version of the cis.metadata
    * namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_STABLE = version1.class;

    /**
    * Points to the newest public internal version of the cis.metadata
    * namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_PUBLIC = version1.class;

    /**
    * Points to the oldest internal version of the cis.metadata namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_OLDEST = version1.class;

    /**
    * An array list containing all internal versions of cis.metadata namespace
    */
    public static final ArrayList<Class<?>> CIS_METADATA_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        // Only the internal version1 annotation is listed here. It declares itself compatible with
        // the public cis.metadata version1 and evdatix version1, but neither of those is in this
        // list, so they must be looked up separately.
        CIS_METADATA_VERSIONS_LIST.add(version1.class);
    }
};
