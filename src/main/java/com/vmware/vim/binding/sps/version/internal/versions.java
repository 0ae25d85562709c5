/*
 * Names each sps version role for the internal variant; with one version defined, every role from
 * newest to oldest points to the internal version1.
 */
package com.vmware.vim.binding.sps.version.internal;

public class versions 
{
   public static final Class<?> SPS_VERSION_NEWEST = version1.class;
   public static final Class<?> SPS_VERSION_CURRENT =	version1.class;
   public static final Class<?> SPS_VERSION_STABLE = version1.class;
   public static final Class<?> SPS_VERSION_MATURE = version1.class;
   public static final Class<?> SPS_VERSION_PUBLIC = version1.class;
   public static final Class<?> SPS_VERSION_OLDEST = version1.class;
}
