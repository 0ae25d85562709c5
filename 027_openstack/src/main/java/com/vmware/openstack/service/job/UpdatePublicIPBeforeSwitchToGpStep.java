/*
 * Copies the public VIP of the blue cluster's load balancer onto the first load balancer VM of the
 * cluster named by the blue cluster's "ref_panel" attribute. The outcome goes into the job context
 * under "cluster.isSuccess", together with the node status expected afterwards. A failed update
 * does not stop the step, and neither the load balancer attributes nor the network pools are
 * changed here.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.service.IClusteringService;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class UpdatePublicIPBeforeSwitchToGpStep extends TrackableTasklet {

   private static final Logger logger = Logger.getLogger(ClusterUpdateAfterSwitchToGpStep.class);

   IClusteringService clusteringService;

   /**
    * get the clustering service
    * @return clusteringService
    */
   public IClusteringService getClusteringService() {
      return this.clusteringService;
   }

   /**
    * set the clustering service
    * @param clusteringService
    */
   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {

      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      StatusUpdater statusUpdator = new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));

      logger.info("Blue Cluster name: " + clusterName);

      ClusterEntity blueCluster =  this.clusterEntityMgr.findByName(clusterName);
      // "ref_panel" holds the name of the paired green cluster, which is the one whose VM is
      // updated.
      String greenClusterName = (String) blueCluster.getAttributes().get("ref_panel");

      // Reads the VIP from the blue cluster's load balancer node group attributes, not from a job
      // parameter.
      String bluePublicIp = (String) this.clusterEntityMgr.findByRole(clusterName, NodeGroupDeployment.NodeGroupRole.LoadBalancer).getAttributes().get("public_vip");

      // Uses the first node of the green cluster's load balancer group, which must hold at least
      // one node.
      String vmName = ((NodeEntity) this.clusterEntityMgr.findByRole(greenClusterName, NodeGroupDeployment.NodeGroupRole.LoadBalancer).getNodes().get(0)).getVmName();

      logger.info("Update public VIP to " + vmName + " with " + bluePublicIp);
      boolean success =
            clusteringService.updateGuestMachineIdByNode(greenClusterName,
                  vmName, bluePublicIp, statusUpdator);
      // A false result does not throw, and the step still returns FINISHED, so later code sees the
      // failure only through this key.
      putIntoJobExecutionContext(chunkContext, "cluster.isSuccess", success);

      // VM_READY is the node status expected after the update
      putIntoJobExecutionContext(chunkContext, "expectedNodeStatus", NodeStatus.VM_READY);

      return RepeatStatus.FINISHED;
   }

}
