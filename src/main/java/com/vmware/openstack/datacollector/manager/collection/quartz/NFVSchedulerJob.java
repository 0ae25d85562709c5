/*
 * Quartz job bean with the same shape as the license job. Each firing calls execute on the
 * ILicenseTask supplied through setTask, which must be set before the schedule runs.
 */
package com.vmware.openstack.datacollector.manager.collection.quartz;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;

public class NFVSchedulerJob extends QuartzJobBean {
   private ILicenseTask task;

   public ILicenseTask getTask() {
      return task;
   }

   public void setTask(ILicenseTask task) {
      this.task = task;
   }

   @Override
   protected void executeInternal(JobExecutionContext context)
         throws JobExecutionException {
      this.task.execute();
   }
}
