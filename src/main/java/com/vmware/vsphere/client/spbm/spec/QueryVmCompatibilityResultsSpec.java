package com.vmware.vsphere.client.spbm.spec;

/**
 * The placements of VM objects whose compatibility is asked.
 */
public class QueryVmCompatibilityResultsSpec {
   public VmObjectPlacementSpec[] vmPlacements;
}
