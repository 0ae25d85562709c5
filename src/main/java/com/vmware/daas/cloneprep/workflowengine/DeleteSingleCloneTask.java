package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.DestroyEntityAction;
import com.vmware.daas.cloneprep.action.RemoveFromAdDomainAction;
import com.vmware.daas.cloneprep.action.ShutdownVmAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.action.WaitThenPowerOffCloneAction;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPEntityNotFoundException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Deletes one clone, found by its uuid. Links run in the order added: set the cleanup flag, shut
 * down, wait for power off, destroy, then the optional AD removal.
 */
public class DeleteSingleCloneTask extends SingleCloneTask {
   private final IVcSubsystem vcSubsystem;

   /**
    * ctor for DeleteSingleCloneTask Input - Request object - vcSystem object -
    * AD config object - clone uuid - should we try to retain ad account?
    *
    * Various actionable links that get executed 1. Set cleanup extraconfig
    * flag on the vm 2. Shutdown the vm 3. Wait for the vm to power off
    * 4. Delete vm 5. Remove from Ad
    *
    * Remove from Ad is not built if the request is an out-of-band AD
    * operation or if the retain Ad account flag is set to true.
    *
    *
    * @param request
    * @param vcSystem
    * @param adSpec
    * @param cloneUUID
    * @param preserveAdAccount
    * @throws CPException
    */
   public DeleteSingleCloneTask(Request request,
                                IVcSubsystem vcSystem,
                                AdConfig.AdConnectionSpec adSpec,
                                String cloneUUID,
                                boolean preserveAdAccount) throws CPException {
      // super runs before the null check below, so a null request reaches the superclass
      // constructor before this assert can reject it.
      super(request, cloneUUID);
      Assert.notNull(request, "Request is null.");

      Assert.notNull(vcSystem, "VcSubsystem is null");
      vcSubsystem = vcSystem;

      boolean doAd = true;
      // The out-of-band check comes first. When it holds, preserveAdAccount is ignored and adSpec
      // may be null.
      if (ClonePrepContext.get().isOutOfBandAdOperation()) {
         doAd = false;
      } else if (preserveAdAccount) {
         // The AD account is to be kept, so the AD operations are skipped.
         doAd = false;
      } else {
         // The Ad remove operation is part of normal run mode, thus
         // AdSpec is required.
         Assert.notNull(adSpec, "AdConnectionSpec is required");
      }

      // The lookup runs at construction. An unknown uuid makes the constructor throw
      // CPEntityNotFoundException before any action or lock is set.
      CPVirtualMachine cpVm = vcSubsystem.getVirtualMachineByUUID(cloneUUID);
      if (cpVm == null) {
          throw new CPEntityNotFoundException(
              "Failed to retrieve vm moid based on clone uuid: " + cloneUUID);
      }

      String vmMoId = cpVm.getMoid();

      // Actions that cleanup the clone in the guest OS
      addActionLink(constructActionLinkForCleanup(cpVm));

      // Actions that delete the clone itself
      addActionLink(constructActionLinkToShutdownClone(vmMoId));
      // The wait sits between shutdown and destroy, so destroy is only reached after the power-off
      // wait action has run.
      addActionLink(constructActionLinkToWaitForClonePowerOff(vmMoId));
      addActionLink(constructActionLinkForDestroyVm(vmMoId));

      // Finally, cleanup the ad account
      if (doAd) {
          // The host name is read from the cached vm now, because the AD action runs after the vm
          // has been destroyed.
          String computerName = cpVm.getComputerHostName();
          addActionLink(constructActionLinkForRemoveAdAccount(adSpec, computerName));
      }

      // Set inter-task lock on clone-uuid
      setInterTaskLock(getDeleteSingleCloneLock(cloneUUID));

      // Set task state
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this
         .getClass().getSimpleName());
      // Shares are totalled after every link is added, so the optional AD action is counted only
      // when it was built.
      taskDo.setTotalShares(Util.getTotalShares(getActions()));
      setTaskState(taskDo);
   }

   /*
    * Creates the action to remove the clone from the domain
    */
   private ActionLink constructActionLinkForRemoveAdAccount(AdConfig.AdConnectionSpec adConnSpec,
                                                            String computerName) {
      Assert.notNull(adConnSpec, "Ad spec is null");
      Assert.notNull(computerName, "computerName is null");
      final RemoveFromAdDomainAction removeAdAcctAction =
            new RemoveFromAdDomainAction(this, adConnSpec, computerName, false);
      ActionLink actionLink = new ActionLink(removeAdAcctAction, null, null, null);
      return actionLink;
   }

   private ActionLink constructActionLinkForCleanup(final CPVirtualMachine vm)
      throws CPException {
      final UpdateExtraConfigAction addCleanupFlagAction =
         new UpdateExtraConfigAction(this,
                                       vcSubsystem,
                                       null);
      ActionLink actionLink =
         new ActionLink(addCleanupFlagAction, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
                // Sets the guestinfo cleanup flag; the update is aborted
                // when the vm is already powered off.
                boolean abort = false;
                // Power state is checked when the action is about to run, not at construction.
                // Even when aborting, a param is still returned, with abort set.
                if (vcSubsystem.isVmPoweredOff(vm.getMoid())) {
                    abort = true;
                }

                Map<VcConstants.ExtraConfigKey, String> xconfigToAdd =
                    new HashMap<>();
                xconfigToAdd.put(VcConstants.ExtraConfigKey.GUESTINFO_SHUTDOWN_CLEANUP, "1");

                return new UpdateExtraConfigAction.ExecuteParam(vm, xconfigToAdd, null, abort);
            }
      }, null, null);
      return actionLink;
   }

   /*
    * Creates the action to shutdown the vm.
    */
   private ActionLink constructActionLinkToShutdownClone(final String vmMoId)
      throws CPException {
      final ShutdownVmAction shutdownAction = new ShutdownVmAction(this, vcSubsystem, null);
      ActionLink actionLink =
         new ActionLink(shutdownAction, new PreActionExecute() {
            @Override public ActionInParam invoke() throws CPException {
               return new ShutdownVmAction.ExecuteParam(vmMoId);
            }
         }, null, null);
      return actionLink;
   }

   /*
    * Creates the action to wait for clone to power off
    */
   private ActionLink constructActionLinkToWaitForClonePowerOff(final String vmMoId) {
      WaitThenPowerOffCloneAction waitForPowerOff = new WaitThenPowerOffCloneAction(this, vcSubsystem, null);
      ActionLink actionLink =
         new ActionLink(waitForPowerOff, new PreActionExecute() {
            @Override public ActionInParam invoke() throws CPException {
               return new WaitThenPowerOffCloneAction.ExecuteParam(vmMoId);
            }
         }, null, null);

      return actionLink;
   }

   /*
    * Creates the action to destroy the vm
    */
   private ActionLink constructActionLinkForDestroyVm(final String vmMoId) {
      Assert.notNull(vmMoId, "Vm MoId is null");
      final DestroyEntityAction deleteAction =
         new DestroyEntityAction(this, vcSubsystem, null);
      ActionLink actionLink =
         new ActionLink(deleteAction, new PreActionExecute() {
            @Override public ActionInParam invoke() throws CPException {
               return new DestroyEntityAction.ExecuteParam(vmMoId, MoType.VIRTUAL_MACHINE);
            }
         }, null, null);

      return actionLink;
   }

   /**
    * A WRITE lock keyed by clone uuid. contendsOn compares classes with ==, so only these four
    * exact classes conflict; subclasses and all other task types do not.
    */
   private static LockManager.InterTaskLock getDeleteSingleCloneLock(String cloneUUID) {
      return new LockManager.InterTaskLock(cloneUUID,
                               LockManager.InterTaskLock.LOCK_TYPE.WRITE,
                               DeleteSingleCloneTask.class) {
         @Override protected boolean contendsOn(LockManager.InterTaskLock otherLock) {
             /*
              * The delete-clone task contends with create, delete, power on
              * and resync tasks on the same clone.
              */
            if (otherLock.taskClz == CreateSingleCloneTask.class) {
               return true;
            } else if (otherLock.taskClz == DeleteSingleCloneTask.class) {
               return true;
            } else if (otherLock.taskClz == PowerOnSingleCloneTask.class) {
                return true;
            } else if (otherLock.taskClz == ResyncSingleCloneTask.class) {
                return true;
            } else {
               return false;
            }
         }
      };
   }
}
