/*
 * Gathers the vim version annotations into fixed references and one ordered list, which the static
 * block fills once when the class is first initialized. The four pointers NEWEST, LTS, DOTTED and
 * STABLE all resolve to v8_0_1_0, the head of the list, and VIM_VERSION_OLDEST is its tail.
 */
package com.vmware.vim.binding.vim.version.internal;

import java.util.ArrayList;

public class versions {

   public static final boolean BUILT_ON_MAIN = false;

   public static final Class<?> VIM_VERSION_NEWEST = v8_0_1_0.class;

   public static final Class<?> VIM_VERSION_LTS = v8_0_1_0.class;

   public static final Class<?> VIM_VERSION_DOTTED = v8_0_1_0.class;
   /** The released (stable) version, against which clients that take no unstable one bind. */
   public static final Class<?> VIM_VERSION_STABLE = v8_0_1_0.class;

   public static final Class<?> VIM_VERSION_OLDEST = version5.class;

   /**
    * Ordered newest first, with 26 entries from v8_0_1_0 down to version5; version2 to version4
    * and the FEATURE markers in this package are not added, and as a plain ArrayList its order
    * comes only from the add calls below.
    */
   public static final ArrayList<Class<?>> VIM_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {

      VIM_VERSIONS_LIST.add( v8_0_1_0.class );
      VIM_VERSIONS_LIST.add( v8_0_0_2.class );
      VIM_VERSIONS_LIST.add( v8_0_0_1.class );
      VIM_VERSIONS_LIST.add( v8_0_0_0.class );
      VIM_VERSIONS_LIST.add( v7_0_3_2.class );
      VIM_VERSIONS_LIST.add( v7_0_3_1.class );
      VIM_VERSIONS_LIST.add( v7_0_3_0.class );
      VIM_VERSIONS_LIST.add( v7_0_2_1.class );
      VIM_VERSIONS_LIST.add( v7_0_2_0.class );
      VIM_VERSIONS_LIST.add( v7_0_1_1.class );
      VIM_VERSIONS_LIST.add( v7_0_1_0.class );
      VIM_VERSIONS_LIST.add( v7_0_0_2.class );
      VIM_VERSIONS_LIST.add( v7_0.class );
      VIM_VERSIONS_LIST.add( v6_9_1.class );
      VIM_VERSIONS_LIST.add( v6_8_7.class );
      VIM_VERSIONS_LIST.add( version15.class );
      VIM_VERSIONS_LIST.add( version14.class );
      VIM_VERSIONS_LIST.add( version13.class );
      VIM_VERSIONS_LIST.add( version12.class );
      VIM_VERSIONS_LIST.add( version11.class );
      VIM_VERSIONS_LIST.add( version10.class );
      VIM_VERSIONS_LIST.add( version9.class );
      VIM_VERSIONS_LIST.add( version8.class );
      VIM_VERSIONS_LIST.add( version7.class );
      VIM_VERSIONS_LIST.add( version6.class );
      // Added last, so version5 ends the list, matching VIM_VERSION_OLDEST.
      VIM_VERSIONS_LIST.add( version5.class );
   }

}
