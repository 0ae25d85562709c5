package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This {@link ManagedObject} manages health update providers, the
 * entities they monitor, the health updates they post and the
 * update filters.
 *
 * <p>Update filters determine which updates are considered. Every
 * filter holds a set of entities and a set of {@link HealthUpdateInfo}
 * ids it is interested in.
 *
 */
@fullyQualifiedEvdatixName("vim.HealthUpdateManager")
@managed
@versionClass(version11.class)
@wsdlName("HealthUpdateManager")
public interface HealthUpdateManager extends ManagedObject {
   
   /**
    * This method can be used by providers to register themselves as
    * health update providers and inform the reported update types.
    *
    * @param name - Name of the provider.
    * @param healthUpdateInfo - HealthUpdateInfos the provider will send.
    * @return An identifier for the provider, which is used as parameter
    * in subsequent calls.
    *
    */
   @versionClass(version11.class)
   @wsdlName("RegisterHealthUpdateProvider")
   @privilege("HealthUpdateProvider.Register")
   void registerProvider(
      @name("name") @versionClass(version11.class) String name,
      @name("healthUpdateInfo") @versionClass(version11.class) @optional @list HealthUpdateInfo[] healthUpdateInfo,
      Future<String> _returnval);
   
   /**
    * This method can be used by providers to register themselves as
    * health update providers and inform the reported update types.
    *
    * @param name - Name of the provider.
    * @param healthUpdateInfo - HealthUpdateInfos the provider will send.
    * @return An identifier for the provider, which is used as parameter
    * in subsequent calls.
    *
    */
   @wsdlName("RegisterHealthUpdateProvider")
   String registerProvider(String name, HealthUpdateInfo[] healthUpdateInfo);
   
   /**
    * This method unregisters providers.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    *
    */
   @versionClass(version11.class)
   @wsdlName("UnregisterHealthUpdateProvider")
   @privilege("HealthUpdateProvider.Unregister")
   @faults({
       "NotFound",
       "InvalidState"
   })
   void unregisterProvider(
      @name("providerId") @versionClass(version11.class) String providerId,
      Future<java.lang.Void> _returnval);
   
   /**
    * This method unregisters providers.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    *
    * @throws NotFound
    * @throws InvalidState
    *
    */
   @wsdlName("UnregisterHealthUpdateProvider")
   void unregisterProvider(String providerId) throws NotFound, InvalidState;
   
   /**
    * This method queries the list of registered providers.
    *
    * @return List of providers.
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryProviderList")
   @privilege("System.View")
   @map
   void queryProviderList(
      @optional @map Future<String[]> _returnval);
   
   /**
    * This method queries the list of registered providers.
    *
    * @return List of providers.
    *
    */
   @wsdlName("QueryProviderList")
   @optional
   String[] queryProviderList();
   
   /**
    * This method queries if some provider is registered with the
    * given name or id.
    *
    * @param id - Id or name of the provider to query
    * @return True if such a provider is registered
    *
    */
   @versionClass(version11.class)
   @wsdlName("HasProvider")
   @privilege("System.View")
   void hasProvider(
      @name("id") @versionClass(version11.class) String id,
      Future<Boolean> _returnval);
   
   /**
    * This method queries if some provider is registered with the
    * given name or id.
    *
    * @param id - Id or name of the provider to query
    * @return True if such a provider is registered
    *
    */
   @wsdlName("HasProvider")
   boolean hasProvider(String id);
   
   /**
    * This method returns the provider name associated with an ID.
    *
    * @param id - Id of the provider to query
    * @return Name of the provider with the given ID
    *
    * @throws NotFound if the given ID does not exist
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryProviderName")
   @privilege("System.View")
   @faults("NotFound")
   void queryProviderName(
      @name("id") @versionClass(version11.class) String id,
      Future<String> _returnval);
   
   /**
    * This method returns the provider name associated with an ID.
    *
    * @param id - Id of the provider to query
    * @return Name of the provider with the given ID
    *
    * @throws NotFound if the given ID does not exist
    *
    */
   @wsdlName("QueryProviderName")
   String queryProviderName(String id) throws NotFound;
   
   /**
    * This method queries the update descriptions that a particular
    * provider is responsible for.
    *
    * @param providerId - Id of the provider to query
    * @return List of update descriptions
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryHealthUpdateInfos")
   @privilege("System.View")
   @list
   @faults("NotFound")
   void queryHealthUpdateInfos(
      @name("providerId") @versionClass(version11.class) String providerId,
      @optional @list Future<HealthUpdateInfo[]> _returnval);
   
   /**
    * This method queries the update descriptions that a particular
    * provider is responsible for.
    *
    * @param providerId - Id of the provider to query
    * @return List of update descriptions
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryHealthUpdateInfos")
   @optional
   HealthUpdateInfo[] queryHealthUpdateInfos(String providerId) throws NotFound;
   
   /**
    * This method adds entities for which a provider wants to send
    * health updates.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param entities - List of entities that are registered.
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("AddMonitoredEntities")
   @privilege("HealthUpdateProvider.Update")
   @faults("NotFound")
   void addMonitoredEntities(
      @name("providerId") @versionClass(version11.class) String providerId,
      @name("entities") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
      Future<java.lang.Void> _returnval);
   
   /**
    * This method adds entities for which a provider wants to send
    * health updates.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param entities - List of entities that are registered.
    *
    * @throws NotFound
    *
    */
   @wsdlName("AddMonitoredEntities")
   void addMonitoredEntities(String providerId, ManagedObjectReference[] entities) throws NotFound;
   
