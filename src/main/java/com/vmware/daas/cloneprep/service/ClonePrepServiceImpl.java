/*
 * Acts as the service front end that starts and stops the clone prep subsystems and turns each
 * clone or priming call into a tracked request. One static flag, serviceInited, is shared by every
 * instance: initialize sets it once all subsystems are up, and teardown or the removal of the last
 * VC clears it. Each request method checks that flag, validates its spec, asks RequestManager for
 * a new request, builds the matching workflow task and hands both to runRequest, then returns the
 * request ID. Callers use that ID with getRequestProgress, cancelRequest and getRequestProfiling,
 * which read the state kept by ProgressReportHandler. Any exception is turned into a fault type by
 * FaultUtil.
 */
package com.vmware.daas.cloneprep.service;

import com.vmware.daas.cloneprep.annotations.ngvc2vmodl.EvdatixOmit;
import com.vmware.daas.cloneprep.backgroundjob.BackgroundJobExecutor;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.FaultUtil;
import com.vmware.daas.cloneprep.common.progress.ProgressReportHandler;
import com.vmware.daas.cloneprep.common.ssl.CPAxisSecureSocketFactory;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.ldap.LdapSubsystem;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskCallbackManager;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;
import com.vmware.daas.cloneprep.workflowengine.ActivateClonesTask;
import com.vmware.daas.cloneprep.workflowengine.DeleteClonesTask;
import com.vmware.daas.cloneprep.workflowengine.PrimeResourcesTask;
import com.vmware.daas.cloneprep.workflowengine.ProvisionClonesTask;
import com.vmware.daas.cloneprep.workflowengine.ResyncClonesTask;
import com.vmware.daas.cloneprep.workflowengine.UnprimeResourcesTask;
import com.vmware.daas.cloneprep.workflowengine.WorkflowEngine;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class implements the ClonePrepService operations.
 * <p>
 * Call flow of this class: - initialize: Inits the ClonePrepService.
 * <p>
 */
@EvdatixOmit
public class ClonePrepServiceImpl implements ClonePrepService{

   private static final Logger logger = Logger
         .getLogger(ClonePrepServiceImpl.class);

   /**
    * Static, so every instance of the service sees the same state. It is volatile so that the
    * checks made outside the synchronized blocks see the latest value written by another thread.
    */
   private static volatile Boolean serviceInited = new Boolean(false);

   /**
    * @see ClonePrepService#initialize(ClonePrepServiceInitSpec)
    */
   @Override
   public void initialize(ClonePrepServiceInitSpec initSpec)
         throws ClonePrepInvalidParamFault, InitializationFault {

      logger.info("initialize() invoked");

      // Returning early makes a repeated initialize call a logged no-op, not an error.
      if (serviceInited) {
         logger.info("ClonePrep Service is already initialized.");
         return;
      }

      try {

         synchronized (serviceInited) {
            // The flag is read again inside the block because another caller may have finished
            // initializing between the first check and taking the lock.
            if (serviceInited) {
               logger.info("ClonePrep Service is already initialized.");
               return;
            }

            // Validation runs before any subsystem starts, so a bad spec leaves nothing started.
            ClonePrepInputValidator.validate(initSpec);

            // The context is filled from the spec's out-of-band flag and client UUID before the
            // other subsystems start up.
            ClonePrepContext.ContextParams params = new ClonePrepContext.ContextParams();
            params.outOfBandAdOperations = initSpec.outOfBandAdOperation;
            params.clonePrepUuid = initSpec.clientUUID;
            ClonePrepContext.init(params);

            //init the config manager
            ConfigManager.initialize(initSpec.initMap);

            // LDAP is started only when AD work is done by this service; with out-of-band AD
            // operations no LDAP subsystem exists.
            if (!initSpec.outOfBandAdOperation) {
               //initialize the ldap subsystem
               LdapSubsystem.initialize();
            }

            //startup the workflow engine
            logger.info("Starting up workflow engine.");
            WorkflowEngine.init();
            logger.info("Workflow engine started.");

            CPAxisSecureSocketFactory.enableSSFIfNeeded();

            //start Background jobs
            BackgroundJobExecutor.initialize();

            // The flag is set only after every step above has returned, so if any step throws it
            // stays false and a later initialize call runs the whole sequence again.
            serviceInited = true;
         }

      } catch (Exception e) {
         // Every exception from validation or start-up is reported as the declared
         // InitializationFault, with this message and the cause.
         throw FaultUtil.toInitializationFault("Failed to initialize clone prep service", e);
      }
   }


