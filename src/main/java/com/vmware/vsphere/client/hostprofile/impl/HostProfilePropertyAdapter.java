package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.profile.ComplianceManager;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;
import com.vmware.vsphere.client.hostprofile.data.HostProfileComplianceSummaryData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adapter that retrieves the following compliance summary properties of the HostProfile:
 * <ul>
 * <li>associatedHostCount</li>
 * <li>compliantHostCount</li>
 * <li>nonCompliantHostCount</li>
 * <li>unknownCompliantHostCount</li>
 * </ul>
 * To do this task, it uses the ComplianceManager API
 */
public class HostProfilePropertyAdapter implements PropertyProviderAdapter {

   private static final Log _logger =
         LogFactory.getLog(HostProfilePropertyAdapter.class);

   private final QueryExecutor _queryExecutor;

   public HostProfilePropertyAdapter(
         DataServiceExtensionRegistry registry, QueryExecutor queryExecutor) {

      // Register adapter
      registry.registerDataAdapter(this, getProvidedTypeInfos());

      _queryExecutor = queryExecutor;
   }

   private TypeInfo[] getProvidedTypeInfos() {

      // Define the HostProfile type
      TypeInfo hostProfileTypeInfo = new TypeInfo();
      hostProfileTypeInfo.type = HostProfile.class.getSimpleName();
      // These names must match the ones checked in getProperties and extractComplianceCount. A
      // property listed here but not handled there is never filled.
      hostProfileTypeInfo.properties =
            new String[] {
            "associatedHostCount",
            "compliantHostCount",
            "nonCompliantHostCount",
            "unknownCompliantHostCount"
            };

      // Return the TypeInfos
      return new TypeInfo[] { hostProfileTypeInfo };
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(propertyRequest);

      Object[] objects = propertyRequest.objects;
      PropertySpec[] propertySpecs = propertyRequest.properties;

      List<Exception> faults = new ArrayList<>();
      ResultSet result = new ResultSet();

      // When only the "associatedHostCount" is requested, the compliance status of the hosts
      // does not need to be queried from the VC
      boolean onlyAssociatedHostCount = false;

      // When associatedHostCount is the only handled property requested, no ComplianceManager is
      // fetched and no compliance query is made. The entity property is still read to count the
      // hosts.
      if (!HostProfileUtils.isPropertyRequested(
            "unknownCompliantHostCount", propertySpecs)
            && !HostProfileUtils.isPropertyRequested(
                  "compliantHostCount",
                  propertySpecs)
            && !HostProfileUtils.isPropertyRequested(
                  "nonCompliantHostCount",
                  propertySpecs)) {
         if (!HostProfileUtils.isPropertyRequested(
               "associatedHostCount", propertySpecs)) {
            // none of the requested properties is handled by this adapter, return empty result
            return result;
         } else {
            onlyAssociatedHostCount = true;
         }
      }

      // Objects that are not HostProfile references are dropped, so the result has no item for
      // them. Duplicate references collapse into one entry.
      Map<ManagedObjectReference, Collection<PropertyValue>> propertiesResult =
            filterSystemObjects(objects);

      extractComplianceCount(propertiesResult, faults, propertySpecs, onlyAssociatedHostCount);

      // Faults do not discard the values: partial counts are returned together with the composite
      // error.
      if (faults.size() > 0) {
         result.error = new CompositeException(faults);
      }

      result.items = mergeResults(propertiesResult);

      return result;
   }

