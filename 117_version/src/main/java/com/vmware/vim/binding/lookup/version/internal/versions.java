/*
 * Holds six constant Class references that label lookup versions, each pointing into this internal
 * package; the first five share the same class, so comparing NEWEST with PUBLIC finds equal
 * references.
 */
package com.vmware.vim.binding.lookup.version.internal;

@SuppressWarnings("rawtypes")
public class versions
{
   public static final Class<?> LOOKUP_VERSION_NEWEST = com.vmware.vim.binding.lookup.version.internal.version2.class;
   public static final Class<?> LOOKUP_VERSION_CURRENT = com.vmware.vim.binding.lookup.version.internal.version2.class;
   public static final Class<?> LOOKUP_VERSION_STABLE = com.vmware.vim.binding.lookup.version.internal.version2.class;
   public static final Class<?> LOOKUP_VERSION_MATURE = com.vmware.vim.binding.lookup.version.internal.version2.class;
   public static final Class<?> LOOKUP_VERSION_PUBLIC = com.vmware.vim.binding.lookup.version.internal.version2.class;
   /**
    * This is the only label that resolves to version1 rather than version2.
    */
   public static final Class<?> LOOKUP_VERSION_OLDEST = com.vmware.vim.binding.lookup.version.internal.version1.class;
}
