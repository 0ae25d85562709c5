/*
 * Holds fixed picks among the internal ehp version annotations, plus a list of four of them that
 * is filled once when the class loads.
 */
package com.vmware.vim.binding.ehp.version.internal;

import java.util.ArrayList;

public class versions {
   public static final boolean                BUILT_ON_MAIN                = true;
   public static final Class<?>               EHP_VERSION_NEWEST           = unstable.class;
   public static final Class<?>               EHP_VERSION_LTS              = v7_0_2_0.class;
   public static final Class<?>               EHP_VERSION_DOTTED           = v7_0_2_0.class;
   public static final Class<?>               EHP_VERSION_OLDEST           = version1.class;
   public static final ArrayList<Class<?>>    EHP_VERSIONS_LIST            = new ArrayList<Class<?>>();
   static {
      // Entries are added newest first, so index 0 matches EHP_VERSION_NEWEST and index 3 matches
      // EHP_VERSION_OLDEST.
      EHP_VERSIONS_LIST.add(unstable.class);
      EHP_VERSIONS_LIST.add(v7_0_2_0.class);
      EHP_VERSIONS_LIST.add(v7_0.class);
      EHP_VERSIONS_LIST.add(version1.class);
   }
}