   /**
    * This method removes entities for which a provider wants to send
    * health updates.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param entities - List of entities that are to be removed.
    *
    * @throws NotFound
    * @throws InvalidState
    *
    */
   @versionClass(version11.class)
   @wsdlName("RemoveMonitoredEntities")
   @privilege("HealthUpdateProvider.Update")
   @faults({
       "NotFound",
       "InvalidState"
   })
   void removeMonitoredEntities(
      @name("providerId") @versionClass(version11.class) String providerId,
      @name("entities") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
      Future<java.lang.Void> _returnval);
   
   /**
    * This method removes entities for which a provider wants to send
    * health updates.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param entities - List of entities that are to be removed.
    *
    * @throws NotFound
    * @throws InvalidState
    *
    */
   @wsdlName("RemoveMonitoredEntities")
   void removeMonitoredEntities(String providerId, ManagedObjectReference[] entities) throws NotFound, InvalidState;
   
   /**
    * This method queries the entities that a provider is currently
    * registered to.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @return List of entities that are registered
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryMonitoredEntities")
   @privilege("System.View")
   @map
   @faults("NotFound")
   void queryMonitoredEntities(
      @name("providerId") @versionClass(version11.class) String providerId,
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> _returnval);
   
   /**
    * This method queries the entities that a provider is currently
    * registered to.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @return List of entities that are registered
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryMonitoredEntities")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference[] queryMonitoredEntities(String providerId) throws NotFound;
   
   /**
    * This method checks if given entity is registered with a provider.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param entity - Entity to query
    * @return Indication if the entity is registered with the provider
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("HasMonitoredEntity")
   @privilege("System.View")
   @faults("NotFound")
   void hasMonitoredEntity(
      @name("providerId") @versionClass(version11.class) String providerId,
      @name("entity") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
      Future<Boolean> _returnval);
   
   /**
    * This method checks if given entity is registered with a provider.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param entity - Entity to query
    * @return Indication if the entity is registered with the provider
    *
    * @throws NotFound
    *
    */
   @wsdlName("HasMonitoredEntity")
   boolean hasMonitoredEntity(String providerId, ManagedObjectReference entity) throws NotFound;
   
   /**
    * This method queries for and returns the hosts in a given
    * cluster, that are not cared for by a provider.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param cluster - Cluster on which to query
    * @return List of unmonitored hosts
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryUnmonitoredHosts")
   @privilege("System.View")
   @map
   @faults("NotFound")
   void queryUnmonitoredHosts(
      @name("providerId") @versionClass(version11.class) String providerId,
      @name("cluster") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map Future<ManagedObjectReference[]> _returnval);
   
   /**
    * This method queries for and returns the hosts in a given
    * cluster, that are not cared for by a provider.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param cluster - Cluster on which to query
    * @return List of unmonitored hosts
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryUnmonitoredHosts")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference[] queryUnmonitoredHosts(String providerId, ManagedObjectReference cluster) throws NotFound;
   
   /**
    * This method posts health update reports for one or more entities
    * to the HealthUpdateManager.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param updates - List of health reports
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("PostHealthUpdates")
   @privilege("HealthUpdateProvider.Update")
   @faults("NotFound")
   void postHealthUpdates(
      @name("providerId") @versionClass(version11.class) String providerId,
      @name("updates") @versionClass(version11.class) @optional @list HealthUpdate[] updates,
      Future<java.lang.Void> _returnval);
   
   /**
    * This method posts health update reports for one or more entities
    * to the HealthUpdateManager.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param updates - List of health reports
    *
    * @throws NotFound
    *
    */
   @wsdlName("PostHealthUpdates")
   void postHealthUpdates(String providerId, HealthUpdate[] updates) throws NotFound;
   
   /**
    * This method queries for the health updates sent by a provider.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @return List of health update reports
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryHealthUpdates")
   @privilege("System.View")
   @list
   @faults("NotFound")
   void queryHealthUpdates(
      @name("providerId") @versionClass(version11.class) String providerId,
      @optional @list Future<HealthUpdate[]> _returnval);
   
   /**
    * This method queries for the health updates sent by a provider.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @return List of health update reports
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryHealthUpdates")
   @optional
   HealthUpdate[] queryHealthUpdates(String providerId) throws NotFound;
   
   /**
    * This method adds a filter to the health update manager.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param filterName - Name of the filter
    * @param infoIds - The healthUpdateInfoIds for the filter
    * @return An opaque filter id that is used to query the filter.
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("AddFilter")
   @privilege("Host.Inventory.EditCluster")
   @faults("NotFound")
   void addFilter(
      @name("providerId") @versionClass(version11.class) String providerId,
      @name("filterName") @versionClass(version11.class) String filterName,
      @name("infoIds") @versionClass(version11.class) @optional @map String[] infoIds,
      Future<String> _returnval);
   
   /**
    * This method adds a filter to the health update manager.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @param filterName - Name of the filter
    * @param infoIds - The healthUpdateInfoIds for the filter
    * @return An opaque filter id that is used to query the filter.
    *
    * @throws NotFound
    *
    */
   @wsdlName("AddFilter")
   String addFilter(String providerId, String filterName, String[] infoIds) throws NotFound;
   
