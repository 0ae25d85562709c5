/*
 * Powers off a VM if it is powered on, then destroys it, waiting on each vCenter task in turn.
 * When that fails, it looks the VM up again. If the VM still exists, an UnknownAgentVm issue
 * against the VM's host is added to the manager-wide issue handler and the task is marked errored.
 */
package com.vmware.eam.task.issue;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.Task;
import com.vmware.eam.util.Format;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.issue.UnknownAgentVm;
import com.vmware.vim.binding.impl.eam.issue.UnknownAgentVmImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import org.apache.log4j.Logger;

public class PowerOffAndDestroyVm extends Task {
   private static final Logger _log = Logger.getLogger(PowerOffAndDestroyVm.class
         .getName());
   private final ManagedObjectReference _vmRef;

   public PowerOffAndDestroyVm(ManagedObjectReference vmRef) {
      super();
      _vmRef = vmRef;
   }

   @Override
   public void run() {
      try {
         powerOffAndDestroyVm();
         setCompleted();
      } catch (ManagedObjectNotFound e) {
         // VM has already been deleted? Then let it slide.
      } catch (Throwable e) {
         // Reached for any failure other than ManagedObjectNotFound. A ManagedObjectNotFound
         // during the first attempt ends run without marking the task completed or errored.
         _log.error("Failed to power off and delete VM: " + _vmRef + ". Reason: "
               + e.getMessage());
         try {
            // Check if the VM exists. If it does, create an unknownVM issue and set
            // task to error.
            VcConnection vcc = EsxAgentManagerImpl.getInstance()
                  .shareVCenterConnection();
            VirtualMachine vm = (VirtualMachine) vcc.cast(_vmRef);
            final UnknownAgentVm issue = (UnknownAgentVm) IssueUtils.createHostIssue(
                  UnknownAgentVmImpl.class, vm.getRuntime().getHost());
            issue.setVm(vm._getRef());
            EsxAgentManagerImpl.getInstance().getIssueHandler().addIssue(issue);
            setError();
         } catch (ManagedObjectNotFound mnf) {
            // VM does not exist. Task done.
         }
      }
   }

   private void powerOffAndDestroyVm() throws VimFault {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = (VirtualMachine) vcc.cast(_vmRef);
      RuntimeInfo runtime = vm.getRuntime();
      if (runtime.getPowerState() == VirtualMachine.PowerState.poweredOn) {
         // Destroy waits for any power-off task to finish first.
         VcListener.getInstance().waitForTask(vm.powerOff());
      }
      VcListener.getInstance().waitForTask(vm.destroy());
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "(" + Format.format(_vmRef) + ")";
   }
}
