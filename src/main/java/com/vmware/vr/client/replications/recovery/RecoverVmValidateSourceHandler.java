/*
 * Validates that a replication group's source side can be recovered, and reports expected problems
 * as an invalid ValidationResult rather than as a failed promise. handle fetches the HMS service
 * content alongside the peer-site login and joins the two. A failed login gives an invalid result,
 * and a non-sync spec is accepted at once. Only a sync spec reaches the server's source check,
 * which runs through a RecoveryManager stub and is mapped to a localized fault by fault type.
 */
package com.vmware.vr.client.replications.recovery;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.ValidationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.infrastructure.utils.TopologyUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.RecoveryManager;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.binding.hms.fault.GroupNotConfiguredFault;
import com.vmware.vim.binding.hms.fault.InvalidVmPowerState;
import com.vmware.vim.binding.hms.fault.NotAuthenticated;
import com.vmware.vim.binding.hms.fault.ProtectedSiteNotAvailable;
import com.vmware.vim.binding.hms.fault.VmNotConnectedFault;
import com.vmware.vim.binding.hms.fault.recovery.ExternalRecoverySolutionFault;
import com.vmware.vim.binding.hms.fault.recovery.NoInstanceAvailableFault;
import com.vmware.vim.binding.hms.fault.recovery.ReplicationPausedFault;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.RecoverVmSpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType(RecoverVmSpec.class)
public class RecoverVmValidateSourceHandler implements HmsRequestHandler {
   private static final Logger LOGGER = LoggerFactory.getLogger(RecoverVmValidateSourceHandler.class);

   /**
    * The cast assumes the input is a RecoverVmSpec, the type named in the DrInputType annotation;
    * any other DrData subtype fails here with a ClassCastException.
    */
   @Override
   public Promise<ValidationResult> handle(DrData input, HmsRequestContext requestContext) {
      RecoverVmSpec spec = (RecoverVmSpec) input;
      final HmsService hmsService =
            (requestContext.extServer()).service();
      // Requested here, outside the login chain, and joined with the login outcome below by
      // thenCombineCompose.
      final Promise<ServiceInstanceContent> contentPromise = hmsService
            .getContent();

      // materialize turns the login outcome into a PromiseResult, so a login failure reaches the
      // lambda as data and becomes an invalid result; the content promise is not materialized this
      // way.
      return remoteLogin(requestContext, spec.isSync()).materialize()
            .thenCombineCompose(contentPromise, (loggedInPromise, content) -> {
               // Login failed: the error is logged and wrapped in the siteNotAccessible fault, and
               // the server check is skipped.
               if (!loggedInPromise.isSuccessful()) {
                  LOGGER.warn("Protected site is not accessible!", loggedInPromise.getError());
                  return Promises.resolve(
                        constructValidationResult(spec.getGroupRef(),
                              false,
                              DrFaultImpl.from(ReplicationsL10N.localize(
                                    "recoveryVm.sourceValidation.siteNotAccessible"),
                                    loggedInPromise.getError())));
               } else if (loggedInPromise.isSuccessful() && !spec.isSync()) {
                  // A non-sync spec always lands here, because remoteLogin resolved without
                  // logging in, so it is reported valid with no server call.
                  return Promises
                        .resolve(constructValidationResult(spec.getGroupRef(), true, null));
               } else {
                  // Sync spec after a successful login: the RecoveryManager reference from the
                  // content is turned into a callable stub for the source check.
                  ManagedObjectReference recoveryManagerMor = content.getRecoveryManager();
                  RecoveryManager recoveryManager = (RecoveryManager) hmsService.createStub(recoveryManagerMor);
                  return validateSource(recoveryManager, spec.getGroupRef());
               }
            });
   }

   private ValidationResult constructValidationResult(MoRefData entity, boolean isValid,
         DrFault error) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.setEntity(entity);
      validationResult.setResult(isValid);
      validationResult.setError(error);
      return validationResult;
   }

   /**
    * Non-sync requests skip the peer login and get an already-resolved promise, which handle
    * treats as a successful login.
    */
   private Promise<Void> remoteLogin(HmsRequestContext context, boolean isSync) {
      if (!isSync) {
         return  Promises.resolve(null);
      }
      LOGGER.trace("Login to peer site");
      return TopologyUtil.loginRemoteSite(context);
   }

   /**
    * The FuturePromise completes when the asynchronous validateRecoverySource call answers;
    * materialize passes both success and fault on to processValidationResponse.
    */
   private Promise<ValidationResult> validateSource(RecoveryManager recoveryManager,
         MoRefData groupRef) {
      LOGGER.trace("Validate source group");
      FuturePromise<Void> validateFP = new FuturePromise<>();
      recoveryManager.validateRecoverySource(groupRef, validateFP);
      return validateFP.materialize().thenApply(
            promiseResult -> processValidationResponse(promiseResult, groupRef));
   }

   /**
    * Success gives a valid result with no error; any failure gives an invalid one whose error is a
    * localized DrFault chosen by the error's type.
    */
   private ValidationResult processValidationResponse(PromiseResult<Void> promiseResult,
         ManagedObjectReference entity) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.setEntity(new MoRefData(entity));
      if (promiseResult.isSuccessful()) {
         validationResult.setResult(true);
         return validationResult;
      }
      validationResult.setResult(false);
      LOGGER.warn("Recover VM source validation failed!",
            promiseResult.getError().getLocalizedMessage());

      // The first matching instanceof wins, so a fault class that extends another listed here must
      // stay above it. The server's own fault text is never shown; each branch uses a localized
      // message instead.
      if (promiseResult.getError() instanceof NoInstanceAvailableFault) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.noInstanceAvailable")));
      } else if (promiseResult.getError() instanceof ProtectedSiteNotAvailable) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N
                     .localize("recoveryVm.sourceValidation.protectedSiteNotAvailable")));
      } else if (promiseResult.getError() instanceof InvalidVmPowerState) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.vmNotTurnedOff")));
      } else if (promiseResult.getError() instanceof NotAuthenticated) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.notAuthenticated")));
      } else if (promiseResult.getError() instanceof ReplicationPausedFault) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.replicationPaused")));
      } else if (promiseResult.getError() instanceof NoPermission) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.noPermission")));
      } else if (promiseResult.getError() instanceof ExternalRecoverySolutionFault) {
         // Only this branch puts a fault field into the message, passing the recovery solution's
         // label to localize.
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N
               .localize("recoveryVm.sourceValidation.externalRecoverySolution",
                     ((ExternalRecoverySolutionFault) promiseResult.getError()).getRecoverySolutionLabel())));
      } else if (promiseResult.getError() instanceof VmNotConnectedFault) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.vmNotConnected")));
      } else if (promiseResult.getError() instanceof ManagedObjectNotFound) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.moRefNotFound")));
      } else if (promiseResult.getError() instanceof GroupNotConfiguredFault) {
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.groupNotConfigured")));
      } else {
         // Any error type not listed above falls back to the generic unexpectedProblem message.
         validationResult.setError(DrFaultImpl.from(
               ReplicationsL10N.localize("recoveryVm.sourceValidation.unexpectedProblem")));
      }
      return validationResult;
   }
}
