/*
 * Names the reflect version annotation classes: version2 serves as newest, stable and public,
 * version1 as oldest, and a list built at class load holds both.
 */
package com.vmware.vim.binding.evdatix.reflect.version.internal;

import java.util.ArrayList;

public class versions {

   public static final Class<?> EVDATIX_REFLECT_VERSION_NEWEST = version2.class;

   public static final Class<?> EVDATIX_REFLECT_VERSION_STABLE = version2.class;

   public static final Class<?> EVDATIX_REFLECT_VERSION_PUBLIC = version2.class;

   public static final Class<?> EVDATIX_REFLECT_VERSION_OLDEST = version1.class;

   /**
    * Filled newest first by the static block below; it is a plain mutable ArrayList shared by
    * every caller.
    */
   public static final ArrayList<Class<?>> EVDATIX_REFLECT_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      EVDATIX_REFLECT_VERSIONS_LIST.add( version2.class);
      EVDATIX_REFLECT_VERSIONS_LIST.add( version1.class);
   }

}
