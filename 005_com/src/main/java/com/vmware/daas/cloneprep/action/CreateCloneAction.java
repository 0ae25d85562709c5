/*
 * Clones a virtual machine from a snapshot through the vCenter connection and records the new VM's
 * managed object id once the asynchronous task completes. The constructor stores placement, disk,
 * profile, hardware-override and NIC network settings and picks a share count. execute checks an
 * ExecuteParam holding the source VM, snapshot, folder and extra config, builds NIC device specs,
 * and passes everything to createClone55 along with a CreateCloneCallback. On completion the
 * callback adds the clone to the cache and reserves network ports, or marks the chosen host failed
 * on host faults, and then always runs the base callback; handleVcResult stores the clone id on
 * success.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPNetwork;
import com.vmware.daas.cloneprep.cache.CPOpaqueNetwork;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.HostCommunication;
import com.vmware.vim25hic.InvalidHostState;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.OptionValue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class CreateCloneAction extends LargeSharesVcAction {

   static final private CPLogger logger = new CPLogger(CreateCloneAction.class);

   // In param
   private String vmName;
   private String datastoreMoId;
   private String resourcePoolMoId;
   /**
    * When null, handleHostFailure never marks a host as failed, because it has no host to look up.
    */
   private String hostMoId; // can be null
   private VirtualDisk.RelocateDiskMoveOptions diskMoveOptions;
   private VirtualDisk.DeltaDiskFormat diskFormat;
   /**
    * Passed unchanged to createClone55; it is not checked here.
    */
   private int grainSizeKb;
   private String vmProfileId; // can be null
   private String diskProfileId; // can be null
   private Integer orideNumCpu; // can be null
   private Integer orideCoresPerSocket;
   private Integer orideRamInMB; // can be null
   private Map<String, Set<String>> nicNetworkMoIdsMap; // can be null

   // Result
   private String resultCloneMoId;
   /**
    * Set by execute from handleNetworkMultiNic; when it is null, no virtual device specs are sent
    * with the clone request.
    */
   private VcUtil.NetworkConfigInstruction instruction;

   /**
    * Per-execution inputs, separate from the constructor's settings. The three ids are asserted
    * non-empty here and again in execute. extraConfig is not checked before it is handed to
    * VcUtil.constructExtraConfigs.
    */
   static public class ExecuteParam implements ActionInParam {
      private String sourceVmMoId;
      private String sourceVmSsMoId;
      private String folderMoId;
      private Map<VcConstants.ExtraConfigKey, String> extraConfig;

      public ExecuteParam(
         String vmMoId,
         String vmSsMoId,
         String folderMoId,
         Map<VcConstants.ExtraConfigKey, String> extraConfig) {
         Assert.that(!StringUtils.isEmpty(vmMoId), "Invalid VM MoId");
         Assert.that(!StringUtils.isEmpty(vmSsMoId), "Invalid snapshot MoId");
         Assert.that(!StringUtils.isEmpty(folderMoId), "Invalid folder MoId");
         sourceVmMoId = vmMoId;
         sourceVmSsMoId = vmSsMoId;
         this.folderMoId = folderMoId;
         this.extraConfig = extraConfig;
      }

      public String getSourceVmMoId() { return sourceVmMoId; }
      public String getSourceVmSsMoId() { return sourceVmSsMoId; }
      public String getFolderMoId() { return folderMoId; }
      public Map<VcConstants.ExtraConfigKey, String> getExtraConfig() { return extraConfig; }
   }

   /**
    * Runs when the clone task finishes. Cache and host bookkeeping happen before the base
    * VcCompletionCallback completes the action.
    */
   public class CreateCloneCallback extends VcCompletionCallback {

      private CreateCloneCallback(VcAction action) {
         super(action);
      }

      /**
       * Runs only on Success, and treats result as the clone's moid String. Any cache error is
       * logged and rethrown to invoke, which logs it again and does not let it stop completion.
       */
      private void handleNetworkReservation(VcTaskStatus status, Object result)
         throws CPVcSubsystemException, CPVcException {
         if (status == VcTaskStatus.Success) {
            try {
               // Update the Cache & reserve the network port(s) for the VM
               vcConnection.addVmsToCacheSync((String) result);
               CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid((String) result);
               if (vm == null) {
                  logger.warn(
                     "Unable to retrieve VM after cloning, will not reserve port from port group");
               } else {
                  String[] networkIds = vm.getNetworks();
                  if (networkIds != null && networkIds.length > 0) {
                     for (String networkId : networkIds) {
                        CPNetwork network = vcConnection.getNetworkByMoid(networkId);
                        // Ports are reserved only on statically bound distributed port groups and
                        // opaque networks. A network id missing from the cache gives null, which
                        // fails both instanceof tests and is skipped. A failed reservation only
                        // logs a warning.
                        if ((network instanceof CPDvsPortGroup && network.isStaticBinding()) ||
                           (network instanceof CPOpaqueNetwork)) {
                           if (!vcConnection.reservePortOnCache(network)) {
                              logger.warn(
                                 "Unable to reserve port for VM: " +
                                 vm.getName() +
                                 " on network: " +
                                 network.getName());
                           }
                        }
                     }
                  } else {
                     if (logger.isDebugEnabled()) {
                        logger.debug(
                           "VM: " + vm.getName() + " has no network attached, skipping port reservation.");
                     }
                  }
               }
            } catch (CPVcSubsystemException | CPVcException e) {
               logger.warn("Failed to reserve network on Cache.", e);
               throw e;
            }
         }
      }

      /**
       * Acts only when the task failed, a host was given, and result is a CPVcSubsystemException
       * whose fault is InvalidHostState or HostCommunication. Any other failure leaves the host
       * state unchanged.
       */
      private void handleHostFailure(VcTaskStatus status, Object result)
         throws CPVcSubsystemException, CPVcException {
         // Mark host as failed if the task failed with an InvalidHostState or HostCommunication fault
         if (status == VcTaskStatus.Error && hostMoId != null && result instanceof CPVcSubsystemException) {
            MethodFault fault = ((CPVcSubsystemException) result).getVcFault();
            if (fault instanceof InvalidHostState || fault instanceof HostCommunication) {
               try {
                  CPHost selectedHost = vcConnection.getHostByMoid(hostMoId);
                  selectedHost.markAsFailed();
                  logger.warn("Marking host " + hostMoId + " as failed: " + VcUtil.getMethodFaultMessage(
                     (CPVcSubsystemException) result));
               } catch (CPVcSubsystemException | CPVcException e) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Host " + hostMoId + " not present in cache anymore. Ignoring the error");
                  }
                  // The rethrown error is caught in invoke, so a host missing from the cache never
                  // blocks completion of the action.
                  throw e;
               }
            }
         }
      }

      /**
       * If success, update the Cache, otherwise mark the host as FAILED if the task
       * failed with an InvalidHostState or HostCommunication fault.
       * Always call the super's invoke at the end to complete the VC action.
       */
      @Override
      public void invoke(VcTaskStatus status, Object result) {
         // Only one of the two handlers can act for a given status: the first needs Success and
         // the second needs Error.
         try {
            handleNetworkReservation(status, result);
            handleHostFailure(status, result);
         } catch (Exception e) {
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            // Runs even when the handlers throw, so the action is still completed and
            // handleVcResult can see the outcome.
            super.invoke(status, result);
         }
      }
   }

   /**
    * The orideRamInMB and orideCoresPerSocket arguments come in the opposite order from the
    * fields. The share count is set to 10 for createNewChildDiskBacking; any other move option,
    * including null, gives 240.
    */
   public CreateCloneAction(
      Task parentTask,
      IVcConnection vcConnection,
      String vmName,
      String datastoreMoId,
      String resourcePoolMoId,
      String hostMoId,
      VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
      VirtualDisk.DeltaDiskFormat diskFormat,
      int grainSizeKb,
      String vmProfileId,
      String diskProfileId,
      Integer orideNumCpu,
      Integer orideRamInMB,
      Integer orideCoresPerSocket,
      Map<String, Set<String>> nicNetworkMoIdsMap) {
      super(parentTask, vcConnection, resourcePoolMoId);
      // Created here so that execute can pass the same callback instance to createClone55.
      vcCallback = new CreateCloneCallback(this);

      Assert.that(!StringUtils.isEmpty(vmName), "Null param: vmName");

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new CreateCloneAction for Task " + parentTask);
      }

      // Large shares unless a child disk backing is created
      mSharesNum = (diskMoveOptions == VirtualDisk.RelocateDiskMoveOptions.createNewChildDiskBacking ? 10 : 240);

      //persist the input params
      this.vmName = vmName;
      this.datastoreMoId = datastoreMoId;
      this.resourcePoolMoId = resourcePoolMoId;
      this.hostMoId = hostMoId;
      this.diskMoveOptions = diskMoveOptions;
      this.diskFormat = diskFormat;
      this.grainSizeKb = grainSizeKb;
      this.vmProfileId = vmProfileId;
      this.diskProfileId = diskProfileId;
      this.orideNumCpu = orideNumCpu;
      this.orideCoresPerSocket = orideCoresPerSocket;
      this.orideRamInMB = orideRamInMB;
      this.nicNetworkMoIdsMap = nicNetworkMoIdsMap;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "ActionInParam is null");
      Assert.that(
         actionParams instanceof ExecuteParam,
         "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;

      Assert.that(
         !StringUtils.isEmpty(param.getSourceVmMoId()),
         "Source Vm MoId must be set before calling this method.");
      Assert.that(
         !StringUtils.isEmpty(param.getSourceVmSsMoId()),
         "Set VM Snapshot Id before calling this method.");
      Assert.that(
         !StringUtils.isEmpty(param.getFolderMoId()),
         "Set VM Folder MoId before calling this method.");
      // An action whose result is already Canceled must not start a new clone task.
      Assert.that(
         getResult() != TaskStateDo.CompletionResult.Canceled,
         "Executing a canceled action.");

      if (logger.isDebugEnabled()) {
         logger.debug("Going to execute action CreateCloneAction");
      }

      // The start time is recorded before the vCenter call, so it covers the whole asynchronous
      // clone.
      markExecutionStartTime();

      // Every format other than nativeFormat, including null, counts as thin provisioned, so
      // nativeFormat gives false and any other value gives true.
      boolean isThinProvisioned = diskFormat != VirtualDisk.DeltaDiskFormat.nativeFormat;
      Map<VcConstants.ExtraConfigKey, String> extraConfigMap = param.getExtraConfig();
      List<OptionValue> extraConfig = VcUtil.constructExtraConfigs(extraConfigMap);

      CPVirtualMachine srcVm = vcConnection.getVirtualMachineByMoid(param.getSourceVmMoId());
      // Uses the source VM's NICs together with nicNetworkMoIdsMap. The result is kept in a field
      // because only its vdcSpecs are read in the call below.
      instruction = handleNetworkMultiNic(srcVm, nicNetworkMoIdsMap, null, null, false);

      //call CreateClone on API wrapper
      vcConnection.createClone55(
         vmName,
         param.getSourceVmMoId(),
         param.getSourceVmSsMoId(),
         param.getFolderMoId(),
         datastoreMoId,
         resourcePoolMoId,
         hostMoId,
         isThinProvisioned,
         diskMoveOptions,
         diskFormat,
         grainSizeKb,
         vmProfileId,
         diskProfileId,
         extraConfig,
         orideNumCpu,
         orideRamInMB,
         orideCoresPerSocket,
         vcCallback,
         instruction != null ? instruction.vdcSpecs : null,
         null,
         false);

      //result will be set in vcCallback, later on, upon task completion
      //final vm moid is available through the getResultCloneVmMoId method if the task succeeded
   }

   /**
    * Returns null until a successful completion has passed through handleVcResult; after a failed
    * task it stays null.
    */
   public String getResultCloneVmMoId() {
      return this.resultCloneMoId;
   }

   /**
    * Called after the callback's own handling. It never asks for a retry. On Success it requires a
    * non-empty String moid, and any other status leaves resultCloneMoId unset.
    */
   @Override
   protected void handleVcResult(
      VcTaskStatus status,
      Object result,
      RetryOperation retryOperation) {
      retryOperation.retry = false;

      if (status == VcTaskStatus.Success) {
         Assert.notNull(
            result,
            "Linked Clone VM's dsPath is null on success");
         Assert.that(
            result instanceof String,
            "Unexpected VC result object, expecting String, got: " + result.getClass().getName());

         resultCloneMoId = (String) result;
         Assert.that(
            !StringUtils.isEmpty(resultCloneMoId),
            "Empty VM moid");

         logger.info("Linked Clone created with moid:" + resultCloneMoId);
      }
   }
}
