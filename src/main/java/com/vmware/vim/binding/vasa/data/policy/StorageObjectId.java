package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A StorageObjectId is some opaque ID. Its contents and why it is needed depend
 * on the storage product (sub type)
 */
@internal
@versionClass(version1.class)
@wsdlName("VasaStorageObjectId")
@data
@propertyOrder({"id"})
public interface StorageObjectId extends DeviceId {

   /**
    * The storage product specific ID for a storage object
    */
   @versionClass(version1.class)
   String getId();
   /**
    * The storage product specific ID for a storage object
    * @param id the new value of id
    */
   @versionClass(version1.class)
   void setId(String id);
}
