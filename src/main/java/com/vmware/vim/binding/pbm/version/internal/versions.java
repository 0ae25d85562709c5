/*
 * Holds class references that mark PBM API versions: the newest, long-term-support and oldest
 * ones, plus an ordered list of version classes filled once when the class loads.
 */
package com.vmware.vim.binding.pbm.version.internal;

import java.util.ArrayList;

/**
 * Identifies the known PBM API versions.
 */
//@formatter:off
public
class versions {
   public final static boolean BUILT_ON_MAIN = true;

   public final static Class<?> PBM_VERSION_NEWEST = v8_0_3_0.class;

   /**
    * Set to the same class as PBM_VERSION_NEWEST.
    */
   public final static Class<?> PBM_VERSION_LTS = v8_0_3_0.class;

   public final static Class<?> PBM_VERSION_OLDEST = version1.class;

   /**
    * Filled newest to oldest, so index 0 equals PBM_VERSION_NEWEST and the last entry equals
    * PBM_VERSION_OLDEST.
    */
   public final static ArrayList<Class<?>> PBM_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      PBM_VERSIONS_LIST.add(v8_0_3_0.class);
      PBM_VERSIONS_LIST.add(v8_0_2_0.class);
      PBM_VERSIONS_LIST.add(v8_0_1_0.class);
      PBM_VERSIONS_LIST.add(v8_0_0_1.class);
      PBM_VERSIONS_LIST.add(v8_0_0_0.class);
      PBM_VERSIONS_LIST.add(v7_0_3_0.class);
      PBM_VERSIONS_LIST.add(v7_0_2_0.class);
      PBM_VERSIONS_LIST.add(v7_0_1_0.class);
      PBM_VERSIONS_LIST.add(v7_0_0_1.class);
      PBM_VERSIONS_LIST.add(v7_0.class);
      PBM_VERSIONS_LIST.add(version14.class);
      PBM_VERSIONS_LIST.add(version13.class);
      PBM_VERSIONS_LIST.add(version12.class);
      PBM_VERSIONS_LIST.add(version11.class);
      PBM_VERSIONS_LIST.add(version2.class);
      PBM_VERSIONS_LIST.add(version1.class);
   }
}
