/*
 * A StatusUpdater tied to one job execution id that logs each progress value and forwards it to
 * the status holder as the current step's progress.
 */
package com.vmware.openstack.service.job;

import org.apache.log4j.Logger;

public class DefaultStatusUpdater implements StatusUpdater {
   private static final Logger logger = Logger.getLogger(DefaultStatusUpdater.class);
   JobExecutionStatusHolder statusHolder;
   long jobExecutionId;

   public DefaultStatusUpdater(JobExecutionStatusHolder statusHolder, long jobExecutionId) {
      this.statusHolder = statusHolder;
      this.jobExecutionId = jobExecutionId;
   }

   @Override
   public void setProgress(double progress) {
      logger.info("progress: " + progress);
      statusHolder.setCurrentStepProgress(jobExecutionId, progress);
   }
}
