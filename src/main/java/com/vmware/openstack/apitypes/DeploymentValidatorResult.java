package com.vmware.openstack.apitypes;

/** The cluster that a checked provisioning spec gives. */
public class DeploymentValidatorResult implements ValidatorResult {
   private ClusterCreate cluster;

   public ClusterCreate getCluster() {
      return cluster;
   }

   public void setCluster(ClusterCreate cluster) {
      this.cluster = cluster;
   }
}
