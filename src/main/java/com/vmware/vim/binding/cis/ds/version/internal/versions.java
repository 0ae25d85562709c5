package com.vmware.vim.binding.cis.ds.version.internal;

/**
 * Mirrors the public versions holder, but the simple name version1 resolves to the internal
 * annotation in this package; all six aliases currently name it.
 */
public class versions {
   /**
    * The latest version of this namespace, can change over releases
    */
   public final static Class<?> CIS_DS_VERSION_NEWEST = version1.class;

   /**
    * The current version of this namespace, can change over releases
    */
   public final static Class<?> CIS_DS_VERSION_CURRENT = version1.class;

   /**
    * The latest "stable" version. The most recent version in a previous release.
    */
   public final static Class<?> CIS_DS_VERSION_STABLE = version1.class;

   /**
    * The latest "mature" version. A sufficiently aged "stable" version.
    */
   public final static Class<?> CIS_DS_VERSION_MATURE = version1.class;

   /**
    * The latest version that was publicly released.
    */
   public final static Class<?> CIS_DS_VERSION_PUBLIC = version1.class;

   /**
    * The oldest version we care about.
    */
   public final static Class<?> CIS_DS_VERSION_OLDEST = version1.class;
}
