package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.storage.BatchReturnStatus;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.binding.sms.storage.StorageCapability;
import com.vmware.vim.binding.sms.storage.StorageFileSystem;
import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.binding.sms.storage.StoragePort;
import com.vmware.vim.binding.sms.storage.StorageProcessor;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version2.class)
@wsdlName("SmsStorageManager")
public interface StorageManager extends ManagedObject {
    /**
     * Registers a service provider.
     *
     * @param spec Required. Provider specification.
     * @param result The task object that runs the registration
     */
    @versionClass(version2.class)
    @wsdlName("RegisterProvider_Task")
    @privilege("StorageViews.ConfigureService")
    @task
    @faults({"AlreadyExists", "ProviderRegistrationFault"})
    void registerProvider(
        @name("providerSpec")
        @versionClass(version2.class)
        ProviderSpec spec,
        @managedObjectType("com.vmware.vim.binding.sms.Task")
        Future<ManagedObjectReference> result);

    /**
     * Unregisters a service provider.
     *
     * @param providerId Unique id of the provider
     * @param result The task object that runs the unregistration
     */
    @versionClass(version2.class)
    @wsdlName("UnregisterProvider_Task")
    @privilege("StorageViews.ConfigureService")
    @task
    @faults({"NotFound", "ProviderUnregistrationFault"})
    void unregisterProvider(
        @name("providerId")
        @versionClass(version2.class)
        String providerId,
        @managedObjectType("com.vmware.vim.binding.sms.Task")
        Future<ManagedObjectReference> result);

    /**
     * Retrieves all the registered providers.
     *
     * @param result The array of providers.
     */
    @versionClass(version2.class)
    @wsdlName("QueryProvider")
    @privilege("StorageViews.View")
    @map
    @faults({"QueryExecutionFault"})
    void queryProvider(
        @optional
        @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
        @map
        Future<ManagedObjectReference[]> result);

    /**
     * Retrieves arrays associated with service providers.
     *
     * @param providerId Optional. The Ids of the service providers which
     *        filter the results of this query
     * @param result list of service array.
     */
    @versionClass(version2.class)
    @wsdlName("QueryArray")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryArray(
        @name("providerId")
        @versionClass(version2.class)
        @optional
        @map
        String[] providerId,
        @optional
        @list
        Future<StorageArray[]> result);

    /**
     * Retrieves all the processors associated with an array.
     *
     * @param arrayId Array Identifier of the service provider
     * @param result list of StorageProcessor.
     */
    @versionClass(version2.class)
    @wsdlName("QueryProcessorAssociatedWithArray")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryProcessorAssociatedWithArray(
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @list
        Future<StorageProcessor[]> result);

    /**
     * Retrieves all the physical ports associated with an array.
     *
     * @param arrayId Array Identifier of the service provider
     * @param result list of physical ports.
     */
    @versionClass(version2.class)
    @wsdlName("QueryPortAssociatedWithArray")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryPortAssociatedWithArray(
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @list
        Future<StoragePort[]> result);

    /**
     * Retrieves the physical port associated with LUN.
     *
     * @param scsi3Id Required. Unique identifier of the SCSI device.
     * @param arrayId Required. Array Identifier of the service provider
     * @param result Returns the array port details associated with the SCSI
         device
     */
    @versionClass(version2.class)
    @wsdlName("QueryPortAssociatedWithLun")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    void queryPortAssociatedWithLun(
        @name("scsi3Id")
        @versionClass(version2.class)
        String scsi3Id,
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        Future<StoragePort> result);

    /**
     * Retrieves the list of LUNs exported on a port.
     *
     * @param portId Identifier of the port
     * @param arrayId Array Identifier of the service provider
     * @param result List of Luns exported on the port.
     */
    @versionClass(version2.class)
    @wsdlName("QueryLunAssociatedWithPort")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryLunAssociatedWithPort(
        @name("portId")
        @versionClass(version2.class)
        String portId,
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @list
        Future<StorageLun[]> result);

