package com.vmware.vim.sms.domain.enums;

/**
 * Represents VASA entity types 
 */
public enum EntityType {
   /**
    * Names match case-sensitively in valueOf(), so a differently cased string throws
    * IllegalArgumentException.
    */
   StorageArray,
   StorageProcessor,
   StoragePort,
   StorageLun,
   StorageFileSystem,
   StorageCapability,
   CapabilitySchema,
   CapabilityProfile,
   DefaultProfile,
   ResourceAssociation,
   StorageContainer,
   StorageObject,
   MessageCatalog,
   ProtocolEndpoint,
   VirtualVolumeInfo,
   BackingStoragePool,
   FaultDomain,
   ReplicationGroup
}
