/*
 * Names the query version annotation classes of the internal package: version4 serves as newest,
 * stable and public, version1 as oldest.
 */
package com.vmware.vim.binding.evdatix.query.version.internal;

import java.util.ArrayList;

public class versions {

   public static final Class<?> EVDATIX_QUERY_VERSION_NEWEST = version4.class;

   public static final Class<?> EVDATIX_QUERY_VERSION_STABLE = version4.class;

   public static final Class<?> EVDATIX_QUERY_VERSION_PUBLIC = version4.class;

   public static final Class<?> EVDATIX_QUERY_VERSION_OLDEST = version1.class;

   /**
    * Filled at class load from newest to oldest, version4 down to version1; it is a mutable list
    * shared by all callers.
    */
   public static final ArrayList<Class<?>> EVDATIX_QUERY_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      EVDATIX_QUERY_VERSIONS_LIST.add( version4.class);
      EVDATIX_QUERY_VERSIONS_LIST.add( version3.class);
      EVDATIX_QUERY_VERSIONS_LIST.add( version2.class);
      EVDATIX_QUERY_VERSIONS_LIST.add( version1.class);
   }

}
