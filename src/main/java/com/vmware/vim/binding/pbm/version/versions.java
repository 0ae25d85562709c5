/*
 * Gathers the pbm version annotation classes into constants: the newest, LTS and oldest entries,
 * plus a list filled once by the static initializer when the class loads. The list runs from
 * newest to oldest, so its first element matches PBM_VERSION_NEWEST and its last matches
 * PBM_VERSION_OLDEST.
 */
package com.vmware.vim.binding.pbm.version;

import java.util.ArrayList;

public class versions {
   /**
    * A fixed true flag.
    */
   static final public boolean BUILT_ON_MAIN = true;

   /**
    * Both this and PBM_VERSION_LTS point to the same class, v8_0_3_0, so code comparing the two
    * finds them equal.
    */
   static final public Class<?> PBM_VERSION_NEWEST = v8_0_3_0.class;

   static final public Class<?> PBM_VERSION_LTS = v8_0_3_0.class;

   /**
    * version1 is also the final entry added to PBM_VERSIONS_LIST.
    */
   static final public Class<?> PBM_VERSION_OLDEST = version1.class;

   /**
    * final fixes only the reference; the list itself is a plain ArrayList whose contents come from
    * the static block below.
    */
   static final public ArrayList<Class<?>> PBM_VERSIONS_LIST =
         new ArrayList<Class<?>>();

   static {
      // The sixteen entries are added newest first, from v8_0_3_0 down to version1, so index 0 is
      // the newest and index 15 the oldest.
      PBM_VERSIONS_LIST.add(v8_0_3_0.class);
      PBM_VERSIONS_LIST.add(v8_0_2_0.class);
      PBM_VERSIONS_LIST.add(v8_0_1_0.class);
      PBM_VERSIONS_LIST.add(v8_0_0_1.class);
      PBM_VERSIONS_LIST.add(v8_0_0_0.class);
      PBM_VERSIONS_LIST.add(v7_0_3_0.class);
      PBM_VERSIONS_LIST.add(v7_0_2_0.class);
      PBM_VERSIONS_LIST.add(v7_0_1_0.class);
      PBM_VERSIONS_LIST.add(v7_0_0_1.class);
      PBM_VERSIONS_LIST.add(v7_0.class);
      PBM_VERSIONS_LIST.add(version14.class);
      PBM_VERSIONS_LIST.add(version13.class);
      PBM_VERSIONS_LIST.add(version12.class);
      PBM_VERSIONS_LIST.add(version11.class);
      PBM_VERSIONS_LIST.add(version2.class);
      PBM_VERSIONS_LIST.add(version1.class);
   }
}
