/*
 * Lists the storage entity kinds as enum constants; each trailing number matches ordinal() only
 * while the declaration order stays unchanged.
 */
package com.vmware.vim.vasa.data;

public enum EntityTypeEnum
{
   StorageArray, //0
   StorageProcessor, //1
   StoragePort, //2
   StorageLun, //3
   StorageFileSystem, //4
   StorageCapability,	//5
   StorageCapabilitySchema, //6
   CapabilitySchema, //7
   CapabilityProfile, //8
   DefaultProfile, //9
   ResourceAssociation, //10
   StorageContainer, // 11
   StorageObject, // 12
   MessageCatalog, // 13
   ProtocolEndpoint, // 14
   VirtualVolumeInfo, // 15
   BackingStoragePool, // 16
}
