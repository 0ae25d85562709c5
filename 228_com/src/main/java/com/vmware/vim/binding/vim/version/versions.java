/*
 * Holds the version constants for the public markers, with a list ordered newest to oldest from
 * which the oldest entry is derived.
 */
package com.vmware.vim.binding.vim.version;

import java.util.ArrayList;

/**
 * Contains useful constants for version management
 */
public class versions {
    /**
     * Newest, stable and public must match the first three list entries, in that order.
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
     * This must follow the static block, because an earlier initializer would read an empty list
     * and get(-1) would throw. With 13 entries, index 12 yields version5.
     */
    public static final Class<?> VIM_VERSION_OLDEST = VIM_VERSIONS_LIST.get(VIM_VERSIONS_LIST.size()-1);
}
