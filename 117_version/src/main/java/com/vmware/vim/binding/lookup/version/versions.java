/*
 * Declares the same six labels as the internal versions class, but they resolve to version1 and
 * version2 in this package, so the two sets of constants are different Class objects.
 */
package com.vmware.vim.binding.lookup.version;

@SuppressWarnings("rawtypes")
public class versions
{
   public static final Class<?> LOOKUP_VERSION_NEWEST = com.vmware.vim.binding.lookup.version.version2.class;
   public static final Class<?> LOOKUP_VERSION_CURRENT = com.vmware.vim.binding.lookup.version.version2.class;
   public static final Class<?> LOOKUP_VERSION_STABLE = com.vmware.vim.binding.lookup.version.version2.class;
   public static final Class<?> LOOKUP_VERSION_MATURE = com.vmware.vim.binding.lookup.version.version2.class;
   public static final Class<?> LOOKUP_VERSION_PUBLIC = com.vmware.vim.binding.lookup.version.version2.class;
   /**
    * Resolving these class literals needs version1 and version2 to be loadable when this class
    * initializes.
    */
   public static final Class<?> LOOKUP_VERSION_OLDEST = com.vmware.vim.binding.lookup.version.version1.class;
}
