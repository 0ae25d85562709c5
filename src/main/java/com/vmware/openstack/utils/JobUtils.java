package com.vmware.openstack.utils;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers of the cluster jobs that plan and make a cluster's nodes.
 */
public final class JobUtils {

   private JobUtils() {
   }

   /**
    * The stored cluster's nodes as placement nodes: VM name and id, node group (of the
    * specification) and management-server cluster. None when the cluster is not stored.
    */
   public static List<BaseNode> getExistingNodes(ClusterCreate clusterSpec, IClusterEntityManager clusterEntityMgr) {
      List<BaseNode> nodes = new ArrayList<BaseNode>();
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterSpec.getName());
      if (cluster == null) {
         return nodes;
      }
      String vcCluster = clusterSpec.getVcClusters() == null || clusterSpec.getVcClusters().isEmpty() ? null
            : clusterSpec.getVcClusters().get(0).getMoid();
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         for (NodeEntity entity : group.getNodes()) {
            BaseNode node = new BaseNode();
            node.setVmName(entity.getVmName());
            node.setVmMobId(entity.getMoId());
            node.setNodeGroup(clusterSpec.getNodeGroup(group.getName()));
            node.setTargetVcCluster(vcCluster);
            node.setSuccess(entity.getMoId() != null);
            nodes.add(node);
         }
      }
      return nodes;
   }

   /**
    * Drops the nodes whose VM was never made. The addresses the remaining ones hold would go to
    * {@code occupiedIps} by network; these nodes carry none (static addresses are not planned here),
    * so it is left as it is.
    */
   public static void removeNonExistNodes(List<BaseNode> existingNodes, Map<String, Set<String>> occupiedIps) {
      for (Iterator<BaseNode> it = existingNodes.iterator(); it.hasNext();) {
         if (it.next().getVmMobId() == null) {
            it.remove();
         }
      }
   }

   /**
    * Places the planned nodes as the cluster plan that was shown for the cluster says, where it
    * names them: the specification's attribute "plan", a JSON list of nodes with their VM name
    * ("name"), host ("hostname") and system datastore ("targetSystemDs").
    */
   @SuppressWarnings("unchecked")
   public static void modifyNodeByClusterPlan(List<BaseNode> vNodes, ClusterCreate clusterSpec) {
      String plan = clusterSpec.getAttributes() == null ? null : clusterSpec.getAttributes().get("plan");
      if (CommonUtil.isBlank(plan)) {
         return;
      }
      List<Map<String, String>> planned = (List<Map<String, String>>) CommonUtil.getObjectByJsonString(plan, List.class);
      for (BaseNode node : vNodes) {
         for (Map<String, String> entry : planned) {
            if (node.getVmName().equals(entry.get("name"))) {
               if (entry.get("hostname") != null) {
                  node.setTargetHost(entry.get("hostname"));
               }
               if (entry.get("targetSystemDs") != null) {
                  node.setTargetDs(entry.get("targetSystemDs"));
               }
            }
         }
      }
   }
}