   /**
    * Retrieves the summary properties of the profiles
    * @param propertiesResult
    * @param faults - List of exceptions occurred during the retrieval of the requested properties
    * @param propertySpecs - the requested properties
    * @param onlyAssociatedHostCount - boolean value indicating whether the compliance summary data
    * should be retrieved just for the "associatedHostCount" property
    */
   private void extractComplianceCount(
         Map<ManagedObjectReference, Collection<PropertyValue>> propertiesResult,
         List<Exception> faults,
         PropertySpec[] propertySpecs,
         boolean onlyAssociatedHostCount) {

      Map<ManagedObjectReference, HostProfileComplianceSummaryData> summaryData = new HashMap<>();
      // If grouping fails, summaryData stays empty and every profile falls back to a fresh summary
      // object's default counts.
      try {
         // Group the profiles entities per VC and profile
         Map<String, Map<ManagedObjectReference, List<ManagedObjectReference>>> hostProfile =
               getProfilesAndAttachedHostsPerVC(propertiesResult.keySet());
         summaryData = extractComplianceSummaryData(faults, hostProfile, onlyAssociatedHostCount);
      } catch (Exception ex) {
         _logger.error("Can't get profile compliance summary data.", ex);
         faults.add(MixedUtil.getMethodFault(ex));
      }

      // Every requested profile gets an item. Profiles with no attached hosts, or only clusters,
      // are absent from summaryData and use the defaults.
      for (ManagedObjectReference profile : propertiesResult.keySet()) {
         HostProfileComplianceSummaryData profileSummaryData = summaryData.get(profile);
         // Use new HostProfileComplianceSummaryData when no summary data
         // was collected for the profile
         if (profileSummaryData == null) {
            profileSummaryData = new HostProfileComplianceSummaryData();
         }

         // Create PropertyValue for the associated host count
         if (HostProfileUtils.isPropertyRequested(
               "associatedHostCount", propertySpecs)) {
            PropertyValue value = new PropertyValue();
            value.resourceObject = profile;
            value.propertyName = "associatedHostCount";
            value.value = profileSummaryData.attachedHostCount;
            propertiesResult.get(profile).add(value);
         }

         // Create PropertyValue for the compliant host count
         if (HostProfileUtils.isPropertyRequested(
               "compliantHostCount",
               propertySpecs)) {
            PropertyValue value = new PropertyValue();
            value.resourceObject = profile;
            value.propertyName = "compliantHostCount";
            value.value = profileSummaryData.compliantHostCount;
            propertiesResult.get(profile).add(value);
         }

         // Create PropertyValue for the non compliant host count
         if (HostProfileUtils.isPropertyRequested(
               "nonCompliantHostCount",
               propertySpecs)) {
            PropertyValue value = new PropertyValue();
            value.resourceObject = profile;
            value.propertyName = "nonCompliantHostCount";
            value.value = profileSummaryData.nonCompliantHostCount;
            propertiesResult.get(profile).add(value);
         }

         // Create PropertyValue for the unknown compliance host count
         if (HostProfileUtils.isPropertyRequested(
               "unknownCompliantHostCount",
               propertySpecs)) {
            PropertyValue value = new PropertyValue();
            value.resourceObject = profile;
            value.propertyName = "unknownCompliantHostCount";
            value.value = profileSummaryData.unknownCompliantHostCount;
            propertiesResult.get(profile).add(value);
         }
      }
   }

   /**
    * Collects the host profile ManagedObjectReferences from the passed objects.
    *
    * @param objects
    * @return
    */
   private static Map<ManagedObjectReference, Collection<PropertyValue>> filterSystemObjects(Object[] objects) {

      Map<ManagedObjectReference, Collection<PropertyValue>> hostProfiles = new HashMap<>();

      for (Object object : objects) {
         if (object instanceof ManagedObjectReference) {
            ManagedObjectReference reference = (ManagedObjectReference) object;
            if (HostProfile.class.getSimpleName().equals(reference.getType())) {
               hostProfiles.put(reference, new ArrayList<PropertyValue>());
            }
         }
      }

      return hostProfiles;
   }

   /**
    * Puts the {@link PropertyValue} values in an array of {@link ResultItem} objects.
    *
    * @param properties
    * @return
    */
   private static ResultItem[] mergeResults(
         Map<ManagedObjectReference, Collection<PropertyValue>> properties) {

      // Items follow HashMap iteration order, not the order of the requested objects.
      ResultItem[] result = new ResultItem[properties.size()];

      int index = 0;
      for (Map.Entry<ManagedObjectReference, Collection<PropertyValue>> entityItem :
            properties.entrySet()) {
         ResultItem resultItem = new ResultItem();
         resultItem.resourceObject = entityItem.getKey();
         resultItem.properties = entityItem.getValue().toArray(new PropertyValue[0]);

         result[index++] = resultItem;
      }

      return result;
   }

