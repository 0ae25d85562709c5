/*
 * Deletes the replacement VMs recorded during a cluster recovery, as a job step. It reads the node
 * list stored under "clusterRecoverDeletedNodes" in the job execution context and logs it. It then
 * deletes those VMs synchronously through the clustering service, reporting progress to the job
 * status holder. Finally it writes the same list to "clusterDeletedNodes" and the deletion result
 * to "cluster.isDeleted", so later steps or listeners can read them.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.utils.CommonUtil;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class DeleteRecoverVMStep extends TrackableTasklet {

   private IClusteringService clusteringService;

   public IClusteringService getClusteringService() {
      return clusteringService;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   private static final Logger logger = Logger.getLogger(DeleteRecoverVMStep.class);


   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
         throws Exception {
      JobParameters jobParameters = getJobParameters(chunkContext);
      String clusterName = jobParameters.getString("clusterName");

      List<BaseNode> nodesNeededToBeRemoved =
            getFromJobExecutionContext(chunkContext, "clusterRecoverDeletedNodes",
                  new TypeReference<List<BaseNode>>() {});

      // Ties progress reporting to this job execution's id, so the status holder can track the
      // deletion.
      StatusUpdater statusUpdator =
            new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));

      logger.info(String.format("\nStart to delete replacement nodes from cluster \"%s\":\n%s", clusterName,
            CommonUtil.dumpJsonStringForObject(nodesNeededToBeRemoved)));

      // The boolean result is not checked here. A false outcome is only passed on through the
      // context, and the step still returns FINISHED.
      boolean deleted = clusteringService.syncDeleteVMs(nodesNeededToBeRemoved, statusUpdator, false);

      putIntoJobExecutionContext(chunkContext, "clusterDeletedNodes", nodesNeededToBeRemoved);

      putIntoJobExecutionContext(chunkContext, "cluster.isDeleted", deleted);
      return RepeatStatus.FINISHED;
   }
}
