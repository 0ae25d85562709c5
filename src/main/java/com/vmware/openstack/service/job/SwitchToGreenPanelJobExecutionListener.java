/*
 * Decides whether the job succeeded and maps that to a status named in the job parameters. It
 * applies the status to the cluster named by the job cluster's "ref_panel" attribute, not to the
 * job cluster itself. The cluster name is taken from the "targetName" parameter.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.manager.intf.IClusterEntityManager;

import org.apache.log4j.Logger;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;

/**
 * Sets the status of the cluster referenced by the job's cluster as its
 * green panel.
 */
public class SwitchToGreenPanelJobExecutionListener extends ClusterJobExecutionListener {
   private static final Logger logger = Logger.getLogger(SwitchToGreenPanelJobExecutionListener.class);

   @Override
   protected void setClusterStatus(JobExecution je) {
      String successStatus = getJobParameters(je).getString("clusterSuccessStatus");
      String failureStatus = getJobParameters(je).getString("clusterFailureStatus");
      String clusterName = getJobParameters(je).getString("clusterName");

      Boolean success = TrackableTasklet.getFromJobExecutionContext(je.getExecutionContext(),
            "cluster.isSuccess", Boolean.class);

      // A recorded false stays false, while null or true is replaced by whether the exit status is
      // COMPLETED. For example, with "cluster.isSuccess" true but the job FAILED, the failure
      // status is used.
      if (success == null || success) {
         success = je.getExitStatus().equals(ExitStatus.COMPLETED);
      }
      ClusterRead.ClusterStatus status = null;

      // If the matching status parameter is absent, status stays null and no cluster is updated.
      // valueOf throws IllegalArgumentException for a name that is not a ClusterStatus constant.
      if (success && successStatus != null) {
         status = ClusterRead.ClusterStatus.valueOf(successStatus);
      } else if (!success && failureStatus != null) {
         status = ClusterRead.ClusterStatus.valueOf(failureStatus);
      }
      if (status != null) {
         IClusterEntityManager clusterEntityMgr = getClusterEntityMgr();
         ClusterEntity cluster =  clusterEntityMgr.findByName(clusterName);
         // The job's cluster must exist and carry "ref_panel"; that paired cluster receives the
         // status.
         String greenPanelName = cluster.getAttributes().get("ref_panel");
         logger.info("set cluster " + greenPanelName + " status to " + status);
         clusterEntityMgr.updateClusterStatus(greenPanelName, status);
      }
   }

   @Override
   protected String getClusterName(JobExecution je) {
      // With no '-' in targetName, the whole value is returned.
      String clusterName = getJobParameters(je).getString("targetName");
      // the cluster name is the part of targetName before the first '-'
      return clusterName.split("-")[0];
   }

}
