package com.vmware.eam.impl;

import com.vmware.eam.AgencyIssueData;
import com.vmware.eam.util.EamConnection;
import com.vmware.eam.util.EamUtil;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.issue.AgencyIssue;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.VmIssue;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.vcextension.common.NamedMoRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A property provider that provides the issues associated with ESX agencies.
 * The issues provided by this provider are descriptions with a more complete
 * data set than the original issue objects: referenced hosts and agents are
 * stored together with their names.
 */
public class AgencyIssueProvider implements PropertyProviderAdapter {

   /**
    * The TypeInfo objects used in the registration of the provider's types.
    */
   private final TypeInfo[] providedTypes;

   private final String PROPERTY_ISSUES = "issues";
   private final String PROPERTY_NAME = "name";

   private final DataService _dataService;

   private static final Log _logger = LogFactory
         .getLog(AgencyIssueProvider.class);

   public AgencyIssueProvider(DataService dataService,
         DataServiceExtensionRegistry registry) {
      assert dataService != null;
      this._dataService = dataService;

      // Only the "issues" property of "eam:Agency" is registered. providedTypes must be assigned
      // before the registration call reads it.
      TypeInfo agencyType = new TypeInfo();
      agencyType.type = "eam:Agency";
      agencyType.properties = new String[]{PROPERTY_ISSUES};

      providedTypes = new TypeInfo[]{agencyType};
      registry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   private TypeInfo[] getProvidedTypeInfos() {
      return providedTypes;
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(propertyRequest);
      Object[] objects = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;

      // Missing objects or properties give an empty result set, not an error.
      if (ArrayUtil.isNullOrEmpty(objects)
         || ArrayUtil.isNullOrEmpty(properties)) {
         _logger
               .warn("Property provider adapter got a null or empty list of properties or objects");
         return ResultUtil.newEmptyResultSet();
      }
      // Objects that are not ManagedObjectReference are dropped. They get no result item, only
      // this warning.
      List<ManagedObjectReference> moRefs = EamUtil.filterMoRefs(objects);
      if (moRefs.size() != objects.length) {
         _logger
               .warn("Agency issues requested for object types other than ManagedObjectReference");
      }
      // Grouping by server GUID means one failing server costs only its own agencies. Items from
      // the other servers are still returned.
      Map<String, List<ManagedObjectReference>> agencies = EamUtil
            .moRefPerServer(moRefs);

      List<ResultItem> results = new ArrayList<ResultItem>();
      for (String serverGuid : agencies.keySet()) {
         try {
            List<ResultItem> resultsForServer = getAgencyIssues(serverGuid,
                  agencies.get(serverGuid));
            results.addAll(resultsForServer);
         } catch (Exception ex) {
            _logger.error("Exception getting issues for EAM on VC "
                  + serverGuid + " - The exception is: " + ex);
         }
      }

      ResultSet result = new ResultSet();
      result.items = ArrayUtil.toArray(results, ResultItem.class);
      return result;
   }

   /**
    * Gets the issues associated with the specified agencies.
    *
    * @param serverGuid
    *           : (Non-null) The GUID of the server on which the agencies exist.
    * @param agencyRefs
    *           : (Non-null, may be empty) The list of EAM agency moRefs for
    *           which we want to discover associated issues(if any).
    * @return list of resultItems that contain the issue descriptions
    * @throws Exception
    */
   private List<ResultItem> getAgencyIssues(
         String serverGuid, List<ManagedObjectReference> agencyRefs)
         throws Exception {
      assert !StringUtil.isNullOrEmpty(serverGuid) && agencyRefs != null;

      // The empty list is only read by the caller (addAll), so the shared immutable instance is
      // enough.
      if (agencyRefs.isEmpty()) {
         _logger.warn("Request to get issues for empty list of agencies");
         return Collections.emptyList();
      }

      List<ResultItem> results = new ArrayList<ResultItem>(agencyRefs.size());
      for (ManagedObjectReference agencyRef : agencyRefs) {
         // A separate connection is opened and closed for each agency. An exception for one agency
         // ends the loop, and the remaining agencies of this server get no item.
         EamConnection eamConnection = null;
         try {
            eamConnection = EamConnection.newInstance(serverGuid);
            ManagedObjectReference eamAgencyMoRef =
                  EamUtil.dsToEamMoref(agencyRef);

            Agency agency = eamConnection.getAgency(eamAgencyMoRef);
            Issue[] allIssues = agency.getRuntime().getIssue();
            ResultItem result = null;
            if (ArrayUtil.isNullOrEmpty(allIssues)) {
               // Without issues the agency still gets a result item, with a
               // null value for the issues property.
               result = createResultItem(agencyRef, null, serverGuid);
            } else {
               // filterIssues always puts both keys, so neither get below returns null.
               Map<Class<? extends Issue>, List<Issue>> agencyIssues = filterIssues(allIssues);
               List<AgencyIssueData> issueDescriptions = new ArrayList<AgencyIssueData>();
               List<Issue> issues;
               // Agency issues are added before extensible issues, and the output array keeps that
               // order.
               issues = agencyIssues.get(AgencyIssue.class);
               addAgencyIssues(issues, serverGuid, issueDescriptions);
               issues = agencyIssues.get(ExtensibleIssue.class);
               addExtensibleIssues(issues, serverGuid, issueDescriptions);
               String agencyName =
                     agency.getConfig().agencyName;
               // The agency reference is the data-service moRef the caller passed, not the EAM
               // moRef used for the lookup.
               for (AgencyIssueData issue : issueDescriptions) {
                  issue.agency = new NamedMoRef(agencyRef, agencyName);
               }
               result = createResultItem(agencyRef, issueDescriptions, serverGuid);
            }
            results.add(result);
         } finally {
            EamConnection.tryClose(eamConnection);
         }
      }
      return results;
   }

   /**
    * Store all {@link AgencyIssue} and {@link ExtensibleIssue} agency instances
    * from {@code allIssues} param in separate lists to facilitate further
    * processing and linking to the referenced hosts, vms or agencies.
    *
    * @param allIssues
    *           : all the issues of an agency
    * @return map of issues classified by their type
    */
   private Map<Class<? extends Issue>, List<Issue>> filterIssues(
         Issue[] allIssues) {
      // Both lists are put in up front, so a kind with no issues still maps to an empty, non-null
      // list.
      Map<Class<? extends Issue>, List<Issue>> result = new HashMap<Class<? extends Issue>, List<Issue>>();
      result.put(ExtensibleIssue.class, new ArrayList<Issue>());
      result.put(AgencyIssue.class, new ArrayList<Issue>());

      for (Issue issue : allIssues) {
         // AgencyIssue is tested first, so an issue matching both types lands only in the agency
         // list. Issues of neither type are dropped.
         if (issue instanceof AgencyIssue) {
            result.get(AgencyIssue.class).add(issue);
         } else if (issue instanceof ExtensibleIssue) {
            ExtensibleIssue extIssue = (ExtensibleIssue) issue;
            // keep only extensible issues that reference an agency
            if (extIssue.agency != null) {
               result.get(ExtensibleIssue.class).add(issue);
            }
         }
      }
      return result;
   }

   /**
    * Convert the {@link ExtensibleIssue} list to serializable description with embedded referenced object descriptions.
    *
    * @param issues
    *           : list of issues of type {@link ExtensibleIssue} (non-null)
    * @param serverGuid
    *           : GUID of the VC Server (non-null)
    * @param resultTarget
    *           : the list of issue descriptions to which to add valid ones
    */
   private void addExtensibleIssues(List<Issue> issues, String serverGuid,
         List<AgencyIssueData> resultTarget) {
      assert (issues != null && serverGuid != null && resultTarget != null);

      // Keyed by host. Each host maps to all the issues that target it, so every one of them gets
      // the host name.
      Map<ManagedObjectReference, List<AgencyIssueData>> hostRelations =
            new HashMap<ManagedObjectReference, List<AgencyIssueData>>();

      for (Issue issue : issues) {
         assert (issue instanceof ExtensibleIssue);
         ExtensibleIssue extIssue = (ExtensibleIssue) issue;
         AgencyIssueData issueData = createBaseIssueDescription(issue);

         if (extIssue.target != null
               && ManagedObjectUtil.isOfType(extIssue.target,
                     HostSystem.class)) {
            ManagedObjectReference hostRef = EamUtil
                  .eamToVimMoref(extIssue.target, serverGuid);
            List<AgencyIssueData> hostIssues = hostRelations.get(hostRef);
            if (hostIssues == null) {
               hostIssues = new ArrayList<AgencyIssueData>();
               hostRelations.put(hostRef, hostIssues);
            }
            hostIssues.add(issueData);
         }
         // Every extensible issue is kept whether or not its host name resolves. The host is
         // filled in later on this same object.
         resultTarget.add(issueData);
      }

      // A failed host-name lookup is only logged. The issues stay in resultTarget without a host.
      try {
         Object[] hosts = hostRelations.keySet().toArray();
         PropertyValue[] names = QueryUtil.getProperty(_dataService, hosts,
               PROPERTY_NAME);

         // Each returned name is matched back to its issue through resourceObject. Unusable values
         // are logged and skipped, leaving that issue's host null.
         for (PropertyValue name : names) {
            if (name == null) {
               _logger
                     .error("Data service returned a null PropertyValue when requesting host names.");
            } else if (name.resourceObject == null) {
               _logger
                     .error("No provider object set for host name property returned by data service - "
                           + "cannot match value to known object.");
            } else if (!(name.resourceObject instanceof ManagedObjectReference)) {
               _logger
                     .error("Invalid provider type for host name property: "
                           + name.resourceObject.getClass().getSimpleName());
            } else if (!hostRelations
                  .containsKey(name.resourceObject)) {
               _logger
                     .error("Unable to match name property returned by data service "
                           + "to a known host moref.");
            } else {
               assert name.propertyName.equals(PROPERTY_NAME)
                     && name.value instanceof String;
               ManagedObjectReference hostRef =
                     (ManagedObjectReference) name.resourceObject;
               for (AgencyIssueData issueData : hostRelations
                     .get(name.resourceObject)) {
                  issueData.host = new NamedMoRef(hostRef,
                        (String) name.value);
               }
            }
         }
      } catch (Exception dataServiceException) {
         _logger
               .error("Exception when trying to get the names ExtensibleIssue target hosts: "
                     + dataServiceException);
      }
   }

   /**
    * Convert the {@link AgencyIssue} list to serializable description with
    * embedded referenced object descriptions.
    *
    * @param issues
    *           : list of issues of type {@link AgencyIssue} (non-null)
    * @param serverGuid
    *           : GUID of the VC Server
    * @param resultTarget
    *           : the list of issue descriptions to which to add valid ones
    */
   private void addAgencyIssues(List<Issue> issues, String serverGuid,
         List<AgencyIssueData> resultTarget) {
      assert issues != null && resultTarget != null;

      for (Issue issue : issues) {
         assert issue instanceof AgencyIssue;

         AgencyIssueData agencyIssueData = createBaseIssueDescription(issue);
         // Host names come from the issue itself (hostName), so no data-service lookup is needed
         // here, unlike for extensible issues.
         if (issue instanceof AgentIssue) {
            AgentIssue agentIssue = (AgentIssue) issue;
            if (agentIssue.host != null) {
               ManagedObjectReference hostRef = EamUtil
                     .eamToVimMoref(agentIssue.host, serverGuid);
               agencyIssueData.host = new NamedMoRef(
                     hostRef, agentIssue.hostName);
            }
            // The VM reference is read only for issues that are also AgentIssue. Its display name
            // is the agent name.
            if (issue instanceof VmIssue) {
               VmIssue vmIssue = (VmIssue) issue;
               ManagedObjectReference vmRef = EamUtil
                     .eamToVimMoref(vmIssue.vm, serverGuid);
               agencyIssueData.agent = new NamedMoRef(
                     vmRef, agentIssue.agentName);
            }
         }
         resultTarget.add(agencyIssueData);
      }
   }

   /**
    * Copies only key, description and time. Host, agent and agency are set afterwards by the
    * callers.
    */
   private AgencyIssueData createBaseIssueDescription(Issue issue) {
      AgencyIssueData newIssue = new AgencyIssueData();
      newIssue.key = issue.key;
      newIssue.description = issue.description;
      newIssue.time = issue.time;
      return newIssue;
   }

   /**
    * Create ResultItem object with the specified value set on the corresponding
    * property
    *
    * @param agencyRef
    *           : (Non-null) The moRef of the agency of interest.
    * @param issueData
    *           : (May be null or empty) List of issues associated to the
    *           agency.
    * @return ResultItem
    */
   private ResultItem createResultItem(ManagedObjectReference agencyRef,
                                       List<AgencyIssueData> issueData, String serverGuid) {
      assert (agencyRef != null);
      ResultItem result = new ResultItem();
      result.resourceObject = agencyRef;
      PropertyValue property = ResultUtil.newProperty(PROPERTY_ISSUES,
            ArrayUtil.toArray(issueData, AgencyIssueData.class));
      // The property carries the same agency moRef as its item, so the value can be matched to its
      // object.
      property.resourceObject = result.resourceObject;
      result.properties = new PropertyValue[] { property };

      return result;
   }
}
