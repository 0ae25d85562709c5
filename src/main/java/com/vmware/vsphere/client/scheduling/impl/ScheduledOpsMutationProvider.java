/*
 * Carries out run and remove requests on vSphere scheduled tasks. Each request turns the task
 * reference into a live ScheduledTask proxy and calls it directly. apply starts an immediate run
 * only for a one-time schedule with no run time. remove then waits until the data service stops
 * finding the deleted task.
 */
package com.vmware.vsphere.client.scheduling.impl;

import com.vmware.vim.binding.vim.scheduler.OnceTaskScheduler;
import com.vmware.vim.binding.vim.scheduler.ScheduledTask;
import com.vmware.vim.binding.vim.scheduler.TaskScheduler;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.scheduling.ScheduledTaskSpec;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Mutation provider for Scheduled operations.
 */
public class ScheduledOpsMutationProvider implements MutationProvider {

   private static final Log _logger = LogFactory
            .getLog(ScheduledOpsMutationProvider.class);

   /**
    * Used only by remove, to wait until the deleted task drops out of search results.
    */
   private DataService _dataService;

   public ScheduledOpsMutationProvider(DataService dataService) {
      this._dataService = dataService;
      _logger.debug("Instance created");
   }

   /**
    * Applies mutation on the provided target with the provided
    * ScheduledTaskSpec.
    */
   public OperationResult apply(ManagedObjectReference target,
         ScheduledTaskSpec spec) throws Exception {
      // The result names the target whether or not a run was started; nothing from the back end is
      // stored in it.
      OperationResult result = new OperationResult();
      result.entity = target;

      // A null recurrence passes the cast as null and shouldRunNow returns false, so nothing runs;
      // recurrence must otherwise be a TaskScheduler for this cast to succeed.
      if (shouldRunNow((TaskScheduler) spec.recurrence)) {
         runOperation(target, spec);
      }

      return result;
   }

   /**
    * Removes the specified object. Rethrows the exception from the back-end.
    * Returns the OperationResult with the entity set to the provided object.
    */
   public OperationResult remove(ManagedObjectReference target,
         ScheduledTaskSpec spec) throws Exception {
      OperationResult result = new OperationResult();

      result.entity = target;

      // The back-end removal comes first; if it throws, the exception propagates and the wait
      // below never happens.
      removeOperation(target);
      QueryUtil.waitUntilNotSearchable(_dataService, target);

      return result;
   }

   private void runOperation(ManagedObjectReference target,
         ScheduledTaskSpec spec) throws Exception {
      ScheduledTask scheduledTask =
         (ScheduledTask) ManagedObjectUtil.getManagedObject(target);
      scheduledTask.run();
   }

   private void removeOperation(ManagedObjectReference target)
         throws Exception {
      ScheduledTask scheduledTask =
         (ScheduledTask) ManagedObjectUtil.getManagedObject(target);
      scheduledTask.remove();
   }

   /**
    * Example: a OnceTaskScheduler with runAt null gives true, one with runAt set gives false, and
    * any other scheduler type gives false.
    */
   private Boolean shouldRunNow(TaskScheduler scheduler) {
      if (scheduler instanceof OnceTaskScheduler) {
         // once scheduler without run time will be executed now
         return ((OnceTaskScheduler) scheduler).runAt == null;
      }

      return false;
   }
}
