package com.vmware.vim.binding.sps.datastore;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
* Represents VMware Defined Storage Capability.
* 
* The VMFS datastore's storage capability type with label as arbitrary
* description.
*/
@managed
@versionClass(version1.class)
@wsdlName("DatastoreCustomLabelCapability")
public interface CustomLabelCapability extends StorageLabelCapability {

   /**
    * To update custom storage capability description.
    * @param description Description of the storage capability.
    * @throws RuntimeFault Thrown when some unexpected error happens internally
    * on the server.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateCustomCapability")
   @privilege({"StorageProfile.Update"})
   void updateDescription(@name("description") @versionClass(version1.class) String description, Future<Void> __future);

   /**
    * To update custom storage capability description.
    * @param description Description of the storage capability.
    * @throws RuntimeFault Thrown when some unexpected error happens internally
    * on the server.
    */
   @wsdlName("UpdateCustomCapability")
   void updateDescription(String description);
}
