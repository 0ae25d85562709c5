/*
 * Builds path strings for the count properties of an inventory description, each formed as the
 * prefix, a dot and the property name. Reached through the size parameter's INVENTORY_DESC_,
 * prefix "p" becomes "p.inventoryDesc" before these suffixes are added.
 */
package com.vmware.vim.constants.vim;

public final class RESOURCE_PLANNING_MANAGER_INVENTORY_DESCRIPTION
{
   public final static String       NS_TYPE_ = "vim25:InventoryDescription";
   public final static String       TYPE_    = "InventoryDescription";

   public final String                      DYNAMIC_TYPE;
   public final String                      NUM_HOSTS;
   public final String                      NUM_VIRTUAL_MACHINES;
   public final String                      NUM_RESOURCE_POOLS;
   public final String                      NUM_CLUSTERS;
   public final String                      NUM_CPU_DEV;
   public final String                      NUM_NET_DEV;
   public final String                      NUM_DISK_DEV;
   /**
    * The NUMV_ constants map to property names beginning with "numv", so prefix "i" gives
    * "i.numvCpuDev" here and "i.numCpuDev" for NUM_CPU_DEV. These are separate paths.
    */
   public final String                      NUMV_CPU_DEV;
   public final String                      NUMV_NET_DEV;
   public final String                      NUMV_DISK_DEV;
   public RESOURCE_PLANNING_MANAGER_INVENTORY_DESCRIPTION(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.NUM_HOSTS = fieldPathPrefix + ".numHosts";
      this.NUM_VIRTUAL_MACHINES = fieldPathPrefix + ".numVirtualMachines";
      this.NUM_RESOURCE_POOLS = fieldPathPrefix + ".numResourcePools";
      this.NUM_CLUSTERS = fieldPathPrefix + ".numClusters";
      this.NUM_CPU_DEV = fieldPathPrefix + ".numCpuDev";
      this.NUM_NET_DEV = fieldPathPrefix + ".numNetDev";
      this.NUM_DISK_DEV = fieldPathPrefix + ".numDiskDev";
      this.NUMV_CPU_DEV = fieldPathPrefix + ".numvCpuDev";
      this.NUMV_NET_DEV = fieldPathPrefix + ".numvNetDev";
      this.NUMV_DISK_DEV = fieldPathPrefix + ".numvDiskDev";
   }
}
