package com.vmware.vim.binding.vim.version;

import java.util.ArrayList;

/**
 * Holds the version constants. VIM_VERSION_LTS and VIM_VERSION_DOTTED are separate fields that
 * both point to v7_0_3_0, so changing one does not change the other.
 */
public class versions {
   /**
    * A version constant that tells whether the binaries were built from the main branch.
    */
   public static final boolean BUILT_ON_MAIN = true;
   
   /**
    * A version constant to point to the newest version in the binding.
    */
   public static final Class<?> VIM_VERSION_NEWEST = unstable.class;
   
   /**
    * A version constant to point to the long term support version in the binding.
    */
   public static final Class<?> VIM_VERSION_LTS = v7_0_3_0.class;
   
   /**
    * A version constant to point to the major version which is dotted.
    */
   public static final Class<?> VIM_VERSION_DOTTED = v7_0_3_0.class;

   /**
    * A version constant to point to the oldest version in the binding.
    */
   public static final Class<?> VIM_VERSION_OLDEST = version5.class;
   
   
   /**
    * Ordered newest first: index 0 is VIM_VERSION_NEWEST and the last element is
    * VIM_VERSION_OLDEST. Keep those constants in step with this list.
    */
   public static final ArrayList<Class<?>> VIM_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // Insertion order defines the list order. Only full versions appear here, never the feature
      // markers that unstable lists as compatible.
      VIM_VERSIONS_LIST.add(unstable.class);
      VIM_VERSIONS_LIST.add(v7_0_3_0.class);
      VIM_VERSIONS_LIST.add(v7_0_2_1.class);
      VIM_VERSIONS_LIST.add(v7_0_2_0.class);
      VIM_VERSIONS_LIST.add(v7_0_1_1.class);
      VIM_VERSIONS_LIST.add(v7_0_1_0.class);
      VIM_VERSIONS_LIST.add(v7_0_0_2.class);
      VIM_VERSIONS_LIST.add(v7_0.class);
      VIM_VERSIONS_LIST.add(v6_9_1.class);
      VIM_VERSIONS_LIST.add(v6_8_7.class);
      VIM_VERSIONS_LIST.add(version15.class);
      VIM_VERSIONS_LIST.add(version14.class);
      VIM_VERSIONS_LIST.add(version13.class);
      VIM_VERSIONS_LIST.add(version12.class);
      VIM_VERSIONS_LIST.add(version11.class);
      VIM_VERSIONS_LIST.add(version10.class);
      VIM_VERSIONS_LIST.add(version9.class);
      VIM_VERSIONS_LIST.add(version8.class);
      VIM_VERSIONS_LIST.add(version7.class);
      VIM_VERSIONS_LIST.add(version6.class);
      VIM_VERSIONS_LIST.add(version5.class);
   };
}
