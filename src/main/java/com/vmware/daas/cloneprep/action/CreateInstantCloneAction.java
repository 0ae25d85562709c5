/*
 * Creates an instant clone of a parent VM, reusing the fork-clone action's state, parameters and
 * callback. The subclass adds a MAC address, BIOS UUID, network moids and a stored VM path. The
 * child type is fixed to PERSISTENT. constructExtraConfigs reserves the clone UUID in every mode
 * and builds the guest keys, including the VM path. execute then prepares networking with the MAC
 * address and submits createInstantClone with the BIOS UUID. The subclass callback frees the UUID
 * on a failed resync clone before the parent handling runs.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CreateInstantCloneAction extends CreateForkCloneAction {

   private static final Logger logger = Logger.getLogger(CreateInstantCloneAction.class);

   /**
    * macAddr, biosUuid, networkMoIds and vmPath are fixed at construction. They feed
    * handleNetwork, the VC call and the resync VM path.
    */
   private String macAddr;
   private String biosUuid;
   private String[] networkMoIds;
   private String vmPath;

   public CreateInstantCloneAction(Task parentTask, IVcSubsystem vcSubsystem,
         String cloneUuid, String vmName, String vmGuestName, String folderMoId,
         String[] networkMoIds, String macAddr, String biosUuid, boolean resync,
         final String rpMoid, String vmPath) {

      super(parentTask, vcSubsystem, cloneUuid, vmName, vmGuestName,
            folderMoId, VcConstants.VMForkChildType.PERSISTENT, resync, rpMoid);

      // Replaces the callback the parent constructor created, so VC completions go through the
      // resync-aware invoke below.
      vcCallback = new CreateInstantCloneActionCallback(this);
      this.macAddr = macAddr;
      this.biosUuid = biosUuid;
      this.networkMoIds = networkMoIds;
      this.vmPath = vmPath;
   }

   public class CreateInstantCloneActionCallback extends
         CreateForkCloneCallback {

      private CreateInstantCloneActionCallback(VcAction action) {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         try {
            // The parent callback frees the UUID on Error only when not in resync mode. This
            // branch covers resync, because here the UUID is reserved in both modes.
            if (resync && status == VcTaskStatus.Error) {
               // The clone failed, release the reserved uuid.
               mVcSubsystem.unreserveVmUuid(cloneUuid);
            }
         } catch (Exception e) {
            // we do not let any exceptions from this to go back to the caller.
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            // The parent handling, including host release and port-group rollback, runs after the
            // resync clean-up and even if it throws.
            super.invoke(status, result);
         }
      }
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(
               actionParams instanceof CreateForkCloneAction.ExecuteParam,
               "ActionInParam is of " + "the wrong type: "
                        + actionParams.getClass().getName());
      if (logger.isDebugEnabled()) {
         logger.debug("Executing action " + this);
      }
      CreateForkCloneAction.ExecuteParam param = (ExecuteParam) actionParams;

      List<OptionValue> extraConfigs = constructExtraConfigs(param);

      // Handle the network cards of the replica VM with the given mac address
      instruction = handleNetwork(param.getReplicaVm(), networkMoIds, macAddr, null);
      callVcSubsystem(mVcSubsystem, param, extraConfigs, instruction == null ? null : instruction.vdc);
   }

   /**
    * Submits an instant clone instead of a fork clone. The BIOS UUID is forwarded, and the fixed
    * PERSISTENT child type is not sent.
    */
   @Override
   protected void callVcSubsystem(IVcSubsystem vc, ExecuteParam param,
         List<OptionValue> extraConfigs, VirtualDeviceConfigSpec device) throws CPException {
      Assert.notNull(vc, "VcSubsystem is missing");
      Assert.notNull(param, "ExcecuteParam is missing");

      vc.createInstantClone(vmName, param.getParentVmMoId(), getFolderMoId(),
            param.getDatastoreMoId(), rpMoid, extraConfigs, device, biosUuid, vcCallback);
   }

   @Override
   protected List<OptionValue> constructExtraConfigs(
         CreateForkCloneAction.ExecuteParam param) throws CPException {
      Assert.that(StringUtils.isNotEmpty(param.getParentVmMoId()),
               "Parent VM moId for the clone is null.");
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled,
               "Executing a canceled action.");

      selectedHost = param.getSelectedHost();
      selectedParentVm = mVcSubsystem
               .getVirtualMachineByMoid(param.getParentVmMoId());

      if (logger.isDebugEnabled()) {
         logger.debug("Executing action " + this);
      }

      // Set the additional fields.
      String clonePrepUuid = ClonePrepContext.get().getClonePrepUuid();
      Assert.notNull(clonePrepUuid, "clonePrep's UUID is null");
      Map<VcConstants.ExtraConfigKey, String> xconfig = VcUtil
               .seedClonePrepExtraConfig();

      // Unlike the fork action, the reservation happens in resync mode as well. A taken UUID
      // throws before any key is written.
      if (!mVcSubsystem.reserveVmUuid(cloneUuid)) {
         // The uuid is already reserved; let the task that scheduled
         // this action fail.
         throw new CPException("Cloneprep Uuid " + cloneUuid + " already "
                  + "used. Cannot clone vm " + vmName);
      }
      xconfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, cloneUuid);

      // Set the VM path key.
      if (!resync) {
         CPFolder folder = mVcSubsystem.getFolderByMoid(getFolderMoId());
         xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_VM_PATH, folder.getPath()
                  + "/" + vmName);
      } else {
         // reusing the same folder path information
         xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_VM_PATH, vmPath + "/" + vmName);
      }

      // A password is required in both modes here, and only the encoded password key is written;
      // no checksum key is set.
      String machinePassword = param.getMachinePasswd();
      Assert.notNullOrEmpty(machinePassword,
               "Machine Password must be supplied for clone.");

      /*
       * If the passwords are identical, they will obfuscate to identical
       * strings, given identical seeds.
       */
      String obfuscatedPassword = null;
      String seed1 = vmGuestName; // guest name,
      String seed2 = cloneUuid;
      char[] plainTextPw = machinePassword.toCharArray();
      obfuscatedPassword = Util.obfuscateMachinePassword(plainTextPw, seed1,
               seed2);
      xconfig.put(VcConstants.ExtraConfigKey.GUESTINFO_MACHINE_PW, obfuscatedPassword);

      xconfig.put(VcConstants.ExtraConfigKey.WRITABLE_DISK_NO_DELETE, "true");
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
      Map<VcConstants.ExtraConfigKey, String> additionalConfigs = param
               .getAdditionalConfigs();
      // Caller-supplied keys are applied last and override any internal value with the same key.
      if (additionalConfigs != null) {
         // external extra configs take precedence over the ones set
         // internally
         xconfig.putAll(param.getAdditionalConfigs());
      }
      return VcUtil.constructExtraConfigs(xconfig);
   }
}
