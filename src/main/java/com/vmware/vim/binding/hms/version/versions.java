package com.vmware.vim.binding.hms.version;

import java.util.ArrayList;

/**
 * A class to gather all version interfaces.
 *
 */
public class versions {
   /**
    * Boolean indicating if the jar is built on main.
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * Must stay the same class as element 0 of HMS_VERSIONS_LIST.
    */
   public static final Class<?> HMS_VERSION_NEWEST = version22.class;

   public static final Class<?> HMS_VERSION_LTS = version22.class;

   /**
    * Must stay the same class as the last element of HMS_VERSIONS_LIST.
    */
   public static final Class<?> HMS_VERSION_OLDEST = version6.class;

   /**
    * A list of all EVDATIX2 versions for HMS. New versions are added at the
    * beginning of the list. (For example, EVDATIX2 version 2 is at index 0 and
    * EVDATIX2 version 1 is an index 1.)
    */
   public static final ArrayList<Class<?>> HMS_VERSIONS_LIST;

   static {
      HMS_VERSIONS_LIST = new ArrayList<>();
      // Newest first. Names jump from version12 to version7, so a list position cannot be derived
      // from the number in a name.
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
