/*
 * Unlike the record classes, holds only static paths rooted at top-level property names with no
 * prefix, so no instance is needed. Each list property has its bare name, a "._length" path, a
 * ".length" path and one shared helper built with the list name as prefix, giving element paths
 * such as "resourcePoolMappings.secondaryObjectName". The "peer" and "remoteSite" properties are
 * single paths without helpers.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperPeer type.
 */
public final class INVENTORY_MAPPER_PEER
{
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperPeer";
   public static final String TYPE_ = "DrInventoryMapperPeer";
   public static final String TEST_NETWORK_MAPPINGS = "testNetworkMappings";
   public static final String TEST_NETWORK_MAPPINGS_LENGTH_ = "testNetworkMappings._length";
   public static final String TEST_NETWORK_MAPPINGS_LENGTH_PC = "testNetworkMappings.length";
   /**
    * Created once when the class initialises, so its paths are shared by all callers;
    * TEST_NETWORK_MAPPINGS_.TEST_NETWORK is "testNetworkMappings.testNetwork".
    */
   public static final INVENTORY_MAPPER_BASE_TEST_NETWORK_MAPPING TEST_NETWORK_MAPPINGS_ = new INVENTORY_MAPPER_BASE_TEST_NETWORK_MAPPING("testNetworkMappings");
   public static final String STORAGE_PROFILE_MAPPINGS = "storageProfileMappings";
   public static final String STORAGE_PROFILE_MAPPINGS_LENGTH_ = "storageProfileMappings._length";
   public static final String STORAGE_PROFILE_MAPPINGS_LENGTH_PC = "storageProfileMappings.length";
   /**
    * Nests two levels, so STORAGE_PROFILE_MAPPINGS_.PRIMARY_OBJECT_.PROFILE_ID resolves to
    * "storageProfileMappings.primaryObject.profileId".
    */
   public static final INVENTORY_MAPPER_BASE_STORAGE_PROFILE_MAPPING STORAGE_PROFILE_MAPPINGS_ = new INVENTORY_MAPPER_BASE_STORAGE_PROFILE_MAPPING("storageProfileMappings");
   public static final String PEER = "peer";
   public static final String NETWORK_MAPPINGS = "networkMappings";
   public static final String NETWORK_MAPPINGS_LENGTH_ = "networkMappings._length";
   public static final String NETWORK_MAPPINGS_LENGTH_PC = "networkMappings.length";
   public static final INVENTORY_MAPPER_BASE_NETWORK_MAPPING NETWORK_MAPPINGS_ = new INVENTORY_MAPPER_BASE_NETWORK_MAPPING("networkMappings");
   public static final String FOLDER_MAPPINGS = "folderMappings";
   public static final String FOLDER_MAPPINGS_LENGTH_ = "folderMappings._length";
   public static final String FOLDER_MAPPINGS_LENGTH_PC = "folderMappings.length";
   public static final INVENTORY_MAPPER_BASE_FOLDER_MAPPING FOLDER_MAPPINGS_ = new INVENTORY_MAPPER_BASE_FOLDER_MAPPING("folderMappings");
   public static final String RESOURCE_POOL_MAPPINGS = "resourcePoolMappings";
   public static final String RESOURCE_POOL_MAPPINGS_LENGTH_ = "resourcePoolMappings._length";
   public static final String RESOURCE_POOL_MAPPINGS_LENGTH_PC = "resourcePoolMappings.length";
   public static final INVENTORY_MAPPER_BASE_RESOURCE_POOL_MAPPING RESOURCE_POOL_MAPPINGS_ = new INVENTORY_MAPPER_BASE_RESOURCE_POOL_MAPPING("resourcePoolMappings");
   public static final String REMOTE_SITE = "remoteSite";
}
