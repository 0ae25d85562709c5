/*
 * Holds six class constants naming the versioning annotation for each release tier. All of them
 * resolve to this package's public version1 annotation, which declares compatibility with evdatix
 * version2 only, because NEWEST names it and the rest copy NEWEST.
 */
package com.vmware.vim.binding.cis.kvlocal.version;

/**
 * Java mappings for KVLocal.1.0 versioned complex types.
 *
 * @see com.vmware.vim.binding.cis.kvlocal.version.version1
 */
public class versions {
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_NEWEST = version1.class;
   /**
    * Each tier constant reads NEWEST, so changing NEWEST alone retargets all six; moving NEWEST
    * below these lines would turn them into illegal forward references.
    */
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_CURRENT = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_STABLE = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_MATURE = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_PUBLIC = CIS_KVLOCAL_VERSION_NEWEST;
   public static final java.lang.Class<?> CIS_KVLOCAL_VERSION_OLDEST = CIS_KVLOCAL_VERSION_NEWEST;
}
