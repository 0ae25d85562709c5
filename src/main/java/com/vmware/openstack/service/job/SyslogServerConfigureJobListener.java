/*
 * Listener for syslog server configuration jobs. When the job has a "clusterName" parameter, it
 * builds a ClusterJobExecutionListener wired with the same managers and status holder, and
 * delegates beforeJob and afterJob to it. Otherwise it uses SimpleJobExecutionListener's
 * behaviour. The choice made in beforeJob is kept in fields, so afterJob depends on beforeJob
 * having run on the same instance for that job.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.IClusteringService;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobExecution;
import org.springframework.beans.factory.annotation.Autowired;

public class SyslogServerConfigureJobListener extends SimpleJobExecutionListener {
   private static final Logger logger             =
         Logger.getLogger(SyslogServerConfigureJobListener.class);

   /**
    * Set in beforeJob and read again in afterJob to pick the same path.
    */
   private String clusterName;
   private IClusteringService clusteringService;
   private IClusterEntityManager clusterEntityMgr;
   /**
    * Created in beforeJob only when a cluster name is present; afterJob uses it only on that same
    * path.
    */
   private ClusterJobExecutionListener clusterJobExecutionListener;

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

   @Autowired
   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   @Override
   public void beforeJob(JobExecution je) {
      this.clusterName = je.getJobParameters().getString("clusterName");
      logger.info("Start to configure the syslog server...");
      if(clusterName != null) {
         // A fresh delegate is built for each job, so cluster-level status tracking applies only
         // to cluster jobs.
         clusterJobExecutionListener = new ClusterJobExecutionListener();
         clusterJobExecutionListener.setClusterEntityMgr(clusterEntityMgr);
         clusterJobExecutionListener.setClusteringService(clusteringService);
         // The status holder must be set before its beforeJob runs so it can track this execution.
         clusterJobExecutionListener.setJobExecutionStatusHolder(getJobExecutionStatusHolder());
         clusterJobExecutionListener.beforeJob(je);
      } else {
         super.beforeJob(je);
      }
   }

   @Override
   public void afterJob(JobExecution je) {
      logger.info("Configured the syslog server.");
      if(clusterName != null) {
         // Non-null here only if beforeJob took the cluster path, which leaves the delegate set.
         clusterJobExecutionListener.afterJob(je);
      } else {
         super.afterJob(je);
      }
   }
}
