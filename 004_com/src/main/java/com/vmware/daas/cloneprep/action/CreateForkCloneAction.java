/*
 * Starts a fork-child clone of a parent VM through the VC subsystem and keeps the new VM's moid
 * once the clone succeeds. The constructor fixes the clone's identity: name, guest name, folder,
 * child type and resource pool. execute takes the per-run parent, datastore, replica, host and
 * password, builds the extra-config map and passes it with the callback to createForkClone.
 * CreateForkCloneCallback then releases the selected host, updates the VM cache or the UUID
 * reservation, and marks the host failed on host-level faults before handing on. A surrogate
 * clone, chosen by the resync flag, skips the UUID reservation, the password and the VM path.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.ExtraConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.GUEST_CUSTOMIZATION_STATE;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.VMForkChildType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25.HostCommunication;
import com.vmware.vim25.InvalidHostState;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.OptionValue;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CreateForkCloneAction extends VcAction
{

   private static final Logger logger = Logger.getLogger(CreateForkCloneAction.class);
   /**
    * Moid of the created clone. Only handleVcResult sets it, and only on success;
    * getResultCloneMoId reads it.
    */
   private String mResultCloneMoId;
   /**
    * UUID that execute reserves and that the callback frees on error. It may be null only for a
    * surrogate (resync) clone, because only then does the constructor skip the null check.
    */
   private final String cloneUuid;
   private final String vmName;
   private final String vmGuestName;
   private final String folderMoId;
   private final String rpMoid;
   private VMForkChildType childType;
   /**
    * Taken from ExecuteParam in execute and read by the callback. When no host was supplied it
    * stays null, and the callback then neither reports provisioning done nor marks a host failed.
    */
   private CPHost selectedHost;
   /**
    * Copied from the resync flag. When it is true no UUID is reserved, so the callback must
    * neither add the VM to the cache nor unreserve the UUID.
    */
   private final boolean surrogateClone;

   public class CreateForkCloneCallback extends VcCompletionCallback
   {

      private CreateForkCloneCallback(VcAction action)
      {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result)
      {

         // Runs first on every completion that has a selected host, whatever the status, so the
         // host's provisioning is always marked done.
         if (selectedHost != null)
         {
            selectedHost.provisioningDone();
         }

         // Surrogate clones reserved nothing, so both branches are skipped for them. On success
         // the result is the new VM's moid; on error the reservation made in execute is freed.
         if (!surrogateClone && null != status)
         {
            switch (status)
            {
            case Success:
               mVcSubsystem.addVmsToCacheAsync((String) result, cloneUuid);
               break;
            case Error:
               mVcSubsystem.unreserveVmUuid(cloneUuid);
               break;
            default:
               break;
            }
         }

         // Host-level faults mark the selected host as failed
         if (status == VcTaskStatus.Error && result instanceof CPVcSubsystemException)
         {
            CPVcSubsystemException cvse = (CPVcSubsystemException) result;
            MethodFault fault = cvse.getVcFault();

            // Only InvalidHostState and HostCommunication faults count against the host; any other
            // fault leaves it unmarked.
            if (selectedHost != null
                  && (fault instanceof InvalidHostState || fault instanceof HostCommunication))
            {
               selectedHost.markAsFailed();
               logger.warn("Marking host " + selectedHost.getMoid() + " as failed: "
                     + fault.getFaultString());
            }
         }

         // Runs after the host and UUID bookkeeping above, with the original status and result
         // unchanged.
         super.invoke(status, result);
      }
   }

   /**
    * Validates and stores the clone's fixed settings and replaces the inherited callback with
    * CreateForkCloneCallback. cloneUuid may be null only when resync is true, which also makes
    * this a surrogate clone; rpMoid is not checked here.
    */
   public CreateForkCloneAction(Task parentTask, IVcSubsystem vcSubsystem, String cloneUuid,
         String vmName, String vmGuestName, String folderMoId, VMForkChildType childType,
         boolean resync, String rpMoid)
   {
      super(parentTask, vcSubsystem, rpMoid);
      this.vcCallback = new CreateForkCloneCallback(this);

      Assert.notNull(vcSubsystem, "VC subsystem is null.");
      if (!resync)
      {
         Assert.notNull(cloneUuid, "CloneUUID is null");
      }
      Assert.notNullOrEmpty(vmName, "Null param: vmName");
      Assert.notNullOrEmpty(vmGuestName, "Vm Guest name is null.");

      Assert.notNullOrEmpty(folderMoId, "Folder moid is null.");
      Assert.notNull(childType, "Fork ChildType is null.");

      this.cloneUuid = cloneUuid;
      this.vmName = vmName;
      this.vmGuestName = vmGuestName;
      this.folderMoId = folderMoId;
      this.rpMoid = rpMoid;

      this.childType = childType;
      if (logger.isDebugEnabled())
         logger.debug("Creating a new CreateForkCloneAction for Task " + parentTask);
      this.surrogateClone = resync;
      this.mSharesNum = 100;
   }

   /**
    * Asserts a non-empty moid, so it may be called only after a successful completion; calling it
    * earlier or after a failure trips the assertion.
    */
   public String getResultCloneMoId()
   {
      Assert.that(StringUtils.isNotEmpty(mResultCloneMoId),
            "Accessed clone moid before completion");
      return mResultCloneMoId;
   }

   /**
    * Checks the run parameters and refuses a canceled action. It then assembles the clone's extra
    * config and issues the asynchronous createForkClone call, whose outcome arrives later through
    * the callback.
    */
   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam param = (ExecuteParam) actionParams;

      Assert.that(StringUtils.isNotEmpty(param.getParentVmMoId()),
            "Parent VM moId for the clone is null.");

      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled,
            "Executing a canceled action.");

      selectedHost = param.getSelectedHost();
      if (logger.isDebugEnabled())
         logger.debug("Executing action " + this);

      String clonePrepUuid = ClonePrepContext.get().getClonePrepUuid();
      Assert.notNull(clonePrepUuid, "clonePrep's UUID is null");

      // Starts from the seeded base config; the entries put below either add to its keys or
      // replace them.
      Map<ExtraConfigKey, String> xconfig = VcUtil.seedClonePrepExtraConfig();

      if (!surrogateClone)
      {
         // Reserve Vm Uuid
         if (!mVcSubsystem.reserveVmUuid(cloneUuid))
         {
            // Another clone already holds this UUID, so the action stops before any VC call is
            // made.
            throw new CPException("Cloneprep Uuid " + cloneUuid
                  + " already used. Cannot clone vm " + vmName);
         }

         xconfig.put(ExtraConfigKey.CP_CLONE_UUID, cloneUuid);

         // Set Machine Password
         String machinePassword = param.getMachinePasswd();
         Assert.notNullOrEmpty(machinePassword,
               "Machine Password must be supplied for non surrogate clone.");

         // The password goes into guest info only after Util transforms it, seeded with the guest
         // name and the clone UUID.
         String obfuscatedPassword = null;
         final String seed1 = vmGuestName;
         final String seed2 = cloneUuid;

         if (machinePassword != null)
         {
            char[] plainTextPw = machinePassword.toCharArray();
            obfuscatedPassword = Util.obfuscateMachinePassword(plainTextPw, seed1, seed2);
         }

         xconfig.put(ExtraConfigKey.GUESTINFO_MACHINE_PW, obfuscatedPassword);

         // Set Vm Path
         CPFolder folder = mVcSubsystem.getFolderByMoid(folderMoId);
         // Example: a folder path /Datacenter/vm/Pool with vmName desk-01 gives
         // /Datacenter/vm/Pool/desk-01. The folder returned by getFolderByMoid is used directly,
         // so the subsystem must know it.
         xconfig.put(ExtraConfigKey.GUESTINFO_VM_PATH, folder.getPath() + "/" + vmName);
      }

      xconfig.put(ExtraConfigKey.WRITABLE_DISK_NO_DELETE, "true");

      xconfig.put(ExtraConfigKey.GUESTINFO_ACTIVATE_KMS, "1");

      // Set guestinfo for guest customization
      xconfig.put(ExtraConfigKey.GUESTINFO_HOSTNAME, vmGuestName);
      xconfig.put(ExtraConfigKey.CP_REPLICA_UUID, param.getReplicaVmUuId());
      // The clone's customization starts as pending, and the parent state is set to an empty
      // string.
      xconfig.put(ExtraConfigKey.GUESTINFO_CLONE_CUSTOMIZE_STATE,
            GUEST_CUSTOMIZATION_STATE.pending.name());
      xconfig.put(ExtraConfigKey.GUESTINFO_PARENT_CUSTOMIZE_STATE, "");

      Map<ExtraConfigKey, String> additionalConfigs = param.getAdditionalConfigs();
      // Applied last, so caller entries win: an extra GUESTINFO_HOSTNAME, for instance, replaces
      // vmGuestName. A null map adds nothing.
      if (additionalConfigs != null)
      {
         xconfig.putAll(param.getAdditionalConfigs());
      }

      OptionValue[] extraConfigs = VcUtil.constructExtraConfigs(xconfig);

      // Returns once the request is issued, and the result goes to vcCallback. datastoreMoId may
      // be null, since ExecuteParam does not check it.
      this.mVcSubsystem.createForkClone(this.vmName, param.getParentVmMoId(), this.folderMoId,
            param.getDatastoreMoId(), this.rpMoid, extraConfigs, this.childType, vcCallback);
   }

   /**
    * Never asks for a retry. On success the result must be a non-empty String moid, which is kept
    * for getResultCloneMoId; any other status leaves mResultCloneMoId unset.
    */
   @Override
   protected void handleVcResult(VcTaskStatus status, Object result,
         VcAction.RetryOperation retryOperation)
   {
      if (logger.isDebugEnabled())
         logger.debug("Perf:SviCreateForkChildAction.Done; vmName=" + this.vmName);

      retryOperation.retry = false;

      if (status == VcTaskStatus.Success)
      {
         Assert.notNull(result, "Clone VM's MoId is null on success");
         Assert.that(result instanceof String,
               "createForkClone operation succeeded but result is of the wrong type: "
                     + result.getClass().getName());

         mResultCloneMoId = (String) result;
         Assert.that(StringUtils.isNotEmpty(mResultCloneMoId), "Invalid Empty Clone VM MoId");
         if (logger.isDebugEnabled())
            logger.debug("Clone created with VM MoId: " + mResultCloneMoId);
      }
   }

   /**
    * Per-run inputs for execute. Only the replica UUID and the parent moid are checked here; the
    * others may be null, though execute later asserts a non-empty password for a normal clone.
    */
   public static class ExecuteParam implements ActionInParam
   {

      private final String parentVmMoId;
      private final String datastoreMoId;
      private final String replicaVmUuId;
      private final String machinePasswd;
      private final CPHost selectedHost;
      private final Map<ExtraConfigKey, String> additionalConfigs;

      public String getParentVmMoId()
      {
         return parentVmMoId;
      }

      public String getDatastoreMoId()
      {
         return datastoreMoId;
      }

      public CPHost getSelectedHost()
      {
         return this.selectedHost;
      }

      public String getReplicaVmUuId()
      {
         return replicaVmUuId;
      }

      public String getMachinePasswd()
      {
         return machinePasswd;
      }

      public Map<ExtraConfigKey, String> getAdditionalConfigs()
      {
         return additionalConfigs;
      }

      public ExecuteParam(String replicaVmUuid, String parentVmMoId, String datastoreMoId,
            CPHost selectedHost, String machinePasswd,
            Map<ExtraConfigKey, String> additionalConfigs)
      {
         Assert.notNullOrEmpty(replicaVmUuid, "Replica Vm UUID cannot be null");
         Assert.notNullOrEmpty(parentVmMoId, "Parent Vm MoId cannot be null");

         this.replicaVmUuId = replicaVmUuid;
         this.parentVmMoId = parentVmMoId;
         this.datastoreMoId = datastoreMoId;
         this.selectedHost = selectedHost;
         this.machinePasswd = machinePasswd;

         this.additionalConfigs = additionalConfigs;
      }
   }
}
