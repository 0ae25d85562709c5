package com.vmware.vim.binding.drextapi.version.internal;

/**
 * Bound SRM API versions.
 *
 */
public class versions {

   /**Are we built on top of main branch.*/
   public static final boolean BUILT_ON_MAIN = true;

   /**Newest bound SRM API version.*/
   public static final Class<?> DREXTAPI_VERSION_NEWEST = version14.class;
   /**Default/LTS bound SRM API version.*/
   public static final Class<?> DREXTAPI_VERSION_LTS = version14.class;
   /**Oldest bound SRM API version.*/
   public static final Class<?> DREXTAPI_VERSION_OLDEST = version0.class;
   /**
    * Filled newest to oldest by the static block below, so index 0 matches DREXTAPI_VERSION_NEWEST
    * and the last entry matches DREXTAPI_VERSION_OLDEST; keep that order when adding a version.
    */
   public static final java.util.ArrayList<java.lang.Class<?>> DREXTAPI_VERSIONS_LIST = new java.util.ArrayList<java.lang.Class<?>>();

   static {
      /* Fill SRM API versions list */
      DREXTAPI_VERSIONS_LIST.add(version14.class);
      DREXTAPI_VERSIONS_LIST.add(version13.class);
      DREXTAPI_VERSIONS_LIST.add(version12.class);
      DREXTAPI_VERSIONS_LIST.add(version11.class);
      DREXTAPI_VERSIONS_LIST.add(version10.class);
      DREXTAPI_VERSIONS_LIST.add(version9.class);
      DREXTAPI_VERSIONS_LIST.add(version8.class);
      DREXTAPI_VERSIONS_LIST.add(version7.class);
      DREXTAPI_VERSIONS_LIST.add(version6.class);
      DREXTAPI_VERSIONS_LIST.add(version5.class);
      DREXTAPI_VERSIONS_LIST.add(version4.class);
      DREXTAPI_VERSIONS_LIST.add(version3.class);
      DREXTAPI_VERSIONS_LIST.add(version2.class);
      DREXTAPI_VERSIONS_LIST.add(version1.class);
      // version0 stays last as the oldest, having no earlier SRM version in its @compatible list.
      DREXTAPI_VERSIONS_LIST.add(version0.class);
   }

}
