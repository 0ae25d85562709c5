/*
 * Maps the same version levels to this package's own classes: newest, stable and public name
 * version2, and oldest names version1.
 */
package com.vmware.vim.binding.dataservice.version;

import java.util.ArrayList;

public class versions
{
   public static final Class<?> DATASERVICE_VERSION_NEWEST = version2.class;
   public static final Class<?> DATASERVICE_VERSION_STABLE = version2.class;
   public static final Class<?> DATASERVICE_VERSION_PUBLIC = version2.class;
   public static final Class<?> DATASERVICE_VERSION_OLDEST = version1.class;

   public static final ArrayList<Class<?>> DATASERVICE_VERSIONS_LIST =
         new ArrayList<Class<?>>();
   static {
      // This block runs once when the class loads and leaves the list ordered from newest to
      // oldest.
      DATASERVICE_VERSIONS_LIST.add(com.vmware.vim.binding.dataservice.version.version2.class);
      DATASERVICE_VERSIONS_LIST.add(com.vmware.vim.binding.dataservice.version.version1.class);
   }
}
