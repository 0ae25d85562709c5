/*
 * Maps the data service version levels in this internal package to version classes: newest, stable
 * and public all resolve to version2, and oldest to version1.
 */
package com.vmware.vim.binding.dataservice.version.internal;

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
      // Added newest first, so index 0 holds version2 and index 1 holds version1.
      DATASERVICE_VERSIONS_LIST.add(com.vmware.vim.binding.dataservice.version.internal.version2.class);
      DATASERVICE_VERSIONS_LIST.add(com.vmware.vim.binding.dataservice.version.internal.version1.class);
   }
}
