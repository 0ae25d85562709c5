package com.vmware.vim.vsan.binding.vsan.version.internal;

import java.util.ArrayList;

/**
 * The class versions contain the information of all the available VSAN
 * versions in the order from newest to oldest.
 *
 */

public class versions {

   /*
    * Indicates whether the JARs in use were built out of the main branch.
    */
   final public static boolean BUILT_ON_MAIN = false;

   /*
    * Named reference points among the available VSAN versions.
    */

   final public static Class<?> VSAN_VERSION_NEWEST  = version20.class;
   /**
    * These must name classes present in VSAN_VERSIONS_LIST. NEWEST and OLDEST must equal its first
    * and last entries.
    */
   final public static Class<?> VSAN_VERSION_LTS     = version18.class;
   final public static Class<?> VSAN_VERSION_DOTTED  = version17.class;
   final public static Class<?> VSAN_VERSION_OLDEST  = version3.class;

   final public static ArrayList<Class<?>> VSAN_VERSIONS_LIST =
      new ArrayList<Class<?>>();

   static {
      // Order matters: index 0 is the newest, the last index the oldest. A new version goes at the
      // top, and VSAN_VERSION_NEWEST moves with it.
      VSAN_VERSIONS_LIST.add(version20.class);
      VSAN_VERSIONS_LIST.add(version19.class);
      VSAN_VERSIONS_LIST.add(version18.class);
      VSAN_VERSIONS_LIST.add(version17.class);
      VSAN_VERSIONS_LIST.add(version16.class);
      VSAN_VERSIONS_LIST.add(version15.class);
      VSAN_VERSIONS_LIST.add(version14.class);
      VSAN_VERSIONS_LIST.add(version13.class);
      VSAN_VERSIONS_LIST.add(version12.class);
      VSAN_VERSIONS_LIST.add(version11.class);
      VSAN_VERSIONS_LIST.add(version10.class);
      VSAN_VERSIONS_LIST.add(version9.class);
      VSAN_VERSIONS_LIST.add(version8.class);
      VSAN_VERSIONS_LIST.add(version7.class);
      VSAN_VERSIONS_LIST.add(version6.class);
      VSAN_VERSIONS_LIST.add(version5.class);
      VSAN_VERSIONS_LIST.add(version4.class);
      VSAN_VERSIONS_LIST.add(version3.class);
   }


}
