/*
 * Collects this package's HMS version annotation types into public constants: single markers for
 * the newest, LTS and oldest versions, and a list filled once during class initialization.
 */
package com.vmware.vim.binding.hms.version.internal;

import java.util.ArrayList;

public class versions {
   /**
    * Boolean indicating if the jar is built on main.
    */
   public static final boolean BUILT_ON_MAIN = true;

   public static final Class<?> HMS_VERSION_NEWEST = version22.class;

   public static final Class<?> HMS_VERSION_LTS = version22.class;

   public static final Class<?> HMS_VERSION_OLDEST = version6.class;

   /**
    * Ordered newest first, so index 0 is version22 and the last entry is version6, the same class
    * as HMS_VERSION_OLDEST.
    */
   public static final ArrayList<Class<?>> HMS_VERSIONS_LIST;

   static {
      // A static final field must be assigned exactly once, so it is set in this static block
      // before the entries are added.
      HMS_VERSIONS_LIST = new ArrayList<>();
      HMS_VERSIONS_LIST.add(version22.class);
      HMS_VERSIONS_LIST.add(version21.class);
      HMS_VERSIONS_LIST.add(version20.class);
      HMS_VERSIONS_LIST.add(version19.class);
      HMS_VERSIONS_LIST.add(version18.class);
      HMS_VERSIONS_LIST.add(version17.class);
      HMS_VERSIONS_LIST.add(version16.class);
      HMS_VERSIONS_LIST.add(version15.class);
      HMS_VERSIONS_LIST.add(version14.class);
      HMS_VERSIONS_LIST.add(version13.class);
      HMS_VERSIONS_LIST.add(version12.class);
      HMS_VERSIONS_LIST.add(version7.class);
      HMS_VERSIONS_LIST.add(version6.class);
   }
}