   /**
    * Retrieves the hosts attached to the given profiles.
    * Groups the attached hosts per profile and per vc
    * @param profiles
    * @return Map object representing the hosts attached to the given profiles grouped
    * per profile and per vc instance
    * @throws Exception
    */
   private Map<String, Map<ManagedObjectReference, List<ManagedObjectReference>>> getProfilesAndAttachedHostsPerVC(
         Set<ManagedObjectReference> profiles) throws Exception {

      // One batched query reads the "entity" property of all profiles at once.
      PropertyValue[] resultSet = _queryExecutor.getProperty(
            profiles.toArray(new ManagedObjectReference[profiles.size()]),
            "entity");

      return groupEntitiesByGuid(resultSet);
   }

   /**
    * Collects all the hosts that have been associated with the input
    * HostProfile. Groups the hosts by the server GUID and the associated host profile.
    *
    * @param profileEntities
    * @return
    */
   private Map<String, Map<ManagedObjectReference, List<ManagedObjectReference>>> groupEntitiesByGuid(
         PropertyValue[] profileEntities) {

      Map<String, Map<ManagedObjectReference, List<ManagedObjectReference>>> result =
            new HashMap<String, Map<ManagedObjectReference, List<ManagedObjectReference>>>();

      for (PropertyValue profileValue : profileEntities) {
         // Profiles with no entity value contribute nothing and end up with default counts.
         if (profileValue.resourceObject == null || profileValue.value == null) {
            continue;
         }

         ManagedObjectReference profileRef =
               (ManagedObjectReference) profileValue.resourceObject;

         ManagedObjectReference[] entities =
               (ManagedObjectReference[]) profileValue.value;

         for (ManagedObjectReference entity : entities) {

            // Take only the host system entities into account as the profiles
            // may be attached to clusters
            if (HostSystem.class.getSimpleName().equals(entity.getType())) {
               // Fetch the First level map grouped by server guid
               String serverGuid = entity.getServerGuid();

               // The first level is keyed by server GUID because a ComplianceManager is fetched
               // per vCenter, and hosts of one vCenter are queried together.
               Map<ManagedObjectReference, List<ManagedObjectReference>> groupedByVC = result.get(serverGuid);

               if (groupedByVC == null) {
                  groupedByVC = new HashMap<ManagedObjectReference, List<ManagedObjectReference>>();
                  result.put(serverGuid, groupedByVC);
               }

               // Fetch the second level map grouped by profile
               List<ManagedObjectReference> groupedByProfile = groupedByVC.get(profileRef);

               if (groupedByProfile == null) {
                  groupedByProfile = new LinkedList<ManagedObjectReference>();
                  groupedByVC.put(profileRef, groupedByProfile);
               }

               groupedByProfile.add(entity);
            }
         }
      }
      return result;
   }

   /**
    * Gathers compliance count based on the response of the compliance manager
    * @param complianceResults
    * @param attahcedHostsCount
    * @return
    */
   private HostProfileComplianceSummaryData createProfileComplianceSummaryData(
         ComplianceResult[] complianceResults, int attahcedHostsCount) {

      // Example: 5 attached hosts and 3 results, of which 2 are compliant and 1 has a null status.
      // That gives compliant 2, nonCompliant 0 and unknown (5 - 3) + 1 = 3.
      HostProfileComplianceSummaryData summaryData = new HostProfileComplianceSummaryData();

      // Calculate the associated host count
      summaryData.attachedHostCount = attahcedHostsCount;

      // if there are no compliance results set unknownCompliantHostCount
      // to associatedHostsCount and return with no compliant or non compliant values
      if (complianceResults == null) {
         summaryData.unknownCompliantHostCount = attahcedHostsCount;
         return summaryData;
      }

      // Calculate unknown compliant host count
      if (attahcedHostsCount > complianceResults.length) {
         // Hosts without a result count as unknown. When there are as many results as hosts or
         // more, unknown comes only from results below.
         summaryData.unknownCompliantHostCount = attahcedHostsCount - complianceResults.length;
      }

      // Calculate the compliant/non-compliant hosts count
      for (ComplianceResult complianceResult : complianceResults) {

         ComplianceResult.Status complianceStatus = null;
         if (complianceResult.complianceStatus != null) {
            // A null status maps to no enum value and is counted as unknown.
            complianceStatus =
                  ComplianceResult.Status.valueOf(complianceResult.complianceStatus);
         }

         if (ComplianceResult.Status.compliant.equals(complianceStatus)) {
            summaryData.compliantHostCount++;
         } else if (ComplianceResult.Status.nonCompliant.equals(complianceStatus)) {
            summaryData.nonCompliantHostCount++;
         } else {
            summaryData.unknownCompliantHostCount++;
         }
      }

      // return the summary data
      return summaryData;
   }

