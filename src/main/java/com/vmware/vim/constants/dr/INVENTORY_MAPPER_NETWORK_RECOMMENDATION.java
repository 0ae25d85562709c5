/*
 * Path strings for a network recommendation record, which the mapping recommendation nests under
 * its "networkRecommendations" path.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrInventoryMapperNetworkRecommendation type.
 */
public final class INVENTORY_MAPPER_NETWORK_RECOMMENDATION
{
   public static final String NS_TYPE_ = "dr0:DrInventoryMapperNetworkRecommendation";
   public static final String TYPE_ = "DrInventoryMapperNetworkRecommendation";
   public final String DYNAMIC_TYPE;
   public final String PRIMARY_NETWORK;
   public final String SECONDARY_NETWORK;
   public final String PRIMARY_NETWORK_NAME;

   /**
    * With the prefix "r.networkRecommendations", PRIMARY_NETWORK_NAME becomes
    * "r.networkRecommendations.primaryNetworkName".
    */
   public INVENTORY_MAPPER_NETWORK_RECOMMENDATION(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.PRIMARY_NETWORK       = varName + ".primaryNetwork";
      this.SECONDARY_NETWORK     = varName + ".secondaryNetwork";
      this.PRIMARY_NETWORK_NAME  = varName + ".primaryNetworkName";
   }
}
