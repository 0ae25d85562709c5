/*
 * Constants that pick out internal hbr version annotations by role, plus a list of all eight in
 * this package, newest first.
 */
package com.vmware.vim.binding.hbr.replica.version.internal;

import java.util.ArrayList;

public class versions {
   static public final Class<?> HBR_REPLICA_VERSION_NEWEST = version12.class;
   static public final Class<?> HBR_REPLICA_VERSION_LTS = version12.class;
   static public final Class<?> HBR_REPLICA_VERSION_DOTTED = version8.class;
   static public final Class<?> HBR_REPLICA_VERSION_OLDEST = version5.class;

   /**
    * The static block below fills this list after this initializer has run, so index 0 holds
    * version12 and the last index holds version5, the same class as OLDEST.
    */
   static public final ArrayList<Class<?>> HBR_REPLICA_VERSIONS_LIST = new ArrayList<Class<?>>();
   /**
    * This is a constant expression, so javac inlines false into the code that reads it; that code
    * sees a new value only after it is recompiled.
    */
   static public final boolean BUILT_ON_MAIN = false;
   static {
      HBR_REPLICA_VERSIONS_LIST.add(version12.class);
      HBR_REPLICA_VERSIONS_LIST.add(version11.class);
      HBR_REPLICA_VERSIONS_LIST.add(version10.class);
      HBR_REPLICA_VERSIONS_LIST.add(version9.class);
      HBR_REPLICA_VERSIONS_LIST.add(version8.class);
      HBR_REPLICA_VERSIONS_LIST.add(version7.class);
      HBR_REPLICA_VERSIONS_LIST.add(version6.class);
      HBR_REPLICA_VERSIONS_LIST.add(version5.class);
   }
}
