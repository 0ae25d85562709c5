/*
 * Lists the property paths of a mapping recommendation: a vm path, folder and resource pool paths
 * in primary and plain form, their primary names, a conflict path and a list of network
 * recommendations. All instance paths come from one constructor prefix. The list gets length paths
 * in "._length" and ".length" form and a nested network-recommendation helper over the same list
 * prefix.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperMappingRecommendation type.
 */
public final class INVENTORY_MAPPER_MAPPING_RECOMMENDATION
{
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperMappingRecommendation";
   public static final String TYPE_ = "DrInventoryMapperMappingRecommendation";
   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String PRIMARY_FOLDER;
   public final String FOLDER;
   public final String PRIMARY_RESOURCE_POOL;
   public final String RESOURCE_POOL;
   public final String NETWORK_RECOMMENDATIONS;
   public final String NETWORK_RECOMMENDATIONS_LENGTH_;
   public final String NETWORK_RECOMMENDATIONS_LENGTH_PC;
   public final INVENTORY_MAPPER_NETWORK_RECOMMENDATION NETWORK_RECOMMENDATIONS_;
   public final String CONFLICT;
   public final String PRIMARY_FOLDER_NAME;
   public final String PRIMARY_RESOURCE_POOL_NAME;

   /**
    * For prefix "r", NETWORK_RECOMMENDATIONS_LENGTH_PC is "r.networkRecommendations.length" and
    * CONFLICT is "r.conflict".
    */
   public INVENTORY_MAPPER_MAPPING_RECOMMENDATION(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.VM                    = varName + ".vm";
      this.PRIMARY_FOLDER        = varName + ".primaryFolder";
      this.FOLDER                = varName + ".folder";
      this.PRIMARY_RESOURCE_POOL = varName + ".primaryResourcePool";
      this.RESOURCE_POOL         = varName + ".resourcePool";
      this.NETWORK_RECOMMENDATIONS = varName + ".networkRecommendations";
      this.NETWORK_RECOMMENDATIONS_LENGTH_ = varName + ".networkRecommendations._length";
      this.NETWORK_RECOMMENDATIONS_LENGTH_PC = varName + ".networkRecommendations.length";
      // Built from the list path itself, so its paths name element fields without an index;
      // NETWORK_RECOMMENDATIONS_.SECONDARY_NETWORK becomes
      // "r.networkRecommendations.secondaryNetwork".
      this.NETWORK_RECOMMENDATIONS_ = new INVENTORY_MAPPER_NETWORK_RECOMMENDATION(varName + ".networkRecommendations");
      this.CONFLICT              = varName + ".conflict";
      this.PRIMARY_FOLDER_NAME   = varName + ".primaryFolderName";
      this.PRIMARY_RESOURCE_POOL_NAME = varName + ".primaryResourcePoolName";
   }
}
