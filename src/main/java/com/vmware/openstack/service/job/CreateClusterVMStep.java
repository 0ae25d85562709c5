/*
 * A batch step that creates VMs for the placement nodes held in the job context. It saves each new
 * VM as a node entity of its group, then writes the success flag and the node list back into the
 * context. It then commits any pending resource reservation and clears its key. For create, resume
 * and retry jobs on an NSX-V cluster not marked as green panel, it also creates an
 * "<cluster>-nsxv" resource pool in the edge cluster. That pool's moref is stored in the
 * controller group's attributes.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcResourcePool;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.resmgmt.IVcInfoService;
import com.vmware.openstack.service.sp.CreateResourcePoolSP;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.openstack.spectypes.NicSpec;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

@WeightAnnotation(weight = 10.0)
public class CreateClusterVMStep extends TrackableTasklet {
   private IClusteringService clusteringService;
   private IVcInfoService vcInfoSvc;

   public IClusteringService getClusteringService() {
      return clusteringService;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   public IVcInfoService getVcInfoSvc() {
      return vcInfoSvc;
   }

   @Autowired
   public void setVcInfoService(IVcInfoService vcInfoSvc) {
      this.vcInfoSvc = vcInfoSvc;
   }

   @SuppressWarnings("unchecked")
   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
         throws Exception {
      StatusUpdater statusUpdator =
            new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));
      List<BaseNode> nodes = getFromJobExecutionContext(chunkContext, "clusterAddedNodes",
            new TypeReference<List<BaseNode>>() {});
      ClusterCreate clusterSpec = getFromJobExecutionContext(chunkContext, "clusterSpec", ClusterCreate.class);
      Map<String, Set<String>> usedIpSets =
            getFromJobExecutionContext(chunkContext, "clusterUsedIpSets",
                  new TypeReference<Map<String, Set<String>>>() {});
      // With no used-address sets in the context, an empty map is passed so createVcVms never gets
      // null.
      if(usedIpSets == null) {
        usedIpSets = new HashMap<String, Set<String>>();
      }

      boolean success =
            clusteringService.createVcVms(clusterSpec.getNetworkings(), nodes, usedIpSets, false, statusUpdator);

      // Runs whether or not creation succeeded. Nodes that have no VM id are skipped inside
      // storeNodes.
      storeNodes(clusterSpec, nodes);
      putIntoJobExecutionContext(chunkContext, "cluster.isCreated", Boolean.valueOf(success));
      // The list is written back so later steps read the nodes as they stand after VM creation.
      putIntoJobExecutionContext(chunkContext, "clusterAddedNodes", nodes);

      UUID reservationId =
            getFromJobExecutionContext(chunkContext, "ResourceReservationId", UUID.class);
      // The reservation is committed once and its key is then set to null, so a later step or
      // rerun finds nothing left to commit.
      if (reservationId != null) {
         clusteringService.commitReservation(reservationId);
         putIntoJobExecutionContext(chunkContext, "ResourceReservationId", null);
      }
      String jobName = chunkContext.getStepContext().getJobName();

      // Other jobs that run this step, such as scale-out, never create the NSX-V resource pool.
      if ((jobName.equals("createClusterJob") || jobName.equals("resumeClusterJob") || jobName
            .equals("retryClusterJob"))) {
         if (clusterSpec.checkNSXVEnabled() && !isGreenPanel(clusterSpec)) {
            createNSXVResourcePool(clusterSpec);
         }
      }
      return RepeatStatus.FINISHED;
   }

   /**
    * Throws if the spec has no Controller group. The edge cluster moref comes from the controller
    * attribute nsxv_edge_cluster_moref, and the VC is the first nova VC. A management VC is
    * searched directly. Any other VC is reached through an ephemeral VC service. The pool is
    * created, then looked up again by name to read its moref.
    */
   private void createNSXVResourcePool(ClusterCreate clusterSpec) throws Exception {
      String clusterName = clusterSpec.getName();
      NodeGroupCreate ctlNg =
            clusterSpec.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.name());
      if (ctlNg == null) {
         throw BddException.INTERNAL(null, "Missed Controller group of " + clusterName);
      }
      Map<String, String> ngAttrs = ctlNg.getAttributes();
      String edgeClusterMobId = ngAttrs.get("nsxv_edge_cluster_moref");
      String vcHostname = clusterSpec.getNovaVC(0);

      boolean isManagementComputeVc = clusterSpec.checkNovaIsManagementVC(0);

      VcResourcePool edgeVcClusterRp = null;
      if (isManagementComputeVc) {
         edgeVcClusterRp = VcResourceUtils.findRPInVCCluster(edgeClusterMobId, null);
      } else {
         // For a compute VC that isn't the management VC, the raw moref is wrapped into a
         // ClusterComputeResource managed-object id before the remote lookup.
         edgeClusterMobId = MoUtil.makeGuid("null", "ClusterComputeResource", edgeClusterMobId);
         VcService vcService = vcInfoSvc.getEphemeralVcService(vcHostname);
         edgeVcClusterRp = VcResourceUtils.findRPInVCCluster(edgeClusterMobId, vcService, null);
      }

      String edgeRPName = clusterName + "-" + "nsxv";
      // The stored procedure gets one VC service for a remote VC and an empty array for the
      // management VC.
      VcService []vcServiceArray;
      if (! isManagementComputeVc) {
         vcServiceArray = new VcService[1];
         vcServiceArray[0] = vcInfoSvc.getEphemeralVcService(vcHostname);
      } else {
         vcServiceArray = new VcService[0];
      }
      CreateResourcePoolSP clusterSP =
            new CreateResourcePoolSP(edgeVcClusterRp, edgeRPName, vcServiceArray);
      clusterSP.call();

      // Looked up again after creation because CreateResourcePoolSP's call result isn't used to
      // get the new pool.
      VcResourcePool edgeVcRP = null;
      if (isManagementComputeVc) {
         edgeVcRP = VcResourceUtils.findRPInVCCluster(edgeClusterMobId, edgeRPName);
      } else {
         VcService vcService = vcInfoSvc.getEphemeralVcService(vcHostname);
         edgeVcRP = VcResourceUtils.findRPInVCCluster(edgeClusterMobId, vcService, edgeRPName);
      }
      // ngAttrs is the controller group's own map, so this put changes ctlNg, which
      // updateNgAttributes then persists.
      ngAttrs.put("nsxv_resource_pool_moref", edgeVcRP.getMoRef().getValue());
      clusterEntityMgr.updateNgAttributes(clusterName, ctlNg);
   }

   /**
    * Stores each made VM as a node of its group (VM name, VM id, guest host name such as
    * "controller01", management address), as the later jobs and the REST reads look them up.
    */
   private void storeNodes(ClusterCreate clusterSpec, List<BaseNode> nodes) {
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterSpec.getName());
      // If the cluster entity doesn't exist yet, nothing is stored.
      if (cluster == null) {
         return;
      }
      String mgmtNetwork = clusterSpec.getNetworkNameByTrafficType(NetTrafficType.MGT_NETWORK);
      for (BaseNode node : nodes) {
         NodeGroupEntity group = clusterEntityMgr.findByName(cluster, node.getNodeGroup().getName());
         // Skips nodes with no VM id, nodes whose group isn't found, and VMs already stored under
         // the same name, so a rerun adds no duplicates.
         if (node.getVmMobId() == null || group == null
               || group.getNodes().stream().anyMatch(n -> node.getVmName().equals(n.getVmName()))) {
            continue;
         }
         NodeEntity stored = new NodeEntity();
         stored.setVmName(node.getVmName());
         stored.setMoId(node.getVmMobId());
         // Without a guest host name, one is built from the group's first role and the index taken
         // from the VM name.
         stored.setGuestHostName(node.getGuestHostName() != null ? node.getGuestHostName()
               : CommonUtil.constructVmHostName(node.getNodeGroup().getRoles().get(0),
                     (int) CommonUtil.getVmIndex(node.getVmName())));
         // Null NICs count as none. If several NICs sit on the management network, the last one's
         // address wins.
         for (NicSpec nic : node.getNics() == null ? new ArrayList<NicSpec>() : node.getNics().values()) {
            if (mgmtNetwork != null && mgmtNetwork.equals(nic.getNetworkName())) {
               stored.setPrimaryMgtIpV4(nic.getIpv4Address());
            }
         }
         stored.setStatus(NodeStatus.VM_READY);
         group.getNodes().add(stored);
      }
      // One update persists the nodes added to every group.
      clusterEntityMgr.update(cluster);
   }

   /**
    * A missing or blank is_green_panel means false. Otherwise only a case-insensitive "true" gives
    * true.
    */
   private boolean isGreenPanel(ClusterCreate clusterSpec) {
      String isGreenPanel = clusterSpec.getAttributes().get("is_green_panel");
      if (CommonUtil.isBlank(isGreenPanel)) {
         return false;
      }
      return Boolean.valueOf(isGreenPanel);
   }
}
