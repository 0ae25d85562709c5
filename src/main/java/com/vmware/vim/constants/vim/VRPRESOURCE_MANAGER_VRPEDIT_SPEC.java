/*
 * Builds property paths for a VRPEditSpec value under a caller-given base path. It mirrors the
 * allocation fields of VRPRESOURCE_MANAGER_VIRTUAL_RESOURCE_POOL_SPEC, with a plain path and a
 * VrpResourceAllocationInfo path object for each of cpuAllocation and memoryAllocation. In place
 * of the hub list it has addedHubs and removedHubs arrays, each with both length forms.
 */
package com.vmware.vim.constants.vim;

public final class VRPRESOURCE_MANAGER_VRPEDIT_SPEC {

   public static final String NS_TYPE_ = "vim25:VRPEditSpec";

   public static final String TYPE_ = "VRPEditSpec";

   public final String DYNAMIC_TYPE;

   public final String VRP_ID;

   public final String DESCRIPTION;

   public final String CPU_ALLOCATION;

   public final com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO CPU_ALLOCATION_;

   public final String MEMORY_ALLOCATION;

   public final com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO MEMORY_ALLOCATION_;

   public final String ADDED_HUBS;

   public final String ADDED_HUBS_LENGTH_;

   public final String ADDED_HUBS_LENGTH_PC;

   public final String REMOVED_HUBS;

   public final String REMOVED_HUBS_LENGTH_;

   public final String REMOVED_HUBS_LENGTH_PC;

   public final String CHANGE_VERSION;

   public VRPRESOURCE_MANAGER_VRPEDIT_SPEC(final String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";

      this.VRP_ID = basePath + ".vrpId";

      this.DESCRIPTION = basePath + ".description";

      this.CPU_ALLOCATION = basePath + ".cpuAllocation";

      // Rooted at the allocation path, so base "e" gives CPU_ALLOCATION_.SHARES
      // "e.cpuAllocation.shares".
      this.CPU_ALLOCATION_ = new com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO(
         basePath + ".cpuAllocation");

      this.MEMORY_ALLOCATION = basePath + ".memoryAllocation";

      this.MEMORY_ALLOCATION_ = new com.vmware.vim.constants.vim.VRPRESOURCE_MANAGER_VRP_RESOURCE_ALLOCATION_INFO(
         basePath + ".memoryAllocation");

      this.ADDED_HUBS = basePath + ".addedHubs";

      // The two length forms differ only by the underscore: base "e" gives "e.addedHubs._length"
      // here and "e.addedHubs.length" on the next field.
      this.ADDED_HUBS_LENGTH_ = basePath + ".addedHubs._length";

      this.ADDED_HUBS_LENGTH_PC = basePath + ".addedHubs.length";

      this.REMOVED_HUBS = basePath + ".removedHubs";

      this.REMOVED_HUBS_LENGTH_ = basePath + ".removedHubs._length";

      this.REMOVED_HUBS_LENGTH_PC = basePath + ".removedHubs.length";

      // changeVersion is also among the full pool spec's paths, with the same suffix.
      this.CHANGE_VERSION = basePath + ".changeVersion";

   }

}
