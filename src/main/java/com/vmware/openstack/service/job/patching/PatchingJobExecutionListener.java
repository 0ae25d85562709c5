/*
 * Job listener that turns a failed patching job into an exception once it ends, first resuming the
 * cluster if it was left paused. Success needs both the cluster.isSuccess context value, taken as
 * true when absent, and a COMPLETED exit status. The cluster entity and patch managers must be
 * injected before the job runs.
 */
package com.vmware.openstack.service.job.patching;

import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.exception.PatchingException;
import com.vmware.openstack.manager.PatchManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.SimpleJobExecutionListener;
import com.vmware.openstack.service.job.TrackableTasklet;

import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.util.StringUtils;

public class PatchingJobExecutionListener extends SimpleJobExecutionListener {

   private IClusterEntityManager clusterEntityMgr;
   private PatchManager patchManager;
   public PatchManager getPatchManager() {
      return patchManager;
   }

   public void setPatchManager(PatchManager patchManager) {
      this.patchManager = patchManager;
   }

   @Override
   public void afterJob(JobExecution je) {
      super.afterJob(je);
      // A null flag means no step recorded a result, so the decision falls to the exit status
      // alone.
      Boolean success = TrackableTasklet.getFromJobExecutionContext(je.getExecutionContext(), "cluster.isSuccess", Boolean.class);
      if (success == null) {
         success = true;
      }

      if(success)
         success = je.getExitStatus().equals(ExitStatus.COMPLETED);

      if(!success) {
         String clusterName = getJobParameters(je).getString("clusterName");
         String needPause = getJobParameters(je).getString("pauseOpenstackService");
         // Any non-empty pauseOpenstackService value, even FALSE, leads to the status check, but
         // resumeCluster is called only when the cluster is actually in PAUSE.
         if(!StringUtils.isEmpty(clusterName) && !StringUtils.isEmpty(needPause)) {
            ClusterRead.ClusterStatus cs  = clusterEntityMgr.findByName(clusterName).getStatus();
            if (cs == ClusterRead.ClusterStatus.PAUSE)
               patchManager.resumeCluster(clusterName);
         }
         // Thrown after the resume attempt so the cluster is not left paused when the failure
         // propagates.
         throw PatchingException.FAILED_APPLY_PATCH(null, "Failed to appy the patch, If the VIO does not in Running status, Please roll back the snapshot created before the patching.");
      }

   }

   public IClusterEntityManager getClusterEntityMgr() {
      return clusterEntityMgr;
   }

   public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   @Override
   public void beforeJob(JobExecution je) {
      super.beforeJob(je);
   }


}
