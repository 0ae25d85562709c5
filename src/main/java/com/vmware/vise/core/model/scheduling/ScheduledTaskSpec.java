package com.vmware.vise.core.model.scheduling;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * How an operation is scheduled on the management server: when it recurs (a
 * vim.scheduler.TaskScheduler; a once-scheduler with no run time means "now"), and the scheduled
 * task it edits (null: a new one is created).
 */
@data
public class ScheduledTaskSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   /** The task's name, description and notification address. */
   public String name;
   public String description;
   public String notification;
   public Object recurrence;
   public ManagedObjectReference scheduledTask;
}
