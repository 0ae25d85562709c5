/*
 * Builds and submits a fork-clone request for a parent VM, then reacts to the result when the
 * clone task completes. execute takes an ExecuteParam and runs three steps in order:
 * constructExtraConfigs builds the guest extra-config options, handleNetwork prepares the network
 * device change, and callVcSubsystem submits the clone with vcCallback. The constructExtraConfigs
 * step also reserves the clone UUID and records the selected host and parent VM.
 * CreateForkCloneCallback reads that shared state when the task finishes. It releases the host,
 * updates the cache or frees the UUID, and rolls back port groups on error. handleVcResult stores
 * the new clone's moid on success.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.SpecificParentVmRecoverer;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.RecoverParentTemplateTask;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.HostCommunication;
import com.vmware.vim25hic.InvalidHostState;
import com.vmware.vim25hic.InvalidPowerState;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Action to create a fork clone of a parent VM.
 */
public class CreateForkCloneAction extends VcAction {

   private static final Logger logger =
         Logger.getLogger(CreateForkCloneAction.class);

   /**
    * Set only by handleVcResult on a successful task; stays null otherwise, so getResultCloneMoId
    * fails until then.
    */
   protected String mResultCloneMoId;

   protected final String cloneUuid;
   protected final String vmName;
   protected final String vmGuestName;
   /**
    * Not final because in resync mode getFolderMoId fills it in lazily from the resource pool and
    * keeps it for later calls.
    */
   protected String folderMoId;
   protected final String rpMoid;
   protected VcConstants.VMForkChildType childType;
   /**
    * selectedHost and selectedParentVm are set in constructExtraConfigs and read later by the
    * completion callback, so the callback depends on execute having run first.
    */
   protected CPHost selectedHost;
   protected CPVirtualMachine selectedParentVm;
   protected final boolean resync;
   /**
    * Set by execute from handleNetwork; the callback passes it to rollbackReservedPortGroups when
    * the clone fails.
    */
   protected VcUtil.NetworkConfigInstruction instruction = null;

   /**
    * Carries the per-call inputs for execute. Only the replica UUID and parent moid are checked
    * here; execute separately requires replicaVm to be non-null.
    */
   public static class ExecuteParam implements ActionInParam {
      private final String parentVmMoId;
      private final String datastoreMoId;
      private final String replicaVmUuId;
      private final String machinePasswd;
      private final CPHost selectedHost;
      private final Map<VcConstants.ExtraConfigKey, String> additionalConfigs;
      private final CPVirtualMachine replicaVm;

      public CPVirtualMachine getReplicaVm() {
         return replicaVm;
      }
      
      public String getParentVmMoId() {
         return parentVmMoId;
      }
      public String getDatastoreMoId() {
         return datastoreMoId;
      }
      public CPHost getSelectedHost() {
         return selectedHost;
      }
      
      
      /**
       * @return the machinePasswd
       */
      public String getMachinePasswd() {
         return machinePasswd;
      }
      
      public String getReplicaVmUuId() {
         return replicaVmUuId;
      }      
      
      public Map<VcConstants.ExtraConfigKey, String> getAdditionalConfigs() {
         return additionalConfigs;
      }

      public ExecuteParam(String replicaVmUuid,
            String parentVmMoId, String datastoreMoId,
            CPHost selectedHost, String machinePasswd, 
            Map<VcConstants.ExtraConfigKey, String> additionalConfigs,
            CPVirtualMachine replicaVm) {
         // Both checks reject null and empty strings. The datastore, host, password and
         // extra-config arguments may be null at this point.
         Assert.notNullOrEmpty(replicaVmUuid, "Replica Vm UUID cannot be null");
         Assert.notNullOrEmpty(parentVmMoId, "Parent Vm MoId cannot be null");
         this.replicaVmUuId = replicaVmUuid;
         this.parentVmMoId = parentVmMoId;
         this.datastoreMoId = datastoreMoId;
         this.selectedHost = selectedHost;
         this.machinePasswd = machinePasswd;
         this.additionalConfigs = additionalConfigs;
         this.replicaVm = replicaVm;
      }
   }

