/*
 * Checks that the vCenter clusters backing the compute nodes chosen for deletion no longer hold
 * any VMs, then hands those clusters to later job steps. executeStep reads the cluster name, the
 * group name and a JSON list of node VM names from the job parameters. checkClusterVMs matches
 * each VM to a node attribute map in the group and checks the recorded cluster. It checks at the
 * management vCenter when the node has no vcenter_ip or its vCenter is the management one, and
 * otherwise at that node's own vCenter. Any VM found aborts the step with a ValidationException;
 * otherwise the NovaCluster list is put into the job execution context.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NovaCluster;
import com.vmware.openstack.apitypes.VcDatacenterRead;
import com.vmware.openstack.apitypes.VcHostVirtualMachineRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.ValidationException;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.service.resmgmt.IVcInfoService;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.aurora.util.AuAssert;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

public class ValidateComputeNodeBeforeDeleteTasklet extends TrackableTasklet {

   /**
    * Looks up vCenter details by IP, and the datacenter and per-host VMs of clusters on vCenters
    * other than the management one.
    */
   private IVcInfoService vcInfoSvc;
   /**
    * Used here only to reformat a cluster moref before it is queried on a vCenter other than the
    * management one.
    */
   private ClusterConfigManager clusterConfigMgr;

   public ClusterConfigManager getClusterConfigMgr() {
      return clusterConfigMgr;
   }

   @Autowired
   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }

   public IVcInfoService getVcInfoSvc() {
      return vcInfoSvc;
   }

   @Autowired
   public void setVcInfoSvc(IVcInfoService vcInfoSvc) {
      this.vcInfoSvc = vcInfoSvc;
   }

   @Override public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      String groupName = getJobParameters(chunkContext).getString("groupName");

      String nodeVMNameInJson = getJobParameters(chunkContext).getString("clusterNodeNames");
      // The JSON array is decoded as a raw ArrayList and cast, so its elements are taken to be
      // strings without any check.
      List<String> nodeVMNames = (List<String>) CommonUtil.getObjectByJsonString(nodeVMNameInJson, ArrayList.class);

      // Validation throws before anything is stored, so the context entry is written only when
      // every listed VM passes.
      List<NovaCluster> clusters = checkClusterVMs(clusterName, groupName, nodeVMNames);

      logger.info(" ClusterList size is " + clusters.size());
      logger.info("To be removed nova clusters: " + CommonUtil.getJsonStringByObject(clusters));
      // Holds one NovaCluster per entry of nodeVMNames, in the same order; a name listed twice
      // gives two entries.
      putIntoJobExecutionContext(chunkContext, "cluster.nodes.clusternames", clusters);

      return RepeatStatus.FINISHED;
   }

   /**
    * Throws on the first node whose cluster still holds VMs. A cluster that cannot be found is
    * only logged, and its node is still returned.
    */
   private List<NovaCluster> checkClusterVMs(String clusterName, String groupName, List<String> vmNames) throws Exception {
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
      List<NovaCluster> clusterlist = new ArrayList<>();
      NodeGroupEntity group = clusterEntityMgr.findByName(cluster, groupName);
      List<Map<String, String>> existedNodesAttrs = group.getNodeAttributes();

      for (String nodeName : vmNames) {
         // Only the index taken from the VM name is used; the hostname is rebuilt with the compute
         // role's name, so the lookup always targets compute hostnames.
         int vmIndex = (int) CommonUtil.getVmIndex(nodeName);
         String hostname = CommonUtil.constructVmHostName(NodeGroupDeployment.NodeGroupRole.Compute.getAnsibleName(), vmIndex);
         Map<String, String> computeNodeAttribute =
                 existedNodesAttrs.stream().filter(n -> n.get("hostname").equals(hostname)).findFirst().get();
         AuAssert.check(computeNodeAttribute != null);

         logger.info("Validating compute cluster for VM: " + nodeName);
         logger.info("Compute cluster info: " + CommonUtil.getJsonStringByObject(computeNodeAttribute));
         String vcClusterMobId = computeNodeAttribute.get("cluster_moid");
         String vcClusterName = computeNodeAttribute.get("cluster_name");
         String vcIp = computeNodeAttribute.get("vcenter_ip");

         NovaCluster computeCluster = new NovaCluster(computeNodeAttribute);

         // Defaults to true, so a node without a vcenter_ip is checked against the management
         // vCenter.
         boolean isComputeManagementVc = true;
         if (null != vcIp) {
            isComputeManagementVc = vcInfoSvc.getVcInfo(vcIp).isManagement();
         }

         if (isComputeManagementVc) {
            // The cached cluster data is refreshed before the cluster and its VMs are looked up.
            VcResourceUtils.refreshCluster();
            logger.info("Checking vms in cluster " + vcClusterName + " at management vc ");
            if (null != VcResourceUtils.findVcCluster(vcClusterMobId)) {
               if (VcResourceUtils.findVmInVcCluster(vcClusterMobId)) {
                  throw ValidationException.VM_ALREADY_EXISTED_IN_CLUSTER(vcClusterName);
               }
            }
            else {
               logger.info("Failed to find cluster " + vcClusterName + " at management vc.");
            }
         }
         else {
            logger.info("Checking vms in cluster " + vcClusterName + " at vc " + vcIp);

            // The remote lookups below take the reformatted moref, not the raw cluster_moid value.
            String formatedClusterMobId = clusterConfigMgr.updateVcClusterMoref(vcClusterMobId);

            VcDatacenterRead dc = vcInfoSvc.getVcDatacenter(vcIp, formatedClusterMobId);
            if (null != dc) {
               logger.info("Cluster is in datacenter: " + CommonUtil.getJsonStringByObject(dc));
               // Fails as soon as any host in the cluster reports at least one VM; the message
               // names the cluster as name@ip.
               for (VcHostVirtualMachineRead host : vcInfoSvc.getVcHostVirtualMachines(vcIp, formatedClusterMobId)) {
                  if (host.getVirtualMachines().size() != 0) {
                     logger.info("There are virtual machines in host : " + CommonUtil.getJsonStringByObject(host));
                     throw ValidationException.VM_ALREADY_EXISTED_IN_CLUSTER(vcClusterName + "@" + vcIp);
                  }
               }
            }
            else {
               logger.info("Failed to find cluster " + vcClusterName + " at vc " + vcIp);
            }

         }

         // Reached only when no VM was found or the cluster could not be located.
         clusterlist.add(computeCluster);
      }
      return clusterlist;
   }
}
