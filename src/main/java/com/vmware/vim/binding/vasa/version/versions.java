/*
 * Holds class references to the vasa version annotations: single picks for newest, LTS, dotted and
 * oldest, plus a list filled once when the class loads.
 */
package com.vmware.vim.binding.vasa.version;

import java.util.ArrayList;

public class versions {
    public final static Class<?> VASA_VERSION_NEWEST = v7_0.class;
   public final static Class<?> VASA_VERSION_LTS = v7_0.class;
   public final static Class<?> VASA_VERSION_DOTTED = v7_0.class;
   public final static Class<?> VASA_VERSION_OLDEST = version1.class;
   public final static boolean BUILT_ON_MAIN = false;

   public final static ArrayList<Class<?>> VASA_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      VASA_VERSIONS_LIST.add(v7_0.class);
      VASA_VERSIONS_LIST.add(version14.class);
      VASA_VERSIONS_LIST.add(version13.class);
      VASA_VERSIONS_LIST.add(version1.class);
   }
}
