package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.vcsubsystem.VirtualDisk;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.HostCommunication;
import com.vmware.vim25hic.InvalidHostState;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.OptionValue;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Action to create a linked clone from a given snapshot of a VM.
 */
public class CreateCloneAction extends VcAction {
   private static final Logger logger = Logger.getLogger(CreateCloneAction.class);
   /*
    * Input parameters for CreateCloneAction, used for creating a linked clone.
    */
   private String vmName;
   private String datastoreMoId;
   private String resourcePoolMoId;
   private String hostMoId;
   private VirtualDisk.RelocateDiskMoveOptions diskMoveOptions;
   private VirtualDisk.DeltaDiskFormat diskFormat;
   private int grainSizeKb;
   private String vmProfileId;
   private String diskProfileId;
   private Integer orideNumCpu;
   private Integer orideCoresPerSocket;
   private Integer orideRamInMB;

   /*
    * Output parameters, to be used after the completion of CreateCloneAction.
    */
   private String resultCloneMoId;

   /*
    * Input parameters to execute.
    */
   public static class ExecuteParam implements ActionInParam {
      // Source VM to base the linked clone on.
      private String sourceVmMoId;
      // VC snapshot object's MoId.
      private String sourceVmSsMoId;
      // VM Folder to create the linked clone in.
      private String folderMoId;
      // Extra configuration provided by callers
      private Map<VcConstants.ExtraConfigKey, String> extraConfig;

      public ExecuteParam(String vmMoId, String vmSsMoId, String folderMoId, Map<VcConstants.ExtraConfigKey, String> extraConfig) {
         Assert.that(!StringUtils.isEmpty(vmMoId), "Invalid VM MoId");
         Assert.that(!StringUtils.isEmpty(vmSsMoId), "Invalid snapshot MoId");
         Assert.that(!StringUtils.isEmpty(folderMoId), "Invalid folder MoId");

         this.sourceVmMoId = vmMoId;
         this.sourceVmSsMoId = vmSsMoId;
         this.folderMoId = folderMoId;
         this.extraConfig = extraConfig;
      }

      public String getSourceVmMoId() {
         return sourceVmMoId;
      }

      public String getSourceVmSsMoId() {
         return sourceVmSsMoId;
      }

      public String getFolderMoId() {
         return folderMoId;
      }

      public Map<VcConstants.ExtraConfigKey, String> getExtraConfig() {
         return extraConfig;
      }
   }

   /**
    * Local callback object to CreateCloneAction.
    */
   public class CreateCloneCallback extends VcCompletionCallback {
      private CreateCloneCallback(VcAction action) {
         super(action);
      }

      /**
       * Reserves ports on the static binding dvs port groups of the new clone
       */
      private void handleDvsPortGroup(VcTaskStatus status, Object result)
      throws CPVcSubsystemException, CPVcException {
         if (status == VcTaskStatus.Success) {
            try {
                /*
                 * add the newly created clone in vc model cache.
                 */
               mVcSubsystem.addVmsToCacheAsync((String) result, null);
               /*
                * Fetch the newly created VM from the cache using moid.
                */
               CPVirtualMachine vm = mVcSubsystem.getVirtualMachineByMoid((String) result);
               // The VM is looked up right after it is queued for the cache and may not be found
               // yet. In that case no port is reserved and the clone still completes.
               if (vm == null) {
                  // We couldn't fetch the VM, raise warning
                  logger.warn("Unable to retrieve VM after cloning, will not "
                              + "reserve port from port group");
               } else {
                  // Update the port reserved state against each of the associated port groups
                  String networks[] = vm.getNetworks();
                  if (networks != null && networks.length > 0) {
                     for (String pgId : networks) {
                        // Update dvs port group data itself only if moid of instance of dvs port group type.
                        if (VcUtil.isMoidDvsPortGroup(pgId)) {
                           CPDvsPortGroup pg =
                              mVcSubsystem.getDvsPortGroupByMoid(pgId);
                           if (pg != null && pg.isStaticBinding()) {
                              if (!mVcSubsystem.reservePortOnCache(pg)) {
                                 logger.warn("Unable to reserve port for VM: "
                                             + vm.getName() + " on port group: "
                                             + pg.getName());
                              }
                           }
                        }
                     }
                  } else {
                     if (logger.isDebugEnabled()) {
                        logger.debug("VM: " + vm.getName()
                                     + " has no network attached, skipping port reservation.");
                     }
                  }
               }
            } catch (CPVcSubsystemException | CPVcException e) {
               logger.warn("Failed to reserve dvs port on Cache.", e);
               // The rethrow reaches invoke, which logs it and skips handleHostFailure. That skip
               // matters little, since handleHostFailure acts only on Error.
               throw e;
            }
         }
      }

