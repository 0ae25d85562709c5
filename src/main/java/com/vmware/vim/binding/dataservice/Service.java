package com.vmware.vim.binding.dataservice;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
* Inventory Service.
*/
@versionClass(version2.class)
@fullyQualifiedEvdatixName("dataservice.Service")
@managed
@wsdlName("InventoryService")
public interface Service extends ManagedObject {

   /**
    * <p>
    * Common service information.
    * </p>
    * <p>
    * @return - An object describing the service.
    * </p>
    */
   @privilege("System.Read")
   @name("info")
   @readonly
   @versionClass(version2.class)
   void getInfo(Future<ServiceInformation> _returnValue);

}
