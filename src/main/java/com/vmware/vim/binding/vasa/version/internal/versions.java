package com.vmware.vim.binding.vasa.version.internal;

import java.util.ArrayList;

/**
 * Holds constants naming the newest, long-term, dotted and oldest internal vasa versions. It also
 * holds a list of the four releases, filled once by the static initializer.
 */
public class versions {

   static final public boolean BUILT_ON_MAIN = false;
   static final public Class<?> VASA_VERSION_NEWEST = v7_0.class;
   static final public Class<?> VASA_VERSION_LTS = v7_0.class;
   static final public Class<?> VASA_VERSION_DOTTED = v7_0.class;
   static final public Class<?> VASA_VERSION_OLDEST = version1.class;
   static final public ArrayList<Class<?> > VASA_VERSIONS_LIST = new ArrayList<Class<?> >();
   static {
      // The order runs newest first: v7_0, then 6.7.2, 6.7.1 and 1.0, which matches NEWEST at the
      // head and OLDEST at the tail.
      VASA_VERSIONS_LIST.add(v7_0.class);
      VASA_VERSIONS_LIST.add(version14.class);
      VASA_VERSIONS_LIST.add(version13.class);
      VASA_VERSIONS_LIST.add(version1.class);
   }

}
