/*
 * Spring Batch tasklet step, carrying weight 10, that deletes the VMs of the Ceilometer,
 * GnocchiStorage and GnocchiCompute node groups of the cluster named by the clusterName job
 * parameter. It first takes that cluster's lock from the exclusive-lock manager and records
 * "exclusiveWriteLocked" in the job execution context. For each role in array order, it looks up
 * the group's nodes, removes their VMs through the clustering service, then rolls back their node
 * metadata.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.manager.intf.IExclusiveLockedClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.utils.JobUtils;

import java.util.Arrays;
import java.util.List;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

@WeightAnnotation(weight=10)
public class DeleteCeilometerVMStep extends TrackableTasklet{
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
   public RepeatStatus executeStep(ChunkContext chunkContext,
         JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      StatusUpdater statusUpdator = new DefaultStatusUpdater(jobExecutionStatusHolder,getJobExecutionId(chunkContext));
      // The cluster lock is acquired before any node is read or removed.
      lockClusterEntityMgr.getLock(clusterName).lock();
      putIntoJobExecutionContext(chunkContext,
            "exclusiveWriteLocked", true);
      
       // Each role's enum name() is used as the node group name, so the Ceilometer role deletes
       // the group named "Ceilometer".
       NodeGroupDeployment.NodeGroupRole[] roles = new NodeGroupDeployment.NodeGroupRole[]{NodeGroupDeployment.NodeGroupRole.Ceilometer,NodeGroupDeployment.NodeGroupRole.GnocchiStorage,NodeGroupDeployment.NodeGroupRole.GnocchiCompute};
       // The stream runs the roles one after another; an exception in one role stops the remaining
       // roles and propagates out of executeStep.
       Arrays.stream(roles).forEach(r-> removeNodeGroup(clusterName,r.name(), statusUpdator));
      return RepeatStatus.FINISHED;
   }
 
   private void removeNodeGroup(String clusterName, String nodeGroupName,
         StatusUpdater statusUpdator) {
 
       logger.info("Start to delete "+nodeGroupName+"nodes for cluster: " + clusterName );
       List<NodeEntity> nodes = clusterEntityMgr.findAllNodes(clusterName, nodeGroupName);
       List<BaseNode> vNodes = JobUtils.convertNodeEntities(null, null, nodes);
       // Metadata rollback runs only after removeVMs returns, so a failed removal leaves this
       // group's metadata untouched.
       JobUtils.removeVMs(clusteringService, vNodes, statusUpdator);
       clusterEntityMgr.rollBackNodeMetadata(vNodes, clusterName, nodeGroupName);
   }
   public IClusteringService getClusteringService() {
      return clusteringService;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }
 

   
}
