package com.vmware.openstack.entity.resmgmt;

/**
 * A hold on management-server resources for a cluster's new nodes, until they stand.
 */
public class ResourceReservation {
   private String clusterName;

   public String getClusterName() {
      return clusterName;
   }

   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }
}
