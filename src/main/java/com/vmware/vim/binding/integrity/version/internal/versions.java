/*
 * Holds static constants naming integrity versions; every role resolves to version1, the only
 * listed version.
 */
package com.vmware.vim.binding.integrity.version.internal;

import java.util.ArrayList;

public class versions {

   public static final boolean BUILT_ON_MAIN = true;

   public static final Class<?> INTEGRITY_VERSION_NEWEST = version1.class;
   public static final Class<?> INTEGRITY_VERSION_STABLE = version1.class;
   public static final Class<?> INTEGRITY_VERSION_PUBLIC = version1.class;
   public static final Class<?> INTEGRITY_VERSION_DOTTED = version1.class;
   public static final Class<?> INTEGRITY_VERSION_OLDEST = version1.class;

   public static final ArrayList<Class<?>> INTEGRITY_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
   // Runs once when the class loads, so the list holds its one entry before any read.
   INTEGRITY_VERSIONS_LIST.add(version1.class);
   }
}
