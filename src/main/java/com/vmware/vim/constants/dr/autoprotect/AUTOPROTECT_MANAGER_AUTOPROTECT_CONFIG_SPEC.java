/*
 * Builds property paths for DrAutoprotectAutoprotectManagerAutoprotectConfigSpec under a prefix
 * the caller chooses. The constructor appends each fixed suffix to basePropPath once, and the
 * final fields keep those joined strings for the object's lifetime.
 */
package com.vmware.vim.constants.dr.autoprotect;

/**
 * DrAutoprotectAutoprotectManagerAutoprotectConfigSpec Constants
 */
public final class AUTOPROTECT_MANAGER_AUTOPROTECT_CONFIG_SPEC
{

   /**
    * The namespaced name is TYPE_ with a "dr0:" prefix. Both are static, so they need no instance.
    */
   public static final String NS_TYPE_ = "dr0:DrAutoprotectAutoprotectManagerAutoprotectConfigSpec";
   public static final String TYPE_ = "DrAutoprotectAutoprotectManagerAutoprotectConfigSpec";

   public final String DYNAMIC_TYPE;
   public final String ENABLE_REPLICATION_PROVIDERS;
   public final String ENABLE_REPLICATION_PROVIDERS_LENGTH_;
   public final String ENABLE_REPLICATION_PROVIDERS_LENGTH_PC;
   public final String DISABLE_REPLICATION_PROVIDERS;
   public final String DISABLE_REPLICATION_PROVIDERS_LENGTH_;
   public final String DISABLE_REPLICATION_PROVIDERS_LENGTH_PC;

   /**
    * With basePropPath "spec", ENABLE_REPLICATION_PROVIDERS_LENGTH_ becomes
    * "spec.enableReplicationProviders._length". The prefix is used unchecked: null yields
    * "null.dynamicType" and an empty string yields ".dynamicType".
    */
   public AUTOPROTECT_MANAGER_AUTOPROTECT_CONFIG_SPEC(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.ENABLE_REPLICATION_PROVIDERS = basePropPath + ".enableReplicationProviders";
      this.ENABLE_REPLICATION_PROVIDERS_LENGTH_ = basePropPath + ".enableReplicationProviders._length";
      this.ENABLE_REPLICATION_PROVIDERS_LENGTH_PC = basePropPath + ".enableReplicationProviders.length";
      this.DISABLE_REPLICATION_PROVIDERS = basePropPath + ".disableReplicationProviders";
      this.DISABLE_REPLICATION_PROVIDERS_LENGTH_ = basePropPath + ".disableReplicationProviders._length";
      this.DISABLE_REPLICATION_PROVIDERS_LENGTH_PC = basePropPath + ".disableReplicationProviders.length";
   }

};
