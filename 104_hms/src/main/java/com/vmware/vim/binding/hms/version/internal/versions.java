/*
 * Holds which internal version annotation types this build treats as newest, newest of each kind
 * and oldest, in static final fields assigned once during class initialization. HMS_VERSIONS_LIST
 * holds eleven annotation types ordered from version20 down to version6. Its first element
 * therefore equals HMS_VERSION_NEWEST and its last equals HMS_VERSION_OLDEST.
 */
package com.vmware.vim.binding.hms.version.internal;

/**
 * Version mapping
 *
 */
public class versions {

   // True when built on main.
   public static final boolean BUILT_ON_MAIN = true;

   // the newest api version known at the build time
   public static final Class<?> HMS_VERSION_NEWEST;

   // the newest api version of each type known at the build time.
   public static final Class<?> HMS_VERSION_LTS;
   /**
    * Set to version20 like HMS_VERSION_LTS and HMS_VERSION_NEWEST, since version20 carries the LTS
    * kind and the highest versionId, 8.8.
    */
   public static final Class<?> HMS_VERSION_DOTTED;

   // The oldest version in the build.
   public static final Class<?> HMS_VERSION_OLDEST;

   /**
    * Ordered newest first, so index 0 is version20 (8.8) and the last index is version6 (6.0).
    */
   public static final java.util.ArrayList<Class<?>> HMS_VERSIONS_LIST;
   static {
      // Each blank final field must be assigned exactly once in this block, or compilation fails.
      HMS_VERSION_NEWEST = com.vmware.vim.binding.hms.version.internal.version20.class;
      HMS_VERSION_LTS = com.vmware.vim.binding.hms.version.internal.version20.class;
      HMS_VERSION_DOTTED = com.vmware.vim.binding.hms.version.internal.version20.class;
      // version6 carries versionId 6.0, the lowest among the listed annotations.
      HMS_VERSION_OLDEST = com.vmware.vim.binding.hms.version.internal.version6.class;
      // The list must be created before the adds below, which run in descending versionId order.
      HMS_VERSIONS_LIST = new java.util.ArrayList<Class<?>>();
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version20.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version19.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version18.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version17.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version16.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version15.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version14.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version13.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version12.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version7.class);
      HMS_VERSIONS_LIST.add(com.vmware.vim.binding.hms.version.internal.version6.class);
   }
}
