/*
 * Constants naming which version annotation counts as newest, stable, public and oldest.
 */
package com.vmware.vim.binding.vpx.version;

public class versions
{
   public static final Class<?> VPX_VERSION_NEWEST = version11.class;
   public static final Class<?> VPX_VERSION_STABLE = version11.class;
   public static final Class<?> VPX_VERSION_PUBLIC = version11.class;
   /**
    * version1 is the version that every profiler type and member here is tagged with.
    */
   public static final Class<?> VPX_VERSION_OLDEST = version1.class;
}
