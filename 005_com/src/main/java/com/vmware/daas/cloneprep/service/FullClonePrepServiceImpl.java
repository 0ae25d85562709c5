/*
 * Turns full-clone requests into tracked work: each supported operation calls checkInit, validates
 * its spec, asks the RequestManager singleton for a new Request, wraps the spec in a workflow
 * task, and passes request, task and progress listener to runRequest before returning the request
 * id. Power on, shutdown, power off and restart all use one task class and differ only in the
 * ClonePowerOperationType they pass. Any exception inside these try blocks is logged and rethrown
 * through FaultUtil.toCPFault. Operations that full clones do not support throw
 * UnsupportedOperationFault at once, without creating a request. getProvisionLimits works
 * synchronously, and the two background-task methods change the shared BackgroundJobsConfig
 * singleton.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;
import com.vmware.daas.cloneprep.calc.ProvisioningLimitsCalculator;
import com.vmware.daas.cloneprep.common.BackgroundJobsConfig;
import com.vmware.daas.cloneprep.common.BackgroundTask;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.FaultUtil;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.workflowengine.ClonePowerOperationType;
import com.vmware.daas.cloneprep.workflowengine.ClonesPowerOperationTask;
import com.vmware.daas.cloneprep.workflowengine.DeleteClonesTask;
import com.vmware.daas.cloneprep.workflowengine.ProvisionFullClonesTask;
import com.vmware.daas.cloneprep.workflowengine.UnprimeCleanupTask;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

@EvdatixOmit
public class FullClonePrepServiceImpl extends BaseClonePrepServiceImpl implements ClonePrepService {
   private static final CPLogger logger = new CPLogger(FullClonePrepServiceImpl.class);

   @Override
   public String primeResources(ResourcePrimingSpec primingSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      // Thrown outside any try block, so this fault reaches the caller as is, without logging or
      // FaultUtil conversion.
      throw new UnsupportedOperationFault("Priming is unsupported for Full Clones");
   }

   @Override
   public String unprimeResources(ResourcePrimingSpec unprimingSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      // Only the unprimeCleanup case is handled. When templateSpec is null or its flag is false,
      // the try block ends without returning and control falls through to the
      // UnsupportedOperationFault after the catch.
      try {
         //If the unprimeCleanup flag is set, run the unprime cleanup task
         if (unprimingSpec.templateSpec != null && unprimingSpec.templateSpec.unprimeCleanup == true ) {
            // checkInit is inside the try, so a failure here is logged and converted like any
            // later failure.
            checkInit();

            // Only the nested templateSpec is validated, but the whole unprimingSpec is handed to
            // the task below.
            ClonePrepInputValidator.validate(unprimingSpec.templateSpec);

            Request request = RequestManager.getInstance().createNewRequest("unprimeCleanup", RequestType.UNPRIME);
            // Guards the getRequestId calls below against a null request.
            Assert.notNull(request, "Null request returned by RequestManager");
            logger.info("unprimeCleanup() invoked.  Assigned RequestID: {}", request.getRequestId());

            UnprimeCleanupTask unprimeCleanupTask = new UnprimeCleanupTask(request, unprimingSpec);
            // The same Request object is both registered here and used for the id returned below,
            // which links the returned id to this task's run.
            RequestManager.getInstance().runRequest(request, unprimeCleanupTask, rpListener);

            return request.getRequestId();

         }
      } catch (Exception e) {
         logger.error("Failed to run unprimeCleanup", e);
         // Every exception raised in the try passes through this conversion, including validation
         // failures and the Assert check.
         throw FaultUtil.toCPFault(e);
      }
      // Reached only when the cleanup condition above is false; a request is never created on this
      // path.
      throw new UnsupportedOperationFault("Unpriming is unsupported for Full Clones");
   }

   @Override
   public String provisionClones(CloneProvisioningSpec provisionSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      try {
         checkInit();

         // Uses the two-argument validate overload with true, which no other operation in this
         // class uses.
         ClonePrepInputValidator.validate(provisionSpec, true);

         Request request = RequestManager.getInstance().createNewRequest("provisionFullClones",
                                                                         RequestType.PROVISION);
         Assert.notNull(request, "Null request returned by RequestManager");
         logger.info("provisionClones() invoked.  Assigned RequestID: {}", request.getRequestId());

         // The task gets the whole validated provisionSpec; progress goes to the rpListener given
         // to runRequest.
         ProvisionFullClonesTask provisionTask = new ProvisionFullClonesTask(request, provisionSpec);
         RequestManager.getInstance().runRequest(request, provisionTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to provisionClones", e);
         throw FaultUtil.toCPFault(e);
      }
   }

   @Override
   public String finalizeClones(CloneFinalizeSpec finalizeSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      // Finalize has no full-clone path, so it always fails before any validation.
      throw new UnsupportedOperationFault("Finalize is unsupported for Full Clones");
   }

   @Override
   public String activateClones(CloneActivationSpec activateSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      try {
         checkInit();

         ClonePrepInputValidator.validate(activateSpec);

         Request request = RequestManager.getInstance().createNewRequest("activateFullClones", RequestType.ACTIVATE);
         Assert.notNull(request, "Null request returned by RequestManager");
         logger.info("activateClones() invoked.  Assigned RequestID: {}", request.getRequestId());

         // Activation is a plain power-on: the same task class as shutdown, power off and restart,
         // with POWERON selected.
         ClonesPowerOperationTask powerOpTask = new ClonesPowerOperationTask(request,
                                                                             activateSpec,
                                                                             ClonePowerOperationType.POWERON);
         RequestManager.getInstance().runRequest(request, powerOpTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to provisionClones", e);
         throw FaultUtil.toCPFault(e);
      }
   }

   @Override
   public String shutdownClones(CloneActivationSpec activationSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      try {
         checkInit();

         ClonePrepInputValidator.validate(activationSpec);

         Request request = RequestManager.getInstance().createNewRequest("shutdownFullClones", RequestType.SHUTDOWN);
         Assert.notNull(request, "Null request returned by RequestManager");
         logger.info("shutdownClones() invoked.  Assigned RequestID: {}", request.getRequestId());

         // Uses SHUTDOWN, which is a separate enum value from the POWEROFF used by powerOffClones.
         ClonesPowerOperationTask powerOpTask = new ClonesPowerOperationTask(request,
                                                                             activationSpec,
                                                                             ClonePowerOperationType.SHUTDOWN);
         RequestManager.getInstance().runRequest(request, powerOpTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to shutdown Clones", e);
         throw FaultUtil.toCPFault(e);
      }
   }

   @Override
   public String powerOffClones(CloneActivationSpec activationSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      try {
         checkInit();

         ClonePrepInputValidator.validate(activationSpec);

         Request request = RequestManager.getInstance().createNewRequest("powerOffFullClones", RequestType.POWEROFF);
         Assert.notNull(request, "Null request returned by RequestManager");
         logger.info("powerOffClones() invoked.  Assigned RequestID: {}", request.getRequestId());

         // POWEROFF is passed here; the spec is the same CloneActivationSpec type used for
         // activation.
         ClonesPowerOperationTask powerOpTask = new ClonesPowerOperationTask(request,
                                                                             activationSpec,
                                                                             ClonePowerOperationType.POWEROFF);
         RequestManager.getInstance().runRequest(request, powerOpTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to powerOff Clones", e);
         throw FaultUtil.toCPFault(e);
      }
   }

   @Override
   public String restartClones(CloneActivationSpec activationSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      try {
         checkInit();

         ClonePrepInputValidator.validate(activationSpec);

         Request request = RequestManager.getInstance().createNewRequest("restartFullClones", RequestType.RESTART);
         Assert.notNull(request, "Null request returned by RequestManager");
         logger.info("restartClones() invoked.  Assigned RequestID: {}", request.getRequestId());

         // Restart maps to REBOOT rather than to a power off followed by a power on.
         ClonesPowerOperationTask powerOpTask = new ClonesPowerOperationTask(request,
                                                                             activationSpec,
                                                                             ClonePowerOperationType.REBOOT);
         RequestManager.getInstance().runRequest(request, powerOpTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to restart Clones", e);
         throw FaultUtil.toCPFault(e);
      }
   }

   @Override
   public String resyncClones(CloneResyncSpec resyncSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      throw new UnsupportedOperationFault("Resync is unsupported for Full Clones");
   }

   @Override
   public String deleteClones(CloneDeleteSpec deleteSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      try {
         checkInit();

         ClonePrepInputValidator.validate(deleteSpec);

         Request request = RequestManager.getInstance().createNewRequest("deleteFullClones", RequestType.DELETE);
         Assert.notNull(request, "Null request returned by RequestManager");
         logger.info("deleteClones() invoked.  Assigned RequestID: {}", request.getRequestId());

         // Deletion is delegated wholly to DeleteClonesTask with the validated spec.
         DeleteClonesTask deleteClonesTask = new DeleteClonesTask(request, deleteSpec);
         RequestManager.getInstance().runRequest(request, deleteClonesTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to deleteClones", e);
         throw FaultUtil.toCPFault(e);
      }
   }

   @Override
   public Map<String, Integer> getProvisionLimits(ProvisioningLimitsSpec limitsSpec) {
      logger.trace("getProvisionLimits() invoked with limitsSpec: {}", limitsSpec);
      try {
         ClonePrepInputValidator.validate(limitsSpec);
         ProvisioningLimitsCalculator provisioningLimitsCalculator = new ProvisioningLimitsCalculator(limitsSpec);
         return provisioningLimitsCalculator.getProvisionLimits();
      } catch (Exception e) {
         // At error level only the message is logged; the stack trace is logged only when debug is
         // enabled.
         logger.error("Failed to compute provision limits for {}: {}", limitsSpec, e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to compute provision limits for : " + limitsSpec, e);
         }
      }
      // Reached only after an exception, so callers get the same immutable empty map for failure
      // as for a calculator that found no limits.
      return Collections.emptyMap();
   }

   @Override
   public void disableBackgroundTasks(String tasks) {
      // The task string is parsed into a set of BackgroundTask values by the helper, under its
      // name as written.
      Set<BackgroundTask> bckTasks = BackgroundTask.getBackgropundTasks(tasks);
      BackgroundJobsConfig config = BackgroundJobsConfig.getInstance();
      // Changes the process-wide config returned by getInstance, so it affects every user of that
      // singleton, not just this service.
      config.disableTasks(bckTasks);
   }

   @Override
   public void enableBackgroundTasks(String tasks){
      Set <BackgroundTask> bckTasks = BackgroundTask.getBackgropundTasks(tasks);
      BackgroundJobsConfig config = BackgroundJobsConfig.getInstance();
      // Mirrors disableBackgroundTasks with the same string parsing, but re-enables the parsed
      // tasks.
      config.enableTasks(bckTasks);
   }

   @Override
   public String cleanupParents(VcConfig.VcConnectionSpec vcSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      throw new UnsupportedOperationFault("Cleanup parents is unsupported for Full Clones");
   }

   @Override
   public String createSnapshot(SnapshotSpec ssSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      throw new UnsupportedOperationFault("Create snapshot is unsupported for Full Clones");
   }

   @Override
   public String tagResources(TagResourcesSpec tagVmSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      throw new UnsupportedOperationFault("Tag resources is unsupported for Full Clones");
   }

   @Override
   public String untagResources(TagResourcesSpec tagVmSpec, RequestProgressListener rpListener)
      throws ClonePrepInvalidParamFault, ClonePrepFault {
      throw new UnsupportedOperationFault("Untag resources is unsupported for Full Clones");
   }
}