   /**
    * This method queries the list of filters stored in HealthUpdateManager.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @return List of filter IDs
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryFilterList")
   @privilege("System.View")
   @map
   @faults("NotFound")
   void queryFilterList(
      @name("providerId") @versionClass(version11.class) String providerId,
      @optional @map Future<String[]> _returnval);
   
   /**
    * This method queries the list of filters stored in HealthUpdateManager.
    *
    * @param providerId - Id of the provider, returned from RegisterProvider.
    * @return List of filter IDs
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryFilterList")
   @optional
   String[] queryFilterList(String providerId) throws NotFound;
   
   /**
    * This method returns a specific filter's name given its id.
    *
    * @param filterId - Id of the filter
    * @return Name associated with the filter
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryFilterName")
   @privilege("System.View")
   @faults("NotFound")
   void queryFilterName(
      @name("filterId") @versionClass(version11.class) String filterId,
      Future<String> _returnval);
   
   /**
    * This method returns a specific filter's name given its id.
    *
    * @param filterId - Id of the filter
    * @return Name associated with the filter
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryFilterName")
   String queryFilterName(String filterId) throws NotFound;
   
   /**
    * This method returns the list of infoIds that a filter will listen to.
    *
    * @param filterId - Id of the filter to query
    * @return List of infoIds
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryFilterInfoIds")
   @privilege("System.View")
   @map
   @faults("NotFound")
   void queryFilterInfoIds(
      @name("filterId") @versionClass(version11.class) String filterId,
      @optional @map Future<String[]> _returnval);
   
   /**
    * This method returns the list of infoIds that a filter will listen to.
    *
    * @param filterId - Id of the filter to query
    * @return List of infoIds
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryFilterInfoIds")
   @optional
   String[] queryFilterInfoIds(String filterId) throws NotFound;
   
   /**
    * This method returns the entities that were registered with the
    * filter.
    *
    * @param filterId - Id of the filter to query
    * @return List of entities
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("QueryFilterEntities")
   @privilege("System.View")
   @map
   @faults("NotFound")
   void queryFilterEntities(
      @name("filterId") @versionClass(version11.class) String filterId,
      @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> _returnval);
   
   /**
    * This method returns the entities that were registered with the
    * filter.
    *
    * @param filterId - Id of the filter to query
    * @return List of entities
    *
    * @throws NotFound
    *
    */
   @wsdlName("QueryFilterEntities")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference[] queryFilterEntities(String filterId) throws NotFound;
   
   /**
    * This method adds entities to the filter.
    *
    * @param filterId - Id of the filter to change
    * @param entities - List of entities to add
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("AddFilterEntities")
   @privilege("Host.Inventory.EditCluster")
   @faults("NotFound")
   void addFilterEntities(
      @name("filterId") @versionClass(version11.class) String filterId,
      @name("entities") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
      Future<java.lang.Void> _returnval);
   
   /**
    * This method adds entities to the filter.
    *
    * @param filterId - Id of the filter to change
    * @param entities - List of entities to add
    *
    * @throws NotFound
    *
    */
   @wsdlName("AddFilterEntities")
   void addFilterEntities(String filterId, ManagedObjectReference[] entities) throws NotFound;
   
   /**
    * This method removes entities from the filter.
    *
    * @param filterId - Id of the filter to change
    * @param entities - List of entities to remove
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("RemoveFilterEntities")
   @privilege("Host.Inventory.EditCluster")
   @faults("NotFound")
   void removeFilterEntities(
      @name("filterId") @versionClass(version11.class) String filterId,
      @name("entities") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] entities,
      Future<java.lang.Void> _returnval);
   
   /**
    * This method removes entities from the filter.
    *
    * @param filterId - Id of the filter to change
    * @param entities - List of entities to remove
    *
    * @throws NotFound
    *
    */
   @wsdlName("RemoveFilterEntities")
   void removeFilterEntities(String filterId, ManagedObjectReference[] entities) throws NotFound;
   
   /**
    * This method removes the filter.
    *
    * @param filterId - Id of the filter to remove
    *
    * @throws NotFound
    *
    */
   @versionClass(version11.class)
   @wsdlName("RemoveFilter")
   @privilege("Host.Inventory.EditCluster")
   @faults("NotFound")
   void removeFilter(
      @name("filterId") @versionClass(version11.class) String filterId,
      Future<java.lang.Void> _returnval);
   
   /**
    * This method removes the filter.
    *
    * @param filterId - Id of the filter to remove
    *
    * @throws NotFound
    *
    */
   @wsdlName("RemoveFilter")
   void removeFilter(String filterId) throws NotFound;
}
