/*
 * Holds a suspend/resume schedule through getters only: a set of day names, a timezone, and resume
 * and suspend times, all kept exactly as passed in. The constructor stores the given Set reference
 * itself, so getDaysOfTheWeek returns that same instance.
 */
package com.vmware.vdi.aws.workspace.schedulers;

import java.util.Set;

public class AwsWorkspaceScheduleEntity {

   private Set<String> daysOfTheWeek;

   private String timezone;

   private String resumeTime;

   private String suspendTime;


   public AwsWorkspaceScheduleEntity(Set<String> daysOfTheWeek, String timezone, String resumeTime, String suspendTime) {
      this.timezone = timezone;
      this.daysOfTheWeek = daysOfTheWeek;
      this.resumeTime = resumeTime;
      this.suspendTime = suspendTime;
   }

   public Set<String> getDaysOfTheWeek() {
      return daysOfTheWeek;
   }

   public String getTimezone() {
      return timezone;
   }

   public String getResumeTime() {
      return resumeTime;
   }

   public String getSuspendTime() {
      return suspendTime;
   }

}
