package com.vmware.vise.core.model.scheduling;

import java.util.Date;

import com.vmware.vise.core.model.data;

/**
 * A scheduled task as the client shows it: its spec (name, description, notification,
 * recurrence, the task's reference) plus whether it is enabled, its next and last run, who last
 * changed it and when, and its action(s) and target object(s).
 */
@data
public class ScheduledTaskInfo extends ScheduledTaskSpec {
   private static final long serialVersionUID = 1L;

   public boolean enabled;
   public Date nextRunTime;
   public ScheduledTaskExecutionInfo lastRunInfo;
   public String lastModifiedUser;
   public Date lastModifiedTime;
   /** The task's action(s) (the server's Action objects). */
   public Object[] spec;
   /** The object(s) the task acts on. */
   public Object[] object;
}
