package com.vmware.openstack.service.job;

import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobExecutionListener;
import org.springframework.batch.core.JobParameters;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registers a job's execution with the status holder when it starts and removes it when it ends.
 */
public class SimpleJobExecutionListener implements JobExecutionListener {

   private JobExecutionStatusHolder jobExecutionStatusHolder;

   public JobExecutionStatusHolder getJobExecutionStatusHolder() {
      return jobExecutionStatusHolder;
   }

   @Autowired
   public void setJobExecutionStatusHolder(JobExecutionStatusHolder jobExecutionStatusHolder) {
      this.jobExecutionStatusHolder = jobExecutionStatusHolder;
   }

   protected JobParameters getJobParameters(JobExecution je) {
      return je.getJobParameters();
   }

   @Override
   public void beforeJob(JobExecution je) {
      if (jobExecutionStatusHolder != null) {
         jobExecutionStatusHolder.registerJobExecution(je.getId());
      }
   }

   @Override
   public void afterJob(JobExecution je) {
      if (jobExecutionStatusHolder != null) {
         jobExecutionStatusHolder.unregisterJobExecution(je.getId());
      }
   }
}
