package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represent vSAN vm/namespace objects which require SPBM re-configuration.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VasaReconfiguredVsanObjectInfo")
@data
@propertyOrder({"id"})
public interface ReconfiguredVsanObjectInfo extends ReconfiguredObjectInfo {

   /**
    * The vSAN object for which re-configuration is required.
    */
   @versionClass(v7_0.class)
   StorageObjectId getId();
   /**
    * The vSAN object for which re-configuration is required.
    * @param id the new value of id
    */
   @versionClass(v7_0.class)
   void setId(StorageObjectId id);
}
