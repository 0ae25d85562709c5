/*
 * Applies one agency operation to a batch of agency references, grouped by server GUID. Each
 * server gets its own EAM connection, which is closed in a finally block. For each agency it
 * fetches the agency and records its name. It then toggles optimized deployment, deletes the
 * agency, or resolves all or selected issues, and turns any failure into a `MethodFault` carrying
 * a message key. After each server's batch it registers one finished client task that reports how
 * many agencies failed.
 */
package com.vmware.eam.impl;

import com.vmware.eam.AgencyOperation;
import com.vmware.eam.AgencyOperationSpec;
import com.vmware.eam.util.EamConnection;
import com.vmware.eam.util.EamUtil;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.task.TaskRegistry;
import com.vmware.vsphere.client.task.impl.ParametrizedMessageException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Mutation provider for ESX Agency actions
 *
 * This is an implementation of {@link MutationProvider} that performs the
 * mutations as requested by the client UI and returns the results of those
 * operations.
 */
public class AgencyMutationProvider implements MutationProvider {
   private static final Log _logger = LogFactory
         .getLog(AgencyMutationProvider.class);

   /**
    * Receives one finished task per server batch.
    */
   private final TaskRegistry _taskRegistry;

   public AgencyMutationProvider(TaskRegistry taskRegistry) {
      assert (taskRegistry != null);
      _taskRegistry = taskRegistry;
   }

   public OperationResult[] applyOnMultiEntity(
         ManagedObjectReference[] agencies, AgencyOperationSpec opSpec)
         throws Exception {
      ValidationUtil.paramsNotNull(agencies, opSpec);
      _logger.debug("Apply agency operation on " + agencies.length + " agencies");
      List<OperationResult> results =
            new ArrayList<OperationResult>(agencies.length);

      List<ManagedObjectReference> agencyList =
            Arrays.asList(agencies);
      // Results are appended group by group, so their order follows this map's key iteration
      // rather than the input array.
      Map<String, List<ManagedObjectReference>> agenciesByServer =
            EamUtil.moRefPerServer(agencyList);

      for (String serverGuid : agenciesByServer.keySet()) {
         EamConnection eamConnection = null;
         try {
            // If opening a connection throws, the exception propagates and ends the whole call,
            // and the results collected for earlier servers are not returned.
            eamConnection = EamConnection.newInstance(serverGuid);
            List<ManagedObjectReference> agencyRefs =
                  agenciesByServer.get(serverGuid);
            // Appends into the shared results list across all server batches.
            applyOperation(opSpec, agencyRefs, eamConnection, results);
         } finally {
            EamConnection.tryClose(eamConnection);
         }
      }

      return ArrayUtil.toArray(results, OperationResult.class);
   }

