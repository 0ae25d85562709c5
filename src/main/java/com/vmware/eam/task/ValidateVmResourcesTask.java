/*
 * Checks that a freshly deployed agent VM's configuration fits the resources of the host's parent
 * compute resource. run() calls validateResources and marks the task completed, or logs and marks
 * it errored when anything is thrown. When validation raises an issue, the VM is deleted, and the
 * issue is recorded on the agent and then rethrown.
 */
package com.vmware.eam.task;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.IssueException;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.VcComputeResource;
import com.vmware.eam.vc.VcConnection;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.apache.log4j.Logger;

/**
 * Task to validate VM resources are correct for agent.
 */
public class ValidateVmResourcesTask extends AgentTask
{
   private static final Logger _log =
      Logger.getLogger(ValidateVmResourcesTask.class.getName());

   private final AgentImpl _agent;
   private final ManagedObjectReference _vmRef;

   public ValidateVmResourcesTask(AgentImpl agent, ManagedObjectReference vmRef)
   {
      _agent = agent;
      _vmRef = vmRef;
   }

   @Override
   public AgentImpl getAgent()
   {
      return _agent;
   }

   @Override
   public void run()
   {
      try
      {
         validateResources();

         setCompleted();
      }
      catch (Throwable e)
      {
         _log.error("Failed to validate VM resources for " + _agent + " and " +
                    Utils.toMoRefString(_vmRef) + ": " + e.getMessage());

         setError();
      }
   }

   private void validateResources() throws IssueException
   {
      assert _vmRef != null;

      VcConnection vcc =
         EsxAgentManagerImpl.getInstance().shareVCenterConnection();

      VirtualMachine vm = (VirtualMachine) vcc.cast(_vmRef);
      // A VM that cannot be resolved, or one with no config, is not validated; the method returns
      // normally, so run() marks the task completed.
      if (vm == null) {
         return;
      }

      ConfigInfo config = vm.getConfig();
      if (config == null) {
         return;
      }

      try {
         VcComputeResource vcParent = _agent.getVcHostSystem().getParent();
         vcParent.validateResources(_agent, _vmRef, config);
      }
      catch (IssueException issueException) {
         // A VM that fails validation is not kept; it is deleted on its own thread, which is
         // joined below.
         DeleteVmTask deleteTask = new DeleteVmTask(_agent, _vmRef);

         new Thread(deleteTask).start();

         // Wait until the delete task completes before reporting the issue.
         deleteTask.join();

         _agent.getIssueHandler().addUniqueIssue(issueException.getIssue());

         // Rethrowing lands in run()'s catch, which logs the failure and calls setError.
         throw issueException;
      }
   }
}
