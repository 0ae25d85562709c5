/*
 * Maps named release levels of the public license binding to its version annotation types.
 */
package com.vmware.vim.binding.license.version;

/**
 * Named versions of the license service binding.
 */
public class versions {
   public static final Class<?> LICENSE_VERSION_NEWEST = version2.class;
   public static final Class<?> LICENSE_VERSION_CURRENT = version2.class;
   public static final Class<?> LICENSE_VERSION_STABLE = version2.class;
   public static final Class<?> LICENSE_VERSION_MATURE = version2.class;
   public static final Class<?> LICENSE_VERSION_PUBLIC = version2.class;
   /**
    * Oldest resolves to version 1, while the five other levels all resolve to version 2.
    */
   public static final Class<?> LICENSE_VERSION_OLDEST = version1.class;
}
