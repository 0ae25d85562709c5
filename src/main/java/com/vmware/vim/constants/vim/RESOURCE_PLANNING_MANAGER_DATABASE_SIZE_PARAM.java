/*
 * Builds path strings for a database size parameter that nests two description objects, one for
 * inventory and one for performance statistics. Each is exposed as a plain path and as an object
 * built on that same path. Chaining the prefixes means prefix "p" reaches
 * "p.inventoryDesc.numHosts" through INVENTORY_DESC_.
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_PLANNING_MANAGER_DATABASE_SIZE_PARAM
{
   /**
    * As with the estimate class, the type name "DatabaseSizeParam" does not include the manager
    * part of the class name.
    */
   public final static String                                                    NS_TYPE_ = "vim25:DatabaseSizeParam";
   public final static String                                                    TYPE_    = "DatabaseSizeParam";

   public final String                                                                       DYNAMIC_TYPE;
   public final String                                                                       INVENTORY_DESC;
   public final RESOURCE_PLANNING_MANAGER_INVENTORY_DESCRIPTION     INVENTORY_DESC_;
   public final String                                                                       PERF_STATS_DESC;
   public final RESOURCE_PLANNING_MANAGER_PERF_STATS_DESCRIPTION    PERF_STATS_DESC_;
   public RESOURCE_PLANNING_MANAGER_DATABASE_SIZE_PARAM(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.INVENTORY_DESC = fieldPathPrefix + ".inventoryDesc";
      this.INVENTORY_DESC_ = new RESOURCE_PLANNING_MANAGER_INVENTORY_DESCRIPTION(fieldPathPrefix + ".inventoryDesc");
      this.PERF_STATS_DESC = fieldPathPrefix + ".perfStatsDesc";
      this.PERF_STATS_DESC_ = new RESOURCE_PLANNING_MANAGER_PERF_STATS_DESCRIPTION(fieldPathPrefix + ".perfStatsDesc");
   }
}
