package com.vmware.vsphere.client.clusterui.impl;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.OperationEffect;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vsphere.client.cluster.ClusterComputeResourceSpec;
import com.vmware.vsphere.client.clusterui.ClusterValidationResult;
import com.vmware.vsphere.client.clusterui.RefreshClusterRecommendationsSpec;
import com.vmware.vsphere.client.clusterui.model.services.DrsConfigWarningsData;
import com.vmware.vsphere.client.clusterui.model.services.HostOptionListItem;
import com.vmware.vsphere.client.clusterui.model.services.HostOptionsHostData;
import com.vmware.vsphere.client.clusterui.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cluster mutation provider.
 */
public class ClusterMutationProvider implements MutationProvider {

   private final DataService _dataService;
   private final QueryBindingServiceFactory _queryBindingServiceFactory;

   public ClusterMutationProvider(DataService dataService, QueryBindingServiceFactory queryBindingServiceFactory) {
      _dataService = dataService;
      _queryBindingServiceFactory = queryBindingServiceFactory;
   }

   /**
    * Handles both creating a cluster (object is not a cluster) and editing an existing one. Checks
    * stop at the first failure, so their order decides which message is shown: name length, then
    * name uniqueness, then the DRS/DPM rules.
    */
   public ValidationResult validate(ManagedObjectReference object, ClusterComputeResourceSpec clusterComputeResourceSpec) {
      if (!ManagedObjectUtil.isOfType(object, "ClusterComputeResource")) {
         // Creating a cluster needs both parent and name. An edit may leave the name out, and then
         // the name checks are skipped.
         ValidationUtil.notNull(clusterComputeResourceSpec.parent);
         ValidationUtil.notNull(clusterComputeResourceSpec.name);
      }
      ClusterValidationResult validationResult = new ClusterValidationResult();
      if (clusterComputeResourceSpec.name != null) {
         // The name is trimmed in place, so the caller's spec keeps the trimmed value. A blank
         // name such as "   " becomes "" and fails as empty.
         clusterComputeResourceSpec.name = clusterComputeResourceSpec.name.trim();
         // Make length, empty and uniqueness validation.
         validationResult = validateClusterNameLength(clusterComputeResourceSpec.name);
         if (validationResult.isValid) {
            // The uniqueness query runs only when the length check passes, so a name that fails
            // anyway costs no data-service call.
            validationResult = validateClusterNameUniqueness(clusterComputeResourceSpec.parent, clusterComputeResourceSpec.name);
         }
         if (!validationResult.isValid) {
            return getValidationResult(validationResult);
         }
      }
      // Make DRS validation.
      if (ManagedObjectUtil.isOfType(object, "ClusterComputeResource")) {
         // The DRS and DPM rules apply only to edits whose spec carries a DRS config. Without a
         // DRS config, a DPM change is not checked here.
         if (clusterComputeResourceSpec.configSpecEx != null && clusterComputeResourceSpec.configSpecEx.getDrsConfig() != null) {
            // If DRS be turned off.
            if (!clusterComputeResourceSpec.configSpecEx.getDrsConfig().getEnabled()) {
               // One fetch feeds both DRS-off checks. vApps are checked before resource pools.
               DrsConfigWarningsData warningsData = getDrsWarningsData(object);
               validationResult = validateClusterDrsOffWithVApps(warningsData);
               if (!validationResult.isValid) {
                  return getValidationResult(validationResult);
               }
               validationResult = validateClusterDrsOffWithResourcePools(warningsData);
               if (!validationResult.isValid) {
                  return getValidationResult(validationResult);
               }
            } else if (clusterComputeResourceSpec.configSpecEx.getDpmConfig() != null && clusterComputeResourceSpec.configSpecEx.getDpmConfig().getEnabled()) {
               // If DPM be turned on.
               DrsConfigWarningsData warningsData = getDrsWarningsData(object);
               // Reached only when DRS stays on and DPM is being enabled. vSAN is checked before
               // the hosts.
               validationResult = validateClusterDpmOnWithVsan(warningsData);
               if (!validationResult.isValid) {
                  return getValidationResult(validationResult);
               }
               validationResult = validateClusterDpmOnWithStandbyHosts(warningsData);
               if (!validationResult.isValid) {
                  return getValidationResult(validationResult);
               }
            }
         }
      }
      // Reached only when every check passed. The result is either the name result or a fresh
      // default result when no name was given.
      return getValidationResult(validationResult);
   }


