/*
 * Builds dotted path strings for a DrInventoryMapperBaseMappedObjects below a base path given by
 * the caller. Each of its four mapping arrays (folder, resource pool, network and storage profile)
 * gets a plain path, a "._length" path, a ".length" path and a nested helper. Unlike
 * INVENTORY_MAPPER_BASE, the paths here depend on the base path, so each instance carries its own
 * copies. There is no test-network or remoteSite entry here.
 */
package com.vmware.vim.constants.dr;

public final class INVENTORY_MAPPER_BASE_MAPPED_OBJECTS {
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperBaseMappedObjects";
   public static final String TYPE_ = "DrInventoryMapperBaseMappedObjects";
   public final String DYNAMIC_TYPE;
   public final String FOLDER_MAPPINGS;
   public final String FOLDER_MAPPINGS_LENGTH_;
   public final String FOLDER_MAPPINGS_LENGTH_PC;
   public final INVENTORY_MAPPER_BASE_FOLDER_MAPPING FOLDER_MAPPINGS_;
   public final String RESOURCE_POOL_MAPPINGS;
   public final String RESOURCE_POOL_MAPPINGS_LENGTH_;
   public final String RESOURCE_POOL_MAPPINGS_LENGTH_PC;
   public final INVENTORY_MAPPER_BASE_RESOURCE_POOL_MAPPING RESOURCE_POOL_MAPPINGS_;
   public final String NETWORK_MAPPINGS;
   public final String NETWORK_MAPPINGS_LENGTH_;
   public final String NETWORK_MAPPINGS_LENGTH_PC;
   public final INVENTORY_MAPPER_BASE_NETWORK_MAPPING NETWORK_MAPPINGS_;
   public final String STORAGE_PROFILE_MAPPINGS;
   public final String STORAGE_PROFILE_MAPPINGS_LENGTH_;
   public final String STORAGE_PROFILE_MAPPINGS_LENGTH_PC;
   public final INVENTORY_MAPPER_BASE_STORAGE_PROFILE_MAPPING STORAGE_PROFILE_MAPPINGS_;

   /**
    * Each group of four assignments follows the same pattern: the array path is the base path plus
    * the array name, and the nested helper receives that array path as its own base.
    */
   public INVENTORY_MAPPER_BASE_MAPPED_OBJECTS(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.FOLDER_MAPPINGS = path + ".folderMappings";
      // For the base "m", this gives "m.folderMappings._length", and the next line gives
      // "m.folderMappings.length".
      this.FOLDER_MAPPINGS_LENGTH_ = path + ".folderMappings._length";
      this.FOLDER_MAPPINGS_LENGTH_PC = path + ".folderMappings.length";
      // For the base "m", FOLDER_MAPPINGS_.PRIMARY_OBJECT becomes
      // "m.folderMappings.primaryObject", so nested paths stay under this object's base.
      this.FOLDER_MAPPINGS_ = new INVENTORY_MAPPER_BASE_FOLDER_MAPPING(path + ".folderMappings");
      this.RESOURCE_POOL_MAPPINGS = path + ".resourcePoolMappings";
      this.RESOURCE_POOL_MAPPINGS_LENGTH_ = path + ".resourcePoolMappings._length";
      this.RESOURCE_POOL_MAPPINGS_LENGTH_PC = path + ".resourcePoolMappings.length";
      this.RESOURCE_POOL_MAPPINGS_ = new INVENTORY_MAPPER_BASE_RESOURCE_POOL_MAPPING(path + ".resourcePoolMappings");
      this.NETWORK_MAPPINGS = path + ".networkMappings";
      this.NETWORK_MAPPINGS_LENGTH_ = path + ".networkMappings._length";
      this.NETWORK_MAPPINGS_LENGTH_PC = path + ".networkMappings.length";
      // For the base "m", NETWORK_MAPPINGS_.SECONDARY_OBJECT becomes
      // "m.networkMappings.secondaryObject".
      this.NETWORK_MAPPINGS_ = new INVENTORY_MAPPER_BASE_NETWORK_MAPPING(path + ".networkMappings");
      this.STORAGE_PROFILE_MAPPINGS = path + ".storageProfileMappings";
      this.STORAGE_PROFILE_MAPPINGS_LENGTH_ = path + ".storageProfileMappings._length";
      this.STORAGE_PROFILE_MAPPINGS_LENGTH_PC = path + ".storageProfileMappings.length";
      // The storage profile helper gets "m.storageProfileMappings" as its base, in the same way as
      // the other three.
      this.STORAGE_PROFILE_MAPPINGS_ = new INVENTORY_MAPPER_BASE_STORAGE_PROFILE_MAPPING(path + ".storageProfileMappings");
   }
}
