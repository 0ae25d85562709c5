/*
 * Names the public reflect version annotation classes: version2 serves as newest, stable and
 * public, version1 as oldest.
 */
package com.vmware.vim.binding.evdatix.reflect.version;

import java.util.ArrayList;

public class versions {

   public static final Class<?> EVDATIX_REFLECT_VERSION_NEWEST = version2.class;

   public static final Class<?> EVDATIX_REFLECT_VERSION_STABLE = version2.class;

   public static final Class<?> EVDATIX_REFLECT_VERSION_PUBLIC = version2.class;

   public static final Class<?> EVDATIX_REFLECT_VERSION_OLDEST = version1.class;

   /**
    * The static block adds version2 before version1, so index 0 is the newest; the list is
    * mutable.
    */
   public static final ArrayList<Class<?>> EVDATIX_REFLECT_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      EVDATIX_REFLECT_VERSIONS_LIST.add( version2.class);
      EVDATIX_REFLECT_VERSIONS_LIST.add( version1.class);
   }

}
