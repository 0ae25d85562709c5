package com.vmware.openstack.manager.intf;

import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;

import java.util.List;
import java.util.Map;

/**
 * The store of the clusters.
 */
public interface IClusterEntityManager {

   /** @return the cluster, or null when there is none of that name */
   ClusterEntity findByName(String clusterName);

   /** All clusters, oldest first. */
   List<ClusterEntity> findAllClusters();

   /** The clusters that are not being deleted, oldest first. */
   List<ClusterEntity> findAllActiveClusters();

   void updateClusterStatus(String clusterName, ClusterStatus status);

   /** Stores a new cluster; a cluster of that name must not exist. */
   void insert(ClusterEntity cluster);

   /** Stores the cluster's changes. */
   void update(ClusterEntity cluster);

   /** @return the cluster's first node group that has the role, or null */
   NodeGroupEntity findByRole(String clusterName, NodeGroupRole role);

   /** Records the job that works on the cluster. */
   void updateClusterTaskId(String clusterName, Long taskId);

   /** The cluster's nodes: guest host name to VM name. */
   Map<String, String> fetchGuestHostNameVMNameMapping(String clusterName);

   /** Sets the status of the node of that VM name (in any cluster). */
   void updateNodeStatusByVMName(String vmName, NodeStatus status);

   /** Removes the cluster's temporary attributes (those whose names start with "tmp_"). */
   void removeTempAttributes(String clusterName);

   /** Makes the blue and the green panel (two clusters) active or not. */
   void switchGreenAndBluePanelActive(String bluePanelName, String greenPanelName, boolean blueActive,
         boolean greenActive);
}
