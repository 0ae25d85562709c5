/*
 * Names the public eam API version annotation types as class constants, and fills one list of
 * them, newest first, in a static initializer run once at class load.
 */
package com.vmware.vim.binding.eam.version;

import java.util.ArrayList;

/**
 * Known public eam API versions, listed newest first.
 */
public class versions {
   public static final Class<?> EAM_VERSION_NEWEST = version6_7.class;
   public static final Class<?> EAM_VERSION_STABLE = version6_7.class;
   public static final Class<?> EAM_VERSION_PUBLIC = version6_7.class;
   public static final Class<?> EAM_VERSION_OLDEST = version1.class;
   /**
    * Index 0 matches EAM_VERSION_NEWEST and the last entry matches EAM_VERSION_OLDEST; insert new
    * versions so that order holds.
    */
   public static final ArrayList<Class<?>> EAM_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      EAM_VERSIONS_LIST.add(version6_7.class);
      EAM_VERSIONS_LIST.add(version6_5.class);
      EAM_VERSIONS_LIST.add(version6.class);
      EAM_VERSIONS_LIST.add(version3.class);
      EAM_VERSIONS_LIST.add(version2_5.class);
      EAM_VERSIONS_LIST.add(version2.class);
      EAM_VERSIONS_LIST.add(version1.class);
   }
}