      /**
       * Mark the host as failed in the cache if it is bad
       * @param status The status from VC of the action
       * @param result The result from VC of the action
       *
       * @throws CPVcSubsystemException In case the host can't be looked up
       *                in the cache.
       * @throws CPVcException In case the host can't be looked up
       *                in the cache.
       */
      private void handleHostFailure(VcTaskStatus status, Object result)
      throws CPVcSubsystemException, CPVcException {
         // Handle host failure only in case of VC error.
         if ((status == VcTaskStatus.Error) && hostMoId != null &&
              result instanceof CPVcSubsystemException) {
            // Reached only on a VC error carrying a CPVcSubsystemException while a host was chosen
            // for placement.
            MethodFault fault = ((CPVcSubsystemException) result).getVcFault();
            // Only these two faults mark the chosen host as failed in the cache. Any other fault
            // leaves the host as it is.
            if ((fault instanceof InvalidHostState ||
                 fault instanceof HostCommunication)) {
               try {
                  CPHost selectedHost = mVcSubsystem.getHostByMoid(hostMoId);
                  selectedHost.markAsFailed();
                  logger.warn("Marking host " + hostMoId + " as failed: " +
                           VcUtil.getMethodFaultMessage((CPVcSubsystemException) result));
               } catch (CPVcSubsystemException | CPVcException e) {
                  if (logger.isDebugEnabled()) {
                     logger.debug("Host " + hostMoId + " not present in cache anymore. Ignoring the error");
                  }
                  // Although the log says the error is ignored, it is rethrown. invoke then
                  // catches and logs it.
                  throw e;
               }
            }
         }
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         // Port reservation runs before host-failure handling. An exception from either is logged
         // and dropped, and super.invoke always runs in finally, so the action's completion is
         // still reported with the original status and result.
         try {
            handleDvsPortGroup(status, result);
            handleHostFailure(status, result);
         } catch (Exception e) {
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            // finally call super class's invoke. We can still use status and result.
            super.invoke(status, result);
         }
      }
   }

   /**
    * @param parentTask
    * @param vcSubsystem
    * @param vmName : Name of the clone VM, must not be empty.
    * @param datastoreMoId : ds moid in which new vm is to be placed.
    * @param resourcePoolMoId : resourcepool moid on which new vm is to be created.
    * @param hostMoId : host moid for vm to be cloned.
    * @param diskMoveOptions : Options to specify which disk backing can be
    *           shared for the clone VM.
    * @param diskFormat : Disk format of the clone VM's disk.
    * @param grainSizeKb : Disk granularity for the sparse disk.
    * @param vmProfileId : Storage profile (SPBM) id to be set for vm configuration.
    * @param diskProfileId : Storage profile id to be set for the disks.
    * @param orideNumCpu : Number of cpu for vm to override
    * @param orideRamInMB : Ram size in mb for vm to override.
    * @param orideCoresPerSocket : Cores per socket for vm to override.
    */
   public CreateCloneAction(Task parentTask,
                            IVcSubsystem vcSubsystem,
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
                            Integer orideCoresPerSocket) {
      super(parentTask, vcSubsystem, resourcePoolMoId);
      // The custom callback replaces the default one before execute passes vcCallback to
      // createClone55. This lets port reservation and host marking run on completion.
      vcCallback = new CreateCloneCallback(this);

      Assert.that(!StringUtils.isEmpty(vmName), "Null param: vmName");

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new CreateCloneAction for Task " + parentTask);
      }
      mSharesNum = 100;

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
   }

   @Override
   public void execute(final ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "ActionInParam is null");
      Assert
      .that(
            actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: "
                  + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;
      Assert.that(!StringUtils.isEmpty(param.getSourceVmMoId()),
                  "Source Vm MoId must be set before calling this method.");
      Assert.that(!StringUtils.isEmpty(param.getSourceVmSsMoId()),
                  "Set VM Snapshot Id before calling this method.");
      Assert.that(!StringUtils.isEmpty(param.getFolderMoId()),
                  "Set VM Folder MoId before calling this method.");
      // A canceled action must not start a clone.
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

      if (logger.isDebugEnabled()) {
         logger.debug("Going to execute action " + CreateCloneAction.class.getSimpleName());
      }

      // Every format other than nativeFormat counts as thin provisioned, including a null
      // diskFormat.
      boolean isThinProvisioned =
         (diskFormat != VirtualDisk.DeltaDiskFormat.nativeFormat);

      Map<VcConstants.ExtraConfigKey, String> extraConfigMap = param.getExtraConfig();
      List<OptionValue> extraConfig = VcUtil.constructExtraConfigs(extraConfigMap);
      mVcSubsystem.createClone55(vmName, param.getSourceVmMoId(), param.getSourceVmSsMoId(), param.getFolderMoId(),datastoreMoId,
            resourcePoolMoId, hostMoId, isThinProvisioned, diskMoveOptions,
            diskFormat, grainSizeKb, vmProfileId, diskProfileId, extraConfig,
            orideNumCpu, orideRamInMB, orideCoresPerSocket, vcCallback);
   }

   /**
    * Should only be access after task finishes executing.
    *
    * @return moid of the result clone VM, null if clone VM wasn't created.
    */
   public String getResultCloneVmMoId() {
      // Null until handleVcResult has seen a successful VC result.
      return resultCloneMoId;
   }

   @Override
   protected void handleVcResult(VcTaskStatus status, Object result, RetryOperation retryOperation) {
      // Clone creation is never retried, whatever the status.
      retryOperation.retry = false;

      // On any non-success status resultCloneMoId stays null, which getResultCloneVmMoId reports
      // as no clone.
      if (status == VcTaskStatus.Success) {
         Assert.notNull(result, "Linked Clone VM's dsPath is null on success");
         Assert.that(result instanceof String,
                     "Unexpected VC result object, expecting String, got: "
                     + result.getClass().getName());

         resultCloneMoId = (String) result;
         Assert.that(!StringUtils.isEmpty(resultCloneMoId), "Empty VM moid");

         logger.info("Linked Clone created with moid:" + resultCloneMoId);
      }
   }
}
