/*
 * Names the public query version annotation classes: version4 serves as newest, stable and public,
 * version1 as oldest.
 */
package com.vmware.vim.binding.evdatix.query.version;

import java.util.ArrayList;

public class versions {

   public static final Class<?> EVDATIX_QUERY_VERSION_NEWEST = version4.class;

   public static final Class<?> EVDATIX_QUERY_VERSION_STABLE = version4.class;

   public static final Class<?> EVDATIX_QUERY_VERSION_PUBLIC = version4.class;

   public static final Class<?> EVDATIX_QUERY_VERSION_OLDEST = version1.class;

   /**
    * Built at class load in descending order, version4, version3, version2, version1; the
    * ArrayList stays mutable and is shared by every caller.
    */
   public static final ArrayList<Class<?>> EVDATIX_QUERY_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      EVDATIX_QUERY_VERSIONS_LIST.add( version4.class);
      EVDATIX_QUERY_VERSIONS_LIST.add( version3.class);
      EVDATIX_QUERY_VERSIONS_LIST.add( version2.class);
      EVDATIX_QUERY_VERSIONS_LIST.add( version1.class);
   }

}
