/*
 * Quartz job bean that hands each firing to its ILicenseTask. setTask must be called before the
 * job fires, because executeInternal calls the task with no null check.
 */
package com.vmware.openstack.datacollector.manager.collection.quartz;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;

public class LicenseSchedulerJob extends QuartzJobBean {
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