   @Override
   public void teardown() {

      logger.info("teardown() invoked");

      // Tearing down a service that was never initialized, or was already torn down, is a logged
      // no-op.
      if(!serviceInited) {
         logger.info("ClonePrep Service is not initialized.");
         return;
      }

      try{

         synchronized (serviceInited) {
            if(!serviceInited) {
               logger.info("ClonePrep Service is not initialized.");
               return;
            }

            //shutdown the workflow engine
            logger.info("Shutting down workflow engine.");
            // The workflow engine is stopped first, before the context, config and request state
            // it uses are cleared.
            WorkflowEngine wfe = WorkflowEngine.getInstance();
            wfe.shutdown();
            logger.info("Workflow engine shutdown completed.");

            //shutdown the background executor
            BackgroundJobExecutor.shutdown();
            logger.info("Shut down background job executor.");

            //shutdown the cloneprep context
            ClonePrepContext.clear();
            logger.info("Cleared cloneprep context.");

            //clear the config manager
            ConfigManager.clear();
            logger.info("Cleared configuration manager.");

            // shutdown the vc engine
            logger.info("Shutting down vc subsystem");
            // Unlike shutdownVc, teardown shuts down every VC subsystem unconditionally.
            VcSubsystemFactory.shutdown();

            //shutdown the request manager
            RequestManager.teardown();

            //shutdwon the progress manager
            ProgressReportHandler.teardown();

            // shutdown the vc callback manager
            VcTaskCallbackManager.teardown();

            // If any step above throws, the remaining steps are skipped, the flag stays true, and
            // the exception is only logged below.
            serviceInited = false;
         }
      } catch (Exception e) {
         // Errors are logged and not rethrown, so teardown never reports failure to its caller.
         logger.error("Fail to tear down clonePrep service properly.", e);
      }

   }

   @Override
   public void shutdownVc(VcConfig.VcConnectionSpec vcSpec) {

      // vcSpec and its vcConnId must not be null, since they are read here before any check.
      logger.info("shutdownVc() invoked for " + vcSpec.vcConnId.urlEndPoint);

      // Same guard as teardown: with the service not initialized there is nothing to unregister.
      if(!serviceInited) {
         logger.info("ClonePrep Service is not initialized.");
         return;
      }

      try{

         synchronized (serviceInited) {
            if(!serviceInited) {
               logger.info("ClonePrep Service is not initialized.");
               return;
            }

            // unregister vc service
            VimClientConfig vcConfig =
                  new VimClientConfig(
                        vcSpec.vcConnId.urlEndPoint,
                        vcSpec.vcConnId.userName,
                        vcSpec.password,
                        true,
                        vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc, vcSpec.isVapiEnabled);
            // The client config is rebuilt from the spec's endpoint, user, password, thumbprint
            // and flags so the factory can find the registered client that matches it.
            VcSubsystemFactory.unregisterVcClient(vcConfig);

            Collection<IVcSubsystem> vcSubsystems = VcSubsystemFactory.getAllVcSubsystems();
            // The rest of the service stops only when this was the last registered VC; with other
            // VCs still registered only this one client is removed.
            if (vcSubsystems.isEmpty()) {

               logger.info("Last vc removed. Shutting down ngvc instance");
               //shutdown the workflow engine
               logger.info("Shutting down workflow engine.");
               WorkflowEngine wfe = WorkflowEngine.getInstance();
               wfe.shutdown();
               logger.info("Workflow engine shutdown completed.");

               //shutdown the background executor
               BackgroundJobExecutor.shutdown();
               logger.info("Shut down background job executor.");

               //shutdown the cloneprep context
               ClonePrepContext.clear();
               logger.info("Cleared cloneprep context.");

               //clear the config manager
               ConfigManager.clear();
               logger.info("Cleared configuration manager.");

               //shutdown the request manager
               RequestManager.teardown();

               //shutdwon the progress manager
               ProgressReportHandler.teardown();

               // shutdown the vc callback manager
               VcTaskCallbackManager.teardown();

               // Marks the service uninitialized, so initialize must be called again before any
               // request is accepted.
               serviceInited = false;
            }
         }

      } catch (Exception e) {
         // As in teardown, failures are only logged.
         logger.error("Failure while shutting down vc.", e);
      }

   }


