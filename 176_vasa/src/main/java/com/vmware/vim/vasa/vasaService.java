/*
 * Declares the provider's web-service contract: every parameter carries a javax.jws @WebParam
 * name, results are types from com.vmware.vim.vasa.data, and failures are checked types from
 * com.vmware.vim.vasa.fault, with every operation listing StorageFault and InvalidSession. The
 * entity and association lookups take a String[] of unique IDs and return an array of entities or
 * of VasaAssociationObject. getNumberOfEntities and queryUniqueIdentifiersForEntity are keyed by
 * an entity type string, and getEvents and getAlarms by a long ID. NoAvailablePaths and
 * NotSupported appear in no operation's throws clause, only in masterMethod1.
 */
package com.vmware.vim.vasa;

import com.vmware.vim.vasa.data.AlarmStatusEnum;
import com.vmware.vim.vasa.data.AlarmTypeEnum;
import com.vmware.vim.vasa.data.BaseStorageEntity;
import com.vmware.vim.vasa.data.BlockEnum;
import com.vmware.vim.vasa.data.EntityTypeEnum;
import com.vmware.vim.vasa.data.EventConfigTypeEnum;
import com.vmware.vim.vasa.data.EventTypeEnum;
import com.vmware.vim.vasa.data.FileSystemEnum;
import com.vmware.vim.vasa.data.FileSystemInfo;
import com.vmware.vim.vasa.data.FileSystemVersionEnum;
import com.vmware.vim.vasa.data.HostInitiatorInfo;
import com.vmware.vim.vasa.data.MessageCatalog;
import com.vmware.vim.vasa.data.MountInfo;
import com.vmware.vim.vasa.data.NameValuePair;
import com.vmware.vim.vasa.data.ProfileEnum;
import com.vmware.vim.vasa.data.RemoteReplicationEnum;
import com.vmware.vim.vasa.data.StorageAlarm;
import com.vmware.vim.vasa.data.StorageArray;
import com.vmware.vim.vasa.data.StorageCapability;
import com.vmware.vim.vasa.data.StorageCatalogEnum;
import com.vmware.vim.vasa.data.StorageEvent;
import com.vmware.vim.vasa.data.StorageFileSystem;
import com.vmware.vim.vasa.data.StorageLun;
import com.vmware.vim.vasa.data.StoragePort;
import com.vmware.vim.vasa.data.StorageProcessor;
import com.vmware.vim.vasa.data.UsageContext;
import com.vmware.vim.vasa.data.VasaAssociationObject;
import com.vmware.vim.vasa.data.VasaProviderInfo;
import com.vmware.vim.vasa.data.VendorModel;
import com.vmware.vim.vasa.fault.InvalidArgument;
import com.vmware.vim.vasa.fault.InvalidCertificate;
import com.vmware.vim.vasa.fault.InvalidLogin;
import com.vmware.vim.vasa.fault.InvalidSession;
import com.vmware.vim.vasa.fault.LostAlarm;
import com.vmware.vim.vasa.fault.LostEvent;
import com.vmware.vim.vasa.fault.NoAvailablePaths;
import com.vmware.vim.vasa.fault.NotFound;
import com.vmware.vim.vasa.fault.NotImplemented;
import com.vmware.vim.vasa.fault.NotSupported;
import com.vmware.vim.vasa.fault.StorageFault;

import javax.jws.WebParam;

public interface vasaService {
    
    /**
     * Associate the VP with a certificate by sending a new certificate.
     */
    
    public com.vmware.vim.vasa.data.VasaProviderInfo registerVASACertificate(
        @WebParam(name = "userName") java.lang.String userName,
        @WebParam(name = "password") java.lang.String password,
        @WebParam(name = "newCertificate") java.lang.String newCertificate)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidLogin,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidCertificate;
    
    
    
    /**
     * Un-associate the VP with a certificate previously provisioned
     *         as part of a call to registerVASACertificate.
     */
    
    public void unregisterVASACertificate(
        @WebParam(name = "existingCertificate") java.lang.String existingCertificate)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidCertificate;
    
    
    
    /**
     * Returns the list of messages defined in the storage catalog.
     */
    
    public com.vmware.vim.vasa.data.MessageCatalog[] queryCatalog()
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession;
    
    
    
    /**
     * Specifies the context of the following calls.
     */
    
    public com.vmware.vim.vasa.data.VasaProviderInfo setContext(
        @WebParam(name = "usageContext") com.vmware.vim.vasa.data.UsageContext usageContext)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument;
    
    
    
    /**
     * The total number of entities of given type.
     */
    
    public int getNumberOfEntities(
        @WebParam(name = "entityType") java.lang.String entityType)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument;
    
    
    
    /**
     * Return array of unique Ids
     *         for the specified entity type.
     */
    
    public java.lang.String[] queryUniqueIdentifiersForEntity(
        @WebParam(name = "entityType") java.lang.String entityType)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument;
    
    
    
    /**
     * Retrieve array information for a given set of
     *         array IDs.
     */
    
