/*
 * Holds the version constants for the internal markers, ordered from unstable down to version5.
 * The unqualified class names resolve to this package, so each entry is the internal counterpart
 * rather than the public marker.
 */
package com.vmware.vim.binding.vim.version.internal;

import java.util.ArrayList;

/**
 * Contains useful constants for version management
 */
public class versions {
    /**
     * The newest, stable and public values are also the first three list entries, so these
     * constants and the list order must be changed together.
     */
    public static final Class<?> VIM_VERSION_NEWEST = unstable.class;
    public static final Class<?> VIM_VERSION_STABLE = stable.class;
    public static final Class<?> VIM_VERSION_PUBLIC = version15.class;

   /**
    * List of all supported versions from newest to oldest
    */
   public static final ArrayList<Class<?>> VIM_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      VIM_VERSIONS_LIST.add(unstable.class);
      VIM_VERSIONS_LIST.add(stable.class);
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
   }

    /**
     * This must stay after the static block. Static initializers run in textual order, so placing
     * it earlier would call get(-1) on the empty list and throw. With 13 entries it reads index
     * 12, which is version5.
     */
    public static final Class<?> VIM_VERSION_OLDEST = VIM_VERSIONS_LIST.get(VIM_VERSIONS_LIST.size()-1);
}
