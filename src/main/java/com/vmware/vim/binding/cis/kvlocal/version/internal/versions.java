/*
 * Holds six class constants naming the versioning annotation for each release tier. NEWEST points
 * at this package's version1 annotation, which declares itself compatible with evdatix version2
 * and the public version1, and the other five copy NEWEST.
 */
package com.vmware.vim.binding.cis.kvlocal.version.internal;

/**
 * Java mappings for KVLocal.1.0 versioned complex types.
 *
 * @see com.vmware.vim.binding.cis.kvlocal.version.internal.version1
 */
public class versions {
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_NEWEST = version1.class;
   /**
    * CURRENT through OLDEST copy NEWEST instead of naming version1 directly, so repointing NEWEST
    * moves all five; NEWEST must stay declared first, or these initializers become illegal forward
    * references.
    */
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_CURRENT = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_STABLE = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_MATURE = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_PUBLIC = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_OLDEST = CIS_KVLOCAL_VERSION_NEWEST;
}
