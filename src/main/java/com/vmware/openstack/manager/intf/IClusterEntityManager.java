package com.vmware.openstack.manager.intf;

import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.entity.ClusterEntity;

import java.util.List;

/**
 * The store of the clusters.
 */
public interface IClusterEntityManager {

   /** @return the cluster, or null when there is none of that name */
   ClusterEntity findByName(String clusterName);

   /** The clusters that are not being deleted, oldest first. */
   List<ClusterEntity> findAllActiveClusters();

   void updateClusterStatus(String clusterName, ClusterStatus status);
}
