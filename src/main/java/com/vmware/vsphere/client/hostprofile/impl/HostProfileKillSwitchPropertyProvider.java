/*
 * Exposes three boolean properties for HostProfile, HostSystem and ClusterComputeResource
 * references, each telling whether a host profile feature (bulk answer file, composite profile,
 * parallel operations) may be used for that object. Each getter first checks, through
 * HostProfileUtils.isVc65OrLater, that the entity comes from a server at version 6.5 or later, and
 * only then asks the injected FeatureStateService about the matching Feature flag. A failed
 * version check counts as an older server, so the property reads false.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vsphere.client.hostprofile.HostProfileUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides the implementation of the kill switch provider that returns the state of the different
 * host profile 6.5 features exposed through the DataService thus allow binding views to that information
 */
public class HostProfileKillSwitchPropertyProvider implements PropertyProviderBean {

   private final FeatureStateService _featureStateService;
   private static final Log _logger = LogFactory.getLog(HostProfileKillSwitchPropertyProvider.class);

   public HostProfileKillSwitchPropertyProvider(FeatureStateService featureStateService) {
      _featureStateService = featureStateService;
   }

   @type("HostProfile,HostSystem,ClusterComputeResource")
   public boolean getIsBulkAnswerFileEnabled(ManagedObjectReference mor) {
      // The version check runs before the feature lookup, so an entity from an older server reads
      // false even when the feature flag is on.
      if (!isEntityFromVc65OrLater(mor)) {
         return false;
      }
      return _featureStateService.isEnabled(Feature.HPBulkAnswerFile);
   }

   @type("HostProfile,HostSystem,ClusterComputeResource")
   public boolean getIsCompositeHostProfileEnabled(ManagedObjectReference mor) {
      if (!isEntityFromVc65OrLater(mor)) {
         return false;
      }
      return _featureStateService.isEnabled(Feature.HPCompositeHostProfile);
   }

   @type("HostProfile,HostSystem,ClusterComputeResource")
   public boolean getIsParallelOperationsEnabled(ManagedObjectReference mor) {
      if (!isEntityFromVc65OrLater(mor)) {
         return false;
      }
      return _featureStateService.isEnabled(Feature.HPParallelOperations);
   }

   private boolean isEntityFromVc65OrLater(ManagedObjectReference mor) {
      // Errors from the version lookup are logged and turned into false, so a property read does
      // not fail on them.
      try {
         return HostProfileUtils.isVc65OrLater(mor);
      } catch (Exception e) {
         _logger.error("Can't detect the version of the VC entity: ", e);
         return false;
      }
   }
}
