/*
 * Gives path strings for a test-network mapping record: the bare and "dr0:"-qualified type name
 * and three instance paths built from a prefix.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperBaseTestNetworkMapping type.
 */
public final class INVENTORY_MAPPER_BASE_TEST_NETWORK_MAPPING
{
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperBaseTestNetworkMapping";
   public static final String TYPE_ = "DrInventoryMapperBaseTestNetworkMapping";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String TEST_NETWORK;

   /**
    * INVENTORY_MAPPER_PEER builds one with the prefix "testNetworkMappings", so KEY there is
    * "testNetworkMappings.key".
    */
   public INVENTORY_MAPPER_BASE_TEST_NETWORK_MAPPING(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.KEY                   = varName + ".key";
      this.TEST_NETWORK          = varName + ".testNetwork";
   }
}
