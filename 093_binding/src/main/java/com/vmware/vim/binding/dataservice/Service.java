package com.vmware.vim.binding.dataservice;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The InventoryService managed object represents the service itself.
 */
@managed
@versionClass(version2.class)
@wsdlName("InventoryService")
public interface Service extends ManagedObject {

   /**
    * Delivers the service information through the completion.
    */
   @readonly
   @name("info")
   @privilege("System.Anonymous")
   @versionClass(version2.class)
   void getInfo(
      Future<ServiceInformation> __completion
   );
}
