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
   ReplicationGroup;

   /** The entity types whose events concern one array: their sync is routed by array. */
   public static final java.util.Set<String> ARRAY_SPECIFIC_ENTITY_TYPES =
         java.util.Collections.unmodifiableSet(new java.util.HashSet<String>(java.util.Arrays.asList(
               StorageContainer.toString(), StorageLun.toString(), StorageFileSystem.toString())));
}
