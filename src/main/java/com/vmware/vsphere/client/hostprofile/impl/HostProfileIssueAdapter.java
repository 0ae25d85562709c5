/*
 * Reports host-profile issues for a query that names a HostProfile reference. It loads the
 * profile, keeps the HostSystem references among its attached entities, and asks the profile
 * manager of the profile's server for the answer-file status of those hosts. Each host whose
 * status is invalid becomes a WARNING issue, described by a localized message that names the host.
 * Failures in loading the profile, the manager, the statuses or a host are logged and lead to an
 * empty or partial result instead of an exception.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.core.model.monitor.IssueStatus;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.type;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.issue.impl.IssueAdapterBase;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides the issues of the host profile
 */
@type("Issue,HostProfileIssue")
public class HostProfileIssueAdapter extends IssueAdapterBase {

   private static final Log _logger = LogFactory.getLog(HostProfileIssueAdapter.class);
   /**
    * Keys come from the position of the status entry in the query result, so they are unique only
    * within one call.
    */
   private static final String ISSUE_KEY_FORMAT = "hostProfileIssue-%d";
   private static final String HOST_PROFILE_ISSUE_TYPE = "HostProfileIssue";
   private DataService _dataService;

   public HostProfileIssueAdapter(DataService dataService) {
      // The type name passed to the base class matches the HostProfileIssue part of the @type
      // annotation.
      super(HOST_PROFILE_ISSUE_TYPE);
      _dataService = dataService;
   }

   @Override
   protected IssueData[] getIssues(QuerySpec query, RequestContext context) {
      // This zero-length array is both the early-exit result and the type template for toArray at
      // the end.
      IssueData[] result = new IssueData[0];
      Object profileRef = extractEntityFromQuerySpec(query);

      // Only a HostProfile reference is handled; a non-reference or any other type yields no
      // issues.
      if (!(profileRef instanceof ManagedObjectReference)) {
         return result;
      }
      if (!((ManagedObjectReference) profileRef).getType().equals(HostProfile.class.getSimpleName())) {
         return result;
      }

      HostProfile profile;

      try {
         profile = (HostProfile) ManagedObjectUtil.getManagedObject((ManagedObjectReference) profileRef);
      } catch (Exception e) {
         _logger.warn("Could not retrieve host profile.", e);
         return result;
      }

      // Without attached hosts there is nothing to ask about, so the profile manager is never
      // contacted.
      ManagedObjectReference[] entities = getAssociatedHosts(profile);
      if (entities.length == 0) {
         return result;
      }

      Set<IssueData> issues = new HashSet<>();
      ProfileManager profileManager;

      try {
         // The manager is looked up by the server GUID of the profile reference, so statuses come
         // from the server that owns the profile.
         profileManager =
               HostProfileUtils.getProfileManager(profile._getRef().getServerGuid());

         AnswerFileStatusResult[] answerFileStatuses = profileManager.queryAnswerFileStatus(entities);
         if (answerFileStatuses != null && answerFileStatuses.length > 0) {
            // The index is the position in the status array, not in entities: entries 0 and 2
            // being invalid give keys hostProfileIssue-0 and hostProfileIssue-2.
            for (int i = 0; i < answerFileStatuses.length; i++) {
               if (answerFileStatuses[i].status.equals(ProfileManager.AnswerFileStatus.invalid.toString())) {
                  IssueData issue =
                        createHostProfileIssueForIncompleteSetting(String.format(ISSUE_KEY_FORMAT, i),
                                answerFileStatuses[i].host);
                  issues.add(issue);
               }
            }
         }
      } catch (Exception e) {
         // A failure here, even partway through the loop, is only logged; issues added before it
         // are still returned.
         _logger.warn("Could not retrieve host profile manager.", e);
      }

      // Since the template has length zero, toArray allocates a new array sized to the set.
      result = issues.toArray(result);
      return result;
   }

   /**
    * Collects all the hosts in the host profile entity list.
    * @param profile entity
    * @return hosts collection
    */
   private ManagedObjectReference[] getAssociatedHosts(HostProfile profile) {
      ManagedObjectReference[] entities = profile.getEntity();
      // A profile with no entities yields an empty array, which makes getIssues return early.
      if (entities == null) {
         return new ManagedObjectReference[0];
      }

      // The set drops references that are equal and does not keep the order of the entity array.
      Set<ManagedObjectReference> result = new HashSet<>();

      for (int i = 0 ; i < entities.length; i++) {
         if (entities[i].getType().equals(HostSystem.class.getSimpleName())) {
            result.add(entities[i]);
         }
      }

      return result.toArray(new ManagedObjectReference[result.size()]);
   }

   private IssueData createHostProfileIssue(String key, String description,
         IssueStatus issueStatus) {
      IssueData issue = new IssueData();
      issue.key = key;
      issue.issueInfo = new IssueInfo();
      issue.issueInfo.typeDisplayName =
            HostProfileUtils.getLocalizedString("hostProfileIssue.displayName");
      issue.issueInfo.description = description;
      issue.issueInfo.status = issueStatus;
      return issue;
   }

   private IssueData createHostProfileIssueForIncompleteSetting(
         String key, ManagedObjectReference hostRef) {
      String description = "";
      // If the host cannot be loaded or its message cannot be built, the error is logged and the
      // issue is still created with the initial description.
      try {
         HostSystem host = (HostSystem) ManagedObjectUtil.getManagedObject(hostRef);
         description =
               HostProfileUtils.getLocalizedString("issues.hostRequireAdditionalCustomization",
                     host.getName());
      } catch (Exception e) {
         _logger.error(e);
      }

      IssueData issue =
            createHostProfileIssue(key, description, IssueStatus.WARNING);
      return issue;
   }
}
