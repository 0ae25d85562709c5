package com.vmware.vim.binding.rbd.version.internal;

import java.util.ArrayList;

/**
 * Move NEWEST, LTS and DOTTED together when a release is added.
 */
public class versions {

   /**
    * Newest RBD version currently available in binding jars.
    */
   public static final Class<?> RBD_VERSION_NEWEST = v8_0_0_1.class;

   /**
    * The newest supported LTS (Long Term Support) RBD version. Currently same as RBD_VERSION_NEWEST.
    */
   public static final Class<?> RBD_VERSION_LTS = v8_0_0_1.class;

   /**
    * The dotted RBD version.
    */
   public static final Class<?> RBD_VERSION_DOTTED = v8_0_0_1.class;

   /**
    * List of all RBD versions, newest first.
    */
   public static final ArrayList<Class<?>> RBD_VERSIONS_LIST = new ArrayList<Class<?>>();

   /**
    * Oldest RBD version currently available in binding jars.
    */
   public static final Class<?> RBD_VERSION_OLDEST = version1.class;

   /**
    * A constant expression, so javac copies it into every class that reads it. Changing it means
    * recompiling those callers.
    */
   public static final boolean BUILT_ON_MAIN = false;

   static {
      // Newest first, so entry 0 must match RBD_VERSION_NEWEST and the last RBD_VERSION_OLDEST.
      RBD_VERSIONS_LIST.add(v8_0_0_1.class);
      RBD_VERSIONS_LIST.add(v7_0.class);
      RBD_VERSIONS_LIST.add(version5.class);
      RBD_VERSIONS_LIST.add(version4.class);
      RBD_VERSIONS_LIST.add(version3.class);
      RBD_VERSIONS_LIST.add(version2.class);
      RBD_VERSIONS_LIST.add(version1.class);
   }

}
