package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The VsanManagedHostObjectUuids data object holds object UUID mappings for a
 * pair of producer (host and storage) for a given set of managed objects.
 * 
 */
@internal
@versionClass(version16.class)
@wsdlName("VsanManagedHostObjectUuids")
@data
@propertyOrder({ "host", "storageObjUuidMapping" })
public interface VsanManagedHostObjectUuids extends DynamicData {

   /**
    * host is the HostSystem from where the mapping comes from. See {@link HostSystem}.
    *
    * @return the field's value
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   ManagedObjectReference getHost();

   /**
    * 
    * @param host the field's value to set
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version16.class)
   void setHost(ManagedObjectReference host);

   /**
    * storageObjUuidMapping is the array of storage/object UUID mapping data.
    * See {@link VsanManagedStorageObjUuidMapping}.
    *
    *
    * @return the field's value
    */
   @list
   @optional
   @versionClass(version16.class)
   VsanManagedStorageObjUuidMapping[] getStorageObjUuidMapping();

   /**
    * 
    * @param storageObjUuidMapping the field's value to set
    */
   @list
   @optional
   @versionClass(version16.class)
   void setStorageObjUuidMapping(VsanManagedStorageObjUuidMapping[] storageObjUuidMapping);

}
