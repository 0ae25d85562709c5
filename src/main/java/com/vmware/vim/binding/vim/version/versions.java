/*
 * Holds static constants that name version annotation classes by their Class objects: the newest,
 * LTS, dotted and oldest versions, plus an ordered list of all supported versions. The list is
 * filled once, by a static initializer that runs when the class is first initialized. In the code
 * shown, the newest, LTS and dotted constants all point to v8_0_1_0, and the oldest points to
 * version5.
 */
package com.vmware.vim.binding.vim.version;

/**
 * BUILT_ON_MAIN is a compile-time constant that callers inline, so reading it alone does not
 * initialize this class. Reading any Class field or the list does, and that runs the static block
 * first.
 */
public class versions
{
   /**
    * Whether this VIM binding library was built on a "main" branch.
    */
   public static final boolean BUILT_ON_MAIN = false;

   /**
    * Newest VIM version annotation known to this binding.
    *
    * @see #VIM_VERSION_LTS
    */
   public static final Class<?> VIM_VERSION_NEWEST = com.vmware.vim.binding.vim.version.v8_0_1_0.class;

   /**
    * Long-Term Support (LTS) VIM version annotation.
    *
    * @see #VIM_VERSION_NEWEST
    */
   public static final Class<?> VIM_VERSION_LTS = com.vmware.vim.binding.vim.version.v8_0_1_0.class;

   /**
    * Dotted VIM version annotation.
    *
    * @see #VIM_VERSION_LTS
    * @see #VIM_VERSION_NEWEST
    */
   public static final Class<?> VIM_VERSION_DOTTED = com.vmware.vim.binding.vim.version.v8_0_1_0.class;

   /**
    * Oldest VIM version annotation supported by this binding.
    */
   public static final Class<?> VIM_VERSION_OLDEST = com.vmware.vim.binding.vim.version.version5.class;

   /**
    * List of the VIM version annotations, sorted from newest to oldest.
    */
   public static final java.util.ArrayList<Class<?>> VIM_VERSIONS_LIST = new java.util.ArrayList<Class<?>>();

   static {
      // Order matters because callers rely on newest-first sorting. Index 0 must stay equal to
      // VIM_VERSION_NEWEST, so adding a newer version means inserting it here and updating that
      // constant.
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_1_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_0_2.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_0_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v8_0_0_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_3_2.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_3_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_3_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_2_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_2_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_1_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_1_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0_0_2.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v7_0.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v6_9_1.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.v6_8_7.class);
      // The names change here from the vX_Y_Z pattern to versionN. The sort still follows release
      // order, not the class names.
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version15.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version14.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version13.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version12.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version11.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version10.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version9.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version8.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version7.class);
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version6.class);
      // This is the 26th and last entry, at index 25, and it must match VIM_VERSION_OLDEST.
      // Feature annotations such as vmMisc and evdatixVasaDataService are not in the list.
      VIM_VERSIONS_LIST.add(com.vmware.vim.binding.vim.version.version5.class);
   }
}
