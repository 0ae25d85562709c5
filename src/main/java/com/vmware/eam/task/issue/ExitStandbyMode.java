/*
 * Brings an agent's host out of standby mode; if anything throws, it records a HostInStandbyMode
 * issue for the agent and marks the task errored.
 */
package com.vmware.eam.task.issue;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.Task;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.issue.HostInStandbyModeImpl;

public class ExitStandbyMode extends Task {
   private final AgentImpl _agent;

   public ExitStandbyMode(AgentImpl agent) {
      super();
      _agent = agent;
   }

   @Override
   public void run() {
      try {
         exitStandbyMode();
         setCompleted();
      } catch (Throwable e) {
         Issue issue = IssueUtils.createVmIssue(HostInStandbyModeImpl.class, _agent);
         _agent.getIssueHandler().addUniqueIssue(issue);
         setError();
      }
   }

   private void exitStandbyMode() {
      // A host already out of standby needs no call, and the task still completes.
      if (_agent.getVcHostSystem().isOutOfStandbyMode())
         return;
      _agent.getVcHostSystem().exitStandbyMode();
   }
}
