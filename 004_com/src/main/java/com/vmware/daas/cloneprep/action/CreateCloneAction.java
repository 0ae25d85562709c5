/*
 * Wraps IVcSubsystem.createClone55 as a workflow action that clones a VM from a source VM
 * snapshot. The constructor captures placement, disk and override settings, and execute supplies
 * the per-run source VM, snapshot, folder and extra config through ExecuteParam before starting
 * the clone with vcCallback. On completion the callback caches the new VM on success, or marks the
 * chosen host as failed on host-state or communication faults, then hands the status to the base
 * callback. handleVcResult records the clone moid on success, which getResultCloneVmMoId then
 * returns, and turns retry off.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPHost;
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
import com.vmware.vim25.HostCommunication;
import com.vmware.vim25.InvalidHostState;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.OptionValue;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * VcAction wrapper around IVcSubsystem.createClone55. Makes the cloned VM's
 * moid available to the Task
 */
public class CreateCloneAction extends VcAction
{
   private static final Logger logger = Logger.getLogger(CreateCloneAction.class);

   private String vmName;
   private String datastoreMoId;
   private String resourcePoolMoId;
   private String hostMoId;
   private VirtualDisk.RelocateDiskMoveOptions diskMoveOptions;
   private VirtualDisk.DeltaDiskFormat diskFormat;
   private int grainSizeKb;
   private String vmProfileId;
   private String diskProfileId;
   /**
    * Boxed so callers can pass null; this and orideRamInMB go to createClone55 unchanged.
    */
   private Integer orideNumCpu;
   private Integer orideRamInMB;

   /**
    * data specific to this action to be passed by the caller @see
    * ActionInParam.java
    */
   public static class ExecuteParam implements ActionInParam
   {
      private String sourceVmMoId;
      private String sourceVmSsMoId;
      private String folderMoId;
      /**
       * Unlike the three moids, this map is not validated in the constructor; execute hands it as
       * given to VcUtil.constructExtraConfigs.
       */
      private Map<VcConstants.ExtraConfigKey, String> extraConfig;

      /**
       * constructor for this class
       */
      public ExecuteParam(String vmMoId, String vmSsMoId, String folderMoId,
            Map<VcConstants.ExtraConfigKey, String> extraConfig)
      {
         // StringUtils.isEmpty rejects both null and "", so each moid must be non-null and
         // non-empty.
         Assert.that(!StringUtils.isEmpty(vmMoId), "Invalid VM MoId");
         Assert.that(!StringUtils.isEmpty(vmSsMoId), "Invalid snapshot MoId");
         Assert.that(!StringUtils.isEmpty(folderMoId), "Invalid folder MoId");

         sourceVmMoId = vmMoId;
         sourceVmSsMoId = vmSsMoId;
         this.folderMoId = folderMoId;
         this.extraConfig = extraConfig;
      }

      public String getSourceVmMoId()
      {
         return sourceVmMoId;
      }

      public String getSourceVmSsMoId()
      {
         return sourceVmSsMoId;
      }

      public String getFolderMoId()
      {
         return folderMoId;
      }

      public Map<VcConstants.ExtraConfigKey, String> getExtraConfig()
      {
         return extraConfig;
      }
   }

   /**
    * Stays null until handleVcResult sees a Success status; error outcomes leave it untouched.
    */
   private String resultCloneMoId;

   /**
    * Completion callback that caches the new clone on success and marks the
    * target host as failed on host state or communication faults.
    */
   public class CreateCloneCallback extends VcCompletionCallback
   {
      /**
       * Private, so only CreateCloneAction creates it; as an inner class it reads the outer
       * action's hostMoId and mVcSubsystem.
       */
      private CreateCloneCallback(VcAction action)
      {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result)
      {
         // On a successful clone, add the cloned VM to the VC subsystem's
         // cache
         if (status == VcTaskStatus.Success)
         {
            // On success the result is the new clone's moid, cast to String here just as
            // handleVcResult expects.
            mVcSubsystem.addVmsToCacheAsync((String) result, null);
         }

         // With no explicit host (hostMoId null) there is nothing to mark, and only faults wrapped
         // in CPVcSubsystemException are inspected.
         if (status == VcTaskStatus.Error && hostMoId != null && result instanceof CPVcSubsystemException)
         {
            MethodFault fault = ((CPVcSubsystemException) result).getVcFault();
            if (fault instanceof InvalidHostState || fault instanceof HostCommunication)
            {
               try
               {
                  // The lookup can throw when the host has left the cache; that case is logged at
                  // debug and ignored so the callback still completes.
                  CPHost selectedHost = mVcSubsystem.getHostByMoid(hostMoId);
                  selectedHost.markAsFailed();
                  logger.warn("Marking host " + hostMoId + " as failed: " + fault.getFaultString());
               }
               catch (CPVcSubsystemException | CPVcException e)
               {
                  if (logger.isDebugEnabled())
                  {
                     logger.debug("Host " + hostMoId + " not present in cache anymore. Ignoring the error");
                  }
               }
            }
         }

         // Runs after the local handling for every status, so the base completion logic is never
         // skipped.
         super.invoke(status, result);
      }
   }

