/*
 * Builds dotted property-path strings for a primary-objects record, all rooted at the prefix
 * passed to the constructor. The two static fields hold the type name, once bare and once with a
 * "dr0:" prefix. Every instance field is fixed at construction and never changes. Each list
 * property gets three paths: the property itself, one ending "._length" and one ending ".length".
 * The storage-profile list also gets a nested helper whose paths extend the same "storageProfiles"
 * prefix.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperBasePrimaryObjects type.
 */
public final class INVENTORY_MAPPER_BASE_PRIMARY_OBJECTS
{
   public static final String NS_TYPE_                                                   = "dr0:DrInventoryMapperBasePrimaryObjects";
   public static final String TYPE_                                                      = "DrInventoryMapperBasePrimaryObjects";
   public final        String  DYNAMIC_TYPE;
   public final        String  FOLDERS;
   public final        String  FOLDERS_LENGTH_;
   public final        String  FOLDERS_LENGTH_PC;
   public final        String  RESOURCE_POOLS;
   public final        String  RESOURCE_POOLS_LENGTH_;
   public final        String  RESOURCE_POOLS_LENGTH_PC;
   public final        String  NETWORKS;
   public final        String  NETWORKS_LENGTH_;
   public final        String  NETWORKS_LENGTH_PC;
   public final        String  STORAGE_PROFILES;
   public final        String  STORAGE_PROFILES_LENGTH_;
   public final        String  STORAGE_PROFILES_LENGTH_PC;
   public final        INVENTORY_MAPPER_BASE_STORAGE_PROFILE STORAGE_PROFILES_;

   /**
    * Concatenates varName with each suffix, so new INVENTORY_MAPPER_BASE_PRIMARY_OBJECTS("p")
    * yields FOLDERS_LENGTH_ as "p.folders._length"; a null varName becomes the text "null" through
    * Java string concatenation.
    */
   public INVENTORY_MAPPER_BASE_PRIMARY_OBJECTS(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.FOLDERS               = varName + ".folders";
      this.FOLDERS_LENGTH_       = varName + ".folders._length";
      this.FOLDERS_LENGTH_PC     = varName + ".folders.length";
      this.RESOURCE_POOLS        = varName + ".resourcePools";
      this.RESOURCE_POOLS_LENGTH_ = varName + ".resourcePools._length";
      this.RESOURCE_POOLS_LENGTH_PC = varName + ".resourcePools.length";
      this.NETWORKS              = varName + ".networks";
      this.NETWORKS_LENGTH_      = varName + ".networks._length";
      this.NETWORKS_LENGTH_PC    = varName + ".networks.length";
      this.STORAGE_PROFILES      = varName + ".storageProfiles";
      this.STORAGE_PROFILES_LENGTH_ = varName + ".storageProfiles._length";
      this.STORAGE_PROFILES_LENGTH_PC = varName + ".storageProfiles.length";
      // Gives nested access such as STORAGE_PROFILES_.PROFILE_ID, which resolves to
      // "p.storageProfiles.profileId" for prefix "p"; no element index is inserted into the path.
      this.STORAGE_PROFILES_     = new INVENTORY_MAPPER_BASE_STORAGE_PROFILE(varName + ".storageProfiles");
   }
}
