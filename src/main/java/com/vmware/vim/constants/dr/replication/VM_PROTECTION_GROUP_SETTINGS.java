/*
 * Builds property paths for a protection group's settings under a given prefix. The
 * providerSettings path is handed to a nested wrapper so its own paths chain on.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for type 'dr0:DrReplicationVmProtectionGroupSettings'.
 * 
 */
public final class VM_PROTECTION_GROUP_SETTINGS {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupSettings";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupSettings";
   
   public final String DYNAMIC_TYPE;
   
   public final String NAME;
   
   public final String DESCRIPTION;
   
   public final String CHANGE_VERSION;
   
   public final String PROVIDER_SETTINGS;
   public final PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_SETTINGS PROVIDER_SETTINGS_;
   
   /**
    * VM_PROTECTION_GROUP passes "settings", giving NAME as "settings.name" and a nested prefix of
    * "settings.providerSettings". No property here is an array, so no length paths appear.
    */
   public VM_PROTECTION_GROUP_SETTINGS(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      NAME = parent + ".name";
      
      DESCRIPTION = parent + ".description";
      
      CHANGE_VERSION = parent + ".changeVersion";
      
      PROVIDER_SETTINGS = parent + ".providerSettings";
      PROVIDER_SETTINGS_ = 
         new PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_SETTINGS(parent + ".providerSettings");
   }   
}