   /**
    * Constructor for CreateCloneAction
    * 
    * @param parentTask
    *           The task that called us
    * @param vcSubsystem
    *           vcSubsystem subsystem to be used by this action
    */
   public CreateCloneAction(Task parentTask, IVcSubsystem vcSubsystem, String vmName,
         String datastoreMoId, String resourcePoolMoId, String hostMoId,
         VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VirtualDisk.DeltaDiskFormat diskFormat, int grainSizeKb,
         String vmProfileId, String diskProfileId, Integer orideNumCpu, Integer orideRamInMB)
   {
      // The resource pool moid goes to the base class and is also kept locally for the
      // createClone55 call.
      super(parentTask, vcSubsystem, resourcePoolMoId);

      // Installed before any other setup so the callback is bound to this action by the time
      // execute can run.
      vcCallback = new CreateCloneCallback(this);
      Assert.that(!StringUtils.isEmpty(vmName), "Null param: " + "vmName");

      if (logger.isDebugEnabled())
      {
         logger.debug("Creating a new CreateCloneAction for Task " + parentTask);
      }

      // Weighted at 100 shares, against 1 for the sweepability check and 5 for folder creation.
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
      this.orideRamInMB = orideRamInMB;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      // Any ActionInParam other than ExecuteParam fails here rather than with a ClassCastException
      // at the cast below.
      Assert.notNull(actionParams, "ActionInParam is null");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
            + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;
      Assert.that(!StringUtils.isEmpty(param.getSourceVmMoId()), "Source Vm MoId must be set before calling this method.");
      Assert.that(!StringUtils.isEmpty(param.getSourceVmSsMoId()), "Set VM Snapshot Id before calling this method.");
      Assert.that(!StringUtils.isEmpty(param.getFolderMoId()), "Set VM Folder MoId before calling this method.");
      // Guards against starting a clone for an action whose result is already Canceled.
      Assert.that(getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a canceled action.");

      if (logger.isDebugEnabled())
      {
         logger.debug("Going to execute action CreateCloneAction");
      }

      // Thin provisioning is derived from the delta format: nativeFormat gives false, while any
      // other value, or a null diskFormat, gives true.
      boolean isThinProvisioned = diskFormat != VirtualDisk.DeltaDiskFormat.nativeFormat;

      // Fill-in the extra config from the execute parameters
      Map<VcConstants.ExtraConfigKey, String> extraConfigMap = param.getExtraConfig();

      // Turns the keyed map into the OptionValue array that createClone55 accepts.
      OptionValue[] extraConfig = VcUtil.constructExtraConfigs(extraConfigMap);
      
      // Create a Clone
      mVcSubsystem.createClone55(vmName, param.getSourceVmMoId(), param.getSourceVmSsMoId(),
            param.getFolderMoId(), datastoreMoId, resourcePoolMoId, hostMoId, isThinProvisioned,
            diskMoveOptions, diskFormat, grainSizeKb, vmProfileId, diskProfileId, extraConfig,
            orideNumCpu, orideRamInMB, vcCallback);
   }

   public String getResultCloneVmMoId()
   {
      return resultCloneMoId;
   }
   
   @Override
   protected void handleVcResult(VcTaskStatus status, Object result, RetryOperation retryOperation)
   {
      // Clone creation is never retried, whatever the status.
      retryOperation.retry = false;
      if (status == VcTaskStatus.Success)
      {
         // On success the result must be a non-null, non-empty String moid; a missing or
         // wrong-typed result fails the asserts.
         Assert.notNull(result, "Linked Clone VM's dsPath is null on success");
         Assert.that(result instanceof String,
               "Unexpected VC result object, expecting String, got: " +
                     result.getClass().getName());
         // Kept for getResultCloneVmMoId, which later actions in the task read to find the new VM.
         resultCloneMoId = (String) result;
         Assert.that(!StringUtils.isEmpty(resultCloneMoId), "Empty VM moid");
         logger.info("Linked Clone created with moid:" + resultCloneMoId);
      }
   }
}
