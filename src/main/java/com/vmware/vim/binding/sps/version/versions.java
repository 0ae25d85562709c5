/*
 * Maps each sps version role to a version annotation for the public variant; since only version1
 * exists, all six roles refer to it.
 */
package com.vmware.vim.binding.sps.version;

public class versions 
{
   public static final Class<?> SPS_VERSION_NEWEST = version1.class;
   public static final Class<?> SPS_VERSION_CURRENT =	version1.class;
   public static final Class<?> SPS_VERSION_STABLE = version1.class;
   public static final Class<?> SPS_VERSION_MATURE = version1.class;
   public static final Class<?> SPS_VERSION_PUBLIC = version1.class;
   public static final Class<?> SPS_VERSION_OLDEST = version1.class;
}
