/*
 * Builds paths for a type holding four array properties and nests builders for three of their
 * element types, so deep paths chain through them. RULES_ is a PLACEMENT_AFFINITY_RULE, and
 * PLACEMENT_RANK_BY_VM_ is a PLACEMENT_RANK_VM_SPEC, which in turn builds a PLACEMENT_SPEC.
 * Constructing one instance therefore constructs all of those builders once.
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.cluster.PLACEMENT_SPEC;

public final class PLACEMENT_RANK_SPEC
{
   public static final String NS_TYPE_ = "vim25:PlacementRankSpec";
   public static final String TYPE_ = "PlacementRankSpec";


   public final String DYNAMIC_TYPE;
   public final String SPECS;
   public final String SPECS_LENGTH_;
   public final String SPECS_LENGTH_PC;
   public final PLACEMENT_SPEC SPECS_;
   /**
    * The clusters array has length paths but no element builder, unlike the other three arrays.
    */
   public final String CLUSTERS;
   public final String CLUSTERS_LENGTH_;
   public final String CLUSTERS_LENGTH_PC;
   public final String RULES;
   public final String RULES_LENGTH_;
   public final String RULES_LENGTH_PC;
   public final PLACEMENT_AFFINITY_RULE RULES_;
   public final String PLACEMENT_RANK_BY_VM;
   public final String PLACEMENT_RANK_BY_VM_LENGTH_;
   public final String PLACEMENT_RANK_BY_VM_LENGTH_PC;
   public final PLACEMENT_RANK_VM_SPEC PLACEMENT_RANK_BY_VM_;

   public PLACEMENT_RANK_SPEC(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.SPECS = prefix + ".specs";
      this.SPECS_LENGTH_ = prefix + ".specs._length";
      this.SPECS_LENGTH_PC = prefix + ".specs.length";
      this.SPECS_ = new PLACEMENT_SPEC(prefix + ".specs");
      this.CLUSTERS = prefix + ".clusters";
      this.CLUSTERS_LENGTH_ = prefix + ".clusters._length";
      this.CLUSTERS_LENGTH_PC = prefix + ".clusters.length";
      this.RULES = prefix + ".rules";
      this.RULES_LENGTH_ = prefix + ".rules._length";
      this.RULES_LENGTH_PC = prefix + ".rules.length";
      // Element paths carry no index: RULES_.VMS_LENGTH_ is prefix + ".rules.vms._length".
      this.RULES_ = new PLACEMENT_AFFINITY_RULE(prefix + ".rules");
      this.PLACEMENT_RANK_BY_VM = prefix + ".placementRankByVm";
      this.PLACEMENT_RANK_BY_VM_LENGTH_ = prefix + ".placementRankByVm._length";
      this.PLACEMENT_RANK_BY_VM_LENGTH_PC = prefix + ".placementRankByVm.length";
      // Two levels down, PLACEMENT_RANK_BY_VM_.VM_CLUSTERS_LENGTH_PC is prefix +
      // ".placementRankByVm.vmClusters.length".
      this.PLACEMENT_RANK_BY_VM_ = new PLACEMENT_RANK_VM_SPEC(
            prefix + ".placementRankByVm");
   }
}
