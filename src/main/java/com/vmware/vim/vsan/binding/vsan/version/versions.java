/*
 * Gathers the vSAN API version annotation types in one place. Static constants pick out particular
 * versions, and a static initializer fills a list of all eighteen, from version20 down to
 * version3, when the class is first initialized.
 */
package com.vmware.vim.vsan.binding.vsan.version;

import java.util.ArrayList;

/**
 * All vSAN API versions.
 */
public class versions {
   /**
    * A constant variable: Java inlines its value at each use in other classes, so those classes
    * must be recompiled if the value changes.
    */
   public static final boolean BUILT_ON_MAIN = false;
   
   /**
    * Newest vSAN API version.
    */
   static public final Class<?> VSAN_VERSION_NEWEST = version20.class;

   /**
    * Long-term support version of the vSAN API.
    */
   static public final Class<?> VSAN_VERSION_LTS = version18.class;

   /**
    * Last version using floating-point representation (e.g. '6.7').
    */
   static public final Class<?> VSAN_VERSION_DOTTED = version17.class;

   /**
    * Oldest vSAN API version.
    */
   static public final Class<?> VSAN_VERSION_OLDEST = version3.class;

   /** ArrayList of all vSAN versions, from newest (latest) to oldest. */
   static public final ArrayList<Class<?>> VSAN_VERSIONS_LIST = new ArrayList<>();
   static {
      // Insertion order is the list order. Index 0 is version20, equal to VSAN_VERSION_NEWEST, and
      // index 17 is version3, equal to VSAN_VERSION_OLDEST. To keep the list newest-first, a new
      // version goes at the top and VSAN_VERSION_NEWEST is updated to match.
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version20.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version19.class );
      // version18, at index 2, is the class that VSAN_VERSION_LTS refers to.
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version18.class );
      // version17, at index 3, is the class that VSAN_VERSION_DOTTED refers to.
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version17.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version16.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version15.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version14.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version13.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version12.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version11.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version10.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version9.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version8.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version7.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version6.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version5.class );
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version4.class );
      // This is the final element; after this line the list holds 18 entries.
      VSAN_VERSIONS_LIST.add( com.vmware.vim.vsan.binding.vsan.version.version3.class );
   };
}
