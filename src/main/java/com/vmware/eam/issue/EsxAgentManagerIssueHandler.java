/*
 * Holds manager-wide issues of the UnknownAgentVm kind and reacts to VMs and extensions going
 * away. When a VM leaves, its matching issue is removed. Resolving such an issue removes it and
 * hands a power-off-and-destroy task for its VM to the task manager. handleVmLeave and resolve
 * both run under the lock from EamLock. When an extension is removed, each agency whose solution
 * id equals the extension key is scheduled for destruction.
 */
package com.vmware.eam.issue;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.task.Task;
import com.vmware.eam.task.TaskManager;
import com.vmware.eam.task.issue.PowerOffAndDestroyVm;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Pair;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.UnknownAgentVm;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Handles EAM-specific issues
 */
public class EsxAgentManagerIssueHandler extends IssueHandler {
   /**
    * Runs the VM destruction tasks that resolve creates.
    */
   final private TaskManager _taskManager;

   public EsxAgentManagerIssueHandler(TaskManager taskManager) {
      _taskManager = taskManager;
   }

   /**
    * Left empty: changes reported by other handlers need no action here.
    */
   @Override
   public void issuesChanged(IssueHandler issueHandler,
                             Collection<Issue> newIssues,
                             Collection<Issue> removedIssues) {
   }

   /**
    * Handle VM leave event.
    * @param moRef
    */
   public void handleVmLeave(ManagedObjectReference moRef) {
      // This is the same lock that resolve takes, so a VM leaving and the resolving of its issue
      // never walk the issue list at the same time.
      synchronized (EamLock.lock(this, _lock)) {
         _log.info("Handling VM leave: " + Format.format(moRef));
         for (Issue issue : getIssues()) {
            if (!(issue instanceof UnknownAgentVm)) {
               continue;
            }
            UnknownAgentVm uavIssue = (UnknownAgentVm) issue;
            // The loop stops at the first match, so each call removes at most one issue.
            if (moRef.equals(uavIssue.getVm())) {
                  removeIssue(uavIssue);
                  break;
            }
         }
      }
   }

   /**
    * Resolves the given EAM issues.
    * @param eamIssueKeys
    * @return the keys of issues that are not known, or null if no keys were given
    */
   @Override
   public int[] resolve(int[] eamIssueKeys) {
      // Empty or null input returns null without taking the lock.
      if (eamIssueKeys == null || eamIssueKeys.length == 0) {
         return null;
      }

      synchronized (EamLock.lock(this, _lock)) {
         Pair<Issue[], int[]> pair = getIssueArrays(eamIssueKeys);
         Issue[] issues = pair.getFirst();
         int[] unknownIssueIds = pair.getSecond();
         _log.info("Resolving EAM issues " + this + ": issues=" + Format.format(eamIssueKeys)
               + ", unknown=" + Format.format(unknownIssueIds));

         if (issues == null  || issues.length == 0) {
            return unknownIssueIds;
         }

         // Only UnknownAgentVm issues are acted on; any other kind is logged and left in place.
         for (Issue issue : issues) {
            if (issue instanceof UnknownAgentVm) {

               // Remove the issue before scheduling destruction of the VM.
               removeIssue(issue);

               // The task gets the VM reference from the issue.
               Task task = new PowerOffAndDestroyVm(((UnknownAgentVm)issue).getVm());
               _taskManager.execute(task);
            } else {
               _log.error("Resolving unknown issue: " + Format.format(issue));
            }
         }

         return unknownIssueIds;
      }
   }

   /**
    * Remove agencies for removed extension
    * @param extensionKey
    */
   public void handleExtensionLeave(String extensionKey) {
      _log.info("Extension removed with key " + extensionKey +
               ". Destroying all agencies created by that extension");

      // Build list of all agencies with removed extension key
      Collection<AgencyImpl> removeAgencies = new ArrayList<AgencyImpl>();
      // Matching agencies are gathered first and destroyed in a second loop, so no destruction is
      // scheduled while the collection from getAllAgencies is being iterated.
      for (AgencyImpl agency : EsxAgentManagerImpl.getInstance().getAllAgencies()) {
         if (agency.getSolutionId().equals(extensionKey)) {
            removeAgencies.add(agency);
         }
      }

      // Destroy all agencies for removed extension key
      for (AgencyImpl agency : removeAgencies) {
         agency.scheduleAgencyDestruction();
      }

   }

   @Override
   public String toString() {
      // A fixed name, since there is a single manager-wide handler and no per-object state to
      // show.
      return "EsxAgentManagerIssueHandler";
   }
}