   /**
    * Calls the VC API to check the profile compliance for the given entities.
    *
    * @param entitiesPerVC
    * @return
    */
   private Map<ManagedObjectReference, HostProfileComplianceSummaryData> extractComplianceSummaryData(
         List<Exception> faults,
         Map<String, Map<ManagedObjectReference, List<ManagedObjectReference>>> entitiesPerVC,
         boolean onlyAssociatedHostCount) {

      Map<ManagedObjectReference, HostProfileComplianceSummaryData> profileSummaryData =
            new HashMap<>();
      // When only associatedHostCount is requested, this stays null for every vCenter. Each
      // profile then reports all its hosts as unknown. Otherwise it is replaced per vCenter, so a
      // failed lookup affects only that vCenter's profiles.
      ComplianceManager complianceManager = null;

      for (Map.Entry<String, Map<ManagedObjectReference, List<ManagedObjectReference>>> groupedEntitiesPerVC :
            entitiesPerVC.entrySet()) {

         if (!onlyAssociatedHostCount) {
            // A failed lookup is recorded in faults and returns null instead of aborting the other
            // vCenters.
            complianceManager = getComplianceManagerPerVC(groupedEntitiesPerVC.getKey(), faults);
         }

         Map<ManagedObjectReference, List<ManagedObjectReference>> entitiesPerProfile =
               groupedEntitiesPerVC.getValue();

         for (Map.Entry<ManagedObjectReference, List<ManagedObjectReference>> groupedEntitiesPerProfile :
               entitiesPerProfile.entrySet()) {
            int arraySize = groupedEntitiesPerProfile.getValue().size();
            ManagedObjectReference[] entities =
                  groupedEntitiesPerProfile.getValue().toArray(new ManagedObjectReference[arraySize]);
            ManagedObjectReference profileRef = groupedEntitiesPerProfile.getKey();

            HostProfileComplianceSummaryData compliancesummaryData =
                  extractProfileComplianceSummaryData(complianceManager, entities, profileRef, faults);
            profileSummaryData.put(profileRef, compliancesummaryData);
         }
      }
      return profileSummaryData;
   }

   private ComplianceManager getComplianceManagerPerVC(String serverGuid, List<Exception> faults) {
      try {
         return HostProfileUtils.getComplianceManager(serverGuid);
      } catch (Exception ex) {
         _logger.error("Can't get compliance manager for server with guid:" + serverGuid, ex);
         faults.add(MixedUtil.getMethodFault(ex));
         return null;
      }
   }

   private HostProfileComplianceSummaryData extractProfileComplianceSummaryData(
         ComplianceManager complianceManage,
         ManagedObjectReference[] entities,
         ManagedObjectReference profileRef,
         List<Exception> faults) {
      ComplianceResult[] complianceStatuses = null;

      // if complianceManager is null (not needed or failed to be retrieved)
      // create HostProfileComplianceSummaryData with unknownCompliantHostCount set to
      // the count of the associated hosts
      if (complianceManage == null) {
         // Without a manager, every attached host counts as unknown, e.g. 4 hosts gives unknown 4.
         return createProfileComplianceSummaryData(null, entities.length);
      }

      try {
         // One call per profile, covering all of its hosts on this vCenter.
         complianceStatuses =
               complianceManage.queryComplianceStatus(new ManagedObjectReference[] { profileRef },
                     entities);
      } catch (Exception ex) {
         _logger.error("Can't get compliance results.", ex);
         // complianceStatuses stays null after a failure, so all of the profile's hosts are
         // reported as unknown while the fault is returned to the caller.
         faults.add(MixedUtil.getMethodFault(ex));
      }

      // if error - included in faults variable above set unknownCompliantHostCount
      // to associatedHostsCount and return with no compliant or non compliant values
      return createProfileComplianceSummaryData(complianceStatuses, entities.length);
   }
}