    /**
     * Retrieves array associated with the LUN.
     *
     * @param canonicalName Required. ID of the SCSI device, known as canonical-name on SCSI
     *        path.
     * @param result Array details associated with the LUN.
     */
    @versionClass(version2.class)
    @wsdlName("QueryArrayAssociatedWithLun")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    void queryArrayAssociatedWithLun(
        @name("canonicalName")
        @versionClass(version2.class)
        String canonicalName,
        @optional
        Future<StorageArray> result);

    /**
     * Retrives ports associated with a processor.
     *
     * @param processorId Required. Unique identifier of the array processor.
     * @param arrayId Required. Array Identifier of the service provider
     * @param result List of ports connected to this processor.
     */
    @versionClass(version2.class)
    @wsdlName("QueryPortAssociatedWithProcessor")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryPortAssociatedWithProcessor(
        @name("processorId")
        @versionClass(version2.class)
        String processorId,
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @list
        Future<StoragePort[]> result);

    /**
     * Retrieves all the LUNs associated with an array.
     *
     * @param arrayId Required. Array Identifier of the service provider
     * @param result list of StorageLun.
     */
    @versionClass(version2.class)
    @wsdlName("QueryLunAssociatedWithArray")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryLunAssociatedWithArray(
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @list
        Future<StorageLun[]> result);

    /**
     * Retrieves all the file systems associated with an array.
     *
     * @param arrayId Array Identifier of the service provider
     * @param result list of StorageFileSystem.
     */
    @versionClass(version2.class)
    @wsdlName("QueryFileSystemAssociatedWithArray")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryFileSystemAssociatedWithArray(
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @list
        Future<StorageFileSystem[]> result);

    /**
     * Retrieves a datastore storage capability.
     *
     * @param datastore Required. Datastore
     * @param result datastore storage capability
     */
    @versionClass(version2.class)
    @wsdlName("QueryDatastoreCapability")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    void queryDatastoreCapability(
        @name("datastore")
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        ManagedObjectReference datastore,
        @optional
        Future<StorageCapability> result);

    /**
     * Retreives list of ESX Hosts associated with the LUN.
     *
     * @param scsi3Id Required. Unique identifier of the SCSI device.
     * @param arrayId Required. Array Identifier of the service provider
     * @param result list of ESX hosts.
     */
    @versionClass(version2.class)
    @wsdlName("QueryHostAssociatedWithLun")
    @privilege("StorageViews.View")
    @map
    @faults({"NotFound", "QueryExecutionFault"})
    void queryHostAssociatedWithLun(
        @name("scsi3Id")
        @versionClass(version2.class)
        String scsi3Id,
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        Future<ManagedObjectReference[]> result);

    /**
     * Retrieves the VMFS datastore associated with the LUN.
     *
     * @param scsi3Id Unique identifier of the SCSI device.
     * @param arrayId Array Identifier of the service provider
     * @param result VMFS Datastore.
     */
    @versionClass(version2.class)
    @wsdlName("QueryVmfsDatastoreAssociatedWithLun")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    void queryVmfsDatastoreAssociatedWithLun(
        @name("scsi3Id")
        @versionClass(version2.class)
        String scsi3Id,
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        Future<ManagedObjectReference> result);

    /**
     * Retrieves the NFS datastore associated with the file system.
     *
     * @param fileSystemId File system identifier.
     * @param arrayId Array Identifier of the service provider
     * @param result NFS Datastore.
     */
    @versionClass(version2.class)
    @wsdlName("QueryNfsDatastoreAssociatedWithFileSystem")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    void queryNfsDatastoreAssociatedWithFileSystem(
        @name("fileSystemId")
        @versionClass(version2.class)
        String fileSystemId,
        @name("arrayId")
        @versionClass(version2.class)
        String arrayId,
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        Future<ManagedObjectReference> result);

