/*
 * Job step that removes a cluster's Swift proxy and Swift storage VMs and rolls back their node
 * metadata. It first reads the resource pool names of the SwiftProxy node group and saves them as
 * "swiftResourcePoolNames" in the job context, where DeleteSwiftRPStep later reads them. It then
 * takes the cluster's exclusive write lock and flags it in the context. Last, it removes the
 * SwiftProxy group before the SwiftStorage group.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.manager.intf.IExclusiveLockedClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.utils.JobUtils;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

@WeightAnnotation(weight = 10.0)
public class DeleteSwiftVMStep extends TrackableTasklet {
   private static final Logger logger = Logger.getLogger(DeleteSwiftVMStep.class);

   IClusteringService clusteringService;
   
   private IExclusiveLockedClusterEntityManager lockClusterEntityMgr;
   
   public IExclusiveLockedClusterEntityManager getLockClusterEntityMgr() {
      return lockClusterEntityMgr;
   }

   @Autowired
   public void setLockClusterEntityMgr(IExclusiveLockedClusterEntityManager lockClusterEntityMgr) {
      this.lockClusterEntityMgr = lockClusterEntityMgr;
   }

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
      
      //swift rp
      NodeGroupEntity swiftProxyNodeGroup = clusterEntityMgr.findByName(cluster, NodeGroupDeployment.NodeGroupRole.SwiftProxy.name());
      // Only the SwiftProxy group's pool names are saved; the SwiftStorage group's pools are not
      // recorded here.
      List<String> swiftVcRpNames = swiftProxyNodeGroup.getVcRpNames();
      // The names are captured before any node is removed or any metadata is rolled back below.
      putIntoJobExecutionContext(chunkContext, "swiftResourcePoolNames", swiftVcRpNames);
      
      StatusUpdater statusUpdator = new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));

      lockClusterEntityMgr.getLock(clusterName).lock();
      putIntoJobExecutionContext(chunkContext, "exclusiveWriteLocked", true);
      
      NodeGroupDeployment.NodeGroupRole[] roles = { NodeGroupDeployment.NodeGroupRole.SwiftProxy, NodeGroupDeployment.NodeGroupRole.SwiftStorage };

      // Groups are handled one at a time in array order. An exception thrown while handling
      // SwiftProxy stops the loop, so SwiftStorage is then left untouched.
      Arrays.stream(roles).forEach(r -> removeNodeGroup(clusterName, r.name(), statusUpdator));
      return RepeatStatus.FINISHED;
   }

   /**
    * For one node group, converts its node entities to BaseNode objects and deletes those VMs
    * through JobUtils, reporting progress to statusUpdator. It then rolls back the group's node
    * metadata for the same nodes.
    */
   private void removeNodeGroup(String clusterName, String nodeGroupName, StatusUpdater statusUpdator) {
      logger.info("Start to delete " + nodeGroupName + " nodes for cluster: " + clusterName);
      List<NodeEntity> nodes = clusterEntityMgr.findAllNodes(clusterName, nodeGroupName);
      List<BaseNode> vNodes = JobUtils.convertNodeEntities(null, null, nodes);
      JobUtils.removeVMs(clusteringService, vNodes, statusUpdator);
      clusterEntityMgr.rollBackNodeMetadata(vNodes,clusterName, nodeGroupName);
   }
   
   public IClusteringService getClusteringService() {
      return clusteringService;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }
}
