package com.vmware.vsphere.client.common.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.MethodNameImpl;
import com.vmware.vim.binding.vim.action.MethodAction;
import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.binding.vim.scheduler.ScheduledTask;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskManager;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vise.core.model.scheduling.ScheduledTaskExecutionInfo;
import com.vmware.vise.core.model.scheduling.ScheduledTaskSpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Turns the client's scheduling choices ({@link ScheduledTaskSpec}) into the management server's
 * scheduled tasks: builds the server's spec and method action, and creates or reconfigures the
 * task through the server's scheduled-task manager, on the connection of the object's server.
 */
public final class SchedulingUtil {

   private SchedulingUtil() {
   }

   /**
    * A server spec carrying the client spec's name, description, notification and recurrence
    * (which must be a {@link TaskScheduler} or null); enabled; no action yet.
    */
   public static com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec newVcScheduledTaskSpec(
         ScheduledTaskSpec spec) {
      com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcSpec =
            new com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec();
      vcSpec.name = spec.name;
      vcSpec.description = spec.description != null ? spec.description : "";
      vcSpec.notification = spec.notification;
      vcSpec.enabled = true;
      vcSpec.scheduler = (TaskScheduler) spec.recurrence;
      return vcSpec;
   }

   /** An action calling the server method {@code methodName} with {@code args} in order. */
   public static MethodAction newMethodAction(String methodName, Object[] args) {
      MethodAction action = new MethodAction();
      action.name = new MethodNameImpl(methodName);
      if (args != null) {
         MethodActionArgument[] arguments = new MethodActionArgument[args.length];
         for (int i = 0; i < args.length; i++) {
            arguments[i] = new MethodActionArgument();
            arguments[i].value = args[i];
         }
         action.argument = arguments;
      }
      return action;
   }

   /** Creates a scheduled task on a managed entity (CreateScheduledTask). */
   public static ManagedObjectReference createVcScheduledTask(DataService dataService,
         ManagedObjectReference entity,
         com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcSpec) throws Exception {
      return taskManager(entity).create(entity, vcSpec);
   }

   /** Creates a scheduled task on any managed object (CreateObjectScheduledTask). */
   public static ManagedObjectReference createVcScheduledTaskForObject(DataService dataService,
         ManagedObjectReference object,
         com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcSpec) throws Exception {
      return taskManager(object).createObjectScheduledTask(object, vcSpec);
   }

   /**
    * Reconfigures the task the client spec names ({@code spec.scheduledTask}) with the server
    * spec, and returns that task.
    */
   public static ManagedObjectReference updateVcScheduledTask(ScheduledTaskSpec spec,
         com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec vcSpec) throws Exception {
      if (spec == null || spec.scheduledTask == null) {
         throw new IllegalArgumentException("No scheduled task to update");
      }
      ScheduledTask task = (ScheduledTask) service(spec.scheduledTask)
            .getManagedObject(spec.scheduledTask);
      task.reconfigure(vcSpec);
      return spec.scheduledTask;
   }

   /**
    * The name of the index-th (0-based) of count tasks scheduled together: the shared name
    * alone for a single task, else "name (i of count)" with a 1-based i.
    */
   public static String formatTaskNameForBatch(String name, int index, int count) {
      if (count <= 1) {
         return name;
      }
      return String.format("%s (%d of %d)", name, index + 1, count);
   }

   /** The client's state of a run for the server's task state (null for null). */
   public static ScheduledTaskExecutionInfo.State toExecutionState(TaskInfo.State state) {
      return state == null ? null : ScheduledTaskExecutionInfo.State.valueOf(state.name());
   }

   /**
    * The recurrence the client works with for the server's scheduler: the server's
    * {@link TaskScheduler} object itself (what {@link #newVcScheduledTaskSpec} takes back).
    */
   public static Object toPlatformScheduler(TaskScheduler scheduler) {
      return scheduler;
   }

   private static ScheduledTaskManager taskManager(ManagedObjectReference ref) {
      VcService service = service(ref);
      ManagedObjectReference managerRef = service.getServiceContent().getScheduledTaskManager();
      return (ScheduledTaskManager) service.getManagedObject(managerRef);
   }

   private static VcService service(ManagedObjectReference ref) {
      VcService service = VimSessionUtil.getService(ref.getServerGuid());
      if (service == null) {
         throw new IllegalStateException("No connection to the server of " + ref);
      }
      return service;
   }
}
