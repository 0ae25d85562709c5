/*
 * Undoes a misplacement of an agent VM reported by an issue, moving the VM back into the agent's
 * resource pool or folder depending on the issue's type. After a successful move the matching
 * issue is removed and the agent's goal is re-checked. If a move throws, the issue is added back
 * and the error propagates to run, which marks the task errored.
 */
package com.vmware.eam.task.issue;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.task.AgentTask;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.VmWrongFolder;
import com.vmware.vim.binding.eam.issue.VmWrongResourcePool;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidFolder;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.apache.log4j.Logger;

public class MoveVmBackTask extends AgentTask {
   private static final Logger _log = Logger.getLogger(MoveVmBackTask.class.getName());

   private final AgentImpl _agent;
   private final Issue _issue;

   public MoveVmBackTask(AgentImpl agent, Issue issue) {
      super();
      _agent = agent;
      _issue = issue;
   }

   @Override
   public AgentImpl getAgent() {
      return _agent;
   }

   @Override
   public void run() {
      try {
         moveVmBack();
         setCompleted();
      } catch (Throwable e) {
         setError();
      }
   }

   private void moveVmBack() throws Throwable {
      // Resource-pool issues are tested before folder issues. Any other issue type is only logged,
      // and run still marks the task completed.
      if (Utils.isSubType(VmWrongResourcePool.class, _issue.getClass())) {
         try {
            moveVmBackToResourcePool();
         } catch (Throwable e) {
            // Re-adding the issue keeps the problem reported when the move fails.
            _agent.getIssueHandler().addUniqueIssue(_issue);
            throw e;
         }
      } else if (Utils.isSubType(VmWrongFolder.class, _issue.getClass())) {
         try {
            moveVmBackToFolder();
         } catch (Throwable e) {
            _agent.getIssueHandler().addUniqueIssue(_issue);
            throw e;
         }
      } else {
         _log.error("Unknown issue: " + _issue);
      }
   }

   private void moveVmBackToResourcePool() throws DuplicateName,
         InsufficientResourcesFault, InvalidFolder, InvalidState {
      VirtualMachine vm = _agent.getVm();
      if (vm == null) {
         return;
      }
      ManagedObjectReference parent = vm.getParent();
      // Resource pool of vm in vc:
      ManagedObjectReference resourcePool = vm.getResourcePool();
      ResourcePool esxRp = _agent.getResourcePool();
      // The VM's pool as vCenter sees it is compared with the agent's pool by reference, and a
      // match means there is nothing to move.
      if (resourcePool.equals(esxRp._getRef())) {
         // vm is already in the correct resource pool. Return immediately:
         return;
      }
      esxRp.moveInto(new ManagedObjectReference[]{vm._getRef()});
      _agent.getIssueHandler().removeUniqueIssue(VmWrongResourcePool.class);
      // A VM with no parent folder is also moved into the agent folder. That path calls checkGoal
      // itself, so checkGoal runs once either way.
      if (parent == null) {
         moveVmBackToFolder();
      } else {
         _agent.checkGoal();
      }
   }

   private void moveVmBackToFolder() throws DuplicateName, InvalidFolder, InvalidState {
      VirtualMachine vm = _agent.getVm();
      if (vm == null) {
         return;
      }
      Folder esxAgentFolder = _agent.getFolder();
      ManagedObjectReference parent = vm.getParent();
      // A null parent skips the comparison, so the VM is moved into the agent folder.
      if (parent != null) {
         if (parent.equals(esxAgentFolder._getRef())) {
            // vm is already in the correct folder. Return immediately:
            return;
         }
      }
      esxAgentFolder.moveInto(new ManagedObjectReference[]{vm._getRef()});
      _agent.getIssueHandler().removeUniqueIssue(VmWrongFolder.class);
      _agent.checkGoal();
   }
}
