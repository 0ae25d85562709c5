package com.vmware.openstack.utils;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NicEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.spectypes.NicSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.batch.item.ExecutionContext;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Helpers of the cluster jobs that plan and make a cluster's nodes.
 */
public final class JobUtils {

   private JobUtils() {
   }

   /**
    * The stored cluster's nodes as placement nodes: VM name and id, node group (of the
    * specification), management-server cluster and the addresses they hold (their network cards,
    * and the management address on the management network). None when the cluster is not stored.
    */
   public static List<BaseNode> getExistingNodes(ClusterCreate clusterSpec, IClusterEntityManager clusterEntityMgr) {
      List<BaseNode> nodes = new ArrayList<BaseNode>();
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterSpec.getName());
      if (cluster == null) {
         return nodes;
      }
      String vcCluster = clusterSpec.getVcClusters() == null || clusterSpec.getVcClusters().isEmpty() ? null
            : clusterSpec.getVcClusters().get(0).getMoid();
      String mgmtNetwork = clusterSpec.getNetworkNameByTrafficType(NetTrafficType.MGT_NETWORK);
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         for (NodeEntity entity : group.getNodes()) {
            BaseNode node = convertNodeEntities(clusterSpec, vcCluster, Collections.singletonList(entity)).get(0);
            node.setNodeGroup(clusterSpec.getNodeGroup(group.getName()));
            if (mgmtNetwork != null && entity.getPrimaryMgtIpV4() != null) {
               NicSpec nic = new NicSpec();
               nic.setNetworkName(mgmtNetwork);
               nic.setIpv4Address(entity.getPrimaryMgtIpV4());
               node.getNics().putIfAbsent(mgmtNetwork, nic);
            }
            nodes.add(node);
         }
      }
      return nodes;
   }

   /**
    * Drops the nodes whose VM was never made; the addresses the remaining ones hold go to
    * {@code occupiedIps} by network.
    */
   public static void removeNonExistNodes(List<BaseNode> existingNodes, Map<String, Set<String>> occupiedIps) {
      for (Iterator<BaseNode> it = existingNodes.iterator(); it.hasNext();) {
         BaseNode node = it.next();
         if (node.getVmMobId() == null) {
            it.remove();
            continue;
         }
         for (NicSpec nic : node.getNics().values()) {
            if (nic.getNetworkName() != null && nic.getIpv4Address() != null) {
               occupiedIps.computeIfAbsent(nic.getNetworkName(), k -> new HashSet<String>()).add(nic.getIpv4Address());
            }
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

   /**
    * The stored nodes as placement nodes: VM name and id, guest host name, their network cards
    * (network and address), node group of the specification (by the VM name "cluster-group-index";
    * none without a specification) and management-server cluster ({@code vcClusterMobId}, else the
    * specification's).
    */
   public static List<BaseNode> convertNodeEntities(ClusterCreate clusterSpec, String vcClusterMobId,
         List<NodeEntity> entities) {
      List<BaseNode> nodes = new ArrayList<BaseNode>();
      String vcCluster = vcClusterMobId;
      if (vcCluster == null && clusterSpec != null && clusterSpec.getVcClusters() != null
            && !clusterSpec.getVcClusters().isEmpty()) {
         vcCluster = clusterSpec.getVcClusters().get(0).getMoid();
      }
      for (NodeEntity entity : entities) {
         BaseNode node = new BaseNode();
         node.setVmName(entity.getVmName());
         node.setVmMobId(entity.getMoId());
         node.setGuestHostName(entity.getGuestHostName());
         node.setTargetVcCluster(vcCluster);
         node.setSuccess(entity.getMoId() != null);
         String[] parts = entity.getVmName().split("-");
         if (clusterSpec != null && parts.length > 2) {
            node.setNodeGroup(clusterSpec.getNodeGroup(parts[parts.length - 2]));
         }
         for (NicEntity nic : entity.getNics()) {
            NicSpec spec = new NicSpec();
            spec.setNetworkName(nic.getNetworkEntity() == null ? null : nic.getNetworkEntity().getName());
            spec.setPortGroupName(nic.getNetworkEntity() == null ? null : nic.getNetworkEntity().getPortGroup());
            spec.setIpv4Address(nic.getIpv4Address());
            node.getNics().put(spec.getPortGroupName(), spec);
         }
         nodes.add(node);
      }
      return nodes;
   }

   /** Removes the nodes' VMs, whether or not they can be powered off first. */
   public static boolean removeVMs(IClusteringService clusteringService, List<BaseNode> vNodes,
         StatusUpdater statusUpdator) {
      return clusteringService.syncDeleteVMs(vNodes, statusUpdator, true);
   }

   /** @return the value kept under the key in the job's context, read as the type; or null */
   public static <T> T getFromJobExecutionContext(ExecutionContext context, String key, TypeReference<T> type) {
      Object value = context.get(key);
      return value == null ? null : CommonUtil.getObjectByJsonString((String) value, type);
   }
}
