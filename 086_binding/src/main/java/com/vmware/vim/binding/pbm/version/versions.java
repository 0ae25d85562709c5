/*
 * Maps pbm version roles to version annotation classes, so callers can refer to a version by its
 * role.
 */
package com.vmware.vim.binding.pbm.version;

/**
 * PBM version definitions.
 */

public class versions {
   public static final Class<?> PBM_VERSION_NEWEST = version11.class;
   public static final Class<?> PBM_VERSION_STABLE = version11.class;
   public static final Class<?> PBM_VERSION_PUBLIC = version11.class;
   /**
    * Only the oldest role points below version11.
    */
   public static final Class<?> PBM_VERSION_OLDEST = version1.class;
}
