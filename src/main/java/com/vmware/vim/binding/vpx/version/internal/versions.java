/*
 * Named class constants that point at the newest, stable, public and oldest internal vpx versions.
 */
package com.vmware.vim.binding.vpx.version.internal;

public class versions {
   /**
    * Three constants name version11 ("6.5") and the oldest names version1 ("1.0"). Changing one
    * changes only that role.
    */
   public static final Class<?> VPX_VERSION_NEWEST = version11.class;
   public static final Class<?> VPX_VERSION_STABLE = version11.class;
   public static final Class<?> VPX_VERSION_PUBLIC = version11.class;
   public static final Class<?> VPX_VERSION_OLDEST = version1.class;
}
