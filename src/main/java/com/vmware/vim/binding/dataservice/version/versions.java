/*
 * Constants name the newest, LTS and oldest public inventory service version annotations. A
 * newest-first list of all four is filled once by the static initializer when the class is
 * initialized.
 */
package com.vmware.vim.binding.dataservice.version;

import java.util.ArrayList;

public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   public static final Class<?> DATASERVICE_VERSION_NEWEST = version4.class;
   public static final Class<?> DATASERVICE_VERSION_LTS = version4.class;
   public static final Class<?> DATASERVICE_VERSION_OLDEST = version1.class;
   public static final ArrayList<Class<?>> DATASERVICE_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      // Insertion order sets the list order, so index 0 equals DATASERVICE_VERSION_NEWEST and
      // index 3 equals DATASERVICE_VERSION_OLDEST.
      DATASERVICE_VERSIONS_LIST.add(version4.class);
      DATASERVICE_VERSIONS_LIST.add(version3.class);
      DATASERVICE_VERSIONS_LIST.add(version2.class);
      DATASERVICE_VERSIONS_LIST.add(version1.class);
   }
}
