/*
 * Destroys one agent VM in vCenter through a retried call, then, if the VM is still the agent's
 * current VM, clears the agent's VM fields, and drops the VM from the datastore manager. run posts
 * an agent-VM-deleted event on success; on any failure it adds a VmOrphaned issue to the agent and
 * marks the task as errored.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcConnection;
import com.vmware.eam.vc.VcDatastoreManager;
import com.vmware.eam.vc.VcEventManager;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.issue.VmCorrupted;
import com.vmware.vim.binding.eam.issue.VmOrphaned;
import com.vmware.vim.binding.impl.eam.issue.VmOrphanedImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;

import java.util.concurrent.Callable;

import org.apache.log4j.Logger;

/**
 * Task that can be used to delete agent VMs (from VC).
 *
 */
public class DeleteVmTask extends AgentTask {

   private static final Logger _log = Logger.getLogger(DeleteVmTask.class.getName());

   private final AgentImpl _agent;

   /**
    * Can differ from the agent's current VM; deleteVm checks this before it resets the agent's
    * fields.
    */
   private final ManagedObjectReference _vmRef;

   public DeleteVmTask(AgentImpl agent, ManagedObjectReference vmRef) {

      _agent = agent;
      _vmRef = vmRef;
   }

   @Override
   public AgentImpl getAgent() {

      return _agent;
   }

   @Override
   public void run() {

      try {

         // Read before deleteVm runs, so the event gets the name from before the agent's VM fields
         // are reset.
         String vmName = _agent.getRuntime().getVmName();
         deleteVm();
         setCompleted();
         VcEventManager.getInstance().postAgentVmDeletedEvent(_agent, vmName);
      }
      catch (Throwable t) {
         _log.error("An error occurred while deleting VM: " + t.getMessage());
         // addUniqueIssue is used, so a repeated failure adds the orphaned-VM issue only once.
         VmOrphaned issue = (VmOrphaned) IssueUtils.createVmIssue(VmOrphanedImpl.class, _agent);
         _agent.getIssueHandler().addUniqueIssue(issue);
         setError();
      }
   }

   private void deleteVm() throws Exception {

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      final VirtualMachine vm = (VirtualMachine)vcc.cast(_vmRef);

      String errorMessage = "Failed to delete " + _agent + " VM " + Format.format(_vmRef) + ".";

      // The destroy call is wrapped in a Callable and retried through Utils.retry, which is given
      // errorMessage and the logger.
      Utils.retry(24, 5000, _log, errorMessage, new Callable<Void>() {

         @Override
         public Void call() throws Exception {

            try {
               TaskInfo taskInfo = VcListener.getInstance().waitForTask(vm.destroy());
               if (taskInfo.getState() != TaskInfo.State.success) {
                  // A finished vCenter task that did not succeed is turned into an exception, so
                  // the retry counts it as a failed attempt.
                  throw new RuntimeException(taskInfo.getError().getMessage());
               }
            }
            catch (ManagedObjectNotFound e) {
               _log.info("VM already deleted");
            }

            return null;
         }
      });

      // Fields are reset only when the agent still points at this VM, so deleting an older VM
      // leaves the fields of its current VM alone.
      if (_vmRef.equals(_agent.getRuntime().getVm())) {
         _agent.setVmIpAndMoRef(null, null);
         _agent.setEsxAgentResourcePoolAndFolder(null, null);
         _agent.setVmPowerState(VirtualMachine.PowerState.poweredOff);
         _agent.getIssueHandler().removeUniqueIssue(VmCorrupted.class);
      }

      VcDatastoreManager.getInstance().removeVm(_vmRef);
   }
}
