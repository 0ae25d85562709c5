package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.version.evdatixVasaDataService;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represent virtual disk which requires SPBM re-configuration.
 */
@internal
@versionClass(evdatixVasaDataService.class)
@wsdlName("VasaReconfiguredDiskInfo")
@data
@propertyOrder({"diskId", "diskOperation"})
public interface ReconfiguredDiskInfo extends ReconfiguredObjectInfo {

   /**
    * The disk object for which SPBM re-configuration is required.
    * It accepts a disk object identified by instance UUID, i.e.  VC entity
    * type is 'disk'.
    */
   @versionClass(evdatixVasaDataService.class)
   DeviceId getDiskId();
   /**
    * The disk object for which SPBM re-configuration is required.
    * It accepts a disk object identified by instance UUID, i.e.  VC entity
    * type is 'disk'.
    * @param diskId the new value of diskId
    */
   @versionClass(evdatixVasaDataService.class)
   void setDiskId(DeviceId diskId);

   /**
    * Specify the operation that provider requires to perform on disk object.
    */
   @versionClass(evdatixVasaDataService.class)
   PolicyReconfigurationOperation getDiskOperation();
   /**
    * Specify the operation that provider requires to perform on disk object.
    * @param diskOperation the new value of diskOperation
    */
   @versionClass(evdatixVasaDataService.class)
   void setDiskOperation(PolicyReconfigurationOperation diskOperation);
}
