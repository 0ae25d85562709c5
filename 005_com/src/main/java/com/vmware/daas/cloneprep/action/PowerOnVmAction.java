/*
 * Powers on one virtual machine through the VC connection and reports the outcome through the
 * action's completion callback. execute reads an ExecuteParam. For vGPU machines it first picks a
 * host, which is either the VM's current host on local-datastore setups or the best GPU host
 * returned by the connection. It then swaps in VgpuPowerOnVmCallback so vGPU slots are committed
 * or released when the task ends. The set of hosts already tried lives on the action instance and
 * execute never clears it, so it carries over between calls on the same action. handleVcResult
 * stops on errors unless a shared-datastore power-on failed for lack of graphics resources.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.LinkFilter;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.InsufficientGraphicsResourcesFault;
import com.vmware.vim25hic.MethodFault;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Powers on the virtual machine
 */
public class PowerOnVmAction extends VcAction {

   private static final CPLogger logger = new CPLogger(PowerOnVmAction.class);

   /**
    * Copied from the parameters in execute and read later by VgpuPowerOnVmCallback, so the
    * callback sees the values from the latest execute call.
    */
   private String vmMoId;

   /**
    * Either taken from the parameters or replaced in the vGPU branch by the selected host or the
    * VM's current host; it can remain null when neither applies.
    */
   private String hostMoId;

   /**
    * vGPU profile taken from the link filter; set only in the vGPU host-selection branch and used
    * when committing slots.
    */
   private String profileId;

   /**
    * When true, vGPU host selection uses the VM's current host and handleVcResult never asks for a
    * retry.
    */
   private boolean isLocalDS;

   /**
    * Completion callback for vGPU power-ons that books or releases the host's vGPU slots for
    * profileId before passing the result to the base callback.
    */
   public class VgpuPowerOnVmCallback extends VcCompletionCallback {

      private VgpuPowerOnVmCallback(VcAction action) {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus result, Object param) {
         try {
            // In fast-refresh mode no slots are committed; the return still passes through
            // finally, so the base callback runs.
            if (isFastRefresh) {
               return;
            }
            CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(vmMoId);
            // On success the cached VM is moved to the chosen host and its slots are committed as
            // used; if the VM is not in the cache, nothing is committed.
            if (result == VcTaskStatus.Success) {
               if (vm != null) {
                  vm.updateHost(hostMoId);
                  vcConnection.commitVGpuSlotsForPowerOn(hostMoId, vm.getMoid(), profileId,
                        true);
               }
            } else {
               // Any non-success result releases the slots with false, keyed by the stored vmMoId
               // so the cached VM is not needed.
               vcConnection.commitVGpuSlotsForPowerOn(hostMoId, vmMoId, profileId, false);
            }
         } catch (Exception cpE) {
            // ignoring exception
            logger.warn("Exception encountered during callback handling", cpE);
         } finally {
            // Runs on every path, including when the slot bookkeeping throws, so the action always
            // receives the task outcome.
            super.invoke(result, param);
         }
      }
   }

   /**
    * Constructors without links leave the filter null, isLocalDS false and, except the vGPU ones,
    * isVgpu false; the vGPU branch of execute reads filter directly, so vGPU callers past the
    * first fast-refresh attempt need a constructor that sets it.
    */
   public static class ExecuteParam implements ActionInParam {
      private String vmMoId;

      private boolean isVgpu;

      private String hostMoId;

      private List<InternalVmLink> fullLinks;

      private LinkFilter filter;

      private boolean isLocalDS;

      public ExecuteParam(String vmMoId, boolean isVgpu) {
         this.vmMoId = vmMoId;
         this.isVgpu = isVgpu;
      }

      public ExecuteParam(String vmMoid, boolean useVgpu, List<InternalVmLink> fullLinks,
                          LinkFilter filter, boolean isLocalStorageDc) {
         // Delegates with a null hostMoid; in a shared-storage vGPU run, execute replaces it with
         // the selected host.
         this(vmMoid, useVgpu, fullLinks, filter, isLocalStorageDc, null);
      }

      public ExecuteParam(String vmMoid, boolean useVgpu, List<InternalVmLink> fullLinks,
                          LinkFilter filter, boolean isLocalStorageDc, String hostMoid) {
         this(vmMoid, useVgpu);
         this.fullLinks = fullLinks;
         this.filter = filter;
         this.isLocalDS = isLocalStorageDc;
         this.hostMoId = hostMoid;
      }

      /**
       * Names a target host without vGPU handling; isVgpu stays false and no links or filter are
       * set.
       */
      public ExecuteParam(String vmMoid, String hostMoid) {
         this.vmMoId = vmMoid;
         this.hostMoId = hostMoid;
      }

      public ExecuteParam(String vmMoId) {
         this(vmMoId, false);
      }

      public String getVmMoId() {
         return this.vmMoId;
      }

      public boolean isVgpu() {
         return isVgpu;
      }

      public String getHostMoId() {
         return hostMoId;
      }

      public List<InternalVmLink> getFullLinks() {
         return fullLinks;
      }

      public LinkFilter getFilter() {
         return filter;
      }
   }

   /**
    * Hosts picked in earlier vGPU attempts, kept in insertion order, capped at three by
    * addToHostTried and passed to host selection on each later call.
    */
   Set<String> hostsTried = new LinkedHashSet<>();

