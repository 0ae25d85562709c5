package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.IClusteringService;

import org.apache.log4j.Logger;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.beans.factory.annotation.Autowired;

import com.vmware.openstack.manager.ClusterConfigManager;

/**
 * The listener of a job on one cluster (job parameter "clusterName"): when the job has ended, the
 * cluster gets the status of the job parameter "clusterSuccessStatus" (RUNNING when there is none)
 * or, when the job failed or a step put "cluster.isSuccess" false, "clusterFailureStatus" (ERROR).
 */
public class ClusterJobExecutionListener extends SimpleJobExecutionListener {
   private static final Logger logger = Logger.getLogger(ClusterJobExecutionListener.class);

   protected IClusterEntityManager clusterEntityMgr;

   private IClusteringService clusteringService;

   private ClusterConfigManager clusterConfigMgr;

   public IClusterEntityManager getClusterEntityMgr() {
      return clusterEntityMgr;
   }

   @Autowired
   public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   public IClusteringService getClusteringService() {
      return clusteringService;
   }

   @Autowired(required = false)
   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   public ClusterConfigManager getClusterConfigMgr() {
      return clusterConfigMgr;
   }

   @Autowired(required = false)
   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }

   protected String getClusterName(JobExecution je) {
      return getJobParameters(je).getString("clusterName");
   }

   @Override
   public void afterJob(JobExecution je) {
      try {
         setClusterStatus(je);
      } finally {
         super.afterJob(je);
      }
   }

   protected void setClusterStatus(JobExecution je) {
      String clusterName = getClusterName(je);
      if (clusterName == null) {
         return;
      }
      Boolean success = TrackableTasklet.getFromJobExecutionContext(je.getExecutionContext(),
            "cluster.isSuccess", Boolean.class);
      if (success == null || success) {
         success = je.getExitStatus().getExitCode().equals(ExitStatus.COMPLETED.getExitCode());
      }
      String status = getJobParameters(je).getString(success ? "clusterSuccessStatus" : "clusterFailureStatus");
      ClusterStatus clusterStatus = status != null ? ClusterStatus.valueOf(status)
            : success ? ClusterStatus.RUNNING : ClusterStatus.ERROR;
      logger.info("set cluster " + clusterName + " status to " + clusterStatus);
      clusterEntityMgr.updateClusterStatus(clusterName, clusterStatus);
   }
}
