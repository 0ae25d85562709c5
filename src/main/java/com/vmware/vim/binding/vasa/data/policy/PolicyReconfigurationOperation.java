package com.vmware.vim.binding.vasa.data.policy;

import com.vmware.vim.binding.vasa.version.evdatixVasaDataService;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is to specify the operation itself and provide target SPBM policy for
 * particular object.
 */
@internal
@versionClass(evdatixVasaDataService.class)
@wsdlName("VasaPolicyReconfigurationOperation")
@data
@propertyOrder({
   "operation",
   "profile",
})
public interface PolicyReconfigurationOperation extends DynamicData {

   /**
    * The type of operation. See {@link PolicyReconfigurationOperationType}.
    */
   @versionClass(evdatixVasaDataService.class)
   String getOperation();
   /**
    * The type of operation. See {@link PolicyReconfigurationOperationType}.
    * @param operation the new value of operation
    */
   @versionClass(evdatixVasaDataService.class)
   void setOperation(String operation);

   /**
    * A storage policy wrapped with ID to be set on the target object.
    */
   @versionClass(evdatixVasaDataService.class)
   @optional
   StorageProfile getProfile();
   /**
    * A storage policy wrapped with ID to be set on the target object.
    * @param profile the new value of profile
    */
   @versionClass(evdatixVasaDataService.class)
   @optional
   void setProfile(StorageProfile profile);
}
