package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.IssueException;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.issue.VmPoweredOn;
import com.vmware.vim.binding.impl.eam.issue.VmPoweredOnImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import org.apache.log4j.Logger;

/**
 * Powers off the agent VM. It tries a guest shutdown first and falls back to a hard power off.
 */
public class PowerOffVmTask extends AgentTask {

   private static final Logger _log = Logger.getLogger(PowerOffVmTask.class.getName());

   private final AgentImpl _agent;
   private final ManagedObjectReference _vmRef;
   private final String _vmName;

   public PowerOffVmTask(AgentImpl agent, ManagedObjectReference vmRef,
      String vmName) {

      _agent = agent;
      _vmRef = vmRef;
      _vmName = vmName;
   }

   @Override
   public AgentImpl getAgent() {
      return _agent;
   }

   @Override
   public void run() {
      try {
         powerOff();
         // Set task as completed.
         setCompleted();

         // Post the vm powered off event
         VcEventManager.getInstance().postAgentVmPoweredOffEvent(_agent, _vmName, _vmRef);

      } catch (ManagedObjectNotFound e) {
         _log.warn("VM was deleted:\n" + Format.format(e));
         setAgentVmPowerState(VirtualMachine.PowerState.poweredOff);
         setCompleted();
      } catch (Throwable e) {
         _log.error("Failed to power off " + Format.format(_vmRef) + ":\n" + Format.format(e));
         if (e instanceof IssueException) {
            _agent.getIssueHandler().addUniqueIssue(((IssueException) e).getIssue());
         } else {
            VmPoweredOn issue = (VmPoweredOn) IssueUtils.createVmIssue(VmPoweredOnImpl.class, _agent);
            _agent.getIssueHandler().addUniqueIssue(issue);
         }
         setError();
      }
   }

   public void powerOff() throws Exception {
      // _vmRef is missing if the agent VM was not deployed.
      if (_vmRef == null) {
         _log.error("Cannot power agent off - it is not deployed");
         return;
      }

      _log.info("Powering off agent on " + _agent.getVcHostSystem().getRef().getValue() +
         ": " + Utils.toMoRefString(_vmRef) + " (" + _agent + ")");

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      VirtualMachine vm = (VirtualMachine)vcc.cast(_vmRef);
      RuntimeInfo vmRuntime = vm.getRuntime();
      // Can't power off a powered off VM.
      if (vmRuntime.getPowerState() == VirtualMachine.PowerState.poweredOff) {
         _log.error("Agent VM is already powered off");
         setAgentVmPowerState(VirtualMachine.PowerState.poweredOff);
         return;
      }

      // Shutdown the guest OS (if possible) or power it off
      boolean doHardPowerOff = false;
      // Any guest shutdown failure, including the timeout, leads to a hard power off,
      // unless the task thread was interrupted.
      if (_agent.isToolsInstalledInAgentVm()) {
         try {
            shutdownGuest(vm);
         } catch (Throwable e) {
            if (Thread.currentThread().isInterrupted()) {
               throw new InterruptedException("Interrupted while waiting for guest shutdown");
            }
            doHardPowerOff = true;
         }
      } else {
         doHardPowerOff = true;
      }
      if (doHardPowerOff) {
         TaskInfo info = VcListener.getInstance().waitForTask(vm.powerOff());
         // Rethrows the task's own error when present, otherwise a generic failure.
         if (info.getState() != TaskInfo.State.success) {
            if(info.getError() == null) {
               throw new Exception("Failed to power off " + _agent + " VM " +
                  Utils.toMoRefString(_vmRef));
            } else {
               throw info.getError();
            }
         }
      }

      setAgentVmPowerState(VirtualMachine.PowerState.poweredOff);
   }

   private void setAgentVmPowerState( VirtualMachine.PowerState vmPowerState ) {
      // Only update the agent if it still points at this VM, so a replaced VM's state is not
      // overwritten.
      if(_agent.getRuntime().getVm().equals(_vmRef)) {
         _agent.setVmPowerState(vmPowerState);
      }
   }

   private void shutdownGuest(VirtualMachine vm) throws VimFault {
      vm.shutdownGuest();
      // Wait 2 minutes for VM to be powered off
      final int TIMEOUT = 120;
      // Polls the agent's recorded power state once per second, 120 times, about 2 minutes.
      // An interrupt restores the interrupt flag and stops polling.
      for (int i = 0; i < TIMEOUT; i++) {
         try {
            Thread.sleep(1 * 1000);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VimFault();
         }
         if (_agent.getRuntime().getVmPowerState() == VirtualMachine.PowerState.poweredOff) {
            return;
         }
      }
      // Shutdown guest timed out; the caller falls back to a hard power off
      throw new VimFault();
   }
}