    /**
     * Queries the storage DRS migration capability between two datastores for performance
     * DRS.
     *
     * @param srcDatastore The source datastore for the migration.
     * @param dstDatastore The destination datastore for the migration.
     * @param result drs or svmotion recommended
     * @deprecated
     *      Please use <code>queryDrsMigrationCapabilityForPerformanceEx</code>.
     */
    @versionClass(version2.class)
    @wsdlName("QueryDrsMigrationCapabilityForPerformance")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    @Deprecated
    void queryDrsMigrationCapabilityForPerformance(
        @name("srcDatastore")
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        ManagedObjectReference srcDatastore,
        @name("dstDatastore")
        @versionClass(version2.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        ManagedObjectReference dstDatastore,
        Future<Boolean> result);

    /**
     * Queries the storage DRS migration capability among a group of datastores for
     * performance DRS.
     *
     * @param datastore The datastores to query storage DRS capabilities for.
     * @param result The result describing the drs capability of the id pairs
     * @deprecated
     *        Please use <code>queryDrsMigrationCapability</code>.
     */
    @versionClass(version3.class)
    @wsdlName("QueryDrsMigrationCapabilityForPerformanceEx")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    @Deprecated
    void queryDrsMigrationCapabilityForPerformanceEx(
        @name("datastore")
        @versionClass(version3.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        ManagedObjectReference[] datastore,
        Future<com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult> result);

    /**
     * Queries the storage DRS migration capability of a group of datastores.
     *
     * @param datastore The datastores to query DRS migration capabilities for.
     * @param result The result describing the migration capability on the given datastores.
     */
    @versionClass(version5.class)
    @wsdlName("QueryDrsMigrationCapability")
    @privilege("StorageViews.View")
    @internal
    @faults({"NotFound", "QueryExecutionFault"})
    void queryDrsMigrationCapability(
        @name("datastore")
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        ManagedObjectReference[] datastore,
        Future<com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResultEx> result);

    /**
     * Queries all the storage containers based on the given filter criteria.
     *
     * @param containerSpec Optional. The container filter criteria.
     * @param result The result describing the query result on the given criteria.
     */
    @versionClass(version5.class)
    @wsdlName("QueryStorageContainer")
    @privilege("StorageViews.View")
    @faults({"NotFound", "QueryExecutionFault"})
    void queryStorageContainer(
        @name("containerSpec")
        @versionClass(version5.class)
        @optional
        com.vmware.vim.binding.sms.storage.StorageContainerSpec containerSpec,
        @optional
        Future<com.vmware.vim.binding.sms.storage.StorageContainerResult> result);

    /**
     * Retrieves the universal unique identifier (UUID) of the specified
     * storage provider.
     *
     * @param providerId Storage provider ID.
     * @param providerNamespace Storage provider namespace.
     * @param result The UUID of the storage provider.
     */
    @versionClass(version4.class)
    @wsdlName("GetVasaProviderUuid")
    @privilege("StorageViews.View")
    @internal
    @faults({"NotFound", "QueryExecutionFault"})
    void queryProviderUuid(
        @name("providerId")
        @versionClass(version4.class)
        String providerId,
        @name("providerNamespace")
        @versionClass(version4.class)
        String providerNamespace,
        Future<String> result);

    /**
     * Resyncs all Vsan storage providers.
     *
     * @param resyncSpec Optional spec describing what kind of resync is required.
     * @param result The task object that runs the resync
     */
    @versionClass(version4.class)
    @wsdlName("ResyncVsanProviders_Task")
    @privilege("StorageViews.ConfigureService")
    @task
    @internal
    @faults({"VsanProvidersResyncFailed"})
    void resyncVsanProviders(
        @name("resyncSpec")
        @versionClass(version4.class)
        @optional
        com.vmware.vim.binding.sms.ResyncSpec resyncSpec,
        @managedObjectType("com.vmware.vim.binding.sms.Task")
        Future<ManagedObjectReference> result);

    /**
     * Prepares for binding change.
     *
     * @param vvolBindingChangeSpec vVol binding change spec.
     * @param destHostId          ID of the destination host the binding changes to.
     * @param result               {@link BatchReturnStatus} array.
     */
    @versionClass(version5.class)
    @wsdlName("prepareForBindingChange")
    @privilege("StorageViews.View")
    @internal
    @list
    @faults({"NotFound", "VvolRebindFault"})
    void prepareForBindingChange(
        @name("vvolRebindSpec")
        @versionClass(version5.class)
        com.vmware.vim.binding.sms.storage.VvolRebindSpec vvolBindingChangeSpec,
        @name("destHostId")
        @versionClass(version5.class)
        String destHostId,
        @list
        Future<BatchReturnStatus[]> result);

    /**
     * Cancels binding change.
     *
     * @param vvolBindingChangeSpec vVol binding change spec.
     * @param result               {@link BatchReturnStatus} array.
     */
    @versionClass(version5.class)
    @wsdlName("cancelBindingChange")
    @privilege("StorageViews.View")
    @internal
    @list
    @faults({"NotFound", "VvolRebindFault"})
    void cancelBindingChange(
        @name("vvolRebindSpec")
        @versionClass(version5.class)
        com.vmware.vim.binding.sms.storage.VvolRebindSpec vvolBindingChangeSpec,
        @list
        Future<BatchReturnStatus[]> result);

    /**
     * Completes binding change.
     *
     * @param vvolBindingChangeSpec vVol binding change spec.
     * @param result               {@link BatchReturnStatus} array.
     */
    @versionClass(version5.class)
    @wsdlName("bindingChangeComplete")
    @privilege("StorageViews.View")
    @internal
    @list
    @faults({"NotFound", "VvolRebindFault"})
    void bindingChangeComplete(
        @name("vvolRebindSpec")
        @versionClass(version5.class)
        com.vmware.vim.binding.sms.storage.VvolRebindSpec vvolBindingChangeSpec,
        @list
        Future<BatchReturnStatus[]> result);

    /**
     * Queries the associated storage backing pool.
     *
     * @param entityId Optional. ID of the entity.
     * @param entityType Optional. Type of the entity.
     * @param result The backing pool associated with the given entity.
     */
    @versionClass(version5.class)
    @wsdlName("QueryAssociatedBackingStoragePool")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryAssociatedBackingStoragePool(
        @name("entityId")
        @versionClass(version5.class)
        @optional
        String entityId,
        @name("entityType")
        @versionClass(version5.class)
        @optional
        String entityType,
        @optional
        @list
        Future<com.vmware.vim.binding.sms.storage.BackingStoragePool[]> result);

    /**
     * Queries the mapping between datastore and storage pool.
     *
     * @param datastore Required. Array of datastore.
     * @param result The datastore backing pool mapping.
     */
    @versionClass(version5.class)
    @wsdlName("QueryDatastoreBackingPoolMapping")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryDatastoreBackingPoolMapping(
        @name("datastore")
        @versionClass(version5.class)
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        ManagedObjectReference[] datastore,
        @list
        Future<com.vmware.vim.binding.sms.storage.DatastoreBackingPoolMapping[]> result);

    /**
     * Refresh CA certificates and CRLs for the specified
     * storage providers trusted by VC
     *
     * @param providerIds Optional. Storage provider IDs.
     * @param result Task.
     */
    @versionClass(version5.class)
    @wsdlName("SmsRefreshCACertificatesAndCRLs_Task")
    @privilege("StorageViews.ConfigureService")
    @task
    @faults({"NotFound", "CertificateRefreshFailed"})
    void refreshCACertificatesAndCRLs(
        @name("providerId")
        @versionClass(version5.class)
        @optional
        @map
        String[] providerIds,
        @managedObjectType("com.vmware.vim.binding.sms.Task")
        Future<ManagedObjectReference> result);

    /**
     * Retrieves all the fault domains associated with service providers.
     *
     * @param filter Optional. Query criterion
     * @param result Fault Domains information
     */
    @versionClass(version11.class)
    @wsdlName("QueryFaultDomain")
    @privilege("StorageViews.View")
    @list
    @faults({"NotFound", "QueryExecutionFault"})
    void queryFaultDomain(
        @name("filter")
        @versionClass(version11.class)
        @optional
        FaultDomainFilter filter,
        @optional
        @list
        Future<FaultDomainId[]> result);

    /**
     * Retrieves the details of all the Replication Groups associated with the service providers.
     *
     * @param rgFilter Required. Query criterion for replication group information.
     * @param result contains list of Replication Groups matched the filter.
     */
    @versionClass(version11.class)
    @wsdlName("QueryReplicationGroupInfo")
    @privilege("StorageViews.View")
    @list
    @faults({"QueryExecutionFault"})
    void queryReplicationGroupInfo(
        @name("rgFilter")
        @versionClass(version11.class)
        ReplicationGroupFilter rgFilter,
        @optional
        @list
        Future<com.vmware.vim.binding.sms.storage.replication.GroupOperationResult[]> result);
}
