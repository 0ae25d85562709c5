/*
 * Asks vCenter to take an agent's host out of maintenance mode with a 3600-second timeout, and
 * blocks until the vCenter task ends.
 */
package com.vmware.eam.task.issue;

import com.vmware.eam.AgentImpl;
import com.vmware.eam.issue.IssueUtils;
import com.vmware.eam.task.Task;
import com.vmware.eam.util.Format;
import com.vmware.eam.vc.VcListener;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.impl.eam.issue.HostInMaintenanceModeImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import org.apache.log4j.Logger;

public class ExitMaintenanceMode extends Task {
   private final AgentImpl _agent;

   private static final Logger _log = Logger
         .getLogger(ExitMaintenanceMode.class.getName());

   public ExitMaintenanceMode(AgentImpl agent) {
      super();
      _agent = agent;
   }

   @Override
   public void run() {
      try {
         _log.info(Format.format(_agent.getVcHostSystem().getHost())
               + " exiting maintenance mode.");
         exitMaintenanceMode();
         setCompleted();
      } catch (Throwable e) {
         // Any failure, including one while logging, raises a HostInMaintenanceMode issue for the
         // agent through createVmIssue and marks the task errored. Unlike
         // ChangeHostMaintenanceModeTask, there is no early return when the host is already out of
         // maintenance mode.
         Issue issue = IssueUtils.createVmIssue(HostInMaintenanceModeImpl.class, _agent);
         _agent.getIssueHandler().addUniqueIssue(issue);
         setError();
      }
   }

   private void exitMaintenanceMode() throws Exception {
      ManagedObjectReference taskRef = _agent.getVcHostSystem().getHost()
            .exitMaintenanceMode(1 * 60 * 60);
      VcListener.getInstance().waitForTask(taskRef);
   }
}
