/*
 * Maps named release levels of the internal license binding to its version annotation types.
 */
package com.vmware.vim.binding.license.version.internal;

/**
 * Named versions of the internal license service binding.
 */
public class versions {
   public static final Class<?> LICENSE_VERSION_NEWEST = version2.class;
   public static final Class<?> LICENSE_VERSION_CURRENT = version2.class;
   public static final Class<?> LICENSE_VERSION_STABLE = version2.class;
   public static final Class<?> LICENSE_VERSION_MATURE = version2.class;
   public static final Class<?> LICENSE_VERSION_PUBLIC = version2.class;
   /**
    * Only the oldest level points at version 1; every other level resolves to version 2.
    */
   public static final Class<?> LICENSE_VERSION_OLDEST = version1.class;
}
