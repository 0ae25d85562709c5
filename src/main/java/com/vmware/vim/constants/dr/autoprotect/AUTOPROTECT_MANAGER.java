/*
 * Holds fixed property-path strings for the DrAutoprotectAutoprotectManager type. Unlike the spec
 * and event classes in this package, every path here is a static constant with no prefix, so
 * callers read them without building an instance.
 */
package com.vmware.vim.constants.dr.autoprotect;

/**
 * DrAutoprotectAutoprotectManager Constants
 */
public final class AUTOPROTECT_MANAGER
{

   public static final String NS_TYPE_ = "dr0:DrAutoprotectAutoprotectManager";
   public static final String TYPE_ = "DrAutoprotectAutoprotectManager";

   public static final String DISABLED_REPLICATION_PROVIDERS = "disabledReplicationProviders";
   /**
    * Both length paths name the length of the disabledReplicationProviders array, one through a
    * "._length" segment and one through ".length". The enabled providers below use the same pair
    * of spellings.
    */
   public static final String DISABLED_REPLICATION_PROVIDERS_LENGTH_ = "disabledReplicationProviders._length";
   public static final String DISABLED_REPLICATION_PROVIDERS_LENGTH_PC = "disabledReplicationProviders.length";
   public static final String AUTOPROTECT_USER = "autoprotectUser";
   public static final String ACTIVE = "active";
   public static final String ENABLED_REPLICATION_PROVIDERS = "enabledReplicationProviders";
   public static final String ENABLED_REPLICATION_PROVIDERS_LENGTH_ = "enabledReplicationProviders._length";
   public static final String ENABLED_REPLICATION_PROVIDERS_LENGTH_PC = "enabledReplicationProviders.length";
};
