/*
 * Job step that takes the cluster's exclusive write lock and then resets the vc_resource_pool
 * records listed under "swiftResourcePoolNames" in the job context. DeleteSwiftVMStep stores that
 * list. This step passes it to RestoreUtils.resetVcRp and then clears the key to null. The step
 * declares a weight of 10.0 through WeightAnnotation, and executeStep runs under @Transactional.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.manager.intf.IExclusiveLockedClusterEntityManager;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.utils.RestoreUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@WeightAnnotation(weight = 10.0)
public class DeleteSwiftRPStep extends TrackableTasklet {
   private static final Logger logger = Logger.getLogger(DeleteSwiftRPStep.class);

   private IResourcePoolService resourcePoolService;

   private IExclusiveLockedClusterEntityManager lockClusterEntityMgr;
   
   public IExclusiveLockedClusterEntityManager getLockClusterEntityMgr() {
      return lockClusterEntityMgr;
   }

   @Autowired
   public void setLockClusterEntityMgr(IExclusiveLockedClusterEntityManager lockClusterEntityMgr) {
      this.lockClusterEntityMgr = lockClusterEntityMgr;
   }

   
   @Override
   @Transactional
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
         throws Exception {
      logger.info("Start to remove Swift record in vc_resource_pool. ");

      JobParameters jobParameters = getJobParameters(chunkContext);
      String clusterName = jobParameters.getString("clusterName");
      
      // The lock is taken before any record is read or changed, and it is not released in this
      // method. The "exclusiveWriteLocked" flag records in the context that the lock is held.
      lockClusterEntityMgr.getLock(clusterName).lock();
      putIntoJobExecutionContext(chunkContext, "exclusiveWriteLocked", true);
      
      List<String> swiftVcRpNames = getFromJobExecutionContext(chunkContext,
            "swiftResourcePoolNames", new TypeReference<List<String>>() {});
      logger.info("rpNameStr: " + swiftVcRpNames);
      RestoreUtils.resetVcRp(getClusterEntityMgr(), getResourcePoolService(), clusterName, swiftVcRpNames);
      
      // Setting the key to null leaves no stale pool list in the context once the reset has been
      // done.
      putIntoJobExecutionContext(chunkContext, "swiftResourcePoolNames", null);
      return RepeatStatus.FINISHED;
   }

   public void setResourcePoolService(IResourcePoolService resourcePoolService) {
      this.resourcePoolService = resourcePoolService;
   }

   public IResourcePoolService getResourcePoolService() {
      return resourcePoolService;
   }
   
}
