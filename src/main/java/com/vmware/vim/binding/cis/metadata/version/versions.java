package com.vmware.vim.binding.cis.metadata.version;

import java.util.ArrayList;

/**
 * This class lists all versions of the cis.metadata namespace. It also includes tools to pick certain versions.
 *
 */
public class versions {

    /**
    * Points to the newest version of the cis.metadata namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_NEWEST = version1.class;

    /**
    * Points to the most recent stable version of the cis.metadata namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_STABLE = version1.class;

    /**
    * Points to the newest public version of the cis.metadata namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_PUBLIC = version1.class;

    /**
    * Points to the oldest version of the cis.metadata namespace
    */
    public static final Class<?> CIS_METADATA_VERSION_OLDEST = version1.class;

    /**
    * An array list containing all versions of cis.metadata namespace
    */
    public static final ArrayList<Class<?>> CIS_METADATA_VERSIONS_LIST = new ArrayList<Class<?>>();

    static {
        // The list is filled once, when the class is initialized. It holds only version1, the same
        // class all four pointer constants name, so a new version must be added here and to
        // whichever pointers should move.
        CIS_METADATA_VERSIONS_LIST.add(version1.class);
    }
};
