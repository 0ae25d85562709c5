package com.vmware.vim.binding.dr.version.internal;

import java.util.ArrayList;

/**
 * Version constants for the dr namespace. When a version is added, update NEWEST, LTS and the list
 * together.
 */
public class versions {
   /**
    * Has this binding been built on top of the mainline version of the API?
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * Newest version of this namespace.
    */
   public static final Class<?> DR_VERSION_NEWEST = version21.class;

   /**
    * Newest LTS version of this namespace.
    */
   public static final Class<?> DR_VERSION_LTS = version21.class;

   /**
    * Oldest supported version of this namespace.
    */
   public static final Class<?> DR_VERSION_OLDEST = version0.class;

   /**
    * List of all supported versions of this namespace, newest first.
    */
   public static final ArrayList<Class<?>> DR_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // Keep newest first. The head must equal DR_VERSION_NEWEST and the tail DR_VERSION_OLDEST,
      // so new versions go at the top.
      DR_VERSIONS_LIST.add(version21.class);
      DR_VERSIONS_LIST.add(version20.class);
      DR_VERSIONS_LIST.add(version19.class);
      DR_VERSIONS_LIST.add(version18.class);
      DR_VERSIONS_LIST.add(version17.class);
      DR_VERSIONS_LIST.add(version16.class);
      DR_VERSIONS_LIST.add(version15.class);
      DR_VERSIONS_LIST.add(version14.class);
      DR_VERSIONS_LIST.add(version13.class);
      DR_VERSIONS_LIST.add(version12.class);
      DR_VERSIONS_LIST.add(version11.class);
      DR_VERSIONS_LIST.add(version0.class);
   }
}
