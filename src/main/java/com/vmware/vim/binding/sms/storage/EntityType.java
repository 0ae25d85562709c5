package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Kind of a storage entity that an alarm or event names. The constant names are the wire values.
 */
@versionClass(version11.class)
@wsdlName("SmsEntityType")
public enum EntityType {
   StorageArrayEntity,
   StorageProcessorEntity,
   StoragePortEntity,
   StorageLunEntity,
   StorageFileSystemEntity,
   StorageCapabilityEntity,
   CapabilitySchemaEntity,
   CapabilityProfileEntity,
   DefaultProfileEntity,
   ResourceAssociationEntity,
   StorageContainerEntity,
   StorageObjectEntity,
   MessageCatalogEntity,
   ProtocolEndpointEntity,
   VirtualVolumeInfoEntity,
   BackingStoragePoolEntity,
   FaultDomainEntity,
   ReplicationGroupEntity,
}
