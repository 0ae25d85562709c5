package com.vmware.openstack.entity;

import com.vmware.openstack.apitypes.ClusterCreate;

/**
 * The specification a cluster was created from, kept under the cluster's name (table
 * oms_cluster_profile), so that a later plan of the cluster can tell whether its management-server
 * clusters changed.
 */
public class ClusterProfileEntity {
   private final String clusterName;
   private final ClusterCreate profile;

   public ClusterProfileEntity(String clusterName, ClusterCreate profile) {
      this.clusterName = clusterName;
      this.profile = profile;
   }

   public String getClusterName() {
      return clusterName;
   }

   public ClusterCreate getProfile() {
      return profile;
   }
}
