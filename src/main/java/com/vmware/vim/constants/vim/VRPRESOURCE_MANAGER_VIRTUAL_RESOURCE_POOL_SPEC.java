/*
 * Builds property paths for a VirtualResourcePoolSpec value under a caller-given base path, all in
 * the constructor. Scalar fields get one string each, while rpList and hubList also get "._length"
 * and ".length" forms. cpuAllocation and memoryAllocation each get both a plain path and a
 * VrpResourceAllocationInfo path object rooted at that same path.
 */
package com.vmware.vim.constants.vim;

public final class VRPRESOURCE_MANAGER_VIRTUAL_RESOURCE_POOL_SPEC {

   public static final String NS_TYPE_ = "vim25:VirtualResourcePoolSpec";

   public static final String TYPE_ = "VirtualResourcePoolSpec";

   public final String DYNAMIC_TYPE;

   public final String VRP_ID;

   public final String VRP_NAME;

   public final String DESCRIPTION;

   public final String CPU_ALLOCATION;

   public final com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO CPU_ALLOCATION_;

   public final String MEMORY_ALLOCATION;

   public final com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO MEMORY_ALLOCATION_;

   public final String RP_LIST;

   public final String RP_LIST_LENGTH_;

   public final String RP_LIST_LENGTH_PC;

   public final String HUB_LIST;

   public final String HUB_LIST_LENGTH_;

   public final String HUB_LIST_LENGTH_PC;

   public final String ROOT_VRP;

   public final String STATIC_VRP;

   public final String CHANGE_VERSION;

   public VRPRESOURCE_MANAGER_VIRTUAL_RESOURCE_POOL_SPEC(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.VRP_ID = basePath + ".vrpId";

      this.VRP_NAME = basePath + ".vrpName";

      this.DESCRIPTION = basePath + ".description";

      this.CPU_ALLOCATION = basePath + ".cpuAllocation";

      // Passing the allocation path as the base means the nested object's paths extend it. For
      // example, base "p" gives CPU_ALLOCATION_.RESERVATION "p.cpuAllocation.reservation".
      this.CPU_ALLOCATION_ = new com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO(
         basePath + ".cpuAllocation");

      this.MEMORY_ALLOCATION = basePath + ".memoryAllocation";

      // A second, separate instance of the same type, so base "p" gives MEMORY_ALLOCATION_.LIMIT
      // "p.memoryAllocation.limit".
      this.MEMORY_ALLOCATION_ = new com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO(
         basePath + ".memoryAllocation");

      this.RP_LIST = basePath + ".rpList";

      this.RP_LIST_LENGTH_ = basePath + ".rpList._length";

      this.RP_LIST_LENGTH_PC = basePath + ".rpList.length";

      this.HUB_LIST = basePath + ".hubList";

      this.HUB_LIST_LENGTH_ = basePath + ".hubList._length";

      this.HUB_LIST_LENGTH_PC = basePath + ".hubList.length";

      // rootVRP and staticVRP keep their upper-case suffix in the path, unlike the camel-case
      // vrpId and vrpName above.
      this.ROOT_VRP = basePath + ".rootVRP";

      this.STATIC_VRP = basePath + ".staticVRP";

      this.CHANGE_VERSION = basePath + ".changeVersion";

   }

}
