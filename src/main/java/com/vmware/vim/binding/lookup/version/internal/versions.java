/*
 * Gathers named references to the internal lookup version annotations for callers that pick a
 * version by role.
 */
package com.vmware.vim.binding.lookup.version.internal;

public class versions {
   /**
    * Five of the six roles, newest through public, all resolve to version3_0.
    */
   public static final Class<?> LOOKUP_VERSION_NEWEST = version3_0.class;
   public static final Class<?> LOOKUP_VERSION_CURRENT = version3_0.class;
   public static final Class<?> LOOKUP_VERSION_STABLE = version3_0.class;
   public static final Class<?> LOOKUP_VERSION_MATURE = version3_0.class;
   public static final Class<?> LOOKUP_VERSION_PUBLIC = version3_0.class;
   /**
    * Only the oldest role points to version1.
    */
   public static final Class<?> LOOKUP_VERSION_OLDEST = version1.class;
}
