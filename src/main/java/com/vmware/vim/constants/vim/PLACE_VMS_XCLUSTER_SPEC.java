/*
 * Builds dotted property-path strings for a cross-cluster placement spec by appending each
 * property name to the caller's prefix, so one instance can describe the spec wherever it sits in
 * a larger object tree. The nested VM_PLACEMENT_SPECS_ object repeats this one level down, so
 * prefix "p" gives "p.vmPlacementSpecs.configSpec". All paths are fixed in the constructor and
 * final afterwards.
 */
package com.vmware.vim.constants.vim;

public final class PLACE_VMS_XCLUSTER_SPEC
{
   public final static String NS_TYPE_ = "vim25:PlaceVmsXClusterSpec";
   public final static String TYPE_ = "PlaceVmsXClusterSpec";

   public final String         DYNAMIC_TYPE;
   public final String         RESOURCE_POOLS;
   /**
    * Both length forms are kept and differ only by the underscore: prefix "s" gives
    * "s.resourcePools._length" here and "s.resourcePools.length" on the next line.
    */
   public final String         RESOURCE_POOLS_LENGTH_;
   public final String         RESOURCE_POOLS_LENGTH_PC;
   public final String         VM_PLACEMENT_SPECS;
   public final String         VM_PLACEMENT_SPECS_LENGTH_;
   public final String         VM_PLACEMENT_SPECS_LENGTH_PC;
   public final PLACE_VMS_XCLUSTER_SPEC_VM_PLACEMENT_SPEC VM_PLACEMENT_SPECS_;
   public final String         HOST_RECOMM_REQUIRED;
   public final String         DATASTORE_RECOMM_REQUIRED;
   public PLACE_VMS_XCLUSTER_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.RESOURCE_POOLS = fieldPathPrefix + ".resourcePools";
      this.RESOURCE_POOLS_LENGTH_ = fieldPathPrefix + ".resourcePools._length";
      this.RESOURCE_POOLS_LENGTH_PC = fieldPathPrefix + ".resourcePools.length";
      this.VM_PLACEMENT_SPECS = fieldPathPrefix + ".vmPlacementSpecs";
      this.VM_PLACEMENT_SPECS_LENGTH_ = fieldPathPrefix + ".vmPlacementSpecs._length";
      this.VM_PLACEMENT_SPECS_LENGTH_PC = fieldPathPrefix + ".vmPlacementSpecs.length";
      this.VM_PLACEMENT_SPECS_ = new PLACE_VMS_XCLUSTER_SPEC_VM_PLACEMENT_SPEC(fieldPathPrefix + ".vmPlacementSpecs");
      this.HOST_RECOMM_REQUIRED = fieldPathPrefix + ".hostRecommRequired";
      this.DATASTORE_RECOMM_REQUIRED = fieldPathPrefix + ".datastoreRecommRequired";
   }
}
