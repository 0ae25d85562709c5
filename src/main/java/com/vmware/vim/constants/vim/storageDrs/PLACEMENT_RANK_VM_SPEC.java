/*
 * Builds paths for its type: a nested PLACEMENT_SPEC builder for one property, and a base path
 * plus two length paths for the vmClusters array.
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.cluster.PLACEMENT_SPEC;

public final class PLACEMENT_RANK_VM_SPEC
{
   public static final String NS_TYPE_ = "vim25:StorageDrsPlacementRankVmSpec";
   public static final String TYPE_ = "StorageDrsPlacementRankVmSpec";


   public final String DYNAMIC_TYPE;
   public final String VM_PLACEMENT_SPEC;
   public final PLACEMENT_SPEC VM_PLACEMENT_SPEC_;
   public final String VM_CLUSTERS;
   public final String VM_CLUSTERS_LENGTH_;
   public final String VM_CLUSTERS_LENGTH_PC;

   public PLACEMENT_RANK_VM_SPEC(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.VM_PLACEMENT_SPEC = prefix + ".vmPlacementSpec";
      // PLACEMENT_SPEC is imported from the cluster package and gets prefix + ".vmPlacementSpec",
      // the same string that VM_PLACEMENT_SPEC holds.
      this.VM_PLACEMENT_SPEC_ = new PLACEMENT_SPEC(prefix + ".vmPlacementSpec");
      this.VM_CLUSTERS = prefix + ".vmClusters";
      // With prefix "e" this is "e.vmClusters._length"; the next field drops the underscore.
      this.VM_CLUSTERS_LENGTH_ = prefix + ".vmClusters._length";
      this.VM_CLUSTERS_LENGTH_PC = prefix + ".vmClusters.length";
   }
}
