package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.binding.sms.storage.StorageCapability;
import com.vmware.vim.binding.sms.storage.StorageFileSystem;
import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.binding.sms.storage.StoragePort;
import com.vmware.vim.binding.sms.storage.StorageProcessor;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.sms.version.version3;
import com.vmware.vim.binding.sms.version.version4;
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

/**
 * Interface to manage VASA providers in the SMS service.
 *
 */
@managed
@versionClass(version2.class)
@wsdlName("SmsStorageManager")
public interface StorageManager extends ManagedObject {

   /**
    * Register a VASA provider.
    *
    * @param providerSpec The information to identify the provider.
    *
    * @throws AlreadyExists
    *            If the provider has already been registered with SMS.
    * @throws ProviderRegistrationFault
    *            If the provider registration failed.
    *
    * @returns Task object corresponding to asynchronous
    * registration. The provider is actually scheduled to be added.
    *
    */
   @versionClass(version2.class)
   @wsdlName("RegisterProvider_Task")
   @privilege("StorageViews.ConfigureService")
   @task
   @faults({"AlreadyExists", "ProviderRegistrationFault"})
   void registerProvider(
         @name("providerSpec")
         @versionClass(version2.class)
         ProviderSpec providerSpec,
         @managedObjectType("com.vmware.vim.binding.sms.Task")
         Future<ManagedObjectReference> _result
   );

   /**
    * Unregister a VASA provider.
    *
    * @param providerId: The ID of the provider.
    *
    * @throws NotFound
    *            If the provider is not existent in SMS.
    * @throws ProviderUnregistrationFault
    *            If the provider unregistration failed.
    *
    * @returns Task object corresponding to asynchronous
    * provider unregistration. The provider is actually scheduled to be
    * removed.
    *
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
         Future<ManagedObjectReference> _result
   );

   /**
    *
    * Retrieve the stored provider informations.
    *
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    *
    * @return Array of provider objects.
    *
    */
   @versionClass(version2.class)
   @wsdlName("QueryProvider")
   @privilege("StorageViews.View")
   @map
   @faults("QueryExecutionFault")
   void queryProvider(
         @optional
         @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
         @map
         Future<ManagedObjectReference[]> _result
   );

   /**
    *
    * Retrieve the storage arrays associated with a provider instance.
    *
    * @param providerId: The ID of the provider institance which the requested
    * storage arrays must be associated. If unspecified, then storage arrays
    * associated with all provider instances shall be returned.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If the specific provider does not exist.
    *
    * @return A list of storage arrays.
    *
    */
   @versionClass(version2.class)
   @wsdlName("QueryArray")
   @privilege("StorageViews.View")
   @list
   @faults({"NotFound", "QueryExecutionFault"})
   void queryArray(
         @name("providerId")
         @optional
         @versionClass(version2.class)
         @map
         String[] providerId,
         @optional
         @list
         Future<StorageArray[]> _result
   );

