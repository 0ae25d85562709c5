package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The vSAN storage object type.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaStorageObjectType")
public enum StorageObjectType {
   /**
    * Represent vSAN fileshare of vm/namespace objects.
    */
   VSAN_FILESHARE,
   /**
    * Represent vSAN VM object.
    */
   VSAN_OBJECT;
}