   /**
    * Completion callback that ties the task result back to this action's state: host, clone UUID,
    * port-group instruction and parent VM.
    */
   public class CreateForkCloneCallback extends VcCompletionCallback {

      protected CreateForkCloneCallback(VcAction action) {
         super(action);
      }

      private void handleResult(VcTaskStatus status, Object result)
                throws CPVcSubsystemException, CPVcException {
         // Runs on every completion that has a selected host, whatever the status and in resync
         // mode too. If it throws, the rest of handleResult is skipped, but invoke still calls super.
         if (selectedHost != null) {
            selectedHost.provisioningDone();
         }
         // In resync mode no UUID was reserved by constructExtraConfigs and no cache update is
         // made, so this whole switch is skipped.
         if (!resync && status != null) {
            switch (status) {
            case Success:
               // if the clone succeed, update VC subsystem cache.
               mVcSubsystem.addVmsToCacheAsync((String) result,
                                     cloneUuid);
               break;
            case Error:
               // The clone failed, release the reserved uuid.
               mVcSubsystem.unreserveVmUuid(cloneUuid);
               break;
            default:
               break;
            }
         }
         // The error clean-up below runs in resync mode too, unlike the UUID and cache handling
         // above.
         if (status == VcTaskStatus.Error) {
            // Rollback the reservation for portgroups
            getAction().rollbackReservedPortGroups(instruction);
            if (result instanceof CPVcSubsystemException) {
               MethodFault fault = ((CPVcSubsystemException) result).getVcFault();
               // Host-state and communication faults blame the host and mark it failed. This
               // happens only when a host was selected; otherwise the fault falls through to the
               // power-state check.
               if (selectedHost != null && (fault instanceof InvalidHostState ||
                   fault instanceof HostCommunication)) {
                  selectedHost.markAsFailed();
                  logger.warn("Marking host " + selectedHost.getMoid() + " as failed: " +
                      VcUtil.getMethodFaultMessage((CPVcSubsystemException) result));
               } else if (fault instanceof InvalidPowerState) {
                  // Attempt to recover parent vm.
                  new Thread(new SpecificParentVmRecoverer(selectedParentVm, mVcSubsystem,
                                                           RecoverParentTemplateTask.RemediationAction.POWERON)).start();
                  logger.warn("Parent vm: " + selectedParentVm.getMoid() + " is powered off: "
                               + VcUtil.getMethodFaultMessage((CPVcSubsystemException) result));
               }
            }
         }
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         try {
            handleResult(status, result);
         } catch (Exception e) {
            // we do not let any exceptions from this to go back to the caller.
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            // Runs even when handleResult throws, so the base completion handling always sees the
            // status.
            super.invoke(status, result);
         }
      }
   }

   /**
    * Valid only after a successful completion; before that the field is null and the assertion
    * fails.
    */
   public String getResultCloneMoId() {
      Assert
            .that(StringUtils.isNotEmpty(mResultCloneMoId),
                  "Accessed clone moid before completion");
      return mResultCloneMoId;
   }

