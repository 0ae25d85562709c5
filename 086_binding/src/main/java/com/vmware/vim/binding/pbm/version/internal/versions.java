package com.vmware.vim.binding.pbm.version.internal;

import java.util.ArrayList;

/**
 * Static constants indicating the newest and oldest PBM versions built in this library.
 */
public class versions {

   /**
    * Convenience boolean value indicating if this package was built on 
    * the main branch.
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * The newest PBM version included in this package.
    */
   public static final Class<?> PBM_VERSION_NEWEST = version14.class;

   /**
    * The newest LTS (Long Term Support) version included in this package.
    */
   public static final Class<?> PBM_VERSION_LTS = version14.class;

   /**
    * The oldest PBM version included in this package.
    */
   public static final Class<?> PBM_VERSION_OLDEST = version1.class;

   /**
    * Ordered list of the PBM versions included in this package,
    * from newest to oldest.
    */
   public static final ArrayList<Class<?>> PBM_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // Insertion order is the list order, newest first, so the first entry should equal
      // PBM_VERSION_NEWEST and the last PBM_VERSION_OLDEST.
      PBM_VERSIONS_LIST.add(version14.class);
      PBM_VERSIONS_LIST.add(version13.class);
      PBM_VERSIONS_LIST.add(version12.class);
      PBM_VERSIONS_LIST.add(version11.class);
      // version2 (2.0) comes after version11 (6.5) because the order follows versionId, not the
      // number in the class name.
      PBM_VERSIONS_LIST.add(version2.class);
      PBM_VERSIONS_LIST.add(version1.class);
   }
}
