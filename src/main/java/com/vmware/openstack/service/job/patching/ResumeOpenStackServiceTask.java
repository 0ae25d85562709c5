/*
 * Job step that resumes the cluster's OpenStack services through the patch manager when
 * pauseOpenstackService is exactly TRUE, undoing the pause step; any other value makes it a no-op.
 */
package com.vmware.openstack.service.job.patching;

import com.vmware.openstack.manager.PatchManager;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class ResumeOpenStackServiceTask extends TrackableTasklet {

   private PatchManager patchManager;

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
                                   JobExecutionStatusHolder jobExecutionStatusHolder)
                                         throws Exception
   {
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      String needPause = getJobParameters(chunkContext).getString("pauseOpenstackService");
      // Same case-sensitive test as the pause step, so a cluster is resumed only when that step
      // would have paused it.
      if("TRUE".equals(needPause)) {
         getPatchManager().resumeCluster(clusterName);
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
