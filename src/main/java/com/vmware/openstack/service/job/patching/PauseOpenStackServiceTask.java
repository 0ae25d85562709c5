/*
 * Job step that pauses the cluster's OpenStack services through the patch manager, but only when
 * the pauseOpenstackService job parameter is exactly TRUE; otherwise it does nothing. It pairs
 * with the resume step, which checks the same parameter.
 */
package com.vmware.openstack.service.job.patching;

import com.vmware.openstack.manager.PatchManager;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class PauseOpenStackServiceTask extends TrackableTasklet {

   private PatchManager patchManager;

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
                                   JobExecutionStatusHolder jobExecutionStatusHolder)
                                         throws Exception
   {
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      String needPause = getJobParameters(chunkContext).getString("pauseOpenstackService");
      // The match is case-sensitive, so e.g. true or yes leaves the cluster running.
      if("TRUE".equals(needPause)) {
         patchManager.pauseCluster(clusterName);
      }
      return RepeatStatus.FINISHED;
   }

   public PatchManager getPatchManager() {
      return patchManager;
   }

   public void setPatchManager(PatchManager patchManager) {
      this.patchManager = patchManager;
   }
}
