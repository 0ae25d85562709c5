package com.vmware.vim.binding.cis.license.version;

/**
 * Every alias resolves to version1 because it is the only version here. A new version must be
 * assigned to each alias that should move to it.
 */
public class versions {

    /** The latest version of CIS License API. */
    public static final Class<?> CIS_LICENSE_VERSION_NEWEST  = version1.class;

    /** The current version of CIS License API. */
    public static final Class<?> CIS_LICENSE_VERSION_CURRENT = version1.class;

    /** The latest stable version of CIS License API. */
    public static final Class<?> CIS_LICENSE_VERSION_STABLE  = version1.class;

    /** The latest mature version of CIS License API. */
    public static final Class<?> CIS_LICENSE_VERSION_MATURE  = version1.class;

    /** The latest public version of CIS License API. */
    public static final Class<?> CIS_LICENSE_VERSION_PUBLIC  = version1.class;

    /** The oldest version of CIS License API. */
    public static final Class<?> CIS_LICENSE_VERSION_OLDEST  = version1.class;
}
