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
import com.vmware.vim.vasa.fault.NotFound;
import com.vmware.vim.vasa.fault.NotImplemented;
import com.vmware.vim.vasa.fault.NotSupported;
import com.vmware.vim.vasa.fault.StorageFault;

import javax.jws.WebParam;

/**
 * Description of the Web Service.
 * 
 */
public interface vasaService {

   // =================================================
   /**
    * Register the VASA client certificate on the Web Service.
    * 
    * @param userName The user name with which we authenticate this call.
    * @param password The password with which we authenticate this call.
    * @param newCertificate The new certificate with which we want to authenticate each call.
    * @return An object which contains all needed information about our registration.
    * 
    * This method may throw the following Faults:
    * @throws InvalidCertificate.
    * @throws InvalidLogin.
    * @throws InvalidSession.    
    * @throws StorageFault.
    **/
   public VasaProviderInfo registerVASACertificate(@WebParam(name = "userName") java.lang.String userName,
                                                   @WebParam(name = "password") java.lang.String password,
                                                   @WebParam(name = "newCertificate") java.lang.String newCertificate) 
      throws  InvalidCertificate,
               InvalidLogin,
               InvalidSession,
               StorageFault;

   
   // =================================================
   /**
    * Unregister the VASA client certificate on the Web Service.
    * 
    * @param existingCertificate The certificate with which we authenticate this call.
    * 
    * This method may throw the following Faults:
    * @throws InvalidCertificate    
    * @throws InvalidSession
    * @throws StorageFault    
    **/
   public void unregisterVASACertificate(@WebParam(name="existingCertificate") java.lang.String existingCertificate)
      throws  InvalidCertificate,
               InvalidSession,
               StorageFault;

   
   // =================================================
   /**
    * Query catalog: list of supported messages.
    * 
    * @return An array of 'MessageCatalog'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidSession
    * @throws StorageFault    
    **/
   public MessageCatalog[] queryCatalog()
      throws  InvalidSession,
               StorageFault;

   
   // =================================================
   /**
    * Set session information.
    * 
    * @param usageContext The user information which is sent to each VASA Provider, and which defines its session information.
    * @return An object which contains all needed information about our registration.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession   
    * @throws StorageFault    
    **/
   public VasaProviderInfo setContext(@WebParam(name = "usageContext") UsageContext usageContext)
      throws  InvalidArgument,
               InvalidSession,
               StorageFault;

   
   // =================================================
   /**
    * Get a number of objects of type entityType.
    * 
    * @param entityType The type of entity.
    * @return Number of entities of the given type in output.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession   
    * @throws StorageFault    
    **/
   public int getNumberOfEntities(@WebParam(name = "entityType") java.lang.String entityType)
      throws  InvalidArgument,
               InvalidSession,
               StorageFault;

   
   // =================================================
   /**
    * Queries the unique identifiers for the requested entityType.
    * 
    * @param entityType The type of entity.
    * @return An array of unique identifiers.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession    
    * @throws StorageFault    
    **/
   public java.lang.String[] queryUniqueIdentifiersForEntity(@WebParam(name = "entityType") java.lang.String entityType)
      throws  InvalidArgument,
               InvalidSession,
               StorageFault;

   
   // =================================================
   /**
    * Query arrays: get specific data or metadata of a storage array.
    * 
    * @param arrayUniqueId An array of unique identifiers in input.
    * @return An array of 'StorageArray'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession    
    * @throws StorageFault    
    **/
   public StorageArray[] queryArrays(@WebParam(name = "arrayUniqueId") java.lang.String[] arrayUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               StorageFault;

   
   // =================================================
   /**
    * Query storage processors: get specific data or metadata of a storage processor.
    * 
    * @param spUniqueId An array of unique identifiers.
    * @return An array of 'StorageProcessor'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public StorageProcessor[] queryStorageProcessors(@WebParam(name = "spUniqueId") java.lang.String[] spUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query storage ports: get specific data or metadata of a storage port.
    * 
    * @param portUniqueId An array of unique identifiers.
    * @return An array of 'StoragePort'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public StoragePort[] queryStoragePorts(@WebParam(name = "portUniqueId") java.lang.String[] portUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query the unique identifiers for storage Luns.
    * 
    * @param arrayUniqueId An unique identifier of the array.
    * @return An array of unique identifiers.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotFound
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public java.lang.String[] queryUniqueIdentifiersForLuns(@WebParam(name = "arrayUniqueId") java.lang.String arrayUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotFound,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query storage lun: get specific data or metadata of a lun.
    * 
    * @param lunUniqueId An array of unique identifiers.
    * @return An array of 'StorageLun'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public StorageLun[] queryStorageLuns(@WebParam(name = "lunUniqueId") java.lang.String[] lunUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Get a list of identifiers for file systems.
    * 
    * @param fsUniqueId An unique identifier.
    * @return An array of unique identifiers.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotFound
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public java.lang.String[] queryUniqueIdentifiersForFileSystems(@WebParam(name = "fsUniqueId") java.lang.String fsUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotFound,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query storage file systems: get specific data or metadata of a file system.
    * 
    * @param fsUniqueId An array of unique identifiers as input.
    * @return An array of 'StorageFileSystem'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public StorageFileSystem[] queryStorageFileSystems(@WebParam(name = "fsUniqueId") java.lang.String[] fsUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query storage capabilities: get specific data or metadata of a capability.
    * 
    * @param capabilityUniqueId An array of unique identifiers as input.
    * @return An array of 'StorageCapability'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public StorageCapability[] queryStorageCapabilities(@WebParam(name = "capabilityUniqueId") java.lang.String[] capabilityUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query associated processors for an array.
    * 
    * @param arrayUniqueId An array of unique identifiers.
    * @return An array of 'VasaAssociationObject'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public VasaAssociationObject[] queryAssociatedProcessorsForArray(@WebParam(name = "arrayUniqueId") java.lang.String[] arrayUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query associated ports for a processor.
    * 
    * @param spUniqueId An array of unique identifiers for the given processors.
    * @return An array of 'VasaAssociationObject'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public VasaAssociationObject[] queryAssociatedPortsForProcessor(@WebParam(name = "spUniqueId") java.lang.String[] spUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query associated luns for a port.
    * 
    * @param portUniqueId An array of unique identifiers for the given ports.
    * @return An array of 'VasaAssociationObject'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public VasaAssociationObject[] queryAssociatedLunsForPort(@WebParam(name = "portUniqueId") java.lang.String[] portUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query associated capabilities for a lun.
    * 
    * @param lunUniqueId An array of unique identifiers for the given luns.
    * @return An array of 'VasaAssociationObject'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public VasaAssociationObject[] queryAssociatedCapabilityForLun(@WebParam(name = "lunUniqueId") java.lang.String[] lunUniqueId)
      throws  InvalidArgument,
               InvalidSession,
               NotImplemented,
               StorageFault;

   
   // =================================================
   /**
    * Query associated capabilities for a file system.
    * 
    * @param fsUniqueId An array of unique identifiers for the given file systems.
    * @return An array of 'VasaAssociationObject'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotImplemented
    * @throws StorageFault
    **/
   public VasaAssociationObject[] queryAssociatedCapabilityForFileSystem(@WebParam(name = "fsUniqueId") java.lang.String[] fsUniqueId)
      throws  InvalidArgument,
              InvalidSession,
              NotImplemented,
              StorageFault;

   
   // =================================================
   /**
    * Get a list of storage events of the objects in the data center.
    * 
    * @param lastEventId The identifier of the last event.
    * @return An array of 'StorageEvent'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws LostEvent
    * @throws StorageFault
    **/
   public StorageEvent[] getEvents(@WebParam(name = "lastEventId") long lastEventId)
      throws  InvalidArgument,
              InvalidSession,
              LostEvent,
              StorageFault;

   
   // =================================================
   /**
    * Get a list of storage alarms of the objects
    * in the data center.
    * 
    * @param lastAlarmId The identifier of the last alarm.
    * @return An array of 'StorageAlarm'.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws LostAlarm
    * @throws StorageFault
    **/
   public StorageAlarm[] getAlarms(@WebParam(name = "lastAlarmId") long lastAlarmId)
      throws  InvalidArgument,
              InvalidSession,
              LostAlarm,
              StorageFault;

   
   // =================================================
   /**
    * Query if there is performance capability between two entities of type entityType.
    * 
    * @param srcUniqueId An identifier of the source entity.
    * @param dstUniqueId An identifier of the destination entity.
    * @param entityType The type of both entities.
    * @return A boolean.
    * 
    * This method may throw the following Faults:
    * @throws InvalidArgument
    * @throws InvalidSession
    * @throws NotFound
    * @throws StorageFault
    **/
   public boolean queryDRSMigrationCapabilityForPerformance(@WebParam(name = "srcUniqueId") java.lang.String srcUniqueId,
                                                            @WebParam(name = "dstUniqueId") java.lang.String dstUniqueId,
                                                            @WebParam(name = "entityType") java.lang.String entityType) 
      throws  InvalidArgument,
               InvalidSession,
               NotFound,
               StorageFault;

   
   // ================= COMBINED OPERATION =================
   /**
    * Takes one parameter of each data type of the API and declares every fault of the API.
    **/
   public int masterMethod1(FileSystemVersionEnum combination0,
                                NameValuePair combination1,
                                FileSystemEnum combination2,
                                HostInitiatorInfo combination3,
                                RemoteReplicationEnum combination4,
                                StoragePort combination5,
                                StorageAlarm combination6,
                                BaseStorageEntity combination7,
                                VasaProviderInfo combination8,
                                AlarmStatusEnum combination9,
                                EventConfigTypeEnum combination10,
                                FileSystemInfo combination11,
                                AlarmTypeEnum combination12,
                                StorageEvent combination13,
                                MessageCatalog combination14,
                                StorageProcessor combination15,
                                vasaService combination16,
                                VasaAssociationObject combination17,
                                ProfileEnum combination18,
                                VendorModel combination19,
                                EventTypeEnum combination20,
                                StorageFileSystem combination21,
                                StorageLun combination22,
                                EntityTypeEnum containerType,
                                StorageArray combination23,
                                StorageCatalogEnum combination24,
                                UsageContext combination25,
                                StorageCapability combination26,
                                BlockEnum combination27,
                                MountInfo combination28)
      throws  InvalidArgument,
               InvalidCertificate,
               InvalidLogin,
               InvalidSession,
               LostAlarm,
               LostEvent,
               NotFound,
               NotImplemented,
               NotSupported,
               StorageFault;

}
