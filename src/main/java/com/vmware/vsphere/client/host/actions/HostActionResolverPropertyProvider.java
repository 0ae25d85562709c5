/*
 * Computes per-host Boolean flags that decide whether host actions are enabled, and returns one
 * value per input reference in the collection's iteration order. Each provider reads raw host
 * properties through the shared QueryExecutor and folds them into a map keyed by host reference.
 * createResultList then turns that map into the ordered list, using false for any host without an
 * entry. The host profile and VM startup/shutdown flags share getMergedResultWithConnectionState,
 * which ANDs the connection state with a null or non-null test on one other property, while the
 * swapfile flag makes a second query for the swap placement of the hosts' parent clusters.
 */
package com.vmware.vsphere.client.host.actions;

import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostActionResolverPropertyProvider {

   private static final String RUNTIME_CONNECTION_STATE_PROPERTY = "runtime.connectionState";
   private static final String RUNTIME_DAS_HOST_STATE_PROPERTY = "runtime.dasHostState";
   private static final String ASSOCIATED_HOST_PROFILE_PROPERTY = "associatedHostProfile";
   private static final String PARENT = "parent";
   private static final String PARENT_CONFIG_INFO_VM_SWAP_PLACEMENT =
         "configurationEx.vmSwapPlacement";
   /**
    * Compared against getType() of a parent reference, so it only matches when the reference's
    * type string equals the simple class name of ClusterComputeResource.
    */
   private static final String CLUSTER_TYPE = ClusterComputeResource.class.getSimpleName();

   /**
    * The only state; it is set once in the constructor and shared by every provider method.
    */
   private QueryExecutor _queryExecutor;

   public HostActionResolverPropertyProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   @PropertyProvider("HostSystem/isHostConnected")
   public List<Boolean> getIsHostConnected(Collection<ManagedObjectReference> hostRefs)
         throws Exception {
      ManagedObjectReference[] arrayOfHostRefs = hostRefs.toArray(
                                    new ManagedObjectReference[hostRefs.size()]);
      // Hosts that get no value back have no entry in the map, so createResultList reports false
      // for them.
      PropertyValue[] propValues = _queryExecutor.getProperties(
            arrayOfHostRefs, RUNTIME_CONNECTION_STATE_PROPERTY);

      Map<ManagedObjectReference, Boolean> hostConnectionStateByHost =
         getHostConnectionState(propValues);

      return createResultList(hostRefs, hostConnectionStateByHost);
   }

   @PropertyProvider("HostSystem/isEditVmStartupShutdownAllowed")
   public List<Boolean> getIsEditVmStartupShutdownAllowed(
                              Collection<ManagedObjectReference> hostRefs)
      throws Exception {
      ManagedObjectReference[] arrayOfHostRefs = hostRefs.toArray(
            new ManagedObjectReference[hostRefs.size()]);
      // Both properties come back in one array, so the merge step can see the HA state and the
      // connection state of each host together and AND them.
      PropertyValue[] propValues = _queryExecutor.getProperties(arrayOfHostRefs,
            RUNTIME_DAS_HOST_STATE_PROPERTY, RUNTIME_CONNECTION_STATE_PROPERTY);

      Map<ManagedObjectReference, Boolean> editVmStartupShutdownAllowedByHost =
         getEditVmStartupShutdownAllowed(propValues);

      return createResultList(hostRefs, editVmStartupShutdownAllowedByHost);
   }

   @PropertyProvider("HostSystem/isAttachedHostProfileAllow")
   public List<Boolean> getIsAttachedHostProfileAllow(Collection<ManagedObjectReference> hostRefs)
      throws Exception {
      ManagedObjectReference[] arrayOfHostRefs = hostRefs.toArray(
            new ManagedObjectReference[hostRefs.size()]);
      // Attach is allowed when the host is connected and associatedHostProfile is null, meaning no
      // profile is attached yet; the detach check below asks for the same properties but requires
      // the profile to be non-null.
      PropertyValue[] propValues = _queryExecutor.getProperties(arrayOfHostRefs,
            ASSOCIATED_HOST_PROFILE_PROPERTY, RUNTIME_CONNECTION_STATE_PROPERTY);

      Map<ManagedObjectReference, Boolean> resultByHost =
         getAttachToHostProfileAllowResult(propValues);

      return createResultList(hostRefs, resultByHost);
   }

   @PropertyProvider("HostSystem/isDetachedHostProfileAllow")
   public List<Boolean> getIsDetachedHostProfileAllow(Collection<ManagedObjectReference> hostRefs)
      throws Exception {
      ManagedObjectReference[] arrayOfHostRefs = hostRefs.toArray(
            new ManagedObjectReference[hostRefs.size()]);
      PropertyValue[] propValues = _queryExecutor.getProperties(arrayOfHostRefs,
            ASSOCIATED_HOST_PROFILE_PROPERTY, RUNTIME_CONNECTION_STATE_PROPERTY);

      Map<ManagedObjectReference, Boolean> resultByHost =
         getDetachToHostProfileAllowResult(propValues);

      return createResultList(hostRefs, resultByHost);
   }

   @PropertyProvider("HostSystem/isHostSwapfileLocationEditAllow")
   public List<Boolean> getIsHostSwapfileLocationEditAllow(
         Collection<ManagedObjectReference> hostRefs) throws Exception {
      // The first query fetches connection state and parent for every host; cluster settings need
      // a second query because they live on the parent object.
      PropertyValue[] propValues = _queryExecutor.getProperties(hostRefs
            .toArray(new ManagedObjectReference[hostRefs.size()]),
            RUNTIME_CONNECTION_STATE_PROPERTY, PARENT);

      Map<ManagedObjectReference, Map<String, PropertyValue>> propValuesByHost = new HashMap<>();
      Map<ManagedObjectReference, PropertyValue> vmSwapPlacementPropertyValueByCluster =
            new HashMap<>();

      // Every host gets an empty map up front, so the lookups by hostRef further down can read
      // properties without checking for a missing map.
      for (ManagedObjectReference hostRef : hostRefs) {
         propValuesByHost.put(hostRef, new HashMap<String, PropertyValue>());
      }

      for (PropertyValue propValue : propValues) {
         propValuesByHost.get(propValue.resourceObject).put(propValue.propertyName, propValue);
      }

      List<ManagedObjectReference> parentClusterRefs = new ArrayList<>();

      for (ManagedObjectReference hostRef : hostRefs) {
         PropertyValue parentPropValue = propValuesByHost.get(hostRef).get(PARENT);
         ManagedObjectReference parentRef = null;
         if (parentPropValue != null && parentPropValue.value != null) {
            parentRef = (ManagedObjectReference) parentPropValue.value;
         }

         // Only cluster parents are queried for swap placement, because a host under any other
         // parent is decided without it.
         if (parentRef != null && parentRef.getType().equals(CLUSTER_TYPE)) {
            parentClusterRefs.add((ManagedObjectReference) parentPropValue.value);
         }
      }

      // When no host sits directly in a cluster, the second query is skipped and the swap
      // placement map stays empty.
      if (!parentClusterRefs.isEmpty()) {
         PropertyValue[] propValuesForClusters =
               _queryExecutor.getProperties(parentClusterRefs
                     .toArray(new ManagedObjectReference[parentClusterRefs.size()]),
                     PARENT_CONFIG_INFO_VM_SWAP_PLACEMENT);

         // Keyed by cluster reference so each host can find its own parent's value, including when
         // several hosts share one cluster.
         for (PropertyValue propValue : propValuesForClusters) {
            vmSwapPlacementPropertyValueByCluster.put(
                  (ManagedObjectReference) propValue.resourceObject, propValue);
         }
      }

      List<Boolean> result = new ArrayList<>();

      for (ManagedObjectReference hostRef : hostRefs) {
         PropertyValue connStatePropValue =
               propValuesByHost.get(hostRef).get(RUNTIME_CONNECTION_STATE_PROPERTY);

         // A missing or non-connected state yields false before the parent is looked at.
         if (connStatePropValue == null || !isHostConnected(connStatePropValue.value)) {
            result.add(false);
            continue;
         }

         PropertyValue parentPropValue = propValuesByHost.get(hostRef).get(PARENT);

         // A missing parent, or a parent value that is not a reference, yields false.
         if (parentPropValue == null || !(parentPropValue.value instanceof ManagedObjectReference)) {
            result.add(false);
            continue;
         }

         ManagedObjectReference parentObject = (ManagedObjectReference) parentPropValue.value;

         // Any parent that is not a cluster allows the edit, with no swap placement check.
         if (!parentObject.getType().equals(CLUSTER_TYPE)) {
            result.add(true);
            continue;
         }

         PropertyValue parentClusterSwapPlacementPropValue =
               vmSwapPlacementPropertyValueByCluster.get(parentObject);

         // A cluster whose swap placement did not come back is treated as not allowed.
         if (parentClusterSwapPlacementPropValue == null) {
            result.add(false);
            continue;
         }

         // The stored value is compared with the enum constant's name, so a value of "vmDirectory"
         // gives false, and any other value, including null, gives true.
         result.add(!ConfigInfo.SwapPlacementType.vmDirectory.name().equals(
               parentClusterSwapPlacementPropValue.value));
      }

      return result;
   }

   /**
    * Walks hostRefs in their own order, so the result lines up with the input; for example hosts
    * [h1, h2] with map {h1: true} give [true, false].
    */
   private List<Boolean> createResultList(Collection<ManagedObjectReference> hostRefs,
                                          Map<ManagedObjectReference, Boolean> resultByHost) {
      List<Boolean> result = new ArrayList<>();

      for (ManagedObjectReference hostRef : hostRefs) {
         if (!resultByHost.containsKey(hostRef)) {
            result.add(Boolean.FALSE);
         } else {
            result.add(resultByHost.get(hostRef));
         }
      }

      return result;
   }

   private Map<ManagedObjectReference, Boolean> getAttachToHostProfileAllowResult(
                                                   PropertyValue[] properties) {
      return getMergedResultWithConnectionState(ASSOCIATED_HOST_PROFILE_PROPERTY, properties, true);
   }

   private Map<ManagedObjectReference, Boolean> getDetachToHostProfileAllowResult(
                                                   PropertyValue[] properties) {
      return getMergedResultWithConnectionState(ASSOCIATED_HOST_PROFILE_PROPERTY, properties,false);
   }

   private Map<ManagedObjectReference, Boolean> getEditVmStartupShutdownAllowed(
                                                         PropertyValue[] properties) {
      return getMergedResultWithConnectionState(RUNTIME_DAS_HOST_STATE_PROPERTY, properties, true);
   }

   /**
    * Each matching property value produces a Boolean that is ANDed into the value already stored
    * for its host, so the order of entries in the array does not matter; for example connected
    * (true) with a null profile under checkIsNull true (true) gives true, while an attached
    * profile makes it false.
    */
   private Map<ManagedObjectReference, Boolean> getMergedResultWithConnectionState(
                                   String propertyName, PropertyValue[] properties,
                                   boolean checkIsNull) {
      Map<ManagedObjectReference, Boolean> result = new HashMap<ManagedObjectReference, Boolean>();
      // A null array yields an empty map, which createResultList turns into false for every host.
      if (properties == null) {
         return result;
      }
      for (PropertyValue propValue : properties) {
         ManagedObjectReference moRef = (ManagedObjectReference) propValue.resourceObject;
         if (RUNTIME_CONNECTION_STATE_PROPERTY.equals(propValue.propertyName)) {

            Boolean hostConnectionState = isHostConnected(propValue.value);

            Boolean newValue =  calculateNewValue(hostConnectionState, result.get(moRef));
            result.put(moRef, newValue);

         }
         if (propertyName.equals(propValue.propertyName)) {

            Boolean propertyValueResult;

            // checkIsNull true means the action needs the property to be null; false means it
            // needs a value to be present.
            if (checkIsNull) {
               propertyValueResult = propValue.value == null;
            } else {
               propertyValueResult = propValue.value != null;
            }

            Boolean newValue =  calculateNewValue(propertyValueResult, result.get(moRef));
            result.put(moRef, newValue);
         }
      }
      return result;
   }

   /**
    * The first value seen for a host is stored as it is, and later values can only turn it from
    * true to false.
    */
   private Boolean calculateNewValue(Boolean newValue, Boolean oldValue) {
      if (oldValue == null) {
         return newValue;
      }
      return oldValue && newValue;
   }

   /**
    * Every entry is read as a connection state because only that property was requested; if a host
    * appears twice, the later entry overwrites the earlier one.
    */
   private Map<ManagedObjectReference, Boolean> getHostConnectionState(PropertyValue[] properties) {
      Map<ManagedObjectReference, Boolean> result = new HashMap<ManagedObjectReference, Boolean>();
      if (properties == null) {
         return result;
      }

      for (PropertyValue propValue : properties) {
         ManagedObjectReference moRef = (ManagedObjectReference) propValue.resourceObject;
         Boolean isHostConnected = isHostConnected(propValue.value);
         result.put(moRef, isHostConnected);
      }
      return result;
   }

   /**
    * Anything other than a ConnectionState, such as null, counts as not connected, and of the enum
    * values only connected returns true.
    */
   private Boolean isHostConnected(Object hostConnectionState) {
      Boolean isConnected = false;
      if (hostConnectionState instanceof HostSystem.ConnectionState) {
         HostSystem.ConnectionState connectionState =
               (HostSystem.ConnectionState) hostConnectionState;
         isConnected = connectionState == HostSystem.ConnectionState.connected;
      }
      return isConnected;
   }
}
