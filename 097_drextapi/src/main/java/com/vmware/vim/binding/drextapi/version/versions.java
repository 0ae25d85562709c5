/*
 * Gathers the drextapi version annotation types in one place: fixed references to the newest, LTS
 * and oldest ones, and a list of all fifteen. The list is filled once, in the static block, when
 * the class is initialized.
 */
package com.vmware.vim.binding.drextapi.version;

import java.util.ArrayList;

public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   /**
    * NEWEST and LTS both name version14 here, but they are separate constants, so changing one
    * leaves the other unchanged.
    */
   public static final Class<?> DREXTAPI_VERSION_NEWEST =
     com.vmware.vim.binding.drextapi.version.version14.class;
   public static final Class<?> DREXTAPI_VERSION_LTS =
     com.vmware.vim.binding.drextapi.version.version14.class;
   public static final Class<?> DREXTAPI_VERSION_OLDEST =
     com.vmware.vim.binding.drextapi.version.version0.class;
   /**
    * Ordered newest first: index 0 holds version14 and index 14 holds version0, the same class as
    * OLDEST.
    */
   public static final ArrayList<Class<?>> DREXTAPI_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // The order of the add calls sets the list order, so a newer version has to be added above
      // this line to keep the list newest first.
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version14.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version13.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version12.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version11.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version10.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version9.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version8.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version7.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version6.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version5.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version4.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version3.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version2.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version1.class);
      DREXTAPI_VERSIONS_LIST.add(com.vmware.vim.binding.drextapi.version.version0.class);
   }
}
