/*
 * Cron trigger bean that replaces any expression passed to setCronExpression with "0 30 * * * ?",
 * which fires at minute 30 of every hour.
 */
package com.vmware.openstack.datacollector.manager.collection.quartz;

import org.springframework.scheduling.quartz.CronTriggerFactoryBean;

public class LicenseCheckCronTriggerFactoryBean extends
      CronTriggerFactoryBean {

   private static final String expression = "0 30 * * * ?";

   @Override
   public void setCronExpression(String cronExpression) {
      super.setCronExpression(expression);
   }

}
