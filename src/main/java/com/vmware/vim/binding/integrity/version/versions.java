/*
 * Mirrors the internal versions class: each version role constant and the one-entry list refer to
 * version1.
 */
package com.vmware.vim.binding.integrity.version;

import java.util.ArrayList;

public class versions {

   public static final boolean BUILT_ON_MAIN = true;

   /**
    * Newest and oldest being equal means version1 is both the first and last supported version.
    */
   public static final Class<?> INTEGRITY_VERSION_NEWEST = version1.class;
   public static final Class<?> INTEGRITY_VERSION_STABLE = version1.class;
   public static final Class<?> INTEGRITY_VERSION_PUBLIC = version1.class;
   public static final Class<?> INTEGRITY_VERSION_DOTTED = version1.class;
   public static final Class<?> INTEGRITY_VERSION_OLDEST = version1.class;

   public static final ArrayList<Class<?>> INTEGRITY_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
   INTEGRITY_VERSIONS_LIST.add(version1.class);
   }
}
