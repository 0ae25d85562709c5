/*
 * Force-sweeps, one at a time, every parent VM that the VC subsystem reports for a host. If all
 * sweeps succeed, it writes a ready value into the host custom field chosen by key. run() checks
 * the job switch, renames the thread and calls cleanupParentsForHost. For each parent,
 * forceSweepParentVm looks up a VC connection and builds a ForceSweepParentVmTask, and
 * submitRequest starts it and waits up to a fixed five minutes for its result. The two-argument
 * constructor passes a sentinel key that skips the field write, so such runs only sweep.
 */
package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.backgroundjob.MaintenanceRequestListener;
import com.vmware.daas.cloneprep.cache.HostStore;
import com.vmware.daas.cloneprep.common.BackgroundJobsConfig;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo.CompletionResult;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConnectionFactory;
import com.vmware.daas.cloneprep.workflowengine.ForceSweepParentVmTask;
import com.vmware.daas.cloneprep.workflowengine.Task;

import java.util.Set;

/**
 * Background job that force-sweeps the parent vms of a host that is put into maintenance mode.
 */
public class HostMaintenanceEnabler implements Runnable {

   private static final CPLogger logger = new CPLogger(HostMaintenanceEnabler.class);
   private static final TimeSpan ESTIMATED_SWEEP_TIME_PER_VM = TimeSpan.fromMinutes(5);
   private final String hostMoid;
   private final IVcSubsystem vcSubsystem;
   /**
    * When key equals this sentinel, cleanupParentsForHost never calls setCustomField, whatever the
    * sweep results.
    */
   private static final int AUTO_CLEANUP_KEY = -2147483648;

   private final int key;


   public HostMaintenanceEnabler(final String hostMoid, final IVcSubsystem vcSubsystem) {
      this(hostMoid, vcSubsystem, AUTO_CLEANUP_KEY);
   }

   public HostMaintenanceEnabler(final String hostMoid, final IVcSubsystem vcSubsystem, final int key) {
      // Arguments are stored as given; a null vcSubsystem shows up only inside run(), where the
      // Throwable handler logs it.
      this.hostMoid = hostMoid;
      this.key = key;
      this.vcSubsystem = vcSubsystem;
   }

   @Override
   public final void run() {
      if (BackgroundJobsConfig.getInstance().isTaskDisabled(getClass())) {
         logger.info("Background job to enable host maintenance is disabled");
         return;
      }
      Thread currentThread = Thread.currentThread();

      try {
         currentThread.setName(String.format("HostMaintenanceEnabler-%s", hostMoid));
         logger.info("Background job to enable host maintenance for " + hostMoid + " commencing");
         // Any exception from the sweep loop skips the remaining parents and the field reset; it
         // is logged here rather than thrown out of run().
         cleanupParentsForHost();
      } catch (Throwable e) {
         logger.error("Background job " + this.getClass().getSimpleName() + " encountered error", e);
      } finally {
         logger.info("Background job " + this.getClass().getSimpleName() + " finished");
      }
   }


   private void cleanupParentsForHost() throws Exception {
      // Parents are swept one after another, each blocking for up to ESTIMATED_SWEEP_TIME_PER_VM,
      // so 4 parents can hold this thread for about 20 minutes.
      Set<String> parentVms =
            vcSubsystem.findAllParentVmsForHost(ClonePrepContext.get().getClonePrepUuid(), hostMoid);
      boolean allParentsCleaned = true;
      for (String parentMoid : parentVms) {
         CompletionResult result = forceSweepParentVm(parentMoid);
         // Any result other than Success, including a timeout or an interrupt, clears
         // allParentsCleaned, but the loop goes on so later parents are still swept.
         if (result != CompletionResult.Success) {
            logger.error("Parent=" + parentMoid + " for host " + hostMoid
                        + " failed while sweeping. Will skip resetting the customField=InstantClone.Maintenance");
            allParentsCleaned = false;
         } else {
            if (logger.isDebugEnabled()) {
               logger.info("Parent=" + parentMoid
                           + " for host " + hostMoid + " successfully swept.");
            }
         }
      }

      // Reset the annotation only if all the parents were successfully swept.
      if (allParentsCleaned && key != AUTO_CLEANUP_KEY) {
         logger.info("All parents(" + parentVms.size() + ") for host " + hostMoid
                     + " successfully swept. Resetting customField=InstantClone.Maintenance");
         // An empty parent set leaves allParentsCleaned true, so the field is reset with a count
         // of 0. The value is written as the string form of
         // HostStore.READY_FOR_ADMIN_REQUESTED_MAINTENANCE.
         vcSubsystem.setCustomField(
               hostMoid, key, String.valueOf(HostStore.READY_FOR_ADMIN_REQUESTED_MAINTENANCE));
      }
   }

   private CompletionResult forceSweepParentVm(final String parentMoId) throws CPException {
      // Each parent gets its own internal request and a fresh VC connection lookup, so each sweep
      // is tracked and timed on its own.
      final Request request = RequestManager.getInstance().createNewInternalRequest("forceSweepParentVm");

      // Initialize VC Connection.
      IVcConnection vcConnection = null;
      try {
         vcConnection = VcConnectionFactory.getInstance().getVcConnection(vcSubsystem.getVcConfig());
      } catch (CPException e) {
         logger.error("Failed to initialize VcConnection for VC : {}.", vcSubsystem.getServiceUrl());
      }
      // A failed lookup is only logged above, so this check is what keeps a null connection from
      // reaching the task.
      Assert.notNull(vcConnection, "VcConnection is null");

      final ForceSweepParentVmTask task = new ForceSweepParentVmTask(request,
            vcConnection, null, parentMoId);

      return submitRequest(request, task, String.format("forceSweepParentVm parentMoId=%s for host=%s",
                                                        parentMoId, hostMoid));
   }

   private CompletionResult submitRequest(final Request request, final Task task, final String requestDesc)
         throws CPException {
      final MaintenanceRequestListener progressListener = new MaintenanceRequestListener(requestDesc);
      RequestManager.getInstance().runRequest(request, task, progressListener);

      // The wait is fixed because each request covers a single parent VM.
      TimeSpan requestTimeout = ESTIMATED_SWEEP_TIME_PER_VM;
      try {
         boolean finished = progressListener.waitForCompletion(requestTimeout);
         CompletionResult taskResult = task.getResult();
         if (finished) {
            logger.info(String.format("%s finished, result=%s", requestDesc, taskResult.name()));
         } else {
            logger.info(String.format("%s timedout, result=%s", requestDesc, taskResult.name()));
         }
         // On timeout, the task's current result is returned unchanged; the caller counts anything
         // but Success as a failed sweep.
         return taskResult;
      } catch (InterruptedException e) {
         logger.error(requestDesc + " interrupted", e);
         // Restores the interrupt flag and reports Failed, which keeps the host's custom field
         // from being reset.
         Thread.currentThread().interrupt();
         return CompletionResult.Failed;
      }
   }


}