   private void applyOperation(
         AgencyOperationSpec opSpec, List<ManagedObjectReference> agencies,
         EamConnection eamConnection, List<OperationResult> results) {
      assert (opSpec != null && agencies != null && eamConnection != null && results != null);
      // A name is added only after `getAgency` and `getConfig` succeed, so this list can be
      // shorter than `agencies`; its size is used as the attempted count in the task message.
      List<String> agencyNames = new ArrayList<String>(agencies.size());
      // Counts agencies whose result carries a `MethodFault`.
      int failures = 0;

      for (ManagedObjectReference agencyRef : agencies) {
         OperationResult result = new OperationResult();
         result.entity = agencyRef;

         // Stays null on success; set either by a specific update fault or by the generic catch.
         String errorMsgKey = null;
         try {
            Agency agency =
                  eamConnection.getAgency(EamUtil.dsToEamMoref(agencyRef));
            Agency.ConfigInfo agencyConfig = agency.getConfig();
            agencyNames.add(agencyConfig.getAgencyName());

            // Optimized deployment is toggled by updating the agency config
            if (opSpec.operation == AgencyOperation.DISABLE_OPTIMIZED_DEPLOY
                  || opSpec.operation == AgencyOperation.ENABLE_OPTIMIZED_DEPLOY) {
               // Writes true for ENABLE and false for DISABLE into the fetched config, which
               // `update` then sends back.
               agencyConfig
                     .setOptimizedDeploymentEnabled(opSpec.operation
                           == AgencyOperation.ENABLE_OPTIMIZED_DEPLOY);

               try {
                  // Only these three faults get their own keys; any other exception from `update`
                  // reaches the outer catch and gets the unknown-reason key.
                  agency.update(agencyConfig);
               } catch (InvalidAgentConfiguration invalidAgentConfig) {
                  errorMsgKey = "error.mutationOperationFailed.invalidAgentConfig";
                  _logger.error("Exception updating " + agencyRef, invalidAgentConfig);
               } catch (InvalidAgencyScope invalidAgencyScope) {
                  errorMsgKey = "error.mutationOperationFailed.invalidAgencyScope";
                  _logger.error("Exception updating " + agencyRef, invalidAgencyScope);
               } catch (InvalidUrl invalidUrl) {
                  errorMsgKey = "error.mutationOperationFailed.invalidUrl";
                  _logger.error("Exception updating " + agencyRef, invalidUrl);
               }
            } else if (opSpec.operation == AgencyOperation.DELETE_AGENCY) {
               agency.destroyAgency();
            } else if (opSpec.operation
                  == AgencyOperation.RESOLVE_ALL_ISSUES) {
               agency.resolveAll();
            } else if (opSpec.operation
                  == AgencyOperation.RESOLVE_ISSUES) {
               // The continue skips both fault counting and `results.add`, so this agency gets no
               // `OperationResult` even though its name is already in `agencyNames`.
               if (ArrayUtil.isNullOrEmpty(opSpec.arguments)) {
                  _logger
                        .warn("Request to resolve specific agency issues does not contain any issue keys.");
                  // no result is recorded for this agency
                  continue;
               } else {
                  int[] issueKeys = new int[opSpec.arguments.length];
                  for (int i = 0; i < opSpec.arguments.length; ++i) {
                     // A non-Integer argument throws `ClassCastException`, and a null one throws
                     // `NullPointerException` on unboxing; both end in the generic catch.
                     Integer key = (Integer) opSpec.arguments[i];
                     issueKeys[i] = key;
                  }
                  agency.resolve(issueKeys);
               }
            }
         } catch (Exception genericEamException) {
            // This also covers failures in fetching the agency, in which case its name is missing
            // from `agencyNames`.
            errorMsgKey = "error.mutationOperationFailed.unknownReason";
            _logger.error("Agency mutation operation " + opSpec.operation
                  + " failed with the exception: " + genericEamException);
         }

         if (errorMsgKey != null) {
            // The fault carries only the message key, not the original exception.
            MethodFault fault = new MethodFault(errorMsgKey);
            result.error = fault;

            // A failure is represented by a MethodFault in the
            // OperationResult, so errors are counted here.
            failures++;
         }
         // Added for success and failure alike.
         results.add(result);
      }

      // Runs once per server batch, even when every agency failed.
      registerFinishedTask(opSpec.operation, agencyNames,
            eamConnection.getServerGuid(), failures);
   }

   /**
    * Register new client task to indicate that agency operation has finished
    *
    * @param operation
    *           : the type of operation performed
    * @param agencyNames
    *           : the list of agency names. The list also indicates the number
    *           of agencies on which the operation was attempted.
    * @param serverGuid
    *           : GUID of vCenter on which to register the task
    * @param failures
    *           : the number of agencies on which the operation failed
    */
   private void registerFinishedTask(AgencyOperation operation,
         List<String> agencyNames, String serverGuid, int failures) {
      assert (operation != null && !StringUtil.isNullOrEmpty(serverGuid)
            && agencyNames != null && failures >= 0);
      Exception error = null;
      // For example, 2 failures among 5 named agencies give the message parameters "2" and "5".
      if (failures != 0) {
         // register the task with an error
      error = new ParametrizedMessageException("action.agency.failed",
               new String[] { String.valueOf(failures),
                  String.valueOf(agencyNames.size()) });
      }

      ClientTaskInfo task =
            EamUtil.newFinishedEamTask(serverGuid,
               operation.getTaskLabelKey(), error);
      // One name selects the singular details key and more than one the plural. Zero names, when
      // every agency failed before its name was read, leave the details unset and log an error.
      if (agencyNames.size() == 1) {
         task.details = operation.getTaskDetailsKeySingular();
      } else if (agencyNames.size() > 1) {
         task.details = operation.getTaskDetailsKeyPlural();
      } else {
         _logger
               .error("Name not retrieved for some operation target entites");
      }
      // Added whether or not any agency failed.
      _taskRegistry.addTask(task);
   }
}
