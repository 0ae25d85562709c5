/*
 * Gathers the EAM version marker annotations into constants and one ordered list, so code can pick
 * the newest, long-term, dotted or oldest version or walk every version.
 */
package com.vmware.vim.binding.eam.version;

import java.util.ArrayList;

public class versions
{
   /**
    * Whether this binding was built on the main branch.
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * The newest, LTS and dotted constants all name the same 7.6 marker, which is also the head of
    * the list below.
    */
   public static final Class<?> EAM_VERSION_NEWEST = version7_6.class;
   public static final Class<?> EAM_VERSION_LTS    = version7_6.class;
   public static final Class<?> EAM_VERSION_DOTTED = version7_6.class;
   public static final Class<?> EAM_VERSION_OLDEST = version1.class;

   /**
    * All EAM versions, from newest to oldest.
    */
   public final static ArrayList<Class<?>> EAM_VERSIONS_LIST = new ArrayList<>();
   static {
      // Filled once by this static initializer when the class loads; the order is kept, so index 0
      // is newest and the last entry matches EAM_VERSION_OLDEST.
      EAM_VERSIONS_LIST.add(version7_6.class);
      EAM_VERSIONS_LIST.add(version7_5.class);
      EAM_VERSIONS_LIST.add(version7_4.class);
      EAM_VERSIONS_LIST.add(version7_3.class);
      EAM_VERSIONS_LIST.add(version7_2.class);
      EAM_VERSIONS_LIST.add(version7_1.class);
      EAM_VERSIONS_LIST.add(version7.class);
      EAM_VERSIONS_LIST.add(version6_9.class);
      EAM_VERSIONS_LIST.add(version6_8.class);
      EAM_VERSIONS_LIST.add(version6_7.class);
      EAM_VERSIONS_LIST.add(version6_5.class);
      EAM_VERSIONS_LIST.add(version6.class);
      EAM_VERSIONS_LIST.add(version3.class);
      EAM_VERSIONS_LIST.add(version2_5.class);
      EAM_VERSIONS_LIST.add(version2.class);
      EAM_VERSIONS_LIST.add(version1.class);
   }

}