   private final String mVmName;
   private final boolean checkPowerState;
   /**
    * When true, the vGPU attempt made while no host has been tried skips host selection and keeps
    * the default callback.
    */
   private final boolean isFastRefresh;

   public PowerOnVmAction(
           Task parentTask,
           IVcConnection vcConnection,
           String vmName) {
      this(parentTask, vcConnection, vmName, true, null);
   }

   public PowerOnVmAction(
           Task parentTask, IVcConnection vcConnection,
           String vmName, boolean checkPowerState, String rpMoid) {
      this(parentTask, vcConnection, vmName, checkPowerState, rpMoid, false);
   }

   public PowerOnVmAction(
           Task parentTask, IVcConnection vcConnection,
           String vmName,
           boolean checkPowerState, String rpMoid, boolean isFastRefresh) {
      super(parentTask, vcConnection, rpMoid);
      this.mVmName = vmName;
      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new PowerOnVmAction " + "for Task " + parentTask);
      }
      this.mSharesNum = 12;
      this.checkPowerState = checkPowerState;
      this.isFastRefresh = isFastRefresh;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "actionParams is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam executeParam = (ExecuteParam) actionParams;
      Assert.that(StringUtils.isNotEmpty(((ExecuteParam) actionParams).getVmMoId()),
              "Set VM Id before calling this method.");
      this.vmMoId = executeParam.getVmMoId();
      this.hostMoId = executeParam.getHostMoId();
      isLocalDS = executeParam.isLocalDS;

      if (executeParam.isVgpu()) {
         // hostsTried is empty only before the first host is recorded; in local-datastore runs
         // nothing is ever added, so there every fast-refresh call skips selection.
         if (isFastRefresh && hostsTried.isEmpty()) {
            // first fast-refresh attempt: no vGPU host selection
         } else {
            this.profileId = executeParam.filter.vGpuProfileId;
            /**
             * use a VGpu specific callback for matching this vm to a best match host
             * and updating slot info for the respective host and vm
             */
            this.vcCallback = new VgpuPowerOnVmCallback(this);
            CPVirtualMachine vm = vcConnection.getVirtualMachineByMoid(this.vmMoId);
            Assert.notNull(vm, "VM not found: " + this.vmMoId);
            if (executeParam.isLocalDS) {
               // local ds setups would always associate powerOn operation
               // with vm's assigned current host
               hostMoId = vm.getHost();
            } else {
               hostMoId = vcConnection.getBestGPUHostForPowerOn(executeParam.getFullLinks(), vm,
                     executeParam.getFilter(), hostsTried);
               // A null host ends the action with an Error callback carrying the resource message,
               // and no power-on is issued.
               if (hostMoId == null) {
                  // no suitable host found, so fail the power-on operation
                  this.vcCallback.invoke(VcTaskStatus.Error, new CPException("The " +
                          "amount of host memory or graphics resources available in the parent " +
                          "resource pool are insufficient for the power on operation for vm " + vm.getName()));
                  return;
               }
               if (logger.isDebugEnabled()) {
                  logger.debug("Host: " + hostMoId + " selected for powering on vGPU enabled " +
                          "vm " + vm.getName());
               }
               // Recorded only for shared-storage selection, so the next call on this action
               // passes this host in hostsTried.
               addToHostTried(hostMoId);
            }
         }
      }

      // Checked after host selection, so a canceled action may already have added to hostsTried.
      Assert.that(this.getResult() != TaskStateDo.CompletionResult.Canceled, "Executing a " +
              "canceled action.");

      if (logger.isDebugEnabled()) {
         logger.debug("Going to execute action " + this);
      }

      // An already running VM counts as success without a power-on call; with checkPowerState
      // false, the power-on is sent regardless.
      if (checkPowerState && !vcConnection.isVmPoweredOff(vmMoId)) {
         logger.info("VM: " + executeParam.getVmMoId() + " is not powered off.  No op.");
         this.vcCallback.invoke(VcTaskStatus.Success, null);
      } else {
         vcConnection.powerOn(vmMoId, hostMoId, this.vcCallback);
      }
   }

   private void addToHostTried(String hostMoId) {
      // Example: holding A, B and C, adding D evicts A and leaves B, C, D; re-adding a host
      // already present at size three still evicts the oldest first, leaving two entries.
      if (this.hostsTried.size() >= 3) {
         // hostsTried is a LinkedHashSet, so the oldest entry is removed first
         this.hostsTried.remove(this.hostsTried.iterator().next());
      }
      this.hostsTried.add(hostMoId);
   }

   @Override
   protected void handleVcResult(VcTaskStatus result, Object param,
                                 RetryOperation retryOperation) {
      if (StringUtils.isNotEmpty(mVmName) && logger.isDebugEnabled()) {
         logger.debug("Perf:SviPowerOnAction.Done; vmName=" + mVmName);
      }
      // Non-error results leave retryOperation untouched.
      if (result == VcTaskStatus.Error) {
         retryOperation.retry = false;
         // Local-datastore power-ons are never retried, whatever the fault.
         if (!isLocalDS) {
            if (param instanceof CPVcSubsystemException) {
               CPVcSubsystemException vce = (CPVcSubsystemException) param;
               MethodFault fault = vce.getVcFault();
               // Only a graphics-resources fault from vCenter triggers a retry, and it sets
               // fixedDelay.
               if ((Object) fault instanceof InsufficientGraphicsResourcesFault) {
                  retryOperation.retry = true;
                  retryOperation.fixedDelay = true;
               }
            }
         }
      }
   }
}