   /**
    * Always returns a result. A failure of the server call is stored in result.error rather than
    * thrown. The effect is delayed and lists the cluster as the affected entity.
    */
   public OperationResult apply(ManagedObjectReference clusterReference, RefreshClusterRecommendationsSpec refreshClusterRecommendationsSpec) {
      OperationResult result = new OperationResult();
      result.entity = clusterReference;
      result.effect = OperationEffect.newDelayedEffect();
      result.effect.affectedEntites = new Object[] { clusterReference };
      try {
         ClusterComputeResource cluster = ManagedObjectUtil.getManagedObject(clusterReference);
         cluster.refreshRecommendation();
      } catch (Exception ex) {
         result.error = MixedUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * Gets {@link ValidationResult} with specified result data.
    * @param result the result.
    * @return the {@link ValidationResult}.
    */
   private static ValidationResult getValidationResult(ClusterValidationResult result) {
      ValidationResult validationResult = new ValidationResult();
      validationResult.result = result;
      return validationResult;
   }


   /**
    * Validates cluster name length.
    *
    * @param name
    * the name of the cluster.
    *
    * @return a validation result.
    */
   private static ClusterValidationResult validateClusterNameLength(String name) {
      ClusterValidationResult result = new ClusterValidationResult();
      // The limit is inclusive: 80 characters pass and 81 fail. The name was already trimmed, so
      // surrounding spaces do not count.
      if (name.length() > MAX_CLUSTER_NAME_LENGTH) {
         result.isValid = false;
         result.invalidPropertyName = "name";
         result.validationMessage = Util.getLocalizedString("error.clusterNameTooLong");
      } else if (name.length() == 0) {
         result.isValid = false;
         result.invalidPropertyName = "name";
         result.validationMessage = Util.getLocalizedString("error.clusterNameEmpty");
      }
      return result;
   }

   /**
    * Validates cluster name uniqueness.
    *
    * @param contextObject a datacenter or a host folder.
    *
    * @param clusterName the name.
    *
    * @return a validation result.
    */
   private ClusterValidationResult validateClusterNameUniqueness(ManagedObjectReference contextObject, String clusterName) {
      ClusterValidationResult validationResult = new ClusterValidationResult();
      // Create constraint.
      Constraint parentConstraint;
      // A host folder is queried for its direct "cluster" children. A datacenter is first resolved
      // to its "hostFolder", and clusters are looked up under that folder. Any other parent type
      // throws IllegalArgumentException.
      if (ManagedObjectUtil.isHostFolder(contextObject)) {
         ManagedObjectReference hostFolder = contextObject;
         parentConstraint = QueryUtil.createConstraintForRelationship(
               hostFolder,
               "cluster",
               "ClusterComputeResource");
      } else if (ManagedObjectUtil.isOfType(contextObject, "Datacenter")) {
         ManagedObjectReference datacenter = contextObject;
         Constraint hostFolderOfTheDatacenter = QueryUtil.createConstraintForRelationship(
               datacenter,
               "hostFolder",
               "Folder");
         parentConstraint = QueryUtil.createRelationalConstraint("cluster",
               hostFolderOfTheDatacenter, true, "ClusterComputeResource");
      } else {
         throw new IllegalArgumentException(contextObject.getType() + " is not a valid cluster create target.");
      }

      PropertyConstraint withSameName = QueryUtil.createPropertyConstraint(
            "ClusterComputeResource",
            "name",
            com.vmware.vise.data.query.Comparator.EQUALS,
            clusterName);
      // Both constraints are joined with AND, so a same-named cluster under a different parent
      // does not count.
      CompositeConstraint relatedClustersWithSameName =
            QueryUtil.createCompositeConstraint(
            new Constraint[] {parentConstraint, withSameName},
            Conjoiner.AND);

      QuerySpec querySpec = new QuerySpec();
      querySpec.name = "check-cluster-name-uniqueness";
      // The resource spec is empty because no properties are needed; only the match count is read.
      querySpec.resourceSpec = QueryUtil.createEmptyResourceSpec();
      querySpec.resourceSpec.constraint = relatedClustersWithSameName;

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[] { querySpec };

      Response response = _dataService.getData(requestSpec);
      // Only one query was sent, so only resultSet[0] is read. Any match means the name is already
      // taken.
      if (response.resultSet[0].totalMatchedObjectCount.intValue() > 0) {
         validationResult.isValid = false;
         validationResult.invalidPropertyName = "name";
         validationResult.validationMessage = Util.getLocalizedString("error.duplicateClusterName");
      }
      return validationResult;
   }


   /**
    * Validates cluster with DRS turned off and vApps on.
    *
    * @param warningsData the drs warnings data.
    *
    * @return a validation result.
    */
   private static ClusterValidationResult validateClusterDrsOffWithVApps(DrsConfigWarningsData warningsData) {
      ClusterValidationResult validationResult = new ClusterValidationResult();
      int vAppsCount = warningsData.allVAppsCount;
      // Any vApp in the cluster blocks turning DRS off.
      if (vAppsCount > 0) {
         validationResult.isValid = false;
         validationResult.invalidPropertyName = "drsConfig.enabled";
         validationResult.validationMessage = Util.getLocalizedString("drs.config.editDrs.drsTurningOff.vAppError");
      }
      return validationResult;
   }

   /**
    * Validates cluster with DPM turned on and vSAN enabled.
    *
    * @param warningsData the drs warnings data.
    *
    * @return a validation result.
    */
   private static ClusterValidationResult validateClusterDpmOnWithVsan(DrsConfigWarningsData warningsData) {
      ClusterValidationResult validationResult = new ClusterValidationResult();
      boolean vsanEnabled = warningsData.vsanEnabled;
      if (vsanEnabled) {
         validationResult.isValid = false;
         validationResult.invalidPropertyName = "dpmConfig.enabled";
         validationResult.validationMessage = Util.getLocalizedString("drs.config.dpmValidationError");
      }
      return validationResult;
   }

   /**
    * Validate Cluster with DRS turned off and any Resource Pools on.
    *
    * @param warningsData the drs warnings data.
    *
    * @return a validation result.
    */
   private static ClusterValidationResult validateClusterDrsOffWithResourcePools(DrsConfigWarningsData warningsData) {
      ClusterValidationResult validationResult = new ClusterValidationResult();
      int resourcePoolsCount = warningsData.allResourcePoolsCount;
      // One resource pool is tolerated; only a count of two or more fails. The errorCode lets the
      // caller tell this case apart from other failures on "drsConfig.enabled", and the message
      // key marks it as a confirmation.
      if (resourcePoolsCount > 1) {
         validationResult.isValid = false;
         validationResult.errorCode = ClusterValidationResult.ClusterValidationErrorTypes.DRS_OFF_WITH_RESOURCE_POOLS;
         validationResult.invalidPropertyName = "drsConfig.enabled";
         validationResult.validationMessage = Util.getLocalizedString("drs.config.editDrs.drsTurningOffResPoolsConfirmation");
      }
      return validationResult;
   }

   /**
    * Validate Cluster with turning on DPM with hosts with DPM on that are not in standby (if there are).
    * @param warningsData the drs warnings data. Should have information about cluster hosts included.
    * @return a validation result.
    */
   private static ClusterValidationResult validateClusterDpmOnWithStandbyHosts(DrsConfigWarningsData warningsData) {
      ClusterValidationResult validationResult = new ClusterValidationResult();
      // When hostOptionsData already reports DPM as enabled, no host is checked. hostOptionsData
      // must be non-null.
      final boolean isDpmEnabled = warningsData.hostOptionsData.dpmEnabled;
      if (isDpmEnabled) {
         return validationResult;
      }
      HostOptionListItem[] clusterHosts = getHostOptions(warningsData.hostOptionsData.hosts,
            warningsData.hostOptionsData.dpmHostConfig);
      List<String> invalidHostnames = new ArrayList<>();
      for (HostOptionListItem clusterHost : clusterHosts) {
         // A host fails when DPM applies to it and its last standby exit did not succeed. An
         // unknown result (null) counts as not succeeded.
         if (!clusterHost.standbyExitSuccessfull && clusterHost.dpmEnabled) {
            invalidHostnames.add(clusterHost.name);
         }
      }
      if (invalidHostnames.size() > 0) {
         validationResult.isValid = false;
         validationResult.errorCode = ClusterValidationResult.ClusterValidationErrorTypes.DPM_ON_WITH_HOSTS_STANDBY;
         validationResult.invalidPropertyName = "dpmConfig.enabled";
         validationResult.validationMessage = Util.getLocalizedString("drs.config.editDrs.dpmTurningOnHostStandbyConfirmation");
         // Host names are in ascending name order, as returned by getHostOptions.
         validationResult.validationData = invalidHostnames.toArray();
      }
      return validationResult;
   }

   /**
    * Gets all necessary warnings data for specified cluster.
    *
    * @param clusterRef the cluster reference.
    *
    * @return the warnings data.
    */
   private DrsConfigWarningsData getDrsWarningsData(ManagedObjectReference clusterRef) {
      // Execute a binding query to fetch DrsConfigWarningsData for the cluster.
      QueryBindingService queryService = _queryBindingServiceFactory.getQueryBindingService();
      return queryService.prepare(DrsConfigWarningsData.class).fetch(clusterRef);
   }


   /**
    * Gets the array of HostOptionListItem objects with reading attributes from the passed arrays.
    * Also sets dpmEnabled flag to true by default and sets it to false from the corresponding
    * dpmHostConfig item. This provides an optimized mechanism for joining info from the two
    * arrays without using nested loops.
    *
    * @param hosts the hosts. Specifies standbyExitSuccessfull property for each one.
    * @param dpmHostConfig the configured DPM hosts with their dpmEnabled states.
    * @return the array sorted in ascending order of the name property.
    */
   private static HostOptionListItem[] getHostOptions(HostOptionsHostData[] hosts, DpmHostConfigInfo[] dpmHostConfig) {
      // Null and empty host arrays both give an empty array, so the caller finds no invalid hosts.
      int hostsCount = hosts != null ? hosts.length : 0;
      if (hostsCount == 0) {
         return new HostOptionListItem[0];
      }
      List<HostOptionListItem> result = new ArrayList<>();
      // Joins the two arrays on the key reference instead of using nested loops.
      // With duplicate keys, the later entry wins.
      Map<ManagedObjectReference, DpmHostConfigInfo> dpmHostConfigInfoMap = new HashMap<>();
      if (dpmHostConfig != null) {
         for (DpmHostConfigInfo hostInfo : dpmHostConfig) {
            dpmHostConfigInfoMap.put(hostInfo.getKey(), hostInfo);
         }
      }
      for (HostOptionsHostData hostData : hosts) {
         HostOptionListItem item = new HostOptionListItem();
         item.name = hostData.name;
         item.standbyExitSuccessfull = hostData.lastExitSucceeded != null && hostData.lastExitSucceeded;
         // A host with no DPM entry defaults to enabled. Only an entry that is explicitly disabled
         // turns DPM off for that host.
         DpmHostConfigInfo hostInfo = dpmHostConfigInfoMap.get(hostData.provider);
         if (hostInfo != null && !hostInfo.getEnabled()) {
            item.dpmEnabled = false;
         } else {
            item.dpmEnabled = true;
         }
         result.add(item);
      }
      // Sorting needs every host name to be non-null, because compareTo on a null name throws
      // NullPointerException.
      Collections.sort(result, HOST_OPTION_LIST_ITEM_COMPARATOR);
      return result.toArray(new HostOptionListItem[0]);
   }

   private static final Comparator<HostOptionListItem> HOST_OPTION_LIST_ITEM_COMPARATOR = new Comparator<HostOptionListItem>() {
      @Override
      public int compare(HostOptionListItem hostOption1, HostOptionListItem hostOption2) {
         // Plain String order is case-sensitive, so "Zeta" sorts before "alpha".
         return hostOption1.name.compareTo(hostOption2.name);
      }
   };

   private static final int MAX_CLUSTER_NAME_LENGTH = 80;
}
