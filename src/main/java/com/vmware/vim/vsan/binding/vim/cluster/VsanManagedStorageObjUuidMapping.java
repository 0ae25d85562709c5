package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The VsanManagedStorageObjUuidMapping data object holds mappings from
 * storage to the objects UUIDs for a given storage.
 * 
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanManagedStorageObjUuidMapping")
@data
@propertyOrder({ "storageType", "storageId", "uuids" })
public interface VsanManagedStorageObjUuidMapping extends DynamicData {

   /**
    * Type of backend storage provide for the 'Managed Objects'
    * 
    * Currently supported type:
    * "CnsManagedVolume": Uuids of agent level "CNS Managed File Volume":
    * uuids[0] is the vsanObjectUuid of the CNS Volume folder (with
    * empty/backup
    * folder VMDK for object style CNS agent)
    * uuids[1...] are Uuids of CNS Volume Backing File, 1 per CNS Volume
    * "CnsBlockVolume": Uuids of Block CNS Volume:
    * uuids[0] is vsanObjectUuid of block volume.
    * 
    *
    * @return the field's value
    */
   @versionClass(version16.class)
   String getStorageType();

   /**
    * 
    * @param storageType the field's value to set
    */
   @versionClass(version16.class)
   void setStorageType(String storageType);

   /**
    * The managed object id, unique within a storage type, e.g. the CNS
    * Managed volume Id (PvcName)
    *
    *
    * @return the field's value
    */
   @versionClass(version16.class)
   String getStorageId();

   /**
    * 
    * @param storageId the field's value to set
    */
   @versionClass(version16.class)
   void setStorageId(String storageId);

   /**
    * A storageId could have multiple UUIDs.
    *
    *
    * @return the field's value
    */
   @map
   @optional
   @versionClass(version16.class)
   String[] getUuids();

   /**
    * 
    * @param uuids the field's value to set
    */
   @map
   @optional
   @versionClass(version16.class)
   void setUuids(String[] uuids);

}
