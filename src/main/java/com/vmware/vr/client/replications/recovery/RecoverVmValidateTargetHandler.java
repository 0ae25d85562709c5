/*
 * Validates the recovery target for a replication group by asking the group's own HMS server,
 * which is found through the servers view by the server GUID in the group reference. handle builds
 * a RecoveryManager stub from that server's content and hands it to validateTarget. A spec that
 * already carries an intermittent error gets an invalid result holding that error and no server
 * call. Otherwise validateRecoveryTarget runs with the spec's folder, resource pool, host and
 * overwrite flag. Its answer becomes a ValidationResult whose error depends on the fault type and
 * the spec's flags.
 */
package com.vmware.vr.client.replications.recovery;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.ValidationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vim.binding.hms.RecoveryManager;
import com.vmware.vim.binding.hms.fault.GroupNotConfiguredFault;
import com.vmware.vim.binding.hms.fault.HbrServerDisconnectedFault;
import com.vmware.vim.binding.hms.fault.recovery.ExternalRecoverySolutionFault;
import com.vmware.vim.binding.hms.fault.recovery.NoInstanceAvailableFault;
import com.vmware.vim.binding.hms.fault.recovery.VmxFileAlreadyExistsFault;
import com.vmware.vim.binding.vim.fault.DatacenterMismatch;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.RecoverVmSpec;
import com.vmware.vr.client.replications.data.VmxAlreadyExistsFaultData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType(RecoverVmSpec.class)
public class RecoverVmValidateTargetHandler
      implements FreeRequestHandler {
   private static final Logger LOGGER = LoggerFactory
         .getLogger(RecoverVmValidateTargetHandler.class);

   /**
    * The chain has no materialize, so failures in the server lookup, service or content steps are
    * not turned into a ValidationResult here.
    */
   @Override
   public Promise<ValidationResult> handle(DrData input, FreeRequestContext requestContext) {
      RecoverVmSpec spec = (RecoverVmSpec) input;

      return ((HmsServersView) requestContext.view())
            .getHmsBy(spec.getGroupRef().getServerGuid())
            .thenApply(Server::service)
            .thenCompose(hmsService -> hmsService.getContent()
                  .thenApply(
                        content -> (RecoveryManager) hmsService.createStub(content.getRecoveryManager())))
            .thenCompose(recoveryManager -> validateTarget(spec, recoveryManager));
   }

   private Promise<ValidationResult> validateTarget(RecoverVmSpec spec,
         RecoveryManager recoveryManager) {
      LOGGER.trace("Validate target location");

      // An intermittent error already on the spec is returned as it is, without contacting the
      // server, even though handle has already built the stub.
      if (spec.getIntermittentError() != null) {
         final ValidationResult validationResult = constructValidationResult(spec);
         return Promises.resolve(validationResult);
      }

      FuturePromise<Void> validateFP = new FuturePromise<>();
      // Two arguments are passed as null. The overwrite flag is checked again below when a
      // VmxFileAlreadyExistsFault comes back.
      recoveryManager.validateRecoveryTarget(spec.getGroupRef(), null, spec.getFolder(),
            spec.getResourcePool(), spec.getHost(), null,
            spec.isForceConfigFileOverwrite(), validateFP);
      return validateFP.materialize()
            .thenApply(promiseResult -> processValidationResponse(promiseResult, spec));
   }

   /**
    * The error is the spec's own intermittent error, not a localized message.
    */
   private ValidationResult constructValidationResult(RecoverVmSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.setEntity(new MoRefData(spec.getGroupRef()));
      validationResult.setResult(false);
      validationResult.setError(spec.getIntermittentError());
      return validationResult;
   }

   /**
    * Success is valid with no error. Otherwise the result is invalid, and the error comes from the
    * first matching fault type, so narrower types must stay above the RuntimeFault and MethodFault
    * checks.
    */
   private ValidationResult processValidationResponse(PromiseResult<Void> promiseResult,
         RecoverVmSpec spec) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.setEntity(new MoRefData(spec.getGroupRef()));
      if (promiseResult.isSuccessful()) {
         validationResult.setResult(true);
         return validationResult;
      }
      validationResult.setResult(false);
      LOGGER.warn("Recover VM target validation failed!",
            promiseResult.getError().getLocalizedMessage());
      if (promiseResult.getError() instanceof VmxFileAlreadyExistsFault) {
         // With overwrite forced, the result stays invalid but carries no error. Without it, the
         // server's message is wrapped in VmxAlreadyExistsFaultData.
         if (!spec.isForceConfigFileOverwrite()) {
            validationResult.setError(VmxAlreadyExistsFaultData
                  .from(promiseResult.getError().getLocalizedMessage()));
         }
      } else if (promiseResult.getError() instanceof NoInstanceAvailableFault) {
         // A sync spec likewise gets an invalid result with no error for this fault; only a
         // non-sync spec gets the noInstanceAvailable message.
         if (!spec.isSync()) {
            validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
                  localize("recoveryVm.targetValidation.noInstanceAvailable")));
         }
      } else if (promiseResult.getError() instanceof GroupNotConfiguredFault) {
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.groupNotConfigured")));
      } else if (promiseResult.getError() instanceof HbrServerDisconnectedFault) {
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.hbrServerDisconnected")));
      } else if (promiseResult.getError() instanceof NoPermission) {
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.noPermission")));
      } else if (promiseResult.getError() instanceof RuntimeFault) {
         // Catches any RuntimeFault not matched above with one generic runtimeError message.
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.runtimeError")));
      } else if (promiseResult.getError() instanceof DatacenterMismatch) {
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.datacenterMismatch")));
      } else if (promiseResult.getError() instanceof DuplicateName) {
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.duplicateName")));
      } else if (promiseResult.getError() instanceof ExternalRecoverySolutionFault) {
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.externalRecoverySolution")));
      } else if (promiseResult.getError() instanceof MethodFault) {
         // Any remaining MethodFault shows the server's localized text directly, unlike the
         // branches above.
         validationResult.setError(
               DrFaultImpl.from(promiseResult.getError().getLocalizedMessage()));
      } else {
         // Errors that are not MethodFaults get the generic unexpectedProblem message.
         validationResult.setError(DrFaultImpl.from(ReplicationsL10N.
               localize("recoveryVm.targetValidation.unexpectedProblem")));
      }
      return validationResult;
   }
}
