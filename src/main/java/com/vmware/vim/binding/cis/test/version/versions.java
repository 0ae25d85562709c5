package com.vmware.vim.binding.cis.test.version;

import java.util.ArrayList;

/**
 * Constant values with semantic as versionClass for specific tags
 */
public class versions {

    /**
     * This value tags the newest version of the application.
     */
    public static final Class<?> CIS_TEST_VERSION_NEWEST = version1.class;

    /**
     * This value tags the stable version of the application.
     */
    public static final Class<?> CIS_TEST_VERSION_STABLE = version1.class;

    /**
     * This value tags the public version of the application.
     */
    public static final Class<?> CIS_TEST_VERSION_PUBLIC = version1.class;

    /**
     * This value tags the oldest version of the application.
     */
    public static final Class<?> CIS_TEST_VERSION_OLDEST = version1.class;

    /**
     * This value tags the all versions of the application. Add any new supported
     * versions here.
     */
    public static final ArrayList<Class<?>> CIS_TEST_VERSIONS_LIST = new ArrayList<>();

    static {
        // The static initializer fills the list once, when the class loads. version1 is its only
        // entry, which matches every tag above.
        CIS_TEST_VERSIONS_LIST.add(version1.class);
    }
}
