/*
 * Holds class constants that name the internal data provider version annotations: newest, LTS and
 * dotted all point to version15, oldest points to version1, and a static block fills a list of all
 * five from newest to oldest.
 */
package com.vmware.vim.binding.cis.data.provider.version.internal;

import java.util.ArrayList;

public class versions {

   public static final boolean BUILT_ON_MAIN = true;
   public static final Class<?> CIS_DATA_PROVIDER_VERSION_NEWEST = version15.class;
   public static final Class<?> CIS_DATA_PROVIDER_VERSION_LTS = version15.class;
   public static final Class<?> CIS_DATA_PROVIDER_VERSION_DOTTED = version15.class;
   //
   // The oldest version, we still support
   //
   public static final Class<?> CIS_DATA_PROVIDER_VERSION_OLDEST = version1.class;

   //
   // Sorted newest to oldest.

   public final static ArrayList<Class<?>> CIS_DATA_PROVIDER_VERSIONS_LIST =
              new ArrayList<>();

   static {
      // Insertion order sets the list order, so index 0 is the newest version and the last entry
      // matches the oldest constant.
      CIS_DATA_PROVIDER_VERSIONS_LIST.add(version15.class);
      CIS_DATA_PROVIDER_VERSIONS_LIST.add(version14.class);
      CIS_DATA_PROVIDER_VERSIONS_LIST.add(version13.class);
      CIS_DATA_PROVIDER_VERSIONS_LIST.add(version12.class);
      CIS_DATA_PROVIDER_VERSIONS_LIST.add(version1.class);
   }
}
