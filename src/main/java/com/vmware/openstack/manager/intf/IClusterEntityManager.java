package com.vmware.openstack.manager.intf;

import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.apitypes.ServerInfoRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.ClusterProfileEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.entity.VcEntity;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.task.TaskDefinition;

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

   /** Stores the node group's attributes as the specification's group of that name has them. */
   void updateNgAttributes(String clusterName, NodeGroupCreate group);

   /** @return the cluster's node group of that name, or null */
   NodeGroupEntity findByName(ClusterEntity cluster, String groupName);

   /** Adds the node group to its cluster; a group of that name must not exist there. */
   void insert(NodeGroupEntity group);

   /** @return the stored management server of that host name, or null */
   VcEntity findByHostName(String hostname);

   /** The version of this server (setting {@code vio.version}), which the clusters it makes record. */
   String getServerVersion();

   /**
    * The stored cluster as the REST API reports it, with its node groups and nodes (each node's
    * management address, and the specification's attributes of its host name). The store keeps no
    * live state of the VMs, so {@code details} adds nothing.
    */
   ClusterRead toClusterRead(String clusterName, boolean details);

   /** {@link #toClusterRead(String, boolean)} without details. */
   ClusterRead toClusterRead(String clusterName);

   /** The attributes of the cluster's first node group that has the role (none such: NOT_FOUND). */
   Map<String, String> getNgAttributes(String clusterName, NodeGroupRole role);

   /** Stores the node group (attributes and nodes) in its cluster. */
   void update(NodeGroupEntity group);

   /** @return the specification the cluster was created from, or null */
   ClusterProfileEntity findClusterProfileByName(String clusterName);

   /** Keeps the specification a cluster was created from (replacing one kept before). */
   void saveClusterProfile(ClusterProfileEntity profile);

   /** The stored nodes of all the cluster's node groups. */
   List<NodeEntity> findAllNodes(String clusterName);

   /** The stored nodes of the cluster's node group of that name. */
   List<NodeEntity> findAllNodes(String clusterName, String groupName);

   /** @return the stored node of the VM of that name in any cluster, or null */
   NodeEntity getNodeByVmName(String vmName);

   /** @return the stored node of the VM of that name in any cluster, or null */
   NodeEntity findNodeByName(String vmName);

   /** Removes the stored node (by its VM name) from its node group. */
   void delete(NodeEntity node);

   /** Removes the nodes (by VM name) from the stored node group: nodes whose making is undone. */
   void rollBackNodeMetadata(List<BaseNode> nodes, String clusterName, String groupName);

   /** Sets the status of the stored nodes (by VM name). */
   void updateNodeStatus(List<NodeEntity> nodes, NodeStatus status);

   /**
    * Stores the parameters of a configure task as attributes of the cluster's node groups that have
    * one of the task's roles (an unknown task: NOT_FOUND).
    */
   void updateNodeGroups(String clusterName, TaskDefinition taskDefinition, Map<String, String> parameters);

   /** Clears the failure flag and message of the cluster's nodes. */
   void cleanupActionError(String clusterName);

   /** This server's settings that the clusters share (the syslog server). */
   ServerInfoRead getServerInfo();
}
