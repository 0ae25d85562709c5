/*
 * Force-sweeps all parent VMs of one cluster as a single internal background request. The
 * constructor looks up a VC connection once. run() checks the job switch, renames the thread after
 * the cluster moid and calls cleanupParentsForCluster, which builds a ForceSweepAllParentVmsTask.
 * submitRequest then starts that task with a MaintenanceRequestListener and blocks until it
 * completes or a timeout scaled to the parent count runs out, and only logs the outcome.
 */
package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.backgroundjob.MaintenanceRequestListener;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.common.BackgroundJobsConfig;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConnectionFactory;
import com.vmware.daas.cloneprep.workflowengine.ForceSweepAllParentVmsTask;

/**
 * Background job to clean up parent VMs in a cluster.
 */
public class ClusterParentVmsCleaner implements Runnable {

   private static final CPLogger logger = new CPLogger(ClusterParentVmsCleaner.class);
   /**
    * Only the wait in submitRequest uses this budget, multiplied by the task's parent count.
    */
   private static final int ESTIMATED_SWEEP_TIME_PER_VM_IN_MINUTES = 5; // Assumption is 5 minutes
   private final CPComputeResource cluster;
   private final IVcConnection vcConnection;

   /**
    * Class constructor.
    *
    * @param cluster where parent VMs are to be cleaned
    * @param vcSubsystem reference to the underlying VC
    */
   public ClusterParentVmsCleaner(final CPComputeResource cluster, final IVcSubsystem vcSubsystem) {
      Assert.notNull(cluster, "cluster is null");
      Assert.notNull(vcSubsystem, "vcSubsystem is null");
      this.cluster = cluster;

      // Initialize VC Connection.
      IVcConnection connection = null;
      try {
         // A failed lookup is only logged, leaving connection null, so the null check below
         // catches it at construction time rather than inside run().
         connection = VcConnectionFactory.getInstance().getVcConnection(vcSubsystem.getVcConfig());
      } catch (CPException e) {
         logger.error("Failed to initialize VcConnection for VC : {}.", vcSubsystem.getServiceUrl());
      }
      Assert.notNull(connection, "vcConnection is null");
      this.vcConnection = connection;
   }

   @Override
   public final void run() {
      // The switch is read on every run, so a disabled job returns before renaming the thread or
      // creating any request.
      if (BackgroundJobsConfig.getInstance().isTaskDisabled(getClass())) {
         logger.info("Background job to clean up parent vms is disabled");
         return;
      }
      Thread currentThread = Thread.currentThread();

      try {
         // Names the thread per cluster so log lines from concurrent cleaners can be told apart;
         // nothing restores the old name afterwards.
         currentThread.setName(String.format("ClusterParentVmsCleaner-%s", cluster.getMoid()));
         logger.info("Background job to clean up parent vms for {} commencing", cluster.getMoid());
         cleanupParentsForCluster();
      } catch (Throwable e) {
         logger.error("Background job {} for cluster {} encountered error {}.",
               getClass().getSimpleName(), cluster.getMoid(), e);
      } finally {
         logger.info("Background job {} finished.", getClass().getSimpleName());
      }
   }


   /**
    * Attempt to clean the parent vms.
    *
    * @throws Exception in case of errors
    */
   private void cleanupParentsForCluster() throws Exception {
      // The task is built on this request, and the description passed below reads getNumOfParents
      // from the task, so the task must exist first.
      final Request request = RequestManager.getInstance().createNewInternalRequest(getClass().getSimpleName());
      final ForceSweepAllParentVmsTask task = new ForceSweepAllParentVmsTask(request, vcConnection.getVcConfig(),
            cluster.getMoid());

      submitRequest(request, task, String.format("%s is about to clean up %d parent vms for cluster=%s",
                                                 getClass().getSimpleName(), task.getNumOfParents(),
                                                 cluster.getMoid()));
   }


   private void submitRequest(final Request request, final ForceSweepAllParentVmsTask task, final String requestDesc)
         throws CPException {

      final MaintenanceRequestListener progressListener = new MaintenanceRequestListener(requestDesc);
      RequestManager.getInstance().runRequest(request, task, progressListener);

      // Five minutes per parent, with a floor of one parent: 3 parents give 15 minutes, and 0
      // parents still give 5.
      TimeSpan requestTimeout = TimeSpan.fromMinutes(
         ESTIMATED_SWEEP_TIME_PER_VM_IN_MINUTES * Math.max(task.getNumOfParents(), 1));
      try {
         // False means the timeout elapsed; the current result is still read and logged, and
         // nothing here cancels the running request.
         boolean finished = progressListener.waitForCompletion(requestTimeout);
         TaskStateDo.CompletionResult taskResult = task.getResult();
         if (finished) {
            logger.info(String.format("%s finished, result=%s", requestDesc, taskResult.name()));
         } else {
            logger.info(String.format("%s timedout, result=%s", requestDesc, taskResult.name()));
         }
      } catch (InterruptedException e) {
         logger.error("{} interrupted with exception {}", requestDesc, e);
         // Restores the interrupt flag that InterruptedException cleared, so the thread's owner
         // can still see it.
         Thread.currentThread().interrupt();
      }
   }
}