   /**
    *
    * Retrieve the storage processors for a given storage array.
    *
    * @param arrayId: The ID of the storage array whose processors are requested.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage arrya with the given ID exists.
    *
    * @return A list of storage processors.
    *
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
         Future<StorageProcessor[]> _result
   );

   /**
    *
    * Retrieve the storage ports for a given storage array.
    *
    * @param arrayId: The ID of the storage array whose ports are requested.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage arrya with the given ID exists.
    *
    * @return A list of storage ports.
    *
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
         Future<StoragePort[]> _result
   );

   /**
    *
    * Retrieve the storage port behind which a storage LUN resides.
    *
    * @param scsi3Id: The SCSI 3 identifier (of type NAA) of the LUN.
    * @param arrayId: The ID of the storage array the LUN is associated with.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage LUN with the given ID exists.
    *
    * @return A storage port.
    *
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
         Future<StoragePort> _result
   );

   /**
    *
    * Retrieve the storage LUNs behind a storage port.
    *
    * @param portId: The ID of the storage port.
    * @param arrayId: The ID of the storage array the port is associated with.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage port with the given ID exists.
    *
    * @return A list of storage LUNs.
    *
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
         Future<StorageLun[]> _result
   );

   /**
    *
    * Retrieve the storage array which a storage LUN resides under.
    *
    * @param canonicalName: The canonical name (of type NAA) of the LUN.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage LUN with the given identifier exists.
    *
    * @return A storage array.
    *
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
         Future<StorageArray> _result
   );

   /**
    *
    * Retrieve the storage port behind which a storage processor resides.
    *
    * @param processorId: The ID of the storage processor.
    * @param arrayId: The ID of the storage array the processor is associated with.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage processor with the given ID exists.
    *
    * @return A list of storage port.
    *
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
         Future<StoragePort[]> _result
   );

   /**
    *
    * Retrieve the storage LUNs belonging to a storage array.
    *
    * @param arrayId: The ID of the storage array.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage array with the given ID exists.
    *
    * @return A list of storage LUNs.
    *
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
         Future<StorageLun[]> _result
   );

   /**
    *
    * Retrieve the storage filesystems associated with a storage array.
    *
    * @param arrayId: The ID of the storage array.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage array with the given ID exists.
    *
    * @return A list of storage filesystems.
    *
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
         Future<StorageFileSystem[]> _result
   );

   /**
    *
    * Query the storage capabilities associated with a datastore.
    *
    * @param datastore : The managed object reference to the datastore.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If the input datastore reference is invalid.
    *
    * @return Storage capability of the given datastore.
    *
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
         Future<StorageCapability> _result
   );

   /**
    *
    * Retrieve the hosts associated with a storage LUN.
    *
    * @param scsi3Id: The SCSI 3 identifier (NAA) of the LUN.
    * @param arrayId: The ID of the storage array the LUN is associated with.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage LUN with the given ID exists.
    *
    * @return A list of mor object references.
    *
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
         Future<ManagedObjectReference[]> _result
   );

   /**
    *
    * Retrieve the VMFS datastore associated with a storage LUN.
    *
    * @param scsi3Id: The SCSI 3 identifier (NAA) of the LUN.
    * @param arrayId: The ID of the storage array the LUN is associated with.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If if no storage LUN with the given ID exists.
    *
    * @return A mor object reference.
    *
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
         Future<ManagedObjectReference> _result
   );

   /**
    *
    * Retrieve the NFS datastore associated with a storage filesystem.
    *
    * @param fileSystemId: The ID of the storage filesystem.
    * @param arrayId: The ID of the storage array the filesystem is associated with.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If no storage filesystem with the given ID exists.
    *
    * @return A mor object reference.
    *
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
         Future<ManagedObjectReference> _result
   );

   /**
    * Query whether a pair of datastores can be compatible for moving VMs in
    * the capacity of DRS performance migration.
    *
    * @param srcDatastore : The source datastore to be consolidated into dstDatastore
    * @param dstDatastore : The destination datastore that receives consolidation.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If the input datastore reference is invalid.
    *
    * @return true if DRS can interpret the consolidation as migration for performance reason.
    *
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
         Future<Boolean> _result
   );

   /**
    * Query the DRS capabilities of migrating multiple datastore pairs in
    * the capacity of DRS performance migration.
    *
    * @param datastore : A list of datastore pairs. Each pair of srcDs/destDs
    * is the same format as input arguments for queryDrsMigrationCapabilityForPerformance()
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If the input datastore reference is invalid.
    *
    * @return results for each input pair of datastores
    *
    */
   @versionClass(version3.class)
   @wsdlName("QueryDrsMigrationCapabilityForPerformanceEx")
   @privilege("StorageViews.View")
   @faults({"NotFound", "QueryExecutionFault"})
   void queryDrsMigrationCapabilityForPerformanceEx(
         @name("datastore")
         @versionClass(version3.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @map
         ManagedObjectReference[] datastore,
         Future<DrsMigrationCapabilityResult> _result
   );

   /**
    * <b>*** Intended for internal use only ***</b>
    *
    * Query the unique identifier of a storage provider generated by the
    * VASA framework. This UUID is generated for VASA 2.0 providers and is used
    * by the VVol feature.
    *
    * @param providerId The ID of the storage provider in SMS.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws NotFound
    *            If input <code>providerId</code> is invalid or does not exist.
    *
    * @return The identifier of the storage provider in VASA.
    *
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
         Future<String> _result
   );

   /**
    * <b>*** Intended for internal use only ***</b>
    *
    * Perform a forced re-synchronization of storage providers that implement
    * extensions for the VSAN feature.
    *
    *
    * @returns Task object corresponding to asynchronous re-synchronization.
    * @throws VsanProvidersResyncFailed
    *            If the operation cannot be scheduled for execution.
    *
    */
   @versionClass(version4.class)
   @wsdlName("ResyncVsanProviders_Task")
   @privilege("StorageViews.ConfigureService")
   @internal
   @task
   @faults("VsanProvidersResyncFailed")
   void resyncVsanProviders(
         @name("resyncSpec")
         @versionClass(version4.class)
         @optional
         ResyncSpec resyncSpec,
         @managedObjectType("com.vmware.vim.binding.sms.Task")
         Future<ManagedObjectReference> _result
   );

}