   @Override
   public String getVersion() {

      logger.info("getVersion() invoked");
      // A fixed string, returned whether or not the service is initialized.
      return "1.0";
   }


   /**
    * Throws CPException, which each request method's catch block converts into a ClonePrepFault.
    */
   private static void checkInit() throws CPException {

      if(!serviceInited) {
         throw new CPException("ClonePrep Service is not initialized yet.");
      }
   }

   /**
    * @see ClonePrepService#primeResources(
    * ResourcePrimingSpec, RequestProgressListener)
    */
   @Override
   public String primeResources(
         final ResourcePrimingSpec primingSpec,
         RequestProgressListener rpListener)
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      try {

         checkInit();
         // The second argument is false here and true in unprimeResources, so each operation is
         // validated with its own setting.
         ClonePrepInputValidator.validate(primingSpec, false);

         // A request is created only after the init check and validation pass, so a rejected call
         // leaves no request behind.
         Request request = RequestManager
               .getInstance()
               .createNewRequest("primeResources");
         // A null request fails here, before any task is built.
         Assert.notNull(request, "Null request returned by RequestManager");
         logger.info("primeResources() invoked.  Assigned RequestID: "
               + request.getRequestId());
         PrimeResourcesTask primeTask = new PrimeResourcesTask(
               request,
               primingSpec,
               true);

         // The listener goes to RequestManager with the request and task; the ID returned below is
         // what callers use to track progress.
         RequestManager.getInstance().runRequest(request, primeTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to primeResource", e);
         // Any exception, including a failed check or failed validation, is converted by
         // FaultUtil.
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#unprimeResources(ResourcePrimingSpec,
    * RequestProgressListener)
    */
   @Override
   public String unprimeResources(
         final ResourcePrimingSpec unprimingSpec,
         RequestProgressListener rpListener)
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      try {

         checkInit();

         // Same flow as primeResources, with the validation flag set to true and an
         // UnprimeResourcesTask in place of the priming task.
         ClonePrepInputValidator.validate(unprimingSpec, true);

         Request request = RequestManager
               .getInstance()
               .createNewRequest("unprimeResources");
         Assert.notNull(request, "Null request returned by RequestManager");

         logger.info("unprimeResources() invoked.  Assigned RequestID: "
               + request.getRequestId());
         UnprimeResourcesTask unprimeTask =
               new UnprimeResourcesTask(request, unprimingSpec);

         RequestManager.getInstance().runRequest(request, unprimeTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to unprimeResources", e);
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#provisionClones(CloneProvisioningSpec, RequestProgressListener)
    */
   @Override
   public String provisionClones(
         final CloneProvisioningSpec provisionSpec,
         RequestProgressListener rpListener)
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      try {

         checkInit();
         // Checks the provisioning spec before a request ID is assigned.
         ClonePrepInputValidator.validate(provisionSpec);

         Request request = RequestManager
               .getInstance()
               .createNewRequest("provisionClones");
         Assert.notNull(request, "Null request returned by RequestManager");

         logger.info("provisionClones() invoked.  Assigned RequestID: " + request.getRequestId());
         ProvisionClonesTask provisionTask = new ProvisionClonesTask(
               request,
               provisionSpec);

         // provisionClones returns only the ID; the outcome of the provisioning is read through
         // getRequestProgress.
         RequestManager.getInstance().runRequest(request, provisionTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         e.printStackTrace();
         logger.error("Failed to provisionClones", e);
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#activateClones(CloneActivationSpec, RequestProgressListener)
    */
   @Override
   public String activateClones(
         final CloneActivationSpec activateSpec,
         RequestProgressListener rpListener
         )
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      try {

         checkInit();
         // Checks the activation spec before a request ID is assigned.
         ClonePrepInputValidator.validate(activateSpec);

         Request request = RequestManager
               .getInstance()
               .createNewRequest("activateClones");
         Assert.notNull(request, "Null request returned by RequestManager");

         logger.info("activateClones() invoked.  Assigned RequestID: " + request.getRequestId());

         ActivateClonesTask activateTask = new ActivateClonesTask(
               request,
               activateSpec);

         RequestManager.getInstance().runRequest(request, activateTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         e.printStackTrace();
         logger.error("Failed to activateClones", e);
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#resyncClones(CloneResyncSpec, RequestProgressListener)
    */
   @Override
   public String resyncClones(
         final CloneResyncSpec resyncSpec,
         RequestProgressListener rpListener)
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      try {

         checkInit();
         // The resync spec reuses the provisioning fields, so it goes through its own validate
         // overload.
         ClonePrepInputValidator.validate(resyncSpec);

         Request request = RequestManager
               .getInstance()
               .createNewRequest("resyncClones");
         Assert.notNull(request, "Null request returned by RequestManager");

         logger.info("resyncClones() invoked.  Assigned RequestID: "
               + request.getRequestId());
         ResyncClonesTask resyncTask = new ResyncClonesTask(
               request,
               resyncSpec);

         RequestManager.getInstance().runRequest(request, resyncTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         logger.error("Failed to resyncClones", e);
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#deleteClones(CloneDeleteSpec, RequestProgressListener)
    */
   @Override
   public String deleteClones(
         final CloneDeleteSpec deleteSpec,
         RequestProgressListener rpListener)
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      try {

         checkInit();
         // Checks the delete spec before a request ID is assigned.
         ClonePrepInputValidator.validate(deleteSpec);

         Request request = RequestManager
               .getInstance()
               .createNewRequest("deleteClones");
         Assert.notNull(request, "Null request returned by RequestManager");

         logger.info("deleteClones() invoked.  Assigned RequestID: " + request.getRequestId());
         DeleteClonesTask deleteClonesTask = new DeleteClonesTask(
               request,
               deleteSpec);

         RequestManager.getInstance().runRequest(request, deleteClonesTask, rpListener);

         return request.getRequestId();
      } catch (Exception e) {
         e.printStackTrace();
         logger.error("Failed to deleteClones", e);
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#getRequestProgress(java.lang.String, int, int)
    */
   @Override
   public RequestProgress getRequestProgress(String requestId, int hasVersion, int waitTimeout)
         throws ClonePrepInvalidParamFault, ClonePrepProgressTimeoutFault, ClonePrepFault {

      logger.info("getRequestProgress() invoked with requestID: " +
            requestId + " hasVersion: " + hasVersion + " waitTimeout: " + waitTimeout);

      // Parameter checks run before checkInit, so an empty ID or negative version is rejected even
      // when the service is not initialized.
      if (StringUtils.isEmpty(requestId)) {
         throw new ClonePrepInvalidParamFault("Request ID cannot be empty: " + requestId);
      }

      if (hasVersion < 0) {
         throw new ClonePrepInvalidParamFault("Version number is invalid: " + hasVersion +
            " It must not be a negative number");
      }

      try {

         checkInit();

         ProgressReportHandler.Progress progress = ProgressReportHandler.getInstance().getProgress(requestId);
         if (progress == null) {
            throw new ClonePrepFault("Failed to retrieve progress for request ID: " +
               requestId);
         } else {

            // Versions only go up as progress is updated; a client passes the last version it saw
            // to wait for a newer one.
            int systemVersion = progress.getVersion();
            // Example: with the system at version 4, a client passing 5 gets an invalid-parameter
            // fault.
            if (systemVersion < hasVersion) { //invalid version reported by the client
               throw new ClonePrepInvalidParamFault("Inavlid version number supplied by the client: " +
                  hasVersion + ", it is greater than the system's version number: " + systemVersion);
            }

            // Example: system at 5. Passing 0 or 3 returns at once. Passing 5 returns at once only
            // if the request has completed, and otherwise goes on to wait.
            if ((hasVersion == 0)
                  || (systemVersion > hasVersion)
                  || progress.isCompleted()) {
               //hasVersion is 0 (not specified) OR systemVersion newer than hasVersion OR request is complete
               return progress.toRequestProgress();
            } else {

               //wait on the progress object
               try {

                  TimeSpan timeout = null;
                  // Locks the progress object so that Object.wait can be called on it, and so that
                  // an update and notify made between the check above and the wait are not missed.
                  synchronized (progress) {
                     // Checks again under the lock, since the version or completion may have
                     // changed after the unsynchronized check.
                     if (progress.getVersion() > hasVersion || progress.isCompleted()) {
                        return progress.toRequestProgress();
                     } else {
                        //now wait for notification
                        if (waitTimeout >= 0) {
                           // A waitTimeout of zero or more is taken as seconds, for example 30
                           // becomes "30s". If that gives 0 milliseconds, Object.wait(0) waits
                           // with no time limit.
                           timeout = TimeSpan.valueOf("" + waitTimeout + "s");
                        } else {
                           // A negative waitTimeout selects the configured progress update timeout
                           // instead.
                           timeout = (TimeSpan)
                                 ConfigManager.getProperty(NamedConfigKey.CP_PROGRESS_UPDATE_TIMEOUT);
                        }
                        progress.wait(timeout.getMilliSeconds());
                     }
                  }

                  // After waking, only a newer version counts. A wake-up without a version bump,
                  // including a timeout, ends in the timeout fault, even if the request has
                  // completed.
                  if (progress.getVersion() > hasVersion) {
                     return progress.toRequestProgress();

                  } else { //not notified
                     throw new ClonePrepProgressTimeoutFault("Time out (" + timeout.getSeconds() +
                        " seconds) waiting for progress update for request: " +
                        requestId + " Please try again later.");
                  }
               } catch (InterruptedException e) {
                  logger.error("Wait for progress update for request: " +
                        requestId + " is interrupted.");
                  // An interrupted wait is reported as a general fault for this request ID.
                  throw new ClonePrepFault("Failed to retrieve progress for request Id: " + requestId);
               }
            }
         }
      } catch (CPException e) {
         // Only CPException is converted here; the faults thrown directly above pass through as
         // they are.
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#getRequestProfiling(java.lang.String)
    */
   @Override
   public String getRequestProfiling(String requestId)
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      try{
         checkInit();
         // The request ID is passed to RequestManager without the empty check that
         // getRequestProgress makes.
         return RequestManager.getInstance().getJsonPorfilingReport(requestId);

      } catch (CPException e) {
            throw FaultUtil.toCPFault(e);
         }
   }

   /**
    * @see ClonePrepService#getAllRequests()
    */
   @Override
   public RequestProgress[] getAllRequests() throws ClonePrepFault {

      logger.info("getAllRequests() invoked.");

      try {
         checkInit();

         List<ProgressReportHandler.Progress> allProgress = ProgressReportHandler.getInstance().getAllProgress();
         // When there are no requests the result is null, not an empty array.
         if ((allProgress == null) || allProgress.isEmpty()) {
            return null;
         }

         // The array has one slot per progress entry, filled in the order the list returns them.
         RequestProgress ret[] = new RequestProgress[allProgress.size()];
         int i = 0;
         for (ProgressReportHandler.Progress progress: allProgress) {
            ret[i++] = progress.toRequestProgress();
         }
         return ret;
      } catch (CPException e) {
         throw FaultUtil.toCPFault(e);
      }
   }


   /**
    * @see ClonePrepService#cancelRequest(String)
    */
   @Override
   public RequestProgress cancelRequest(String requestId)
         throws ClonePrepInvalidParamFault, ClonePrepFault {

      logger.info("cancelRequest() invoked with requestId: " + requestId);

      if (StringUtils.isEmpty(requestId)) {
         throw new ClonePrepInvalidParamFault("Request ID cannot be empty: " + requestId);
      }

      try {
         checkInit();

         //check if this request is already completed.
         ProgressReportHandler.Progress progress = ProgressReportHandler.getInstance().getProgress(requestId);
         // An unknown request ID is reported before any cancel is attempted.
         if (progress == null) {
            throw new ClonePrepFault("Failed to retrieve progress for request ID: "
                  + requestId);
         }

         // A completed request is rejected here, so RequestManager is asked to cancel only
         // requests that are not yet done.
         if (progress.isCompleted()) {
            throw new ClonePrepFault("Request " + requestId +
                  " cannot be cancelled as it is already completed.");
         }

         RequestManager.getInstance().cancelRequest(requestId);

         // Progress is read again after the cancel so the returned state shows the effect of the
         // cancellation.
         progress = ProgressReportHandler.getInstance().getProgress(requestId);
         if (progress == null) {
            throw new ClonePrepFault("Failed to retrieve progress for request ID: "
                  + requestId);
         }

         return progress.toRequestProgress();
      } catch (CPException e) {
         throw FaultUtil.toCPFault(e);
      }
   }

   /*
    * Finalize, snapshot, tagging and parent cleanup are requests this service has no workflow
    * for: each is refused with a fault, as the full-clone service refuses the requests it lacks.
    */
   @Override
   public String finalizeClones(CloneFinalizeSpec finalizeSpec, RequestProgressListener rpListener)
         throws ClonePrepFault {
      // Refused at once, without checking whether the service is initialized.
      throw unsupported("finalizeClones");
   }

   @Override
   public String createSnapshot(SnapshotSpec snapshotSpec, RequestProgressListener rpListener)
         throws ClonePrepFault {
      throw unsupported("createSnapshot");
   }

   @Override
   public String tagResources(TagResourcesSpec tagSpec, RequestProgressListener rpListener)
         throws ClonePrepFault {
      throw unsupported("tagResources");
   }

   @Override
   public String untagResources(TagResourcesSpec tagSpec, RequestProgressListener rpListener)
         throws ClonePrepFault {
      throw unsupported("untagResources");
   }

   @Override
   public String cleanupParents(VcConfig.VcConnectionSpec vcConnSpec, RequestProgressListener rpListener)
         throws ClonePrepFault {
      throw unsupported("cleanupParents");
   }

   /**
    * Returns the fault instead of throwing it, so each caller can write throw unsupported(...) and
    * the compiler sees that the method ends there.
    */
   private static ClonePrepFault unsupported(String operation) {
      logger.info(operation + "() invoked: not offered by this service");
      return new ClonePrepFault(operation + " is not supported by this clone prep service");
   }

   /**
    * This service sets no cluster a limit of its own, so the caller's default limit applies.
    */
   @Override
   public Map<String, Integer> getProvisionLimits(ProvisioningLimitsSpec limitsSpec) {
      // The map is empty and cannot be changed, and limitsSpec is not read.
      return Collections.emptyMap();
   }

   /**
    * The background jobs run as one set: a list of task names selects no subset of them.
    */
   @Override
   public void enableBackgroundTasks(String tasks) {
      // The tasks argument is ignored. Jobs are restarted only while the service is initialized,
      // so this call cannot start them before initialize.
      if (serviceInited) {
         BackgroundJobExecutor.initialize();
      }
   }

   @Override
   public void disableBackgroundTasks(String tasks) {
      // Unlike enableBackgroundTasks, this shuts down the executor whether or not the service is
      // initialized, and the tasks argument is ignored.
      BackgroundJobExecutor.shutdown();
   }
}
