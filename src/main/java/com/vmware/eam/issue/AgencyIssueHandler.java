/*
 * Tracks the issues of one agency and resolves them, either here or by passing each one to the
 * agent it names. When an agent's issue handler reports a change, the agency is told which agent
 * changed, and the OrphanedAgency issue is kept in step with whether the agency is orphaned.
 * resolve uses getIssueArrays to split the keys into known issues and unknown keys, then sends
 * each issue on by its kind. handleScopeReduced removes one compute resource from the agency's
 * scope and keeps retrying the update, each time dropping the references that the update reports
 * as unknown.
 */
package com.vmware.eam.issue;

import com.vmware.eam.AgencyImpl;
import com.vmware.eam.AgentImpl;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Pair;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.OrphanedAgency;
import com.vmware.vim.binding.impl.eam.Agency_Impl;
import com.vmware.vim.binding.impl.eam.issue.OrphanedAgencyImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Collection;
import java.util.Set;

/**
 * Handles an agency's issues.
 */
public class AgencyIssueHandler extends IssueHandler {
   /**
    * The agency whose issues are held here; issuesChanged, resolve and handleScopeReduced all call
    * back into it.
    */
   private final AgencyImpl _agency;

   public AgencyIssueHandler(AgencyImpl agency) {
      _agency = agency;
   }

   @Override
   public void issuesChanged(IssueHandler issueHandler,
                               Collection<Issue> newIssues,
                               Collection<Issue> removedIssues) {
      // Only changes from an agent's handler name an agent; for any other handler only the
      // orphaned check below runs.
      if (issueHandler instanceof AgentIssueHandler) {
         _agency.issuesChanged(((AgentIssueHandler)issueHandler).getAgent());
      }
      // OrphanedAgency is added at most once, and only while the agency is orphaned. Once it is
      // no longer orphaned, any OrphanedAgency is removed.
      if (_agency.isOrphaned()) {
         if (_agency.isOrphaned() && ! hasIssue(OrphanedAgency.class)) {
            addUniqueIssue(IssueUtils.createAgencyIssue(OrphanedAgencyImpl.class, _agency));
         }
      } else {
         removeUniqueIssue(OrphanedAgency.class);
      }
   }

   /**
    * Resolves the given issues.
    * @return the keys of issues that are not known, or null if no keys were given
    */
   @Override
   public int[] resolve(int[] issueKeys) {

      if (issueKeys == null || issueKeys.length == 0) {
         return null;
      }

      // getIssueArrays splits the keys into issues held here and keys not found; for example, keys
      // {3, 9} with only issue 3 held give issues [3] and unknown [9].
      Pair<Issue[], int[]> pair = getIssueArrays(issueKeys);
      Issue[] issues = pair.getFirst();
      int[] unknownIssueIds = pair.getSecond();
      _log.info("Resolving " + _agency +  ": issues=" + Format.format(issueKeys) +
               ", unknown=" + Format.format(unknownIssueIds));

      // When none of the keys matched, the unknown keys are returned with nothing resolved.
      if (issues == null || issues.length == 0) {
         return unknownIssueIds;
      }

      for (Issue issue : issues) {
         if (issue instanceof ExtensibleIssue) {

            ExtensibleIssue ei = (ExtensibleIssue)issue;
            // An extensible issue with no agent belongs to the agency itself, so it is removed
            // here and the agency is notified with a null agent.
            if (ei.getAgent() == null) {
               removeIssue(issue);
               _agency.issuesChanged(null);
            } else {
               // The agent is found from its managed object reference; if the lookup yields null,
               // the issue is skipped and stays in place.
               AgentImpl agent = (AgentImpl) Utils.lookupObject(ei.getAgent());
               if (agent != null) {
                  agent.resolve(new int[] { issue.getKey() });
               }
            }
         } else if (issue instanceof AgentIssue) {
            AgentIssue agentIssue = (AgentIssue) issue;
            AgentImpl ai = (AgentImpl) Utils.lookupObject(agentIssue.getAgent());
            if (ai != null) {
               ai.resolve(new int[] { issue.getKey() });
            }
         } else if (issue instanceof AgencyIssue) {
            resolveAgencyIssue((AgencyIssue) issue);
         } else {
            _log.error("Not handled issue: " + issue);
            assert(false);
         }
      }

      return unknownIssueIds;
   }

   /**
    * Remediable issues and OrphanedAgency are left alone; OrphanedAgency is removed only by
    * issuesChanged, once the agency stops being orphaned.
    */
   private void resolveAgencyIssue(AgencyIssue issue) {
      // Only non-remediable issues other than OrphanedAgency are removed here
      if (!Utils.isRemediable(issue) && !(issue instanceof OrphanedAgency)) {
         // An issue that is not held here is ignored.
         if (!hasIssue(issue)) {
            return;
         }

         // Removal goes by the issue's class, not by the instance.
         removeUniqueIssue(issue.getClass());
      }
   }

   /**
    * Handles RemoveComputeResource to agency
    * @param moRef
    */
   public void handleScopeReduced(ManagedObjectReference moRef) {
      // if mo ref was deleted from VC, we need to reconfigure agent scope.
      Agency.ComputeResourceScope scope = (Agency.ComputeResourceScope) _agency.getConfig().getScope();
      // The current scope is copied into a set so that the removed reference and any unknown ones
      // can be taken out.
      Collection<ManagedObjectReference> moRefs =
                        Utils.asSet(scope.getComputeResource());

      // A null moRef skips the removal, so the loop only re-applies the current scope.
      if (moRef != null) {
         moRefs.remove(moRef);
      }

      // The new config sets only the scope.
      Agency.ConfigInfo config = new Agency_Impl.ConfigInfoImpl();
      // Each pass retries the update with the reduced scope. The loop ends when the update
      // succeeds or fails with an invalid URL or invalid agent configuration.
      while (true) {
         config.setScope(new Agency_Impl.ComputeResourceScopeImpl(moRefs.toArray(new ManagedObjectReference[0])));

         try {
            _agency.update(config);
            return;
         } catch (InvalidAgencyScope e) {
            // For example, with scope {A, B, C}, if the update reports B as unknown, the next pass
            // submits {A, C}.
            Set<ManagedObjectReference> set = Utils.asSet(e.getUnknownComputeResource());
            _log.info("Agency scope reduced. Unknown mo-refs:\n" + Format.format(set));
            moRefs.removeAll(set);
            // repeat
         } catch (InvalidUrl e) {
            _log.warn("Invalid URL. Ignore for now:\n" + Format.format(e));
            return;
         } catch (InvalidAgentConfiguration e) {
            assert(false);
            return;
         }
      }
   }

   @Override
   public String toString() {
      return "AgencyIssueHandler:" + _agency;
   }
}
