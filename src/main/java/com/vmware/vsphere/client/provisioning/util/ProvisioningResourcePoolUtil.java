package com.vmware.vsphere.client.provisioning.util;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.HostSystem.ConnectionState;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for DRS or parent related operations.
 */
public final class ProvisioningResourcePoolUtil {

   private static final Log _logger = LogFactory.getLog(ProvisioningResourcePoolUtil.class);
   private static final String PARENT_PROPERTY = "parent";
   private static final String OWNER_PROPERTY = "owner";
   private static final String HOST_CONNECTION_STATE_PROPERTY = "runtime.connectionState";
   private static final String HOST_MAINTENANCE_MODE_PROPERTY = "runtime.inMaintenanceMode";

   /**
    * Returns true if there is at least one connected host that is not in
    * maintenance mode.
    *
    * @param dataService
    *    the data service used to query the hosts.
    * @param hosts
    *    the hosts to check.
    * @return true if there is at least one connected host not in maintenance mode.
    */
   public static Boolean atLeastOneHostConnected(DataService dataService,
                                                 ManagedObjectReference[] hosts) throws Exception {
      // Missing input gives false rather than an exception. No hosts means no connected host.
      if (dataService == null || ArrayUtil.isNullOrEmpty(hosts)) {
         return false;
      }

      // A single query fetches both properties for all hosts. The results come back as one flat
      // list of object, property and value entries. They are then split into two maps keyed by
      // host reference.
      PropertyValue[] propValues = QueryUtil.getProperties(dataService,
                                                           hosts,
                                                           new String[] {
         HOST_CONNECTION_STATE_PROPERTY,
         HOST_MAINTENANCE_MODE_PROPERTY,
      });
      // A failed query is reported as no connected host, not as an error to the caller.
      if (propValues == null) {
         _logger.error("Unable to retreive host properties.");
         return false;
      }

      Map<ManagedObjectReference, ConnectionState> hostToConnectionState =
         new HashMap<ManagedObjectReference, ConnectionState>();
      Map<ManagedObjectReference, Boolean> hostToMaintenanceMode =
         new HashMap<ManagedObjectReference, Boolean>();
      for (PropertyValue propValue : propValues) {
         if (propValue != null) {
            if (HOST_CONNECTION_STATE_PROPERTY.equals(propValue.propertyName)) {
               hostToConnectionState.put(
                  (ManagedObjectReference) propValue.resourceObject, (ConnectionState) propValue.value);
            } else if (HOST_MAINTENANCE_MODE_PROPERTY.equals(propValue.propertyName)) {
               hostToMaintenanceMode.put((ManagedObjectReference) propValue.resourceObject,
                                         (Boolean) propValue.value);
            }
         }
      }

      for (ManagedObjectReference host : hosts) {
         ConnectionState connectionState = hostToConnectionState.get(host);
         Boolean inMaintenanceMode = hostToMaintenanceMode.get(host);
         // A host with no connection state in the result counts as not connected. The maintenance
         // flag is read only for hosts found connected.
         if (ConnectionState.connected.equals(connectionState) && !inMaintenanceMode.booleanValue()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Determines if DRS is disabled for the given configuration.
    * @param configuration from data service.
    * @return true if DRS is disabled.
    */
   public static Boolean isDrsDisabled(ComputeResource.ConfigInfo configuration) {
      // Only ConfigInfoEx carries DRS settings. A null configuration or any other configuration
      // type yields false.
      Boolean isDrsDisabled = false;
      if (configuration != null && configuration instanceof ConfigInfoEx) {
         DrsConfigInfo drsConfig = ((ConfigInfoEx)configuration).drsConfig;
         // A configuration without DRS config is not treated as disabled.
         isDrsDisabled = drsConfig != null && !drsConfig.enabled;
      }
      return isDrsDisabled;
   }

   /**
    * Retrieves properties of corresponding Compute Resource
    * from data Service.
    *
    * @param objectRef
    *    a cluster, host, resource pool or vApp.
    * @param dataService
    *    the data service used for the query.
    * @param propToRetrieve
    *    the properties to retrieve.
    * @return the properties of the compute resource, or null if unavailable.
    */
   public static PropertyValue[] getComputeResourceProperties(ManagedObjectReference objectRef,
                                                              DataService dataService,
                                                              String[] propToRetrieve) throws Exception {
      Constraint constraint = null;
      // Returns null, without querying, when any input is missing or no properties are requested.
      if (objectRef == null || dataService == null || ArrayUtil.isNullOrEmpty(propToRetrieve)) {
         return null;
      }

      // A cluster is itself the compute resource and is queried directly. A host reaches its
      // compute resource through "parent". A resource pool or vApp reaches it through "owner".
      if (ManagedObjectUtil.isOfType(objectRef, ClusterComputeResource.class)) {
         return QueryUtil.getProperties(dataService, objectRef, propToRetrieve);
      } else if (ManagedObjectUtil.isOfType(objectRef, HostSystem.class)) {
         constraint = QueryUtil.createConstraintForRelationship(objectRef,
                                                                PARENT_PROPERTY,
                                                                ComputeResource.class.getSimpleName());
      } else if (ManagedObjectUtil.isOfType(objectRef, ResourcePool.class) ||
                 ManagedObjectUtil.isOfType(objectRef, VirtualApp.class)) {
         constraint = QueryUtil.createConstraintForRelationship(objectRef,
                                                                OWNER_PROPERTY,
                                                                ComputeResource.class.getSimpleName());
      } else {
         _logger.warn("Unexpected object type: " + objectRef.getType());
         return null;
      }

      QuerySpec query = QueryUtil.buildQuerySpec(constraint, propToRetrieve);
      ResultSet result = QueryUtil.getData(dataService, query);
      if (result == null || ArrayUtil.isNullOrEmpty(result.items)) {
         _logger.error("Unable to retrieve properties for: " + objectRef.getValue());
         return null;
      }
      // Only the first matching item's properties are returned.
      return result.items[0].properties;
   }

   /**
    * Returns the localized error message describing that no connected host is
    * available for the given object.
    * @param objectRef
    *    a host, cluster, resource pool or vApp.
    * @param configuration
    *    the configuration of the related compute resource.
    * @return the error message, or null if none applies.
    */
   public static String getHostsNotConnectionError(ManagedObjectReference objectRef, Object configuration) {
      String errorMsg = null;
      if (objectRef == null || configuration == null) {
         return null;
      }

      // The host check comes first, so a host always gets the host message whatever its
      // configuration type.
      if (ManagedObjectUtil.isOfType(objectRef, HostSystem.class)) {
         errorMsg = ProvisioningServiceUtil.getLocalizedString("error.hostNotConnected");
      } else if (configuration instanceof ConfigInfoEx) {
         // Exact type name match. A cluster gets the cluster message. A pool or vApp inside a
         // cluster gets the parent-cluster message.
         if (ClusterComputeResource.class.getSimpleName().equals(objectRef.getType())) {
            errorMsg = ProvisioningServiceUtil.getLocalizedString("error.noConnectedHosts");
         } else {
            errorMsg = ProvisioningServiceUtil.getLocalizedString("error.parentClusterNoConnectedHosts");
         }
      } else if (configuration instanceof ComputeResource.ConfigInfo) {
         if (ManagedObjectUtil.isOfType(objectRef, VirtualApp.class)) {
            errorMsg = ProvisioningServiceUtil.getLocalizedString("error.vappParentHostNotConnected");
         } else {
            errorMsg = ProvisioningServiceUtil.getLocalizedString("error.poolParentHostNotConnected");
         }
      }
      // Null when the configuration is of neither type.
      return errorMsg;
   }
}