   public CreateForkCloneAction(Task parentTask, 
                                IVcSubsystem vcSubsystem,
                                String cloneUuid,
                                String vmName,
                                String vmGuestName,
                                String folderMoId,
                                VcConstants.VMForkChildType childType,
                                boolean resync, 
                                final String rpMoid) {

      super(parentTask, vcSubsystem, rpMoid);
      // Created before the argument checks. Subclasses may replace it after this constructor
      // returns.
      vcCallback = new CreateForkCloneCallback(this);
      Assert.notNull(vcSubsystem, "VC subsystem is null.");
      // In resync mode the clone UUID may be null, because no UUID is reserved or written into the
      // extra config.
      if (!resync) {
         Assert.notNull(cloneUuid, "CloneUUID is null");
      }
      Assert.notNullOrEmpty(vmName, "Null param: vmName");
      Assert.notNullOrEmpty(vmGuestName, "Vm Guest name is null.");
      Assert.notNull(childType, "Fork ChildType is null.");

      this.cloneUuid = cloneUuid;
      this.vmName = vmName;
      this.vmGuestName = vmGuestName;
      this.folderMoId = folderMoId;
      this.rpMoid = rpMoid;
      this.childType = childType;
      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new CreateForkCloneAction for Task "
               + parentTask);
      }
      this.resync = resync;
      mSharesNum = 100;
   }

   /**
    * Resolves the target folder at call time. A non-resync action with no folder moid fails the
    * assertion; a resync action looks up the pool's resync folder once and caches it in
    * folderMoId.
    */
   protected String getFolderMoId() throws CPException {
      if (folderMoId == null) {
         if (!resync) {
            // For vc actions there should be a folder moid that
            // will constitute the target folder for the clone VM.
            Assert.notNullOrEmpty(folderMoId, "Folder moid is null.");
         } else {
            // For resync, look up the resync folder for the resource pool.
            folderMoId = Util.getResyncFolderMoId(mVcSubsystem, rpMoid);
         }
      }
      return folderMoId;
   }

   protected void callVcSubsystem(IVcSubsystem vc, ExecuteParam param,
         List<OptionValue> extraConfigs, VirtualDeviceConfigSpec device) throws CPException {
      Assert.notNull(vc, "VcSubsystem is missing");
      Assert.notNull(param, "ExcecuteParam is missing");

      // Passes vcCallback so the VC task completion reaches CreateForkCloneCallback.invoke.
      vc.createForkClone(vmName, param.getParentVmMoId(), getFolderMoId(),
            param.getDatastoreMoId(), rpMoid, extraConfigs, childType,
            vcCallback, device);
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of "
            + "the wrong type: " + actionParams.getClass().getName());
      ExecuteParam param = (ExecuteParam) actionParams;
      Assert.notNull(param.getReplicaVm(), "Replica Vm is null");
      CPVirtualMachine replica = param.getReplicaVm();
      // Must run before handleNetwork and the VC call: it reserves the clone UUID and sets
      // selectedHost and selectedParentVm for the callback.
      List<OptionValue> extraConfigs = constructExtraConfigs(param);
      instruction = handleNetwork(replica, null, null, null);
      // The device spec is null when handleNetwork returned no instruction.
      callVcSubsystem(mVcSubsystem, param, extraConfigs, instruction == null ? null : instruction.vdc);
   }

   /**
    * Builds the extra-config list as a key map, adding entries in a fixed order. On a non-resync
    * clone it also reserves cloneUuid as a side effect.
    */
   protected List<OptionValue> constructExtraConfigs(ExecuteParam param) throws CPException {
      Assert.that(StringUtils.isNotEmpty(param.getParentVmMoId()),
            "Parent VM moId for the clone is null.");
      // Refuses to build a clone for an action whose result is already Canceled.
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled,
            "Executing a canceled action.");

      selectedHost = param.getSelectedHost();
      selectedParentVm =
               mVcSubsystem.getVirtualMachineByMoid(param.getParentVmMoId());

      if (logger.isDebugEnabled()) {
         logger.debug("Executing action " + this);
      }

      // Set the additional fields.
      String clonePrepUuid = ClonePrepContext.get().getClonePrepUuid();
      Assert.notNull(clonePrepUuid, "clonePrep's UUID is null");
      Map<VcConstants.ExtraConfigKey, String> xconfig
         = VcUtil.seedClonePrepExtraConfig();
      
      if (!resync) {
         
         // The reservation comes before any key is written. A duplicate UUID throws CPException
         // without altering state, and the callback frees the UUID only after a task Error.
         if (!mVcSubsystem.reserveVmUuid(cloneUuid)) {
            // The uuid is already reserved; let the task that scheduled
            // this action fail.
            throw new CPException("Cloneprep Uuid " + cloneUuid + " already " +
                  "used. Cannot clone vm " + vmName);
         }
         
         xconfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, cloneUuid);
         String machinePassword = param.getMachinePasswd();
         Assert.notNullOrEmpty(machinePassword,
                  "Machine Password must be supplied for non surrogate clone.");

         /*
          * If the passwords are identical, they will obfuscate to
          * identical strings, given identical seeds.
          */
         String obfuscatedPassword = null, passwordChecksum = null;
         // Both seeds are tied to this clone, so the same password gives a different stored value
         // on each guest with a different name or UUID.
         String seed1 = vmGuestName; // guest name,
         String seed2 = cloneUuid;
         // The assertion above already rejects null, so this branch is always taken.
         if (machinePassword != null) {
            char[] plainTextPw = machinePassword.toCharArray();
            obfuscatedPassword =
               Util.obfuscateMachinePassword(plainTextPw,
                                             seed1,
                                             seed2);
            passwordChecksum = Util.generateChecksum(machinePassword);
         }
         xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW, obfuscatedPassword);
         xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW_CHKSUM, passwordChecksum);

         // Set the VM path key.
         CPFolder folder = mVcSubsystem.getFolderByMoid(getFolderMoId());
         // Example: a folder path "/dc/vm/pool" and vmName "vm1" give "/dc/vm/pool/vm1".
         xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_VM_PATH, folder.getPath() + "/" + vmName);
      }
      
      xconfig.put(VcConstants.ExtraConfigKey.WRITABLE_DISK_NO_DELETE,"true");
      xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_SHUTDOWN_CLEANUP, "1");
      // for KMS activation
      xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_ACTIVATE_KMS, "1");
      // Hostname for the guest VM.
      xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_HOSTNAME, vmGuestName);

      // Set fields for tracking VM's hierarchy relationship
      xconfig.put(VcConstants.ExtraConfigKey.CP_REPLICA_UUID, param.getReplicaVmUuId());
      // default pending state
      xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_CLONE_CUSTOMIZE_STATE,
            VcConstants.GUEST_CUSTOMIZATION_STATE.pending.name());
      // Parent customization state starts empty.
      xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_PARENT_CUSTOMIZE_STATE, "");
      // insert additional config if any
      Map<VcConstants.ExtraConfigKey, String> additionalConfigs =
            param.getAdditionalConfigs();
      // putAll replaces earlier keys. For example, an additional GUESTINFO_HOSTNAME value
      // overrides vmGuestName set above.
      if (additionalConfigs != null) {
         // external extra configs take precedence over the ones set
         // internally
         xconfig.putAll(param.getAdditionalConfigs());
      }
      return VcUtil.constructExtraConfigs(xconfig);
   }

   @Override
   protected void handleVcResult(VcTaskStatus status, Object result,
                                 RetryOperation retryOperation) {
      if (logger.isDebugEnabled()) {
         logger.debug("Perf:SviCreateForkChildAction.Done; vmName=" + vmName);
      }

      // A fork-clone result is never retried, whatever the status.
      retryOperation.retry = false;
      // Interpret the clone result, and save it for the result.
      if (status == VcTaskStatus.Success) {
         Assert.notNull(result, "Clone VM's MoId is null on success");
         Assert.that(result instanceof String,
               "createForkClone operation succeeded but result is of the wrong"
                     + " type: " + result.getClass().getName());
         mResultCloneMoId = (String) result;
         Assert.that(StringUtils.isNotEmpty(mResultCloneMoId),
               "Invalid Empty Clone VM MoId");
         if (logger.isDebugEnabled()) {
            logger.debug("Clone created with VM MoId: " + mResultCloneMoId);
         }
      }
   }
}
