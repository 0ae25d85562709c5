package com.vmware.openstack.apitypes;

import java.util.ArrayList;
import java.util.List;

/** The management-server clusters that a cluster's compute nodes serve, one node each. */
public class OpenstackComputeInfo {
   private List<ComputeCluster> computeClusters = new ArrayList<ComputeCluster>();

   public List<ComputeCluster> getComputeClusters() {
      return computeClusters;
   }

   public void setComputeClusters(List<ComputeCluster> computeClusters) {
      this.computeClusters = computeClusters;
   }
}