    public com.vmware.vim.vasa.data.StorageArray[] queryArrays(
        @WebParam(name = "arrayUniqueId") java.lang.String[] arrayUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument;
    
    
    
    /**
     * Retrieve information about a storage processor.
     */
    
    public com.vmware.vim.vasa.data.StorageProcessor[] queryStorageProcessors(
        @WebParam(name = "spUniqueId") java.lang.String[] spUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Retrieve information about a storage port.
     */
    
    public com.vmware.vim.vasa.data.StoragePort[] queryStoragePorts(
        @WebParam(name = "portUniqueId") java.lang.String[] portUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Gets the Unique Identifers of LUNs on an array.
     */
    
    public java.lang.String[] queryUniqueIdentifiersForLuns(
        @WebParam(name = "arrayUniqueId") java.lang.String arrayUniqueId)
        throws com.vmware.vim.vasa.fault.NotFound,
               com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Retrieve information about a storage LUN.
     */
    
    public com.vmware.vim.vasa.data.StorageLun[] queryStorageLuns(
        @WebParam(name = "lunUniqueId") java.lang.String[] lunUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Gets the UniqueIdentifers of file Systems on an array.
     */
    
    public java.lang.String[] queryUniqueIdentifiersForFileSystems(
        @WebParam(name = "fsUniqueId") java.lang.String arrayUniqueId)
        throws com.vmware.vim.vasa.fault.NotFound,
               com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Retrieve information about a storage fileSystem.
     */
    
    public com.vmware.vim.vasa.data.StorageFileSystem[] queryStorageFileSystems(
        @WebParam(name = "fsUniqueId") java.lang.String[] fsUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Retrieve information about a capability on a storage element.
     */
    
    public com.vmware.vim.vasa.data.StorageCapability[] queryStorageCapabilities(
        @WebParam(name = "capabilityUniqueId") java.lang.String[] capabilityUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Find all processors associated with the arrays.
     */
    
    public com.vmware.vim.vasa.data.VasaAssociationObject[] queryAssociatedProcessorsForArray(
        @WebParam(name = "arrayUniqueId") java.lang.String[] arrayUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Find all ports associated with the processors.
     */
    
    public com.vmware.vim.vasa.data.VasaAssociationObject[] queryAssociatedPortsForProcessor(
        @WebParam(name = "spUniqueId") java.lang.String[] spUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Find all Luns associated with the port.
     */
    
    public com.vmware.vim.vasa.data.VasaAssociationObject[] queryAssociatedLunsForPort(
        @WebParam(name = "portUniqueId") java.lang.String[] portUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Find all Capabilities associated with the Lun.
     */
    
    public com.vmware.vim.vasa.data.VasaAssociationObject[] queryAssociatedCapabilityForLun(
        @WebParam(name = "lunUniqueId") java.lang.String[] lunUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Find all Capabilities associated with the fileSystems.
     */
    
    public com.vmware.vim.vasa.data.VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(
        @WebParam(name = "fsUniqueId") java.lang.String[] fsUniqueId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotImplemented;
    
    
    
    /**
     * Get storage events
     */
    
    public com.vmware.vim.vasa.data.StorageEvent[] getEvents(
        @WebParam(name = "lastEventId") long lastEventId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.LostEvent,
               com.vmware.vim.vasa.fault.InvalidArgument;
    
    
    
    /**
     * Get storage alarms
     */
    
    public com.vmware.vim.vasa.data.StorageAlarm[] getAlarms(
        @WebParam(name = "lastAlarmId") long lastAlarmId)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.LostAlarm,
               com.vmware.vim.vasa.fault.InvalidArgument;
    
    
    
    /**
     * Determine whether or not to migrate
     *         from a source entity to a destination entity
     *         for performance reasons.
     */
    
    public boolean queryDRSMigrationCapabilityForPerformance(
        @WebParam(name = "srcUniqueId") java.lang.String srcUniqueId,
        @WebParam(name = "dstUniqueId") java.lang.String dstUniqueId,
        @WebParam(name = "entityType") java.lang.String entityType)
        throws com.vmware.vim.vasa.fault.StorageFault,
               com.vmware.vim.vasa.fault.InvalidSession,
               com.vmware.vim.vasa.fault.InvalidArgument,
               com.vmware.vim.vasa.fault.NotFound;
    
    
    
     /**
      * References every data and fault type used by the service.
      */
     public int masterMethod1(AlarmStatusEnum in0, AlarmTypeEnum in1, BaseStorageEntity in2, BlockEnum in3, EntityTypeEnum in4, EventConfigTypeEnum in5, EventTypeEnum in6, FileSystemEnum in7, FileSystemInfo in8, FileSystemVersionEnum in9, HostInitiatorInfo in10, MessageCatalog in11, MountInfo in12, NameValuePair in13, ProfileEnum in14, RemoteReplicationEnum in15, StorageAlarm in16, StorageArray in17, StorageCapability in18, StorageCatalogEnum in19, StorageEvent in20, StorageFileSystem in21, StorageLun in22, StoragePort in23, StorageProcessor in24, UsageContext in25, VasaAssociationObject in26, VasaProviderInfo in27, VendorModel in28, vasaService in29) throws InvalidArgument, InvalidCertificate, InvalidLogin, InvalidSession, LostAlarm, LostEvent, NoAvailablePaths, NotFound, NotImplemented, NotSupported, StorageFault;
}
